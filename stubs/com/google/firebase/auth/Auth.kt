// Stand-in for the Kotlin extension of firebase-auth (com.google.firebase.auth.auth), not served.
package com.google.firebase.auth

import com.google.firebase.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
