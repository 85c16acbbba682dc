/*
 * Inflates a settings row and fills its title, subtext and icon once, at construction, from
 * ActionLabel XML attributes. The row is made clickable and focusable so it can take click
 * listeners.
 */
package com.github.kr328.clash.design.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.github.kr328.clash.design.R
import com.github.kr328.clash.design.databinding.ComponentActionLabelBinding

// 设置页的一行：图标、标题和说明（component_action_label）
class ActionLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val binding = ComponentActionLabelBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ActionLabel).apply {
            binding.textView.text = getString(R.styleable.ActionLabel_android_text)
            binding.subtextView.text = getString(R.styleable.ActionLabel_subtext)
            // The icon becomes the icon view's background, which is left untouched when the
            // attribute is absent.
            getDrawable(R.styleable.ActionLabel_android_icon)?.let { binding.iconView.background = it }
            // The typed array is recycled only after all three reads.
            recycle()
        }
        isClickable = true
        isFocusable = true
    }
}
