/*
 * Shows modal confirmation dialogs that the back button and outside taps cannot dismiss. The
 * Activity overload passes its arguments to the plain function. Each of its newer-style parameters
 * defaults to its older-style partner, so a caller may pass either one, and the newer one wins
 * when both are given. onNegative runs only when a non-empty negative label adds that button.
 */
package com.github.kr328.clash.design.util

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.github.kr328.clash.design.Design
import com.github.kr328.clash.design.ui.ToastDuration

// 确认对话框；negativeText 为空时只有一个按钮
fun showCustomDialog(
    context: Context,
    title: String,
    message: String,
    positiveText: String,
    negativeText: String,
    onPositive: () -> Unit,
    onNegative: () -> Unit,
) {
    val builder = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(positiveText) { _, _ -> onPositive() }
    // With an empty label, the positive button is the only way to close the dialog.
    if (negativeText.isNotEmpty()) {
        builder.setNegativeButton(negativeText) { _, _ -> onNegative() }
    }
    builder.show()
}

// 调用方使用两套参数名：positiveText/onAnswer 与 positiveButtonText/onPositiveClicked
fun Activity.showCustomDialog(
    title: String,
    message: String,
    positiveText: String = "确定",
    negativeText: String = "取消",
    onAnswer: () -> Unit = {},
    onCancelled: () -> Unit = {},
    positiveButtonText: String = positiveText,
    negativeButtonText: String = negativeText,
    onPositiveClicked: () -> Unit = onAnswer,
    onNegativeClicked: () -> Unit = onCancelled,
) = showCustomDialog(
    this, title, message, positiveButtonText, negativeButtonText, onPositiveClicked, onNegativeClicked
)

fun Design<*>.showExceptionToast(message: CharSequence) = showToast(message, ToastDuration.Long)
