/*
 * Base dialog that, when shown, first removes any fragment already held under its tag, and on
 * start turns off cancelling and makes the window background transparent.
 */
package com.drabenor.apps.coreapps.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

abstract class BaseDialogFragment : DialogFragment() {
    override fun show(manager: FragmentManager, tag: String?) {
        val fragment = manager.findFragmentByTag(tag)
        val ft = manager.beginTransaction()
        // With no fragment under the tag, nothing is removed and an empty transaction is
        // committed.
        fragment?.also { ft.remove(it) }
        ft.commit()
        super.show(manager, tag)
    }

    override fun onStart() {
        super.onStart()

        isCancelable = false
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
