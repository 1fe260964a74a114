/*
 * Spawns and animates ImageView flakes on the main thread. startSnowing posts spawnTask, which
 * adds one flake per spawnInterval and reposts itself until it is stopped or totalAnimationTime
 * has passed. Settings are read as each flake spawns, so changing them during a run affects only
 * later flakes. Each flake removes itself when its own animation ends; stopSnowing only halts new
 * spawns, while init also clears the flakes on screen.
 */
package com.drabenor.apps.coreapps.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import kotlin.random.Random

/**
 * A layout that lets flakes (copies of one drawable) fall from the top edge to the bottom edge.
 * A new flake starts every spawn interval until the total animation time has passed.
 */
class SnowFlakesLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * 0 means no time limit, so spawning goes on until stopSnowing.
     */
    private var totalAnimationTime = 0L
    private var animateDuration = 10_000L
    private var spawnInterval = 300L
    private var minSize = 1
    private var maxSize = 40
    /**
     * While this is 0, spawnFlake adds nothing, though the spawn chain keeps running.
     */
    @DrawableRes private var imageResource = 0
    private var randomCurving = false
    private var alphaFade = false
    private var snowing = false
    private var startedAt = 0L

    private val spawnTask = object : Runnable {
        override fun run() {
            if (!snowing) return
            // For example, with a 20,000 ms limit, the first run more than 20,000 ms after the
            // start ends the chain; flakes already falling finish their fall.
            if (totalAnimationTime > 0 && System.currentTimeMillis() - startedAt > totalAnimationTime) {
                snowing = false
                return
            }
            spawnFlake()
            handler.postDelayed(this, spawnInterval)
        }
    }

    fun init() {
        stopSnowing()
        removeAllViews()
    }

    fun setTotalAnimationTime(millis: Long) { totalAnimationTime = millis }
    fun setAnimateDuration(millis: Long) { animateDuration = millis }
    fun setSpawnInterval(millis: Long) { spawnInterval = millis }

    /** Flake sizes in dp, between the two values (in either order). */
    fun setSizeRange(a: Int, b: Int) {
        // Sorting here lets spawnFlake's Random.nextInt(minSize, maxSize + 1) include both ends.
        minSize = minOf(a, b)
        maxSize = maxOf(a, b)
    }

    fun setImageResource(@DrawableRes resId: Int) { imageResource = resId }
    fun setRandomCurving(enabled: Boolean) { randomCurving = enabled }
    fun setAlphaFade(enabled: Boolean) { alphaFade = enabled }
    fun isSnowing(): Boolean = snowing

    fun startSnowing() {
        // Returning early keeps a single spawn chain, so the rate stays one flake per interval.
        if (snowing) return
        snowing = true
        startedAt = System.currentTimeMillis()
        handler.post(spawnTask)
    }

    fun stopSnowing() {
        snowing = false
        handler.removeCallbacks(spawnTask)
    }

    private fun spawnFlake() {
        // Before layout the size is zero, and Random.nextInt(0, width) would throw.
        if (width == 0 || height == 0 || imageResource == 0) return
        // For example, 20 dp at density 2.5 gives 50 px; coerceAtLeast keeps a 0 dp size at one
        // pixel.
        val size = (Random.nextInt(minSize, maxSize + 1) * resources.displayMetrics.density).toInt().coerceAtLeast(1)
        val flake = ImageView(context)
        flake.setImageResource(imageResource)
        addView(flake, LayoutParams(size, size))
        flake.x = Random.nextInt(0, width).toFloat()
        // Starting one flake height above the top lets the flake slide in rather than appear.
        flake.y = -size.toFloat()
        // Drift of up to a quarter of the width either way, for example -270 to 270 px at a width
        // of 1080 px.
        val drift = if (randomCurving) Random.nextInt(-width / 4, width / 4 + 1).toFloat() else 0f
        // Ends at y = height, just past the bottom edge; with alphaFade on, the flake fades to
        // invisible over the fall.
        flake.animate()
            .translationY(height.toFloat())
            .translationXBy(drift)
            .alpha(if (alphaFade) 0f else 1f)
            .setDuration(animateDuration)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    removeView(flake)
                }
            })
            .start()
    }

    /**
     * Removes pending spawn posts so the handler stops adding flakes to a detached view.
     */
    override fun onDetachedFromWindow() {
        stopSnowing()
        super.onDetachedFromWindow()
    }
}
