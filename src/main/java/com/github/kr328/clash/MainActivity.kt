/*
 * Home screen. If the stored login flag is false, it clears the leftover profile, opens
 * LoginActivity and finishes. Otherwise it checks for updates, requests config and subscription
 * data, fills the design, and enters a select loop over page events, design requests and a
 * one-second ticker. Starting the VPN checks the subscription, asks for VPN consent, then imports
 * or updates the active profile before starting the service. Both the consent result and profile
 * work are awaited inside main()'s coroutine.
 */
package com.github.kr328.clash

import android.net.VpnService
import androidx.activity.result.contract.ActivityResultContracts
import com.github.kr328.clash.common.util.intent
import com.github.kr328.clash.common.util.ticker
import com.github.kr328.clash.core.model.FetchStatus
import com.github.kr328.clash.design.MainDesign
import com.github.kr328.clash.design.PreferenceManager
import com.github.kr328.clash.design.UiStore
import com.github.kr328.clash.network.ApiClient
import com.github.kr328.clash.network.ApiService
import com.github.kr328.clash.network.SubscribeData
import com.github.kr328.clash.network.safeApiRequestCall
import com.github.kr328.clash.service.ClashService
import com.github.kr328.clash.util.startClashService
import com.github.kr328.clash.util.withClash
import com.github.kr328.clash.util.withProfile
import com.github.kr328.clash.utity.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

// 主页：未登录时转到登录页；连接/断开 VPN、切换模式，并定时刷新流量
class MainActivity : BaseActivity<MainDesign>() {
    var subData: SubscribeData? = null
    val apiService: ApiService by lazy { ApiClient.retrofit.create(ApiService::class.java) }
    val uiStore by lazy { UiStore(this) }
    /**
     * Read fresh from the service on every access, so each loop pass sees the current state.
     */
    val clashRunning: Boolean
        get() = ClashService.running
    private val selectnodeName by lazy(MainActivitySelectnodeNameClosure2(this))

    override suspend fun main() {
        PreferenceManager.init(this)
        if (!PreferenceManager.getLoginin()) {
            // 未登录：删掉留下的配置，去登录
            withProfile(MainActivityMainClosure2())
            startActivity(LoginActivity::class.intent)
            finish()
            return
        }

        val design = MainDesign(this)
        setContentDesign(design)
        // Each node name observed while this activity's lifecycle is active is pushed into the
        // design.
        selectnodeName.observe(this) { design.setSelectNodeName(it) }

        // The update check runs in its own coroutine so it does not delay the rest of setup.
        launch { checkAppUpdate(this@MainActivity) }
        // A null response or a non-2xx status shows the config error, but setup continues either
        // way.
        if (safeApiRequestCall { requestConfig() }?.isSuccessful != true) showConfigError()
        performSubscrite()
        fetch(design)

        // Emits every 1000 ms.
        val ticker = ticker(TimeUnit.SECONDS.toMillis(1))
        while (isActive) {
            select<Unit> {
                events.onReceive(MainActivityMainClosure5x1(this@MainActivity, design))
                design.requests.onReceive(MainActivityMainClosure5x2(this@MainActivity, design))
                // The ticker is only selected while the service runs, so traffic is not refreshed
                // when it is stopped. The condition is re-checked on every loop pass.
                if (clashRunning) ticker.onReceive(MainActivityMainClosure5x3(this@MainActivity, design))
            }
        }
    }

    /**
     * Fetches state, providers and the active profile in order. Traffic is fetched only while the
     * service runs.
     */
    suspend fun fetch(design: MainDesign) {
        design.setClashRunning(clashRunning)
        design.setMode(withClash { fetchState() }.mode.name)
        design.setHasProviders(withClash { fetchProviders() }.isNotEmpty())
        withProfile { updateDesignFromActive(design) }
        if (clashRunning) fetchTraffic(design)
    }

    suspend fun fetchTraffic(design: MainDesign) {
        withClash { updateTraffic(design) }
    }

    // 重新拉取订阅信息；没有套餐或流量用完时提示续费
    suspend fun performSubscrite() {
        LoadingDialog.show(this, "正在获取订阅...")
        withContext(Dispatchers.IO, MainActivityPerformSubscriteClosure(apiService, this))
    }

    suspend fun startClash(design: MainDesign) {
        // Subscription data is fetched once if missing; if it is still null, start is abandoned
        // silently.
        if (subData == null) performSubscrite()
        val sub = subData ?: return
        val total = sub.transfer_enable ?: 0L
        // && binds tighter than ||, so renewal is prompted when the plan id is missing or 0, or
        // when upload plus download exceeds a positive total. For example, u 60 + d 50 > total 100
        // prompts renewal, while a total of 0 never fails the usage check.
        if ((sub.plan_id ?: 0) == 0 || (sub.u ?: 0L) + (sub.d ?: 0L) > total && total > 0) {
            launch(block = MainActivityMainClosure3(this))
            return
        }

        // 建立 VPN 需要用户同意
        VpnService.prepare(this)?.let {
            if (startActivityForResult(ActivityResultContracts.StartActivityForResult(), it).resultCode != RESULT_OK)
                return
        }

        val active = withProfile(MainActivityStartClashActiveProfileClosure())
        if (active == null) {
            withProfile(MainActivityStartClashClosure2())
            (withProfile(MainActivityStartClashClosure3(this, design)) as? Job)?.join()
            activateProfile()
        } else {
            val uuid = withProfile(MainActivityStartClashClosure4(active))
            try {
                withProfile { update(uuid) }
            } catch (e: Exception) {
                // An update failure is only printed; the existing active profile is still used.
                println("更新配置失败：${e.message}")
            }
        }
        // Re-checks, so the service starts only if some profile is now active.
        if (withProfile(MainActivityStartClashActiveProfileClosure()) != null) startServer()
    }

    // 启动（或重新载入）VPN 服务
    fun startServer() {
        // Hides any loading dialog left from subscription or import work before starting.
        LoadingDialog.hide()
        startClashService()
    }

    // 把第一个已导入的配置设为当前配置（导入进行中时不动）
    suspend fun activateProfile() {
        try {
            withProfile { activateFirstProfile() }
        } catch (e: Exception) {
            println("未能启用配置：${e.message}")
        }
    }

    suspend fun queryAppVersionName(): String =
        withContext(Dispatchers.IO, MainActivityQueryAppVersionNameClosure2(this))

    // 导入配置时显示进度
    suspend fun withProcessing(executeTask: suspend (suspend (FetchStatus) -> Unit) -> Unit) {
        LoadingDialog.show(this, "正在导入配置...")
        try {
            executeTask { status ->
                withContext(Dispatchers.Main) {
                    LoadingDialog.show(this@MainActivity, "正在导入配置（${status.progress}/${status.max}）...")
                }
            }
        } finally {
            withContext(Dispatchers.Main) { LoadingDialog.hide() }
        }
    }
}
