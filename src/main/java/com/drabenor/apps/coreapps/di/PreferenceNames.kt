/*
 * Holds the names of the two preference files and the @Named qualifiers that AppModule uses to
 * tell their providers apart.
 */
package com.drabenor.apps.coreapps.di

object PreferenceNames {
   internal const val DATA_CORE_PREFS = "data_core"
   internal const val DATA_CORE_APP_PREFS = "data_core_app"
   const val SHARED_PREFERENCES_NAMED = "SHAREDPREFERENCES_NAMED_INJECTOR_APP_MODULE"
   const val ENCRYPTED_SHARED_PREFERENCES_NAMED = "ENCRYPTED_SHAREDPREFERENCES_NAMED_INJECTOR_APP_MODULE"
}
