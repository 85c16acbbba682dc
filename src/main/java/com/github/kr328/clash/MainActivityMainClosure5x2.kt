/*
 * Maps each main-screen request to an action. The run toggle starts or stops the Clash service.
 * Most Open requests start an activity, while About and the mode menus are shown by the design.
 * The three mode requests run blocks through withClash. Requests not listed reach an empty branch.
 * Because invoke is a suspend function, each branch finishes before it returns, except rule mode,
 * whose work runs in a newly launched coroutine.
 */
package com.github.kr328.clash

import com.github.kr328.clash.common.util.intent
import com.github.kr328.clash.core.model.TunnelState
import com.github.kr328.clash.design.MainDesign
import com.github.kr328.clash.design.PreferenceManager
import com.github.kr328.clash.util.stopClashService
import com.github.kr328.clash.util.withClash
import com.github.kr328.clash.utity.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Dispatches the requests sent by the main screen
internal class MainActivityMainClosure5x2(
    private val activity: MainActivity,
    private val design: MainDesign
) : suspend (MainDesign.Request) -> Unit {
    override suspend fun invoke(request: MainDesign.Request) {
        when (request) {

            MainDesign.Request.ToggleStatus -> {
                // The direction depends only on activity.clashRunning when the request arrives.
                // Stopping goes through the service helper, and starting goes through the activity
                // with design.
                if (activity.clashRunning) stopClashService(activity)
                else activity.startClash(design)
            }

            MainDesign.Request.OpenProxy ->
                activity.startActivity(ProxyActivity::class.intent)

            MainDesign.Request.OpenProfiles ->
                activity.startActivity(ProfilesActivity::class.intent)

            MainDesign.Request.OpenProviders ->
                activity.startActivity(ProvidersActivity::class.intent)

            MainDesign.Request.OpenLogs ->
                activity.startActivity(LogsActivity::class.intent)

            MainDesign.Request.OpenSettings ->
                activity.startActivity(SettingsActivity::class.intent)

            MainDesign.Request.OpenHelp ->
                activity.startActivity(HelpActivity::class.intent)

            MainDesign.Request.OpenAbout ->
                design.showAbout(activity.queryAppVersionName())

            MainDesign.Request.OpenSettingsDIY ->
                activity.startActivity(ProfileActivity::class.intent)

            MainDesign.Request.OpenSettingsKEFU ->
                activity.startActivity(PlansActivity::class.intent)

            MainDesign.Request.OpenModeDirect ->
                withClash(block = MainActivityMainClosure5x2x1())

            MainDesign.Request.OpenModeGlobal ->
                withClash(block = MainActivityMainClosure5x2x2(activity))

            // launch does not suspend, so this branch returns while the switch is still running in
            // the new coroutine.
            MainDesign.Request.OpenModeRule ->
                withClash {
                    // Switch to rule mode on the main thread, then restart the server
                    CoroutineScope(Dispatchers.Main).launch {
                        // The mode name is stored before the dialog and the restart, so
                        // startServer runs only after the preference holds Rule.
                        PreferenceManager.setModeName(TunnelState.Mode.Rule.name)
                        LoadingDialog.show(activity, "\u6b63\u5728\u5207\u6362\u4e2d...")
                        withClash(block = MainActivityMainClosure5x2x3x1x1())
                        activity.startServer()
                    }
                }

            MainDesign.Request.OpenModeMenu ->
                design.OpenModeMenu()

            // Both this request and OpenModeMenu open the same mode menu.
            MainDesign.Request.OpenChangeMode ->
                design.OpenModeMenu()

            MainDesign.Request.OpenModeSheet ->
                design.OpenModeSheet()

            else -> { }
        }
    }
}
