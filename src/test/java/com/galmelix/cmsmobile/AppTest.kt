package com.galmelix.cmsmobile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import com.galmelix.baselibrary.utils.MMKVUtils
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import java.util.concurrent.TimeUnit

/**
 * Runs the app as a user does: from the launcher activity, against the stand-in server, to which
 * the app's own server-address setting (MMKV SERVER_ADDRESS) points. The screen is the start
 * command's (360x640 dp), drawn by Android's own graphics, so views have the sizes a phone gives them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {
    lateinit var server: StubServer
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /** What would have ended the app on a phone: exceptions that reached no catch (a coroutine's, say). */
    private val crashes = java.util.concurrent.CopyOnWriteArrayList<Throwable>()

    @Before
    fun startServer() {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        server = StubServer.start()
        MMKVUtils.getInstance().put("SERVER_ADDRESS", server.url())
        // The server chosen in memory outlives a test (a new process starts without one).
        unnamed.ServerSelection.url = server.url()
    }

    @After
    fun stopServer() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
        crashes.firstOrNull()?.let { throw AssertionError("the app crashed", it) }
    }

    /** The launcher activity, started as the manifest's MAIN/LAUNCHER entry starts it. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers += controller
        idle()
        return controller.get()
    }

    /** Starts for real the activity that [from] asked for last. */
    fun next(from: Activity): Activity {
        idle()
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("${from.javaClass.simpleName} started nothing")
        return start(intent)
    }

    /** Lets the main thread run what is due, and moves the clock on by [ms]. */
    fun idle(ms: Long = 0) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
    }

    /** Waits for background work (the HTTP calls run on their own threads) until [done]. */
    fun waitUntil(what: String, timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle(50)
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** Every shown view under [root] that has a width and a height, in drawing order. */
    fun shownViews(root: View): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) {
            if (!v.isShown || v.width == 0 || v.height == 0) return
            out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** The texts of the shown TextViews under [root], popups included. */
    fun texts(root: View): List<String> =
        shownViews(root).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** The shown view with exactly this text. */
    fun viewWithText(activity: Activity, text: String): View = viewOf<TextView>(activity) { it.text.toString() == text }

    /**
     * Fails unless a user can reach [view]: shown, with a width and a height, and on the screen once
     * the lists and scroll views around it are scrolled to it, as a user scrolls.
     */
    fun assertReachable(view: View) {
        val name = (view as? TextView)?.text?.takeIf { it.isNotBlank() } ?: runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)
        if (!view.isShown) fail("'$name' is not shown")
        if (view.width == 0 || view.height == 0) fail("'$name' is ${view.width}x${view.height} px")
        val seen = Rect()
        if (!view.getGlobalVisibleRect(seen)) {
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            idle()
        }
        if (!view.getGlobalVisibleRect(seen)) fail("'$name' is off the screen")
    }

    /**
     * The web page that [activity] shows (its jsWebView). Under Robolectric a WebView never takes its
     * frame (WebView hands setFrame to a provider that does nothing), so it is shown but 0x0: the room
     * it fills is its parent's, which a user can reach.
     */
    fun webPage(activity: Activity): android.webkit.WebView =
        activity.findViewById<android.webkit.WebView>(R.id.jsWebView).also {
            if (!it.isShown) fail("the web page is not shown")
            assertReachable(it.parent as View)
        }

    /** Taps [view] where a user can reach it; the clock moves past the app's 500 ms click throttle. */
    fun tap(view: View) {
        idle(600)
        assertReachable(view)
        view.performClick()
        idle()
    }

    fun tap(activity: Activity, text: String) = tap(viewWithText(activity, text))

    /** The view that takes a tap on [view]: itself or its nearest ancestor with a click listener. */
    fun clickableAround(view: View): View {
        var v = view
        while (!v.hasOnClickListeners()) v = v.parent as View
        return v
    }

    /** Taps where the user's finger lands on [view]. */
    fun press(view: View) = tap(clickableAround(view))

    /** Taps where the user's finger lands on the shown text [text]. */
    fun press(activity: Activity, text: String) = press(viewWithText(activity, text))

    /** The shown view with exactly this text that is drawn last (a popup's over the screen's own). */
    fun lastWithText(activity: Activity, text: String): View =
        shownViews(activity.window.decorView).filterIsInstance<TextView>().last { it.text.toString() == text }

    /** Presses the shown text drawn last (a popup's item over the screen's own texts). */
    fun tapLast(activity: Activity, text: String) = press(lastWithText(activity, text))

    /** Taps the main screen's bottom tab titled [title]. */
    fun tapTab(main: Activity, title: String) = press(main, title)

    /** Long-presses [view]; the clock moves past the app's click throttle first. */
    fun longPress(view: View) {
        idle(600)
        assertReachable(view)
        view.performLongClick()
        idle()
    }

    /** The view [id] in the list item that shows [text]. */
    fun inItem(activity: Activity, text: String, id: Int): View = inItem(activity.window.decorView, text, id)

    fun inItem(root: View, text: String, id: Int): View {
        var view: View = shownViews(root).filterIsInstance<TextView>().first { it.text.toString() == text }
        while (view.parent !is androidx.recyclerview.widget.RecyclerView) view = view.parent as View
        return view.findViewById(id) ?: view
    }

    /** The texts a toast's view holds. */
    fun texts(toast: Toast): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View?) {
            if (v is TextView) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(toast.view)
        return out.filter { it.isNotBlank() }
    }

    /** The texts of every toast shown so far, oldest first. */
    fun toasts(): List<String> = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.flatMap { texts(it) }

    /** [fs] and every fragment nested in them. */
    fun fragments(fs: List<Fragment>): List<Fragment> = fs + fs.flatMap { fragments(it.childFragmentManager.fragments) }

    /** The first fragment of type [F] in the activity, nested ones included. */
    inline fun <reified F : Fragment> fragment(activity: Activity): F =
        fragments((activity as FragmentActivity).supportFragmentManager.fragments).filterIsInstance<F>().first()

    /** Saves the activity's window, popups included, as target/[name].png. */
    fun snap(activity: Activity, name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = java.io.File("target/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath}")
    }

    fun string(id: Int): String = RuntimeEnvironment.getApplication().getString(id)

    /** Types [text] into the shown EditText whose hint is [hint]. */
    fun type(activity: Activity, hint: String, text: String) {
        viewOf<EditText>(activity) { it.hint?.toString() == hint }.setText(text)
        idle()
    }

    /** The first shown view of type [T] in the activity's window, popups included. */
    inline fun <reified T : View> viewOf(activity: Activity, test: (T) -> Boolean = { true }): T =
        shownViews(activity.window.decorView).filterIsInstance<T>().firstOrNull(test)
            ?: throw AssertionError("no ${T::class.java.simpleName} on screen: ${texts(activity)}")

    /** A user the stand-in server knows, logged in before the app starts (LOGIN_INFO, token, flags). */
    fun storeLogin(username: String = "admin") {
        val user = server.store.find("users", "username", username)!!
        val login = LinkedHashMap(user).apply { remove("password"); put("accessToken", server.issueToken(user)) }
        MMKVUtils.getInstance().put("USER_PRIVACY_AUTH_FLAG", true)
        MMKVUtils.getInstance().put("LOGIN_INFO", stubserver.Json.write(login))
        MMKVUtils.getInstance().put("Authorization", login["accessToken"] as String)
        MMKVUtils.getInstance().put("LOGIN_FLAG", true)
    }

    /** The app started with a stored login: Splash checks it and opens the main screen. */
    fun startLoggedIn(username: String = "admin"): Activity {
        storeLogin(username)
        val splash = launch()
        waitUntil("the main screen") { shadowOf(splash).peekNextStartedActivity() != null }
        return next(splash)
    }
}
