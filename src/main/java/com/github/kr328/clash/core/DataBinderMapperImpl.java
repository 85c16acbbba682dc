/*
 * Reuses the common mapper as is, with the same null and 0 answers and the same dependency list.
 */
package com.github.kr328.clash.core;

public class DataBinderMapperImpl extends com.github.kr328.clash.common.DataBinderMapperImpl {
}
