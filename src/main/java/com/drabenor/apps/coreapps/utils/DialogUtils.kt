package com.drabenor.apps.coreapps.utils

import android.app.Activity
import android.app.AlertDialog

/** A message with one button; [onConfirm], when given, runs when the button is pressed. */
fun Activity.showDialog(message: String, positiveText: String = getString(android.R.string.ok), onConfirm: (() -> Unit)? = null) {
    AlertDialog.Builder(this)
        .setMessage(message)
        .setPositiveButton(positiveText) { _, _ -> onConfirm?.invoke() }
        .show()
}

fun showWarningDialog(activity: Activity, message: String, canCancel: Boolean, onConfirm: () -> Unit) =
    ViewUtils.showWarningDialog(activity, message, canCancel, onConfirm)