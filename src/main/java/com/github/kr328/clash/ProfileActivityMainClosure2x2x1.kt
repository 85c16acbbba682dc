/*
 * Logout callback: it shows a loading dialog, stops the Clash service, deletes every stored
 * profile and wipes saved preferences and all WebView cookies, then after two seconds returns to
 * LoginActivity and closes the activity.
 */
package com.github.kr328.clash

import android.webkit.CookieManager
import com.github.kr328.clash.common.util.getIntent
import com.github.kr328.clash.design.PreferenceManager
import com.github.kr328.clash.util.stopClashService
import com.github.kr328.clash.util.withProfile
import com.github.kr328.clash.utity.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ProfileActivityMainClosure2x2x1( val activity: ProfileActivity)  : () -> Unit {
    override fun invoke() {


        LoadingDialog.show(activity,"正在退出...")
        activity.stopClashService()
        // Profile deletion runs in its own coroutine, so the clearing below and the delayed
        // navigation do not wait for it to finish.
        activity.launch {

            withProfile {
                val profiles=   queryAll()
                System.out.println(profiles)
                if(profiles.isNotEmpty() && profiles.size>0){
                    for (profile in profiles){

                        delete(profile.uuid)
                        System.out.println("删除节点："+profile.source)
                    }
                }

            }

        }

        PreferenceManager.clearData()
        // Passing null means no callback reports when removal completes; flush below writes the
        // cookie store to persistent storage.
        CookieManager.getInstance().removeAllCookies(null) // 清除所有cookie


        CookieManager.getInstance().flush() // 确保所有cookie被保存
        GlobalScope.launch (Dispatchers.Main){
            delay(2000)
            System.out.println("协程中的延迟执行")
            LoadingDialog.hide()
            activity.startActivity(getIntent( LoginActivity::class))
            activity.finish()
        }




    }
}
