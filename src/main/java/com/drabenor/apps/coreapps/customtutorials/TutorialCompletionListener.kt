/*
 * A single no-argument callback for reporting that a tutorial has finished.
 */
package com.drabenor.apps.coreapps.customtutorials

interface TutorialCompletionListener {
    fun onTutorialComplete()
}
