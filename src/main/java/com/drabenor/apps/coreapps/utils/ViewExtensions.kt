package com.drabenor.apps.coreapps.utils

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun View.gone() { visibility = View.GONE }

fun View.visible() { visibility = View.VISIBLE }

fun View.hideView() { visibility = View.GONE }

fun View.showView() { visibility = View.VISIBLE }

fun hide(view: View) { view.visibility = View.GONE }

/** Delivers the next value once, then stops observing; without an owner it observes forever until then. */
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner? = null, onValue: (T) -> Unit) {
    val observer = object : Observer<T> {
        override fun onChanged(value: T) {
            removeObserver(this)
            onValue(value)
        }
    }
    if (owner != null) observe(owner, observer) else observeForever(observer)
}

fun <T> observeOnce(liveData: LiveData<T>, onValue: (T) -> Unit) = liveData.observeOnce(null, onValue)
