package com.drabenor.apps.coreapps.utils

import android.content.Context
import com.drabenor.apps.coreapps.customtutorials.TutorialButtonListener
import com.drabenor.apps.coreapps.customtutorials.TutorialButtonStyle
import com.drabenor.apps.coreapps.customtutorials.TutorialModel

/**
 * The steps for watching on a TV. The last page's button (id 2) opens the TV quality list through
 * [context] when it is a [TutorialButtonListener].
 */
fun buildTvTutorials(context: Context): List<TutorialModel> = listOf(
    TutorialModel("Mira en tu TV", "Conecta tu teléfono y tu Smart TV a la <b>misma red WiFi</b>."),
    TutorialModel("Prepara tu teléfono", "Instala <b>Web Video Cast</b> desde Google Play y ábrela una vez."),
    TutorialModel(
        "Elige la calidad",
        "Toca el botón, elige la calidad y envía el video a tu TV desde Web Video Cast.",
        tutorialButtonStyle = TutorialButtonStyle(2, "Ver en mi TV", tutorialButtonListener = context as? TutorialButtonListener)
    )
)
