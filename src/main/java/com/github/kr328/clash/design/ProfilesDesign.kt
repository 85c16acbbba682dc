/*
 * Profile list screen: tapping a row sends Active, and a row's menu offers update or delete. The
 * top-bar actions send UpdateAll or Create. patchProfiles replaces the list and refreshes the
 * shared current time, so every row's elapsed-time display is based on the same moment. Each row's
 * binding gets its profile, the shared time and two click lambdas.
 */
package com.github.kr328.clash.design

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.github.kr328.clash.design.databinding.AdapterProfileBinding
import com.github.kr328.clash.design.databinding.DesignProfilesBinding
import com.github.kr328.clash.design.ui.ObservableCurrentTime
import com.github.kr328.clash.design.util.layoutInflater
import com.github.kr328.clash.design.util.root
import com.github.kr328.clash.service.model.Profile

// 配置列表：点一项设为当前配置，菜单里更新或删除，顶栏全部更新与新建
class ProfilesDesign(context: Context) : Design<ProfilesDesign.Request>(context) {
    sealed class Request {
        object UpdateAll : Request()
        object Create : Request()
        data class Active(val profile: Profile) : Request()
        data class Update(val profile: Profile) : Request()
        data class Delete(val profile: Profile) : Request()
    }

    private val binding = DesignProfilesBinding.inflate(context.layoutInflater, context.root, false)
    private val adapter = ProfileAdapter()

    override val root: View
        get() = binding.root

    init {
        binding.self = this
        binding.mainList.recyclerList.adapter = adapter
    }

    fun patchProfiles(profiles: List<Profile>) {
        // The time is refreshed before the rows are rebound, so all rows measure against the same
        // instant.
        adapter.currentTime.update()
        adapter.profiles = profiles
        // Redraws every row, since no per-item diff is computed.
        adapter.notifyDataSetChanged()
    }

    fun requestUpdateAll() = request(Request.UpdateAll)

    fun requestCreate() = request(Request.Create)

    private fun showMenu(profile: Profile) {
        AlertDialog.Builder(context)
            .setTitle(profile.name)
            .setItems(arrayOf("更新", "删除")) { _, which ->
                request(if (which == 0) Request.Update(profile) else Request.Delete(profile))
            }
            .show()
    }

    private inner class ProfileAdapter : RecyclerView.Adapter<ProfileAdapter.Holder>() {
        inner class Holder(val binding: AdapterProfileBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * One time object shared by all rows, so a single update refreshes every row's time.
         */
        val currentTime = ObservableCurrentTime()
        var profiles: List<Profile> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(AdapterProfileBinding.inflate(context.layoutInflater, parent, false))

        override fun getItemCount() = profiles.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val profile = profiles[position]
            holder.binding.profile = profile
            holder.binding.currentTime = currentTime
            // The lambdas capture the profile bound at this moment, not the position, so later
            // list changes cannot redirect a tap.
            holder.binding.setClicked { request(Request.Active(profile)) }
            holder.binding.setMenu { showMenu(profile) }
            holder.binding.executePendingBindings()
        }
    }
}
