/*
 * Lists the saved log recordings, newest first. Each start, and each delete-all, refreshes the
 * list. A request can open LogcatActivity to record a new log.
 */
package com.github.kr328.clash

import android.content.Context
import com.github.kr328.clash.common.util.intent
import com.github.kr328.clash.design.LogsDesign
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withContext
import java.io.File

// 日志记录保存在这里，每次记录一个文件
val Context.logsDir: File
    get() = File(filesDir, "logs")

class LogsActivity : BaseActivity<LogsDesign>() {
    override suspend fun main() {
        val design = LogsDesign(this)
        setContentDesign(design)

        while (isActive) {
            select<Unit> {
                events.onReceive {
                    // Refreshing on every start means a file just written by LogcatActivity shows
                    // up on return.
                    if (it == Event.ActivityStart) design.patchLogs(recordings())
                }
                design.requests.onReceive {
                    when (it) {
                        LogsDesign.Request.StartLogcat -> startActivity(LogcatActivity::class.intent)
                        LogsDesign.Request.DeleteAll -> {
                            // deleteRecursively removes the directory itself too; LogcatActivity
                            // recreates it with mkdirs.
                            withContext(Dispatchers.IO) { logsDir.deleteRecursively() }
                            design.patchLogs(recordings())
                        }
                    }
                }
            }
        }
    }

    private suspend fun recordings(): List<File> = withContext(Dispatchers.IO) {
        // listFiles returns null when the directory is missing, so orEmpty yields an empty list.
        // Descending name order puts the largest epoch timestamp first.
        logsDir.listFiles().orEmpty().sortedByDescending { it.name }
    }
}
