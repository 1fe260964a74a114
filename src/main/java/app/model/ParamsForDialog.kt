package app.model

import res.ResourceIds

/**
 * Button title falls back to defaultButtonTitle; not cancelable by default, yet canceledOnTouch is
 * true.
 */
data class ParamsForDialog(
    val titleId: Int = 0,
    val description: String = "",
    val btnTitleId: Int = ResourceIds.Strings.defaultButtonTitle,
    val animationId: Int = 0,
    val isCancelable: Boolean = false,
    val canceledOnTouch: Boolean = true
)
