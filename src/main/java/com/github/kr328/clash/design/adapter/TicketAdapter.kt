/*
 * Lists support tickets. setItems replaces the list and redraws it. Each bind shows the subject, a
 * status text and a time, and tapping a row hands its ticket to onClick.
 */
package com.github.kr328.clash.design.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.kr328.clash.design.BaseListActivity
import com.github.kr328.clash.design.R
import com.github.kr328.clash.design.util.GiftCardFormat
import com.github.kr328.clash.network.TicketData

// 工单列表：主题、状态、更新时间；点击打开详情
class TicketAdapter(
    private val onClick: (TicketData) -> Unit,
) : RecyclerView.Adapter<TicketAdapter.Holder>(), BaseListActivity.ItemsAdapter<TicketData> {
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val subject: TextView = view.findViewById(R.id.ticket_subject)!!
        val status: TextView = view.findViewById(R.id.ticket_status)!!
        val time: TextView = view.findViewById(R.id.ticket_time)!!
    }

    private var items: List<TicketData> = emptyList()

    override fun setItems(items: List<TicketData>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(R.layout.adapter_ticket, parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.subject.text = item.subject ?: ""
        // The checks run in order. Status 1 wins over reply_status, so a closed ticket reads as
        // closed whatever its reply state. Otherwise reply_status 1 gives the middle label, and
        // any other value, null included, gives the last.
        holder.status.text = when {
            item.status == 1 -> "已关闭"
            item.reply_status == 1 -> "待回复"
            else -> "已回复"
        }
        // Falls back to the creation time when no update time is set.
        holder.time.text = GiftCardFormat.formatTime(item.updated_at ?: item.created_at)
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
