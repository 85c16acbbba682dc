/*
 * Holds a gift card template's name, description and integer type, each of which may be null.
 */
package com.github.kr328.clash.network

data class GiftCardTemplateInfo(
    val name: String?,
    val description: String?,
    val type: Int?
)
