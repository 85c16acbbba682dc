/*
 * Shows the providers of the loaded configuration, each with its own update action, plus an
 * update-all action. patchProviders replaces the list, refreshes the shared current time and
 * redraws everything. states reads back the list last passed in, and updateElapsed can be called
 * alone to move the shared time forward.
 */
package com.github.kr328.clash.design

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.kr328.clash.design.databinding.AdapterProviderBinding
import com.github.kr328.clash.design.databinding.DesignProvidersBinding
import com.github.kr328.clash.design.model.ProviderState
import com.github.kr328.clash.design.ui.ObservableCurrentTime
import com.github.kr328.clash.design.util.layoutInflater
import com.github.kr328.clash.design.util.root

// 已载入配置的提供者：逐个或全部更新，显示上次更新的时间
class ProvidersDesign(context: Context) : Design<ProvidersDesign.Request>(context) {
    sealed class Request {
        object UpdateAll : Request()
        data class Update(val state: ProviderState) : Request()
    }

    private val binding = DesignProvidersBinding.inflate(context.layoutInflater, context.root, false)
    private val adapter = ProviderAdapter()

    override val root: View
        get() = binding.root

    /**
     * Returns the list from the last patchProviders call, or an empty list before the first one.
     */
    val states: List<ProviderState>
        get() = adapter.states

    init {
        binding.self = this
        binding.mainList.recyclerList.adapter = adapter
    }

    fun patchProviders(states: List<ProviderState>) {
        adapter.states = states
        // The time is refreshed before the rows are redrawn, so rebound rows show elapsed time
        // from the new instant.
        updateElapsed()
        adapter.notifyDataSetChanged()
    }

    fun updateElapsed() = adapter.currentTime.update()

    fun requestUpdateAll() = request(Request.UpdateAll)

    private inner class ProviderAdapter : RecyclerView.Adapter<ProviderAdapter.Holder>() {
        inner class Holder(val binding: AdapterProviderBinding) : RecyclerView.ViewHolder(binding.root)

        // Shared by every row binding; updating it once affects all rows.
        val currentTime = ObservableCurrentTime()
        var states: List<ProviderState> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(AdapterProviderBinding.inflate(context.layoutInflater, parent, false))

        override fun getItemCount() = states.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val state = states[position]
            holder.binding.provider = state.provider
            holder.binding.state = state
            holder.binding.currentTime = currentTime
            // Captures the state bound here, so the update request names this row's provider.
            holder.binding.setUpdate { request(Request.Update(state)) }
            holder.binding.executePendingBindings()
        }
    }
}
