// Stand-in for com.google.firebase.Firebase (firebase-common 20.4 and later; the served 20.3.3 has
// only com.google.firebase.ktx.Firebase): the receiver of the Kotlin extensions such as
// Firebase.auth.
package com.google.firebase

object Firebase
