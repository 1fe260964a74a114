// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck, not served on Maven
// Central): installing a provider factory does nothing; no token is ever asked for.
package com.google.firebase.appcheck

import com.google.firebase.FirebaseApp

class FirebaseAppCheck private constructor() {

    fun installAppCheckProviderFactory(factory: AppCheckProviderFactory) {}

    companion object {
        private val instance = FirebaseAppCheck()

        @JvmStatic
        fun getInstance(): FirebaseAppCheck = instance
    }
}

interface AppCheckProviderFactory {
    fun create(firebaseApp: FirebaseApp): AppCheckProvider
}

interface AppCheckProvider
