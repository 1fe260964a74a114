package com.drabenor.apps.coreapps.utils

import android.content.Context
import android.content.DialogInterface

import app.model2.Chapter
import app.model2.Serie
import kotlin.jvm.internal.Ref

/**
 * ## Overview
 * Dialog click handler that also carries a [Serie] and a [Chapter].
 * Forwards each click, together with the captured values, to
 * [ViewUtils.onExtendedChoiceDialogClick].
 */
class ExtendedChoiceDialogListener(
    @JvmField val onSelect: Ref.ObjectRef<*>,
    @JvmField val items: Array<String>,
    @JvmField val onCancel: Ref.ObjectRef<*>,
    @JvmField val context: Context,
    @JvmField val dialogConfig: Serie,
    @JvmField val dialogOptions: Chapter,
    @JvmField val title: String,
    @JvmField val message: String,
    @JvmField val positiveLabel: String,
    @JvmField val negativeLabel: String
) : DialogInterface.OnClickListener {

    /**
     * Index is an item position, or a negative DialogInterface BUTTON_ constant when a dialog
     * button was pressed.
     */
    override fun onClick(dialog: DialogInterface, index: Int) {
        // Argument order must match onExtendedChoiceDialogClick: the Serie and Chapter sit between
        // context and title, and dialog and index come last.
        ViewUtils.onExtendedChoiceDialogClick(
            onSelect, items, onCancel, context,
            dialogConfig, dialogOptions,
            title, message, positiveLabel, negativeLabel,
            dialog, index
        )
    }
}
