package com.drabenor.apps.coreapps.utils

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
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

/** Observes with [owner] when given, otherwise forever. */
fun <T> LiveData<T>.observeData(owner: LifecycleOwner? = null, onValue: (T) -> Unit) {
    if (owner != null) observe(owner) { onValue(it) } else observeForever { onValue(it) }
}

/** Observes [liveData] forever, for view models that have no lifecycle owner. */
@JvmName("observeForeverOf") fun <T> observe(liveData: LiveData<T>, onValue: (T) -> Unit) = liveData.observeData(null, onValue)

/** Observes forever: the view models' second way of wiring a source, same as observeForever. */
fun <T> LiveData<T>.observeWith(onValue: (T) -> Unit) = observeData(null, onValue)

fun <T> LiveData<T>.observeLiveData(onValue: (T) -> Unit) = observeData(null, onValue)

@JvmName("observeForeverWith")
fun <T> LiveData<T>.observe(onValue: (T) -> Unit) = observeData(null, onValue)

/** Hands the next result to [onResult] once, on the main thread. */
fun <T> LiveData<T>.handleResult(onResult: (T) -> Unit) = observeOnce(null, onResult)

/** Observers a view model registers without an owner; [removeAll] detaches them (before a reload and in onCleared). */
class ForeverObservers {
    private val removals = mutableListOf<() -> Unit>()
    fun <T> add(liveData: LiveData<T>, observer: Observer<T>) { liveData.observeForever(observer); removals += { liveData.removeObserver(observer) } }
    fun removeAll() { removals.forEach { it() }; removals.clear() }
}

/** Observes forever until [observers] are removed. */
fun <T> LiveData<T>.observeForever(observers: ForeverObservers, onValue: (T) -> Unit) = observers.add(this, Observer { onValue(it) })

fun View.hideWithAnim() {
    animate().alpha(0f).setDuration(300).withEndAction {
        visibility = View.GONE
        alpha = 1f
    }.start()
}

fun View.showWithAnim() {
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(300).start()
}

fun View.fadeOut() = hideWithAnim()

fun View.fadeTo(targetAlpha: Float) {
    animate().alpha(targetAlpha).setDuration(300).start()
}

fun View.setScale(scale: Float) {
    scaleX = scale
    scaleY = scale
}

/** Margins in dp; those not given keep their value. */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        left?.dpToPxInt() ?: params.leftMargin, top?.dpToPxInt() ?: params.topMargin,
        right?.dpToPxInt() ?: params.rightMargin, bottom?.dpToPxInt() ?: params.bottomMargin
    )
    layoutParams = params
}

/** Paddings in dp; those not given keep their value. */
fun View.setPaddings(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    setPadding(
        left?.dpToPxInt() ?: paddingLeft, top?.dpToPxInt() ?: paddingTop,
        right?.dpToPxInt() ?: paddingRight, bottom?.dpToPxInt() ?: paddingBottom
    )
}

private fun Int.dpToPxInt(): Int = (this * android.content.res.Resources.getSystem().displayMetrics.density).toInt()

/** Puts [fragment] into this fragment's child container [containerId]. */
fun Fragment.replaceFragment(containerId: Int, fragment: Fragment, tag: String? = null) {
    childFragmentManager.beginTransaction().replace(containerId, fragment, tag).commit()
}
