/*
 * Holds one nullable value, null until assigned; readers must handle null.
 */
package com.github.kr328.clash.design.network

import com.github.kr328.clash.network.SubscribeData

// 进程内共享的最近一次订阅信息
object APIGlobalObject {
    var subData: SubscribeData? = null
}
