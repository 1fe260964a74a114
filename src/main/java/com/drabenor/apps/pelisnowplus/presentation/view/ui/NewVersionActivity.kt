/*
 * Shows an update prompt whose message comes from an HTML string resource with tappable links,
 * together with an animation and a handler that opens a Play Store listing. Starter.start replaces
 * the current task with this screen. The lifecycle overrides pause the animation on stop, resume
 * it on resume and cancel it on destroy.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import app.binding2.ActivityNewVersionBinding
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.utilities.htmlToSpanned
import com.drabenor.apps.pelisnowplus.utilities.openPlayStoreLink
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewVersionActivity : NewVersionActivityBase() {
    private lateinit var binding: ActivityNewVersionBinding

    companion object Starter {
        fun start(context: Context) {
            val intent = Intent(context, NewVersionActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewVersionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Converting to a Spanned turns the resource's HTML markup into formatting and links. The
        // LinkMovementMethod set next is what makes those links react to taps; without it they
        // show but do nothing.
        binding.lbMessage.text = getString(R.string.hay_una_versi_n_de_la_app_descargarla_para_disfrutar_de_nuevas_novedades).htmlToSpanned()
        binding.lbMessage.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onDestroy() {
        if (binding.animationView.isAnimating) {
            binding.animationView.cancelAnimation()
        }
        super.onDestroy()
    }

    /**
     * Takes a View to fit the signature Android's onClick attribute expects. The screen stays open
     * after the store is launched; only the animation is cancelled.
     */
    fun onOpenStore(view: View) {
        openPlayStoreLink(urlApp = "https://play.google.com/store/apps/details?id=YOUR_APP_ID")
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
