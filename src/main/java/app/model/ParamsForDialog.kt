/*
 * Bundles dialog settings; the button title defaults to a string resource, and the dialog is
 * non-cancelable but cancels on outside touch.
 */
package app.model

import com.drabenor.apps.pelisnowplus.R

data class ParamsForDialog(
    val titleId: Int = 0,
    val description: String = "",
    val btnTitleId: Int = R.string.default_button_title,
    val animationId: Int = 0,
    val isCancelable: Boolean = false,
    val canceledOnTouch: Boolean = true
)
