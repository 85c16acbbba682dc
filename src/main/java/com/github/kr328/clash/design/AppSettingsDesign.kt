/*
 * Shows the installed apps in a list and keeps its own copy of the selected package names. Tapping
 * a row toggles that package and sends a Request holding a snapshot of the whole set. patchApps
 * replaces the full list on the main thread.
 */
package com.github.kr328.clash.design

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.kr328.clash.design.databinding.AdapterAppBinding
import com.github.kr328.clash.design.model.AppInfo
import com.github.kr328.clash.design.util.barScreen
import com.github.kr328.clash.design.util.layoutInflater
import com.github.kr328.clash.design.view.AppRecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 应用访问控制：已安装的应用，点按勾选或取消
class AppSettingsDesign(context: Context, selected: Set<String>) : Design<AppSettingsDesign.Request>(context) {
    data class Request(val selected: Set<String>)

    /**
     * A mutable copy, so toggling never changes the caller's set.
     */
    private val selected = selected.toMutableSet()
    private val adapter = Adapter()

    val list = AppRecyclerView(context).apply { adapter = this@AppSettingsDesign.adapter }

    override val root: View = context.barScreen(list)

    suspend fun patchApps(apps: List<AppInfo>) = withContext(Dispatchers.Main) {
        adapter.apps = apps
        // The whole list is swapped and rebound, not compared item by item.
        adapter.notifyDataSetChanged()
    }

    private class Holder(val binding: AdapterAppBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class Adapter : RecyclerView.Adapter<Holder>() {
        var apps: List<AppInfo> = emptyList()

        override fun getItemCount() = apps.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(AdapterAppBinding.inflate(parent.context.layoutInflater, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val app = apps[position]
            holder.binding.app = app
            holder.binding.selected = app.packageName in selected
            holder.binding.executePendingBindings()
            holder.binding.root.setOnClickListener {
                // remove returns false when the package was not selected, and then it is added.
                // Tapping an unchecked app adds it; tapping it again removes it.
                if (!selected.remove(app.packageName)) selected.add(app.packageName)
                holder.binding.selected = app.packageName in selected
                holder.binding.executePendingBindings()
                // toSet copies, so later taps do not alter a request already sent.
                request(Request(selected.toSet()))
            }
        }
    }
}
