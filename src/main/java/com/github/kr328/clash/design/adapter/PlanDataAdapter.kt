/*
 * Lists plans with one price group per billing period. Each bind fills name, description, transfer
 * and device limit. It then walks PlanPeriods.all alongside seven fixed view groups and shows a
 * group only when the plan has a price for that period. A shown group gets its price and per-day
 * price, and tapping it passes the plan and the period key to onChoose.
 */
package com.github.kr328.clash.design.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.kr328.clash.design.BaseListActivity
import com.github.kr328.clash.design.databinding.ActivityItemSubscriptionBinding
import com.github.kr328.clash.design.util.GiftCardFormat
import com.github.kr328.clash.design.util.PlanPeriods
import com.github.kr328.clash.network.PlanData

// 套餐列表：名称、介绍，每个有价格的周期显示价格和每天价格，点选周期回调 (套餐, 周期)
class PlanDataAdapter(private val onChoose: (PlanData, String) -> Unit) :
    RecyclerView.Adapter<PlanDataAdapter.Holder>(), BaseListActivity.ItemsAdapter<PlanData> {
    class Holder(val binding: ActivityItemSubscriptionBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<PlanData> = emptyList()

    override fun setItems(items: List<PlanData>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ActivityItemSubscriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val plan = items[position]
        val binding = holder.binding
        binding.subscriptionName.text = plan.name
        binding.subscriptionDescription.text = plan.content
        // A null transfer or device limit shows as 0.
        binding.subscriptionTime.text = "流量：${plan.transfer_enable ?: 0} GB"
        binding.subscriptionAmount.text = "设备数：${plan.device_limit ?: 0}"
        // These triples must stay in PlanPeriods.all order, because zip pairs them by position.
        // Reordering one would put a period's price into another period's group.
        val groups = listOf(
            Triple(binding.grouponemohtthtest, binding.onemonthprice, binding.onemonthpriceday),
            Triple(binding.groupquitytthtest, binding.onequietyprice, binding.onequietypriceday),
            Triple(binding.grouphelfyear, binding.helfyearprice, binding.helfyearpriceday),
            Triple(binding.grouponeyear, binding.oneyearprice, binding.oneyearpriceday),
            Triple(binding.grouptwoyear, binding.twoyearprice, binding.twoyearpriceday),
            Triple(binding.groupthreeyear, binding.threeyearprice, binding.threeyearpriceday),
            Triple(binding.grouponetime, binding.onetimeprice, binding.onetimepriceday),
        )
        // zip stops at the shorter list, so a period added without a matching group is never
        // shown.
        PlanPeriods.all.zip(groups) { period, (group, price, perDay) ->
            val cents = PlanPeriods.price(plan, period.key)
            // A null price hides the whole group, so that row offers nothing to tap.
            group.visibility = if (cents == null) View.GONE else View.VISIBLE
            if (cents != null) {
                price.text = GiftCardFormat.money(cents)
                perDay.text = PlanPeriods.perDay(cents, period.key)
                group.setOnClickListener { onChoose(plan, period.key) }
            }
        }
    }
}
