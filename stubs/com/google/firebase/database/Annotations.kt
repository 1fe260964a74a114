// Stand-in for the annotations com.google.firebase.database.Exclude and IgnoreExtraProperties
// (firebase-database, not served). The in-memory database maps values the way Gson does.
package com.google.firebase.database

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.FIELD, AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Exclude

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class IgnoreExtraProperties
