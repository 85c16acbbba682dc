/*
 * Shows a ticket's messages as a chat. getItemViewType picks the right-hand layout for the user's
 * own messages and the left-hand one otherwise. onCreateViewHolder inflates the matching binding,
 * and onBindViewHolder fills the text and time and wires taps to onClick.
 */
package com.github.kr328.clash.design.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.github.kr328.clash.design.BaseListActivity
import com.github.kr328.clash.design.databinding.ActivityItemMessageLeftBinding
import com.github.kr328.clash.design.databinding.ActivityItemMessageRightBinding
import com.github.kr328.clash.design.util.GiftCardFormat
import com.github.kr328.clash.network.TicketMessage

// 工单消息：自己发的在右侧，客服的在左侧，下方为时间
class TicketDetailAdapter(
    private val onClick: (TicketMessage) -> Unit,
) : RecyclerView.Adapter<TicketDetailAdapter.Holder>(), BaseListActivity.ItemsAdapter<TicketMessage> {
    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<TicketMessage> = emptyList()

    override fun setItems(items: List<TicketMessage>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Only is_me == true gives type 1. False or null gives type 0, the left layout.
     */
    override fun getItemViewType(position: Int) = if (items[position].is_me == true) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            if (viewType == 1) ActivityItemMessageRightBinding.inflate(inflater, parent, false)
            else ActivityItemMessageLeftBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // The two bindings are separate classes with the same view names, so each is matched by
        // type. A holder with any other binding is left unbound.
        val (message, time) = when (val binding = holder.binding) {
            is ActivityItemMessageRightBinding -> binding.messageTextView to binding.timeTextView
            is ActivityItemMessageLeftBinding -> binding.messageTextView to binding.timeTextView
            else -> return
        }
        // A null message shows as empty text.
        message.text = item.message ?: ""
        time.text = GiftCardFormat.formatTime(item.created_at)
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
