/*
 * Turns each dialog click into one static call that carries the nine values fixed when the
 * listener was built.
 */
package com.drabenor.apps.coreapps.utils

import android.content.Context
import android.content.DialogInterface

import app.model2.Movie
import kotlin.jvm.internal.Ref

/**
 * ## Overview
 * Handles click events for a choice dialog.
 * Forwards each click, together with the captured values, to
 * [ViewUtils.onChoiceDialogClick].
 */
class ChoiceDialogListener(
    @JvmField val onSelect: Ref.ObjectRef<*>,
    @JvmField val items: Array<String>,
    @JvmField val onCancel: Ref.ObjectRef<*>,
    @JvmField val context: Context,
    @JvmField val dialogStyle: Movie,
    @JvmField val title: String,
    @JvmField val message: String,
    @JvmField val positiveLabel: String,
    @JvmField val negativeLabel: String
) : DialogInterface.OnClickListener {

    /**
     * The index the dialog reports for the clicked entry is passed on without being checked
     * against items here.
     */
    override fun onClick(dialog: DialogInterface, index: Int) {
        // Arguments follow the field declaration order, then dialog and index, so the handler's
        // parameter order must match.
        ViewUtils.onChoiceDialogClick(
            onSelect, items, onCancel, context, dialogStyle,
            title, message, positiveLabel, negativeLabel,
            dialog, index
        )
    }
}
