/*
 * Eases an animation toward 1 with a decaying oscillation, returning 1 −
 * e^(−input/decay)·cos(frequency·input); the setters change both parameters for later calls.
 */
package com.drabenor.apps.coreapps.utils

import android.view.animation.Interpolator

class DampedCosineInterpolator(
    private var decay: Double,
    private var frequency: Double
) : Interpolator {
    fun getDecay(): Double {
        return decay
    }

    fun getFrequency(): Double {
        return frequency
    }

    fun setDecay(decay: Double) {
        this.decay = decay
    }

    fun setFrequency(frequency: Double) {
        this.frequency = frequency
    }

    /**
     * Input 0 gives exactly 0; with decay 0.2 and frequency 10, input 1 gives about 1.0056,
     * slightly past 1.
     */
    override fun getInterpolation(input: Float): Float {
        val i =
            (-1.0 * Math.pow(
                Math.E,
                (-input / decay)
            ) * Math.cos(
                frequency * input
            ) + 1.0).toFloat()
        return i
    }
}
