/*
 * Lists saved log files, one text row each showing a start time and the file size. Start-logging
 * and delete-all are sent as Request objects through request; the layout binding gets this design
 * as self. patchLogs swaps the whole file list on the main thread and redraws every row.
 */
package com.github.kr328.clash.design

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.kr328.clash.design.databinding.DesignLogsBinding
import com.github.kr328.clash.design.util.layoutInflater
import com.github.kr328.clash.design.util.root
import com.github.kr328.clash.design.util.toBytesString
import com.github.kr328.clash.design.util.toDateStr
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

// 日志：开始记录，已保存的记录（文件名为开始时间的毫秒数），删除全部
class LogsDesign(context: Context) : Design<LogsDesign.Request>(context) {
    sealed class Request {
        object StartLogcat : Request()
        object DeleteAll : Request()
    }

    /**
     * Inflated against context.root without attaching; root exposes the binding's root view.
     */
    val binding = DesignLogsBinding.inflate(context.layoutInflater, context.root, false)

    override val root: View
        get() = binding.root

    private val adapter = Adapter()

    init {
        binding.self = this
        binding.recyclerList.adapter = adapter
    }

    /**
     * Replaces the list and redraws all rows; switching to Main lets callers pass a list built on
     * a background thread.
     */
    suspend fun patchLogs(files: List<File>) = withContext(Dispatchers.Main) {
        adapter.files = files
        adapter.notifyDataSetChanged()
    }

    private class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var files: List<File> = emptyList()

        override fun getItemCount() = files.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(48, 32, 48, 32)
                textSize = 15f
            }
            // Rows are a single TextView with nothing else to hold, so an anonymous holder is
            // enough.
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val file = files[position]
            // A file named 1700000000000.log gives that number as the start time; a name that is
            // not a number falls back to the file's last-modified time.
            val start = file.nameWithoutExtension.toLongOrNull() ?: file.lastModified()
            (holder.itemView as TextView).text = "${start.toDateStr()}    ${file.length().toBytesString()}"
        }
    }
}
