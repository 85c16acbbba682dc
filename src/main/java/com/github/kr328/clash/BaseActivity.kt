/*
 * Base for every page. Each page builds its design in main(), which runs in the activity's
 * main-thread scope once onCreate has set up the system bars. Service broadcasts and the page's
 * own start are turned into Event values on the shared events channel, which page loops read with
 * select. setContentDesign installs the design and feeds window insets to it.
 * startActivityForResult lets main() await another activity's result. onDestroy cancels the scope,
 * which ends main().
 */
package com.github.kr328.clash

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.github.kr328.clash.common.compat.setAllowForceDarkCompat
import com.github.kr328.clash.common.compat.setLightNavigationBarCompat
import com.github.kr328.clash.common.compat.setLightStatusBarsCompat
import com.github.kr328.clash.common.compat.setSystemBarsTranslucentCompat
import com.github.kr328.clash.design.Design
import com.github.kr328.clash.design.ui.Insets
import com.github.kr328.clash.design.util.resolveThemedBoolean
import com.github.kr328.clash.design.util.resolveThemedColor
import com.github.kr328.clash.service.Intents
import com.github.kr328.clash.service.registerReceiverSelf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume

// 各页面的基类：main() 在 onCreate 后启动，events 传递页面和服务的事件
abstract class BaseActivity<D : Design<*>> : AppCompatActivity(), CoroutineScope by MainScope() {
    /**
     * ActivityStart comes from onStart; the other values come from service broadcasts.
     */
    enum class Event {
        ServiceRecreated,
        ActivityStart,
        ClashStop,
        ClashStart,
        ProfileLoaded,
        ProfileChanged,
    }

    /**
     * The channel is unlimited, so trySend from the receiver or onStart never fails while main()
     * is busy; events simply queue up.
     */
    val events = Channel<Event>(Channel.UNLIMITED)

    var design: D? = null
        private set

    /**
     * Gives each pending result request its own registry key: the first is
     * "BaseActivity.request.0", the next ".1", and so on.
     */
    private val nextRequestKey = AtomicInteger()

    // 服务的广播转成 events
    private val serviceEvents = mapOf(
        Intents.ACTION_SERVICE_RECREATED to Event.ServiceRecreated,
        Intents.ACTION_CLASH_STARTED to Event.ClashStart,
        Intents.ACTION_CLASH_STOPPED to Event.ClashStop,
        Intents.ACTION_PROFILE_LOADED to Event.ProfileLoaded,
        Intents.ACTION_PROFILE_CHANGED to Event.ProfileChanged,
    )

    private val serviceReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Actions not in the map are dropped.
            serviceEvents[intent.action]?.let { events.trySend(it) }
        }
    }

    abstract suspend fun main()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applySystemBars()

        // main() is launched rather than called, so onCreate returns at once and main() runs on
        // the main thread as a coroutine.
        launch {
            main()
        }
    }

    override fun onStart() {
        super.onStart()

        // The receiver is registered only between onStart and onStop, so broadcasts sent while the
        // page is stopped are missed.
        registerReceiverSelf(serviceReceiver, *serviceEvents.keys.toTypedArray())
        // Sent on every start, so pages can refresh their data when the user comes back to them.
        events.trySend(Event.ActivityStart)
    }

    override fun onStop() {
        unregisterReceiver(serviceReceiver)

        super.onStop()
    }

    override fun onDestroy() {
        // Cancelling the MainScope ends main() and every coroutine launched from this activity.
        cancel()

        super.onDestroy()
    }

    fun setContentDesign(design: D) {
        this.design = design

        // System bar insets go to the design's surface rather than being applied as padding here.
        ViewCompat.setOnApplyWindowInsetsListener(design.root) { _, compat ->
            val bars = compat.getInsets(WindowInsetsCompat.Type.systemBars())
            // In right-to-left layouts the left and right values are swapped. For example, a bar
            // inset of left 0 and right 48 becomes Insets(48, top, 0, bottom).
            val rtl = design.root.layoutDirection == View.LAYOUT_DIRECTION_RTL
            design.surface.insets = Insets(
                if (rtl) bars.right else bars.left, bars.top, if (rtl) bars.left else bars.right, bars.bottom
            )
            // The insets are returned unconsumed, so child views still receive them.
            compat
        }

        setContentView(design.root)
    }

    /**
     * Registers a one-off launcher under a unique key, launches it, and suspends until the result
     * arrives.
     */
    suspend fun <I, O> startActivityForResult(contract: ActivityResultContract<I, O>, input: I): O =
        suspendCancellableCoroutine { continuation ->
            val key = "BaseActivity.request." + nextRequestKey.getAndIncrement()
            var launcher: androidx.activity.result.ActivityResultLauncher<I>? = null
            // This register overload has no lifecycle owner, so the launcher must be unregistered
            // by hand; the callback does that before resuming.
            launcher = activityResultRegistry.register(key, contract) {
                launcher?.unregister()
                continuation.resume(it)
            }
            // If the waiting coroutine is cancelled, the launcher is unregistered so the registry
            // does not keep the key.
            continuation.invokeOnCancellation { launcher.unregister() }
            launcher.launch(input)
        }

    /**
     * Runs in onCreate before any content is set. Light status bar icons are applied only on API
     * 23 and up, and light navigation bar icons only on API 27 and up.
     */
    private fun applySystemBars() {
        window.setAllowForceDarkCompat(false)
        window.setSystemBarsTranslucentCompat(true)
        window.statusBarColor = resolveThemedColor(android.R.attr.statusBarColor)
        @Suppress("DEPRECATION")
        window.navigationBarColor = resolveThemedColor(android.R.attr.navigationBarColor)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setLightStatusBarsCompat(resolveThemedBoolean(android.R.attr.windowLightStatusBar))
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            window.setLightNavigationBarCompat(resolveThemedBoolean(android.R.attr.windowLightNavigationBar))
        }
    }
}
