package com.drabenor.apps.coreapps.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

abstract class BaseDialogFragment : DialogFragment() {
    override fun j3(manager: FragmentManager, tag: String?) {
        // A fragment already registered under this tag goes into its own transaction, committed
        // before the superclass call runs.
        val fragment = manager.s0(tag)
        val ft = manager.beginTransaction()
        fragment?.also { ft.B(it) }
        ft.r()
        super.j3(manager, tag)
    }

    override fun s1() {
        super.s1()

        e3(false)
        V2()?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
