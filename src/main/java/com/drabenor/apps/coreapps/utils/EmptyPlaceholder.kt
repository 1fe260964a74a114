/*
 * Declares an empty class with no members or behavior.
 */
package com.drabenor.apps.coreapps.utils

class EmptyPlaceholder
