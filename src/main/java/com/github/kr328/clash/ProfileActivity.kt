/*
 * Activity that shows the profile screen: it sets up preferences and the design, gives the design
 * the app's version name, then handles incoming messages in a loop until its coroutine scope is
 * cancelled.
 */
package com.github.kr328.clash

import com.github.kr328.clash.common.util.ticker
import com.github.kr328.clash.design.PreferenceManager
import com.github.kr328.clash.design.ProfileDesign
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withContext

class ProfileActivity : BaseActivity<ProfileDesign>(){

    /**
     * Reads versionName from this package's own PackageInfo on the IO dispatcher, keeping the
     * package manager call off the main thread.
     */
    private suspend fun queryAppVersionName(): String {
        return withContext(Dispatchers.IO) {
            packageManager.getPackageInfo(packageName, 0).versionName
        }
    }
    override suspend fun main() {
        PreferenceManager.init(this)

        val design = ProfileDesign(this)
        setContentDesign(design)
        design.requestdataDisible()

        val ticker = ticker(
            TimeUnit.SECONDS.toMillis(1L)
        )

        design.queryVersion(queryAppVersionName())

        while (isActive) {
            // Suspends until either the activity's events channel or the design's requests channel
            // delivers; events are only logged.
            select<Unit> {
                events.onReceive{
                    System.out.println("events  : "+it.name)
                }
                design.requests.onReceive(ProfileActivityMainClosure2x2(this@ProfileActivity, design))

            }
        }
    }



}
