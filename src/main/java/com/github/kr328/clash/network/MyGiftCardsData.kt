/*
 * Pairs a nullable gift card list with a nullable unseen count.
 */
package com.github.kr328.clash.network

data class MyGiftCardsData(val unseen: Int?, val items: List<MyGiftCardItem>?)
