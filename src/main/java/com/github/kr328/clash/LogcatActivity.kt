/*
 * Records core log lines while the page is open. A log observer pushes each message into a local
 * channel. The loop formats each message, appends it to a new file under logsDir and shows it in
 * the design. The finally block removes the observer when main() ends, which happens when
 * onDestroy cancels the scope.
 */
package com.github.kr328.clash

import com.github.kr328.clash.core.model.LogMessage
import com.github.kr328.clash.design.LogcatDesign
import com.github.kr328.clash.service.remote.ILogObserver
import com.github.kr328.clash.util.withClash
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// 记录日志：显示内核送来的日志行，同时写入新的记录文件；离开页面即停止
class LogcatActivity : BaseActivity<LogcatDesign>() {
    override suspend fun main() {
        val design = LogcatDesign(this)
        setContentDesign(design)

        // Unlimited, so the observer callback never blocks on a slow file write.
        val messages = Channel<LogMessage>(Channel.UNLIMITED)
        val format = SimpleDateFormat("HH:mm:ss", Locale.CHINA)
        // The file is named by the current epoch milliseconds, which lets LogsActivity list the
        // newest file first by sorting names.
        val file = File(logsDir, "${System.currentTimeMillis()}.log")

        try {
            // The observer is set before the file exists; any messages that arrive meanwhile wait
            // in the channel.
            withClash { setLogObserver(ILogObserver { messages.trySend(it) }) }
            withContext(Dispatchers.IO) { logsDir.mkdirs(); file.createNewFile() }

            while (isActive) {
                select<Unit> {
                    events.onReceive {}
                    messages.onReceive {
                        val line = "${format.format(Date(it.time))} [${it.level}] ${it.message}"
                        // The line is written to disk before it is shown, so an I/O error ends the
                        // loop and jumps to the finally block.
                        withContext(Dispatchers.IO) { file.appendText(line + "\n") }
                        design.appendLine(line)
                    }
                }
            }
        } finally {
            // NonCancellable lets the observer be cleared even though the scope is already
            // cancelled at this point.
            withContext(NonCancellable) { withClash { setLogObserver(null) } }
        }
    }
}
