/*
 * Lists the user's orders. setItems replaces the list and redraws all rows. Each bind formats one
 * order's number, plan with period, amount, status and creation time, and tapping a row passes
 * that order to onClick.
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
import com.github.kr328.clash.design.util.PlanPeriods
import com.github.kr328.clash.design.util.orderStatusText
import com.github.kr328.clash.network.OrderData

// 我的订单：订单号、套餐、周期、金额、状态、时间
class OrderDataAdapter(private val onClick: (OrderData) -> Unit) :
    RecyclerView.Adapter<OrderDataAdapter.Holder>(), BaseListActivity.ItemsAdapter<OrderData> {
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val tradeNo: TextView = view.findViewById(R.id.order_trade_no)!!
        val plan: TextView = view.findViewById(R.id.order_plan)!!
        val amount: TextView = view.findViewById(R.id.order_amount)!!
        val status: TextView = view.findViewById(R.id.order_status)!!
        val time: TextView = view.findViewById(R.id.order_time)!!
    }

    private var items: List<OrderData> = emptyList()

    override fun setItems(items: List<OrderData>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(R.layout.adapter_order, parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val order = items[position]
        holder.tradeNo.text = "订单号：" + order.trade_no.orEmpty()
        // A missing plan name still leaves the separator, for example " · " followed by the period
        // label.
        holder.plan.text = order.plan?.name.orEmpty() + " · " + PlanPeriods.label(order.period)
        // A null total shows as money(0).
        holder.amount.text = GiftCardFormat.money(order.total_amount ?: 0L)
        holder.status.text = orderStatusText(order.status)
        holder.time.text = GiftCardFormat.formatTime(order.created_at)
        // The listener is set again on every bind, so a recycled row reports the order it now
        // shows, not the one it was created for.
        holder.itemView.setOnClickListener { onClick(order) }
    }
}
