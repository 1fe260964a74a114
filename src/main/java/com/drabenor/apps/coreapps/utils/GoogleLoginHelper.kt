/*
 * Runs a Google sign-in and hands its ID token to Firebase Auth, reporting progress through one
 * LiveData of integer codes. setupSignIn must run first: it builds the Google client, takes the
 * FirebaseAuth instance, registers the result launcher and returns the LiveData to observe.
 * launchSignIn posts 44 and starts the Google activity. Its result either posts 11 or passes the
 * account to firebaseAuthWithGoogle, which posts 33 or 11. signOut posts 44, then 66 or 11.
 * Calling launchSignIn or signOut before setupSignIn throws on the lateinit client.
 */
package com.drabenor.apps.coreapps.utils

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.drabenor.apps.pelisnowplus.R

// Result codes: 11 failure, 33 signed in, 44 loading, 66 signed out
class GoogleLoginHelper {
    private val tag = "LoginGoogle"
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    private lateinit var mAuth: FirebaseAuth
    /**
     * Shared by sign-in and sign-out. Its value is set directly, so updates must come from the
     * main thread, which is where the launcher callback and the task listeners here run.
     */
    private val result = MutableLiveData<Int>()
    private var signInLauncher: ActivityResultLauncher<Intent>? = null

    fun setupSignIn(activity: AppCompatActivity): LiveData<Int> {
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(activity.getString(R.string.default_web_client_id))
                .requestEmail()
                .build()

        mGoogleSignInClient =
            GoogleSignIn.getClient(activity, gso)

        mAuth = FirebaseAuth.getInstance()

        // AndroidX requires this registration before the activity reaches STARTED, so setupSignIn
        // belongs in early setup such as onCreate.
        signInLauncher =
            activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // A cancelled activity, a failed one, or one that returns no data reports 11.
                if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                    val signInResult =
                        Auth.GoogleSignInApi.getSignInResultFromIntent(it.data!!)
                    if (signInResult != null && signInResult.isSuccess) {
                        val account = signInResult.signInAccount
                        Toast.makeText(activity, "Verificando...", Toast.LENGTH_SHORT).show()
                        firebaseAuthWithGoogle(account!!)
                    } else {
                        result.value = 11
                    }
                } else {
                    result.value = 11
                }
            }
        return result
    }

    fun launchSignIn(activity: AppCompatActivity) {
        // Posted before the launch so observers can show loading until the callback reports 33 or
        // 11.
        result.value = 44
        Toast.makeText(activity, activity.getString(R.string.loading), Toast.LENGTH_LONG).show()
        val signInIntent = mGoogleSignInClient.signInIntent
        signInLauncher?.launch(signInIntent)
    }

    fun signOut() {
        result.value = 44
        mGoogleSignInClient.signOut()
            .addOnCompleteListener {
                if (it.isSuccessful) {
                    result.value = 66
                } else {
                    result.value = 11
                }
            }
    }

    private fun firebaseAuthWithGoogle(acct: GoogleSignInAccount) {
        // The ID token is present because the options above requested it with the web client id;
        // no access token is passed.
        val credential = GoogleAuthProvider.getCredential(acct.idToken, null)
        mAuth.signInWithCredential(credential)
            .addOnCompleteListener {
                if (it.isSuccessful) {
                    // Sign in success, tag crash reports with the signed-in user's id
                    val user = mAuth.currentUser
                    FirebaseCrashlytics.getInstance().setUserId(user!!.uid)
                    result.value = 33
                } else {
                    result.value = 11
                }
            }
    }
}
