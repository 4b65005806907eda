/*
 * Starts the app from its launcher intent with native graphics. If the first activity launched
 * another, the second one is shown instead. The visible texts of the shown window are printed and
 * the window is saved as a PNG to target/screen.png.
 */
package com.dailymotion.partner

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dailymotion.partner.application.PartnerApplication
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: `mvn -q test -Dtest=StartApp`. The real PartnerApplication (from the manifest) against the
 * stand-in server, the launcher intent, then the texts of the window and target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<PartnerApplication>()
        AppTestSupport.pointAppAtServer()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val first = AppTestSupport.open<Activity>(launch)
        // Idling the main looper lets the first activity start another one, such as login, before
        // the screen to show is chosen.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val shown = shadowOf(app).nextStartedActivity?.let { AppTestSupport.open<Activity>(it) } ?: first
        val root = shown.window.decorView
        println("Screen: ${shown.javaClass.simpleName}")
        texts(root).forEach { println("  $it") }
        // Uses the decor view's laid-out size. Drawing real pixels into this bitmap relies on the
        // class's NATIVE graphics mode.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: target/screen.png")
    }

    /**
     * Walks depth first in child order. A view that is not VISIBLE is skipped together with all
     * its children.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // An empty text falls back to the hint, and blank results are dropped.
        view is TextView -> listOf(view.text.ifEmpty { view.hint ?: "" }.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
