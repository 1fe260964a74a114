// Stand-in for the SafetyNet provider of Firebase App Check (com.google.firebase:firebase-appcheck-
// safetynet, not served): a provider that does nothing.
package com.google.firebase.appcheck.safetynet.internal

import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.AppCheckProvider

class SafetyNetAppCheckProvider(firebaseApp: FirebaseApp) : AppCheckProvider
