package com.github.kr328.clash

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.github.kr328.clash.design.PreferenceManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.panel.PanelServer
import java.io.File

// 在 Robolectric 上像用户一样启动应用（不在测试集中）：
//   mvn test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
// 面板替身在 127.0.0.1 上运行，面板地址设置指向它，MainActivity 由启动器 Intent 打开；
// 打印到达的页面并把截图保存为 target/app-start.png。
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val panel = PanelServer().start(0)
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.init(app)
        PreferenceManager.setBaseURL(panel.baseUrl())
        playSystemServices()

        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // 跟随应用自己打开的页面（如未登录时转到的登录页），直到某个页面显示出内容
        var next: Intent? = launcher
        lateinit var activity: Activity
        while (next != null) {
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
            waitUntil { shadowOf(activity).peekNextStartedActivity() != null || content.childCount > 0 }
            next = shadowOf(activity).nextStartedActivity
        }

        val root = activity.window.decorView
        println("到达页面：${activity.javaClass.simpleName}（${activity.title}）")
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("截图：target/app-start.png")
        panel.stop()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.let { "[$it]" })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
