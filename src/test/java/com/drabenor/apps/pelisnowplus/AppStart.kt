package com.drabenor.apps.pelisnowplus

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import com.drabenor.apps.coreapps.repositories.announceNetwork
import server.LocalHosts
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The start: runs the app as Android would (the manifest's Application, then the launcher activity,
 * or the activity named by -Dstart.activity with -Dstart.extras=key=value,...), runs the main looper
 * on through its delays, follows the activities each one starts (the web hosts answered by the local
 * stand-in server), then prints the activity on top and
 * the texts of its visible views and writes target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun startsTheAppAndShowsAScreen() {
        LocalHosts.start()
        announceNetwork()
        val app = RuntimeEnvironment.getApplication()
        val name = System.getProperty("start.activity")
        var intent = if (name.isNullOrEmpty()) {
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        } else {
            Intent().setClassName(app, name).apply {
                System.getProperty("start.extras").orEmpty().split(',').filter { '=' in it }.forEach {
                    putExtra(it.substringBefore('='), it.substringAfter('='))
                }
            }
        }
        var top: Activity? = null
        for (step in 0 until 8) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            println("start: ${type.name}")
            top = Robolectric.buildActivity(type, intent).setup().get()
            repeat(30) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }
            intent = shadowOf(top).nextStartedActivity ?: shadowOf(app).nextStartedActivity ?: break
        }
        val shown = top!!
        println("on top: ${shown.javaClass.name}")
        texts(shown.window.decorView).forEach { println("  text: $it") }
        val root = shown.window.decorView
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target").mkdirs()
            File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: target/start.png")
        }
        assertTrue(shown.javaClass.name.startsWith("com.drabenor.apps"))
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
