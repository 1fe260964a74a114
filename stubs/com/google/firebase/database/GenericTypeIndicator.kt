// Stand-in for com.google.firebase.database.GenericTypeIndicator (firebase-database, not served):
// subclass it with the type argument to read a value as that type.
package com.google.firebase.database

abstract class GenericTypeIndicator<T>
