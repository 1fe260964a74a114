// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served on Maven
// Central): one local user. There is no user until a sign-in; any sign-in succeeds and signs in the
// local user (uid "local-user"); signOut clears it.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {

    var currentUser: FirebaseUser? = null
        private set

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> =
        signIn(email)

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> = signIn(null)

    fun signOut() {
        currentUser = null
    }

    private fun signIn(email: String?): Task<AuthResult> {
        val user = FirebaseUser(LOCAL_UID, email)
        currentUser = user
        return Tasks.forResult(object : AuthResult {
            override val user: FirebaseUser = user
        })
    }

    companion object {
        private const val LOCAL_UID = "local-user"
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

class FirebaseUser internal constructor(val uid: String, val email: String?)

interface AuthResult {
    val user: FirebaseUser?
}

abstract class AuthCredential internal constructor()

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential =
        object : AuthCredential() {}
}
