/*
 * Node picker. It keeps the list of group names and the chosen group; patchGroups keeps the chosen
 * group if it still exists, and chooseGroup switches the group and sends Reload. The handler is
 * then expected to load that group and call patchGroup, which stops the refresh spinner, sets the
 * title and fills the list. Rows show each node with a check mark on the group's current node and
 * its delay; tapping a row sends Select only in selector groups. setUrlTesting swaps the progress
 * view and the test button, and requestUrlTesting sends UrlTest only while no test is showing
 * progress.
 */
package com.github.kr328.clash.design

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.kr328.clash.core.model.Proxy
import com.github.kr328.clash.core.model.ProxyGroup
import com.github.kr328.clash.design.databinding.DesignProxyBinding
import com.github.kr328.clash.design.ui.ToastDuration
import com.github.kr328.clash.design.util.layoutInflater
import com.github.kr328.clash.design.util.root

// 节点选择：顶栏右侧切换策略组与测速，列表为当前组的节点及延迟，点选择组里的节点即选用
class ProxyDesign(context: Context) : Design<ProxyDesign.Request>(context) {
    sealed class Request {
        object Reload : Request()
        object UrlTest : Request()
        data class Select(val group: String, val name: String) : Request()
    }

    private val binding = DesignProxyBinding.inflate(context.layoutInflater, context.root, false)
    private val adapter = ProxyAdapter()

    override val root: View
        get() = binding.root

    /**
     * Changed only by patchGroups; read by chooseGroup to build the dialog.
     */
    var groups: List<String> = emptyList()
        private set
    /**
     * Null only when there are no groups; changed by patchGroups and chooseGroup.
     */
    var group: String? = null
        private set

    init {
        binding.self = this
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Pull-to-refresh sends Reload; the spinner stays on until patchGroup turns it off.
        binding.baseSwipeRefreshLayout.setOnRefreshListener { request(Request.Reload) }
        binding.menuView.setOnClickListener { chooseGroup() }
    }

    fun requestUrlTesting() {
        // Progress being visible means a test is already running, so a second UrlTest is not sent;
        // nothing is sent without a group.
        if (group != null && binding.urlTestProgressView.visibility != View.VISIBLE) request(Request.UrlTest)
    }

    // 组名变了时保留原来选的组（还在的话）
    fun patchGroups(names: List<String>) {
        groups = names
        // Example: chosen "A" with names [B, A] stays "A"; names [B, C] switch to "B"; an empty
        // list sets null.
        if (group !in names) group = names.firstOrNull()
        binding.emptyView.visibility = if (names.isEmpty()) View.VISIBLE else View.GONE
        binding.urlTestLayout.visibility = if (names.isEmpty()) View.GONE else View.VISIBLE
        binding.urlTestFloatView.visibility = binding.urlTestLayout.visibility
        // Clears the node list when there are no groups; otherwise the old content stays until
        // patchGroup arrives.
        if (names.isEmpty()) adapter.patch(null)
    }

    fun patchGroup(content: ProxyGroup) {
        binding.baseSwipeRefreshLayout.isRefreshing = false
        // The title uses the current group name, not a name carried in content.
        binding.activityBarLayout.title = group
        adapter.patch(content)
    }

    fun setUrlTesting(testing: Boolean) {
        binding.urlTestProgressView.visibility = if (testing) View.VISIBLE else View.GONE
        binding.urlTestView.visibility = if (testing) View.GONE else View.VISIBLE
        // The floating button is disabled while testing, as well as being hidden from the test
        // view.
        binding.urlTestFloatView.isEnabled = !testing
    }

    private fun chooseGroup() {
        if (groups.isEmpty()) return
        AlertDialog.Builder(context)
            .setTitle("策略组")
            .setItems(groups.toTypedArray()) { _, which ->
                group = groups[which]
                request(Request.Reload)
            }
            .show()
    }

    private inner class ProxyAdapter : RecyclerView.Adapter<ProxyAdapter.Holder>() {
        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * simple_list_item_2 provides text1 and text2, so these lookups succeed.
             */
            val name: TextView = view.findViewById<TextView>(android.R.id.text1)!!
            val summary: TextView = view.findViewById<TextView>(android.R.id.text2)!!
        }

        private var content: ProxyGroup? = null

        fun patch(content: ProxyGroup?) {
            this.content = content
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(context.layoutInflater.inflate(android.R.layout.simple_list_item_2, parent, false))

        override fun getItemCount() = content?.proxies?.size ?: 0

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // Rows are bound only when itemCount is above 0, which requires content to be
            // non-null.
            val content = content!!
            val proxy = content.proxies[position]
            // Example: with now = "HK", the "HK" row reads "✓ HK".
            holder.name.text = if (proxy.name == content.now) "✓ ${proxy.name}" else proxy.name
            // A delay of 0 or less shows "未测速" instead of a millisecond count.
            holder.summary.text = proxy.type.name + "    " + if (proxy.delay > 0) "${proxy.delay} ms" else "未测速"
            holder.itemView.setOnClickListener {
                // Only selector groups accept a manual choice; with no group set, the tap is
                // ignored.
                if (content.type == Proxy.Type.Selector) request(Request.Select(group ?: return@setOnClickListener, proxy.name))
                else showToast("该策略组自动选择节点，不能手动选择", ToastDuration.Short)
            }
        }
    }
}
