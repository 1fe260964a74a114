/*
 * Contract for tutorial button clicks, receiving the button id and an action.
 */
package com.drabenor.apps.coreapps.customtutorials

interface TutorialButtonListener {
    fun onButtonClicked(id : Int, actionCallback: () -> Unit)
}
