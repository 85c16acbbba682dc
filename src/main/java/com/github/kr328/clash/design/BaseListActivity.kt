/*
 * Base for paged list screens. onCreate inflates the layout, wires the adapter from createAdapter
 * and pull-to-refresh, calls the subclass hook, then launches the first load. Coroutines run in
 * MainScope and are cancelled in onDestroy. loadData reports items or an error through its
 * callback, and initList hands the items to the adapter, which must implement ItemsAdapter.
 */
package com.github.kr328.clash.design

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.kr328.clash.design.databinding.ActivityBaseListBinding
import com.github.kr328.clash.design.ui.Surface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// 列表页的基类（activity_base_list）：下拉刷新，loadData 取一页数据交给 initList
abstract class BaseListActivity<T> : AppCompatActivity(), CoroutineScope by MainScope() {
    // 列表页的适配器实现它来接收数据
    interface ItemsAdapter<T> {
        fun setItems(items: List<T>)
    }

    val surface = Surface()

    private var mainBinding: ActivityBaseListBinding? = null

    lateinit var swipeRefreshLayout: SwipeRefreshLayout
        private set

    private lateinit var adapter: RecyclerView.Adapter<*>

    abstract fun createAdapter(): RecyclerView.Adapter<*>

    abstract suspend fun loadData(page: Int, callback: (List<T>?, Throwable?) -> Unit)

    abstract fun onCreate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityBaseListBinding>(this, R.layout.activity_base_list)
        binding.self = this
        mainBinding = binding
        swipeRefreshLayout = binding.baseSwipeRefreshLayout
        // createAdapter runs before the no-argument onCreate, so it cannot use anything that hook
        // sets up.
        adapter = createAdapter()
        binding.baseRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.baseRecyclerView.adapter = adapter
        swipeRefreshLayout.setOnRefreshListener { refereshData() }

        // Called once the list and refresh listener are wired, before the first load.
        onCreate()

        launch(block = BaseListActivityOnCreateClosure2x1(this))
    }

    override fun onDestroy() {
        // Cancels every coroutine of this scope, including a load still running.
        cancel()
        super.onDestroy()
    }

    fun getMainBinding(): ActivityBaseListBinding? = mainBinding

    /**
     * Always reloads page 1. The main-thread block finishes before loadData is called.
     */
    fun refereshData() {
        launch {
            withContext(Dispatchers.Main, BaseListActivityRefereshDataClosure1x1(this@BaseListActivity))
            loadData(1, BaseListActivityRefereshDataClosure1x2(this@BaseListActivity))
        }
    }

    fun setRightButtonVisible(onClick: () -> Unit) {
        // Does nothing while the binding is not set.
        mainBinding?.rightButton?.apply {
            visibility = View.VISIBLE
            setOnClickListener { onClick() }
        }
    }

    fun referTitle(title: String) {
        setTitle(title)
        mainBinding?.activityBarLayout?.title = title
    }

    @Suppress("UNCHECKED_CAST")
    fun initList(items: List<T>?) {
        (adapter as ItemsAdapter<T>).setItems(items ?: emptyList())
    }

    fun showError(error: Throwable) {
        Toast.makeText(this, error.message, Toast.LENGTH_LONG).show()
    }
}
