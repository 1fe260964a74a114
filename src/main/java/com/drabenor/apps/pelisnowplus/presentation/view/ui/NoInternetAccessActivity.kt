/*
 * Shows an offline notice whose refresh handler restarts the splash flow and closes this screen
 * shortly afterwards. It is a plain AppCompatActivity with no Hilt injection and no starter. Its
 * lifecycle overrides pause, resume and cancel the animation view.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding2.ActivityNoInternetAccessBinding

class NoInternetAccessActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNoInternetAccessBinding

    private fun closeActivity(activity: NoInternetAccessActivity) {
        activity.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNoInternetAccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onDestroy() {
        if (binding.animationView.isAnimating) {
            binding.animationView.cancelAnimation()
        }
        super.onDestroy()
    }

    fun onRefresh(view: View) {
        startActivity(Intent(this, SplashAppActivity::class.java))
        // Finishing 1000 ms later instead of at once keeps this screen showing while
        // SplashAppActivity starts, so no blank gap appears between the two.
        Handler(Looper.getMainLooper()).postDelayed({
            closeActivity(this@NoInternetAccessActivity)
        }, 1000.toLong())
    }

    override fun onResume() {
        if (!binding.animationView.isAnimating) {
            binding.animationView.resumeAnimation()
        }
        super.onResume()
    }

    override fun onStop() {
        if (binding.animationView.isAnimating) {
            binding.animationView.pauseAnimation()
        }
        super.onStop()
    }
}
