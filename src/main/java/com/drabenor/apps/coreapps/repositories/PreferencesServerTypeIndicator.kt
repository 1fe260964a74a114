/*
 * Carries the generic type PreferencesServer? so Firebase Realtime Database can deserialise a
 * possibly null value.
 */
package com.drabenor.apps.coreapps.repositories

import app.model2.PreferencesServer
import com.google.firebase.database.GenericTypeIndicator

class PreferencesServerTypeIndicator :
    GenericTypeIndicator<PreferencesServer?>()
