/*
 * Shows the app's settings screen and acts on taps and edits of its preferences.
 * onCreatePreferences picks the preferences XML from the sign-in state captured when the fragment
 * is constructed, reads stored flags, and registers the fragment as a shared-preference listener,
 * which onDestroyView removes again. onPreferenceTreeClick dispatches on the preference key: some
 * keys log an event and open a link or activity, while others store flags and, after a delay
 * posted to the main looper, run a reset, cache-clear or repair path that ends in
 * ViewUtils.restartApp. The TV-mode switch writes to the signed-in user's database node, and
 * tvModeEnabled changes only when that write succeeds.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference
import com.bumptech.glide.Glide
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.drabenor.apps.coreapps.utils.ViewUtils
import com.drabenor.apps.coreapps.utils.getBooleanPref
import com.drabenor.apps.coreapps.utils.getDatabaseReference
import com.drabenor.apps.coreapps.utils.logEvent
import com.drabenor.apps.coreapps.utils.logEventWithArgs
import com.drabenor.apps.coreapps.utils.putBooleanPref
import com.drabenor.apps.coreapps.utils.putIntPref
import com.drabenor.apps.coreapps.utils.putObject
import com.drabenor.apps.coreapps.utils.putStringPref
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.utilities.openUrl
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model2.PreferencesServer

/**
 * Listens to its own shared preferences so that edits of the comments entry can be logged; the
 * listener is active between onCreatePreferences and onDestroyView.
 */
@AndroidEntryPoint
class SettingsFragment : SettingsFragmentBase(), SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Seeded from the stored "tvMode" flag in onCreatePreferences and afterwards changed only by
     * onTvModeSet when a database write succeeds.
     */
    private var tvModeEnabled = false
    /**
     * Captured once, when the fragment instance is constructed, so a sign-in or sign-out after
     * that is not seen by onCreatePreferences or setTvMode. Null selects the plain preference XML
     * and makes setTvMode write nothing.
     */
    private val currentUser: FirebaseUser? = Firebase.auth.currentUser

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Signed-in users get the premium preferences, except this one account
        val xmlRes = if (currentUser?.uid?.isNotEmpty() == true) {
            if (currentUser?.uid != "kCpxXRTq46Pk5Ae3e5ocS54Xjtg1") {
                R.xml.app_preferences_premium
            } else {
                R.xml.app_preferences
            }
        } else {
            R.xml.app_preferences
        }
        // Read before inflation; it defaults to false when the flag has never been stored.
        val enableConfigPlayersWithAds = requireActivity().getBooleanPref(
            "enableConfigPlayersWithAds",
            false
        )
        tvModeEnabled = requireActivity().getBooleanPref("tvMode", false)
        // Inflation has to come before findPreference below, or the lookup finds nothing and
        // returns null.
        setPreferencesFromResource(xmlRes, rootKey)
        // Paired with the unregister call in onDestroyView; without that removal the preference
        // store would keep calling back into a fragment whose view is gone.
        preferenceManager.sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
        // This only ever makes the switch visible; when the flag is false, visibility stays as
        // declared in the XML, and ?.let skips silently if the chosen XML lacks the key.
        if (enableConfigPlayersWithAds) {
            findPreference<SwitchPreference>("canFilterSourcesWebPlayerAds")?.let {
                it.isVisible = enableConfigPlayersWithAds
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        preferenceManager.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
    }

    /**
     * Each handled key returns true to mark the click as consumed, and unknown keys go to the base
     * implementation. A switch has already toggled when this runs, so isChecked holds its new
     * state.
     */
    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        when (preference.key) {
            "pref_ads" -> {
                return true
            }

            "pref_licences" -> {
                return true
            }

            "pref_news" -> {
                requireActivity().logEvent(R.string.bt_pref_alerts_news)
                return true
            }

            "pref_alertas" -> {
                requireActivity().logEvent(R.string.bt_pref_alertas)
                // The cast assumes this key is bound to a SwitchPreference; another type throws
                // ClassCastException. The topic subscription then follows the new switch state.
                val isChecked = (preference as SwitchPreference).isChecked
                if (isChecked) {
                    FirebaseMessaging.getInstance().subscribeToTopic("pelisnow_plus")
                } else {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("pelisnow_plus")
                }
                return true
            }

            "pref_rating" -> {
                requireActivity().logEvent(R.string.bt_sf_rate_app)
                requireActivity().openUrl("https://links.example/rate-app")
                return true
            }

            "pref_mode_tv" -> {
                val isChecked = (preference as SwitchPreference).isChecked
                // setTvMode only starts the remote write; tvModeEnabled changes later, in the
                // completion callback.
                setTvMode(isChecked)
                return true
            }

            "politics_use" -> {
                requireContext().logEvent(R.string.bt_policies_and_coditions)
                val intent =
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://links.example/privacy-policies")
                    )
                requireActivity().startActivity(intent)
                return true
            }

            "more_apps" -> {
                requireActivity().logEvent(R.string.bt_sf_more_apps)
                requireActivity().openUrl("https://links.example/more-apps")
                return true
            }

            "pref_about" -> {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.version_app),
                    Toast.LENGTH_LONG
                ).show()
                return true
            }

            "politics_legal" -> {
                requireContext().logEvent(R.string.bt_policies_legal)
                LegalWarningActivity.start(requireActivity())
                return true
            }

            "pref_clear_app" -> {
                Toast.makeText(requireContext(), "Reiniciando app...", Toast.LENGTH_LONG).show()
                Toast.makeText(requireContext(),"Borrando datos del app...", Toast.LENGTH_SHORT).show()
                // The 2000 ms delay gives the toasts time to appear before the restart. isAdded is
                // checked because the reset calls requireContext and requireActivity, which throw
                // once the fragment is detached.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isAdded) clearAppDataAndRestart(this)
                }, 2000)

                return true
            }

            "pref_clear_cache_images" -> {
                Toast.makeText(requireContext(), "Borrando cache del app...", Toast.LENGTH_LONG).show()
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isAdded) clearImagesAndRestart(this)
                }, 2000)

                return true
            }

            "pref_repair_content" -> {
                Toast.makeText(
                    requireContext(),
                    "Analizando contenido dañado...",
                    Toast.LENGTH_LONG
                ).show()
                // These values are stored before the delayed restart, so they are present on the
                // next launch.
                requireActivity().putIntPref("counterShowAppOpenAd", 1)
                requireActivity().putBooleanPref("repairContentNow", true)
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isAdded) restartAfterRepair(this)
                }, 1000)
                return true
            }

            "delete_account" -> {
                requireContext().logEvent(R.string.bt_delete_account)
                val recipient = "support@mail.example"
                sendDeleteAccountEmail(recipient)
                return true
            }

            "canFilterSourcesWebPlayerAds" -> {
                val isChecked = (preference as SwitchPreference).isChecked
                if (isChecked) {
                    // Turning the switch on resets the alert counter to 0; turning it off keeps
                    // the counter and only stores false.
                    requireActivity().putIntPref("counterShowAlertWebPlayerAds", 0)
                }
                requireActivity().putBooleanPref("canFilterSourcesWebPlayerAds", isChecked)
                return true
            }
        }
        return super.onPreferenceTreeClick(preference)

    }

    /**
     * Builds an ACTION_SEND plain-text intent to the given recipient with a fixed subject and
     * body, wrapped in a chooser. If no activity can take it, ActivityNotFoundException is caught
     * and a toast is shown instead.
     */
    private fun sendDeleteAccountEmail(email: String) {
        val recipient = email
        val subject = "Borrar cuenta"
        val message = "Hola, quiero solicitar el borrado de mi cuenta y sus datos referentes a mi perfil en el app"

        val intent = Intent(Intent.ACTION_SEND)
        intent.data = Uri.parse("mailto:")
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
        intent.putExtra(Intent.EXTRA_CC, arrayOf(""))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, message)
        try {
            requireActivity().startActivity(Intent.createChooser(intent, "Enviar mail..."))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                requireContext(),
                "There is no email client installed.", Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Only the pref_send_comments key is acted on. An empty value, for example after the field is
     * cleared, logs nothing; a non-empty value is logged under the "comments" argument and a
     * thank-you toast follows.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String) {
        if (key == "pref_send_comments") {
            val commentsToSend = sharedPreferences.getString("pref_send_comments", "")!!
            if (commentsToSend.length > 0) {
                val bundle = Bundle()
                bundle.putString("comments", sharedPreferences.getString("pref_send_comments", ""))
                requireContext().logEventWithArgs(R.string.bt_send_comments, bundle)
                Toast.makeText(
                    this.context,
                    getString(R.string.gracias_por_ayudar_mejorar_la_app),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Blanks the stored userAgentP and clears Glide's memory cache on the main thread. The disk
     * cache is cleared in a separate IO coroutine because Glide does not allow disk clearing on
     * the main thread. Callers do not wait for these launches, so the restart in
     * clearImagesAndRestart is issued without waiting for them to finish.
     */
    private fun clearImages() {
        CoroutineScope(Dispatchers.Main).launch {
            requireContext().putStringPref("userAgentP", "")
            Glide.get(requireContext()).clearMemory()
            Glide.get(requireContext()).also { CoroutineScope(Dispatchers.IO).launch { it.clearDiskCache() } }
            ViewUtils.clearCache(requireContext())
        }
    }

    /**
     * Signs out of Google Sign-In and Firebase Auth and then clears images, all inside a
     * main-thread coroutine that clearAppDataAndRestart does not await.
     */
    private fun closeSession() {
        CoroutineScope(Dispatchers.Main).launch {
            GoogleSignIn.getClient(requireActivity(), GoogleSignInOptions.DEFAULT_SIGN_IN).signOut()
            Firebase.auth.signOut()
            clearImages()
        }
    }

    /**
     * Overwrites stored values with fixed defaults before the restart: a new PreferencesServer
     * object, an empty streamtape settings JSON, a false sign-in flag, and flags for clearing data
     * and for the download worker.
     */
    private fun resetAppSettings() {

        requireContext().putIntPref("counterShowAppOpenAd", 1)

        requireContext().putObject(PreferencesServer())
        requireContext().putStringPref("streamtapeSettings", "{}")

        requireContext().putBooleanPref("clearDataApp", true)
        requireContext().putIntPref("fetchFullContentJson", 1111)
        requireContext().putBooleanPref("isSignIn", false)
        requireContext().putIntPref("counterShowAppOpenAd", 1)
        requireContext().putBooleanPref("canCallDownloadVideosWorker", true)
    }

    /**
     * Writes the flag under users/<uid>/tvMode. With no signed-in user nothing is written and no
     * toast appears; otherwise the completion listener hands the task to onTvModeSet.
     */
    private fun setTvMode(isEnabled: Boolean) {
        currentUser?.let {
            getDatabaseReference().child("users")
                .child(currentUser!!.uid)
                .child("tvMode").setValue(isEnabled).addOnCompleteListener {
                onTvModeSet(this, isEnabled, it)
            }
        }
    }

    /**
     * The settings writes run first and synchronously, then sign-out is launched, then the app
     * restarts.
     */
    private fun clearAppDataAndRestart(activity: SettingsFragment) {
        activity.resetAppSettings()
        activity.closeSession()
        ViewUtils.restartApp(activity.requireActivity())
    }

    /**
     * Clears the image caches and restarts the app, in that order.
     */
    private fun clearImagesAndRestart(activity: SettingsFragment) {
        activity.clearImages()
        ViewUtils.restartApp(activity.requireActivity())
    }

    private fun restartAfterRepair(activity: SettingsFragment) {
        ViewUtils.restartApp(activity.requireActivity())
    }

    /**
     * Picks the toast from task.isSuccessful. On success tvModeEnabled takes the requested value;
     * on failure the field keeps its previous value.
     */
    private fun onTvModeSet(
        activity: SettingsFragment,
        isEnabled: Boolean,
        task: Task<*>
    ) {
        if (task.isSuccessful) {
            activity.tvModeEnabled = isEnabled
            Toast.makeText(
                activity.requireContext(),
                "Modo TV activado exitosamente :)",
                Toast.LENGTH_LONG
            ).show()
        } else {
            Toast.makeText(
                activity.requireContext(),
                "En estos momentos no es posible activar el modo TV :(",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
