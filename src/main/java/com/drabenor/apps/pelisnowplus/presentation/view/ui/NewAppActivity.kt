/*
 * Shows a full-screen notice with an animation view and a handler that opens an external link.
 * Starter.start swaps the whole task for this screen. The lifecycle overrides resume the animation
 * while visible, pause it on stop and cancel it on destroy, all through the binding set up in
 * onCreate.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding2.ActivityNewAppBinding
import com.drabenor.apps.pelisnowplus.utilities.openUrl
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewAppActivity : NewAppActivityBase() {
    private lateinit var binding: ActivityNewAppBinding

    companion object Starter {
        fun start(context: Context) {
            val intent = Intent(context, NewAppActivity::class.java).apply {
                // CLEAR_TASK means leaving this screen exits the app instead of returning to the
                // caller, and NEW_TASK lets the starter be called from a non-activity context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewAppBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onDestroy() {
        if (binding.animationView.isAnimating) {
            binding.animationView.cancelAnimation()
        }
        super.onDestroy()
    }

    fun onOpenStore(view: View) {
        // The activity stays open after the link opens and only the animation is cancelled, so
        // onResume calls resumeAnimation again when the user returns.
        openUrl(url = "https://links.example/new_app_google_pelisplus")
        binding.animationView.cancelAnimation()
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
