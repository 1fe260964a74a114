/*
 * Shows the legal warning text, rendered from an HTML string resource, and tracks acceptance in a
 * boolean preference. On first acceptance, btnDone stores legalWarningIsDone and goes home after
 * 800 ms. Once the warning is accepted, btnDone is hidden and btnClose just finishes; before
 * acceptance, btnClose goes home instead. Every opening of the screen sets canLegalWarning to
 * false.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.drabenor.apps.coreapps.utils.ViewUtils
import com.drabenor.apps.coreapps.utils.getBooleanPref
import com.drabenor.apps.coreapps.utils.logScreenView
import com.drabenor.apps.coreapps.utils.putBooleanPref
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.utilities.htmlToSpanned
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LegalWarningActivity : HiltBaseAppCompatActivity() {

    companion object{

        fun start(context: Context) {
            context.startActivity(Intent(context, LegalWarningActivity::class.java))
        }

    }

    /**
     * The preference is read once, on first access. Saving true in btnDone does not update this
     * value, so this instance keeps the branch chosen at the first read.
     */
    private val legalWarningDone: Boolean by lazy {
        getBooleanPref("legalWarningIsDone", false)
    }

    /**
     * Overridden without calling super, so the back key does nothing; btnClose and btnDone are the
     * only ways out.
     */
    override fun onBackPressed() {
        // No hacer nada
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen view is logged before the layout is set, on every creation including
        // recreation.
        logScreenView(R.string.pt_legal_warning)
        setContentView(R.layout.activity_legal_warning)
        val tvDescriptionLegalWarning = findViewById<TextView>(R.id.tv_descripcion_aviso_legal)
        val descriptionLegalWarning = getString(R.string.descripcion_aviso_legal)
        tvDescriptionLegalWarning.text = descriptionLegalWarning.htmlToSpanned()
        findViewById<View>(R.id.btnClose).setOnClickListener {
            if (legalWarningDone) {
                finish()
            } else {
                ViewUtils.navigateToHome(this)
            }
        }
        if (legalWarningDone) {
            findViewById<View>(R.id.btnDone).visibility = View.GONE
        }
        findViewById<View>(R.id.btnDone).setOnClickListener {
            if (legalWarningDone) {
                finish()
            } else {
                putBooleanPref("legalWarningIsDone", true)
                Handler(Looper.getMainLooper()).postDelayed({
                    ViewUtils.navigateToHome(this)
                }, 800)
            }
        }
        putBooleanPref("canLegalWarning", false)
    }

}
