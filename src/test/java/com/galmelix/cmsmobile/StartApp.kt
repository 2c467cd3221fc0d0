package com.galmelix.cmsmobile

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command, not a test (surefire leaves it out of `mvn test`): starts the
 * stand-in server and the app from its launcher, follows the app's own navigation to the screen
 * it reaches, prints that screen's texts and saves it as target/start-screen.png.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        var screen = launch()
        while (true) {
            idle(500)
            val intent = org.robolectric.Shadows.shadowOf(screen).peekNextStartedActivity() ?: break
            screen = next(screen)
        }
        println("stand-in server: ${server.url()}")
        println("screen: ${screen.javaClass.name}")
        texts(screen).forEach { println("  $it") }
        val root = screen.window.decorView
        val width = 720
        val height = 1280
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath}")
    }
}
