/*
 * Shows the messages of one support ticket as a list and, while the ticket is open, adds a reply
 * bar under it. loadData fetches the ticket named by the "ticketid" intent extra, sets the title
 * and, when the status is 0, builds the reply bar on the main thread before handing the messages
 * to callback. The reply bar is a divider, a text field and a button inside a full-size
 * FrameLayout added to mainview; a global layout listener lifts it above the soft keyboard.
 * Pressing the button encodes the text with encodeString, pairs it with the ticket id and launches
 * a coroutine with those fields, the activity and the text field.
 */
package com.github.kr328.clash

import android.graphics.Color
import android.graphics.Rect
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.github.kr328.clash.design.BaseListActivity
import com.github.kr328.clash.design.PreferenceManager
import com.github.kr328.clash.design.adapter.TicketDetailAdapter
import com.github.kr328.clash.network.ApiClient
import com.github.kr328.clash.network.ApiService
import com.github.kr328.clash.network.TicketMessage
import com.github.kr328.clash.network.safeApiRequestCall

import java.net.URLEncoder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TicketDetailActivity: BaseListActivity<TicketMessage>() {
    override fun createAdapter(): RecyclerView.Adapter<*> {
        // The item callback ignores its argument, so tapping a message does nothing.
        return TicketDetailAdapter(){ _ -> }
    }
    /**
     * Whitespace, and any character that is not a letter, a digit or in 0x4E00..0x9FFF, is passed
     * through URLEncoder as UTF-8 on its own; the rest is copied. For example, "a b!" becomes
     * "a+b%21", because URLEncoder turns a space into "+" and "!" into "%21".
     */
    fun encodeString(input: String): String {
        val output = StringBuilder()
        for (char in input) {
            if (char.isWhitespace()) {
                output.append(URLEncoder.encode(char.toString(), "UTF-8"))
            } else if (char.isLetterOrDigit() || (char.code in 0x4E00..0x9FFF)) {
                output.append(char)
            } else {
                output.append(URLEncoder.encode(char.toString(), "UTF-8"))
            }
        }
        return output.toString()
    }

    /**
     * Converts dp to pixels and truncates the result; at density 2.75, 1dp gives 2px.
     */
    private fun dpToPx(activity: TicketDetailActivity, dp: Int): Int {
        val density = activity.resources.displayMetrics.density
        return (dp * density).toInt()
    }

    private fun dpToPx(view: EditText, dp: Int): Int {
        val density = view.resources.displayMetrics.density
        return (dp * density).toInt()
    }

    /**
     * Must run on the main thread because it creates and attaches views; loadData switches to
     * Dispatchers.Main before calling it.
     */
    fun onCreateInputView() {
        // 创建输入框按钮布局
        val view = View(this)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            dpToPx(this,1)
        )
        params.gravity = Gravity.TOP
        view.layoutParams = params
        view.setBackgroundColor(ContextCompat.getColor(this, android.R.color.darker_gray))
        val container = FrameLayout(this)
        container.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        container.addView(view)
        val layout = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(8, 8, 8, 8)
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }
        val editText = EditText(this).apply {
            hint = "输入内容回复工单..."
            setHintTextColor(ContextCompat.getColor(context, R.color.gray))
            textSize = 14f
            setTextColor(Color.BLACK)
            inputType=InputType.TYPE_TEXT_FLAG_MULTI_LINE
            setTextColor(ContextCompat.getColor(context, R.color.black))
            maxLines=1
            // A width of 0 with weight 1 lets the field take all the width the button leaves.
            layoutParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f
            )

        }
        val button = Button(this).apply {
            text = "回复"
            setTextColor(ContextCompat.getColor(context, android.R.color.white))
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            ViewCompat.setBackgroundTintList(this, ContextCompat.getColorStateList(context, R.color.blue))
        }
        layout.addView(editText)
        layout.addView(button)
        // 设置按钮的点击事件监听器
        button.setOnClickListener { view->
            // 监听button点击事件
            val editContent:String = editText.text.toString()
            // Empty text sends nothing, but text made only of whitespace is still sent.
            if(editContent.isNotEmpty()){
                val fieldMap:MutableMap<String,String> = mutableMapOf()
                val encodedMessage = encodeString(editContent)
                // The id falls back to 0 when the extra is missing, and it is sent as a decimal
                // string.
                val tid =intent.getIntExtra("ticketid",0)
                fieldMap["message"] = encodedMessage
                fieldMap["id"] = "" + tid
                GlobalScope.launch(block = TicketDetailActivityOnCreateInputViewClosure1x1(fieldMap, this@TicketDetailActivity, editText))
            }
        }
        container.addView(layout)
        getMainBinding()?.mainview?.addView(container);
        // Runs on every layout pass and estimates the keyboard height as the root view height
        // minus the bottom of the visible window frame.
        container.viewTreeObserver.addOnGlobalLayoutListener {
            val visibleFrame = Rect()
            container.getWindowVisibleDisplayFrame(visibleFrame)

            val rootView = container.rootView
            val screenHeight = rootView.height
            val keypadHeight = screenHeight - visibleFrame.bottom

            val layoutParams = layout.layoutParams as FrameLayout.LayoutParams

            // More than 15% of the screen counts as a keyboard. With a height of 2000 and a
            // visible bottom of 1200, 800 exceeds 300, so the bar is lifted by 800. A bottom of
            // 1900 gives 100, and the margin returns to 0.
            if (keypadHeight > screenHeight * 0.15) {
                // 键盘弹出，根据键盘高度调整 layout 的底部外边距
                layoutParams.bottomMargin = keypadHeight
            } else {
                // 键盘隐藏，还原 layout 的底部外边距
                layoutParams.bottomMargin = 0
            }

            layout.layoutParams = layoutParams
        }
    }

    override fun onCreate() {

    }

    override suspend fun loadData(
        page: Int,
        callback: (List<TicketMessage>?, Throwable?) -> Unit
    ) {
        // Uses the same "ticketid" extra as the reply. A null result from safeApiRequestCall, or
        // an unsuccessful response, reports a failure through callback.
        val tid =intent.getIntExtra("ticketid",0)
        val apiService = ApiClient.retrofit.create(ApiService::class.java)
        val response = safeApiRequestCall {
            apiService.getTicketsByTID(PreferenceManager.getLoginauthData(),tid)
        }
            ?: return callback(null, Throwable("请求失败"))
        if (response.isSuccessful) {
            response.body().let { body->
                withContext(Dispatchers.Main){
                    referTitle(body?.data?.subject?:"")
                }
                // Only status 0 adds the reply bar; any other status, or a missing body, leaves
                // the ticket read-only.
                if(body?.data?.status==0){
                    withContext(Dispatchers.Main){
                        onCreateInputView()
                    }
                }
                // A null body or null data passes null messages with no error.
                callback(body?.data?.message,null)
            }
        }else{
            callback(null, Throwable("请求失败"))
        }
    }
}
