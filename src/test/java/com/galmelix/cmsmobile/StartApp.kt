package com.galmelix.cmsmobile

import org.junit.Test

/**
 * The README's start command, not a test (surefire leaves it out of `mvn test`): starts the
 * stand-in server and the app from its launcher, follows the app's own navigation to the screen
 * it reaches, prints that screen's texts and saves it as target/start-screen.png.
 */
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
        snap(screen, "start-screen")
    }
}
