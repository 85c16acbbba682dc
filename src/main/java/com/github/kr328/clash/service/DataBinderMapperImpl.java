/*
 * Empty subclass exposing the common module's data-binding mapper in this package.
 */
package com.github.kr328.clash.service;

public class DataBinderMapperImpl extends com.github.kr328.clash.common.DataBinderMapperImpl {
}
