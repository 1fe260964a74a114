// Stand-in for firebase-auth-ktx (com.google.firebase.auth.ktx.auth), not served.
package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
