/*
 * Lists gift card redemption history in a RecyclerView. setItems swaps in a new list and redraws
 * every row. Each bind copies one item's name, code, reward and time into the row's four text
 * views, with reward and time formatted by GiftCardFormat.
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
import com.github.kr328.clash.network.GiftCardHistoryItem

// 礼品卡兑换记录：卡名、卡号、所得奖励、兑换时间
class GiftCardHistoryAdapter : RecyclerView.Adapter<GiftCardHistoryAdapter.Holder>(),
    BaseListActivity.ItemsAdapter<GiftCardHistoryItem> {
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! means a layout missing any of these ids fails when the holder is built, not later
         * at bind time.
         */
        val name: TextView = view.findViewById(R.id.history_name)!!
        val code: TextView = view.findViewById(R.id.history_code)!!
        val reward: TextView = view.findViewById(R.id.history_reward)!!
        val time: TextView = view.findViewById(R.id.history_time)!!
    }

    private var items: List<GiftCardHistoryItem> = emptyList()

    override fun setItems(items: List<GiftCardHistoryItem>) {
        this.items = items
        // This is a full refresh, since no diff against the old list is made.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(R.layout.adapter_gift_card_history, parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // A missing name or code shows as empty text.
        holder.name.text = item.template_name ?: ""
        holder.code.text = item.code ?: ""
        holder.reward.text = GiftCardFormat.historyRewardText(item.rewards_given)
        holder.time.text = GiftCardFormat.formatTime(item.created_at)
    }
}
