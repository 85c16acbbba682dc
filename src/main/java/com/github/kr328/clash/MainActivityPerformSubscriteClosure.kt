/*
 * Fetches the subscription through the API service, as a suspend block run in a coroutine scope. A
 * null or failed response stops after the main-thread step. A successful one is stored on the
 * activity, cached in preferences as JSON and set on the global object. Then either a profile
 * closure runs and an expiry dialog is shown, or the active profile is updated.
 */
package com.github.kr328.clash

import com.github.kr328.clash.design.PreferenceManager
import com.github.kr328.clash.design.network.APIGlobalObject
import com.github.kr328.clash.design.util.showCustomDialog
import com.github.kr328.clash.network.ApiService
import com.github.kr328.clash.network.SubscribeResponse
import com.github.kr328.clash.network.safeApiRequestCall
import com.github.kr328.clash.util.withProfile
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class MainActivityPerformSubscriteClosure(
    private val apiServiceApp: ApiService,
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response: Response<SubscribeResponse>?
        response = safeApiRequestCall(MainActivityPerformSubscriteClosure1x1(apiServiceApp))

        // This runs before the response is checked, so it runs even when the request fails.
        withContext(Dispatchers.Main, MainActivityPerformSubscriteClosure1x2x1())

        if (response == null || !response.isSuccessful)
            return

        println(" performSubscrite : ${response.body()?.data}")

        activity.subData = response.body()?.data

        // 缓存订阅信息
        PreferenceManager.cached_userSubscritedata = Gson().toJson(response.body())
        APIGlobalObject.subData = response.body()?.data

        // A missing body, data or plan id falls back to 0, which takes the expiry branch below.
        val plan_id = response.body()?.data?.plan_id ?: 0
        val uploaded = response.body()?.data?.u ?: 0L
        val downloaded = response.body()?.data?.d ?: 0L
        val used = uploaded+downloaded
        val transfer_enable =  response.body()?.data?.transfer_enable ?: 0L
        // 已用流量超出总流量
        val trafficExceeded = used > transfer_enable && transfer_enable > 0
        // Example: u 3 and d 8 give used 11, which is over a transfer_enable of 10, so traffic is
        // exceeded. A transfer_enable of 0 never counts as exceeded.
        if (plan_id == 0 || trafficExceeded){
            withProfile(MainActivityPerformSubscriteClosure1x2x2())
            withContext(Dispatchers.Main){
                // 订阅到期
                activity.showCustomDialog(
                    title = "提示",
                    message = "您的订阅已到期，请续费订阅开启服务",
                    positiveButtonText = "确定",
                    negativeButtonText = "取消",
                    onPositiveClicked = MainActivityPerformSubscriteClosure1x2x3x1(activity),
                    onNegativeClicked = MainActivityPerformSubscriteClosure1x2x3x2
                )
            }
        }else{
            withProfile {
                val active = queryActive()
                // With no active profile, nothing is updated.
                if (active == null)
                    return@withProfile
                // Update failures are only printed, so the closure still finishes normally.
                try{
                    println(">>>>>>>>> 更新节点订阅地址：${active.uuid}  ${active.source}")
                    update(active.uuid)
                }catch (e: Exception){
                    println(">>>>>>>>> 更新节点订阅地址 catch：${e.message}")
                }finally {
                    println(">>>>>>>>> 更新节点订阅地址 完成 finally")
                }
            }
        }
    }
}
