/*
 * Lets the user sign in or out with Google through Firebase and shows the progress of a favorites
 * backup sync. onCreate sets signedIn from the current Firebase user, draws the matching state,
 * resumes any pending backup and subscribes to the sign-in helper's LiveData of integer codes.
 * handleSignInState reacts to each code, and a sign-in starts observing Backup's LiveData, whose
 * Result values drive handleSyncState. isSyncing is true while a Loading result is shown and
 * blocks the back button until the sync settles, and showSignOutMessage lets a failed sync sign
 * out without the confirmation dialog.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.drabenor.apps.coreapps.utils.CryptoUtils
import com.drabenor.apps.coreapps.utils.GoogleLoginHelper
import com.drabenor.apps.coreapps.utils.hideView
import com.drabenor.apps.coreapps.utils.logEvent
import com.drabenor.apps.coreapps.utils.logScreenView
import com.drabenor.apps.coreapps.utils.putBooleanPref
import com.drabenor.apps.coreapps.utils.showDialog
import com.drabenor.apps.coreapps.utils.showView
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.utilities.Backup
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.BackupBinding
import app.model.Result
import javax.inject.Inject

@AndroidEntryPoint
class BackupActivity : Hilt_BackupActivity() {

    companion object {
        const val REQUEST_CODE = 1955
    }

    private lateinit var binding: BackupBinding

    @Inject
    lateinit var backup: Backup

    /**
     * Tracks whether the screen is drawn signed in; set in onCreate and by the two show methods.
     */
    private var signedIn = false
    private var isSyncing = false

    private val firebaseAuth = Firebase.auth
    private val googleSignInHelper = GoogleLoginHelper()
    /**
     * Put back to true after each sign-out, so only the sign-out caused by a failed sync skips its
     * dialog.
     */
    private var showSignOutMessage = true
    private fun showSignedOutState() {
        signedIn = false
        binding.tvSMS.text = "Inicia sesión con Google para guardar tu contenido favorito y progreso de tu contenido favorito"
        binding.btnSignIn.isVisible = true
        binding.btnSignOut.isVisible = false
    }
    private fun showSignedInState() {
        signedIn = true
        binding.tvSMS.text =
            "Has iniciado sesión con tu cuenta de Google(${firebaseAuth.currentUser?.email}), " +
                    "tu contenido se esta sincronizando automaticamente :)"
        binding.btnSignIn.isVisible = false
    }
    /**
     * Run when a sync ends: hides the progress bar and its text while keeping their layout space,
     * and shows the sign-out button again.
     */
    private fun showLoading() {
        binding.progressBar.isInvisible = true
        binding.tvSMSProgress.isInvisible = true
        binding.btnSignOut.isVisible = true
        binding.tvSMSProgress.text = "..."
    }
    /**
     * refreshContent runs first, then the view is drawn from the signedIn value onCreate has
     * already set; the sign-out button is shown only in the signed-in branch.
     */
    private fun refreshSignInState() {
        refreshContent()
        if(signedIn){
            binding.btnSignOut.isVisible = true
            showSignedInState()
        } else {
            showSignedOutState()
        }
    }
    private fun observeSignInState(){
        googleSignInHelper.setupSignIn(this).observe(this) { state ->
            handleSignInState(state)
        }
    }
    // State codes emitted by the sign-in helper
    private fun handleSignInState(state: Int?) {
        // 44 shows the progress bar, 66 signs out, 33 signs in, 22 hides the progress bar, and 11
        // hides it and shows an error toast; any other code or null does nothing.
        when (state) {
            44 -> {
                binding.contentLoadingProgressBar.showView()
            }
            66 -> {
                // Sign-out clears the stored flag, signs Firebase out and then signs it in again
                // with stored credentials before drawing the signed-out state.
                putBooleanPref("isSignIn", false)
                firebaseAuth.signOut()
                clearStoredCredentials()
                showSignedOutState()
                binding.contentLoadingProgressBar.hideView()
                if (showSignOutMessage) {
                    showDialog(
                        "Tu sesión se cerro exitosamente, para aplicar los cambios debes " +
                                "cerrar la app y volver abrir.",
                        getString(R.string.ok_lo_entiendo)
                    )
                }
                showSignOutMessage = true
            }
            33 -> {
                // The backup is observed only after sign-in, so syncing starts once the user is
                // signed in.
                putBooleanPref("isSignIn", true)
                binding.contentLoadingProgressBar.hideView()
                showSignedInState()
                observeSyncState()
            }
            22 -> {
                binding.contentLoadingProgressBar.hideView()
            }
            11 -> {
                binding.contentLoadingProgressBar.hideView()
                Toast.makeText(this, R.string.message_error_3, Toast.LENGTH_LONG).show()
            }
        }
    }
    /**
     * Signs Firebase in with an email and password decrypted from fixed strings; the returned task
     * is not observed, so nothing here waits for it or reports its errors.
     */
    private fun clearStoredCredentials() {
        firebaseAuth.signInWithEmailAndPassword(
            CryptoUtils.decrypt("YOUR_DECRYPTION_KEY", "ncwujhBjfrVMJsabGILELcZ6wS+UWKgBecHID1pek2Y="),
            CryptoUtils.decrypt("YOUR_DECRYPTION_KEY", "agSgeUcXG9gMiegaJMyn2g==")
        )
    }
    private fun showSyncingState() {
        binding.progressBar.isVisible = true
        binding.tvSMSProgress.isVisible = true
        binding.btnSignOut.isVisible = false
        binding.tvSMSProgress.text = "Sincronizando tus favoritos..."
    }
    private fun observeSyncState(){
        backup.getBackup().observe(this) { result ->
            handleSyncState(result)
        }
    }
    /**
     * Every result except Loading clears isSyncing, which makes the back button work again.
     */
    private fun handleSyncState(result: Result) {
        when (result) {
            is Result.Loading -> {
                isSyncing = true
                showSyncingState()
            }
            is Result.Success -> {
                isSyncing = false
                Toast.makeText(applicationContext, "Sincronización exitosa :)", Toast.LENGTH_LONG).show()
                showLoading()
            }
            is Result.Idle -> {
                isSyncing = false
                showLoading()
            }
            is Result.Failed -> {
                isSyncing = false
                // Clearing the flag makes the sign-out that follows skip its dialog, and the
                // failure message is shown as a toast.
                showSignOutMessage = false
                googleSignInHelper.signOut()
                showLoading()
                Toast.makeText(applicationContext, result.failure.message, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Back is ignored while a sync is in the Loading state.
     */
    override fun onBackPressed() {
        if(isSyncing.not())
            super.onBackPressed()
    }

    fun onClickSignIn(view: View) {
        logEvent(R.string.bt_singnin)
        googleSignInHelper.launchSignIn(this)
    }

    fun onClickSignOut(view: View) {
        logEvent(R.string.bt_singnout)
        // The helper's sign-out runs only from the dialog's confirm action.
        showDialog(
            "Estas seguro que quieres cerrar sesión ? tu contenido favorito se " +
                    "dejara de sincronizar :("
        ) {
            googleSignInHelper.signOut()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isTablet())
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        logScreenView(R.string.pt_backup)
        binding = BackupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The user counts as signed in only with a non-empty uid that also differs from a fixed
        // uid, so a session on that account shows the signed-out state.
        signedIn =
            (firebaseAuth.currentUser?.uid ?: "").isNotEmpty() &&
                    firebaseAuth.currentUser?.uid != "YOUR_DEFAULT_ACCOUNT_UID"
        refreshSignInState()
        // The pending backup resumes before the sign-in codes are observed.
        backup.resumePendingBackup()
        observeSignInState()
    }

    override fun onDestroy() {
        if (binding.animationView.isAnimating)
            binding.animationView.cancelAnimation()
        super.onDestroy()
    }

    override fun onResume() {
        if (binding.animationView.isAnimating.not())
            binding.animationView.resumeAnimation()
        super.onResume()
    }

    override fun onStop() {
        if (binding.animationView.isAnimating)
            binding.animationView.pauseAnimation()
        super.onStop()
    }
}
