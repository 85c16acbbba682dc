/*
 * Wraps gift card data with message and status strings, each nullable.
 */
package com.github.kr328.clash.network

data class MyGiftCardsResponse(val data: MyGiftCardsData?, val message: String?, val status: String?)
