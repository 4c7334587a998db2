// Part of the start command (StartAppSession) and of the tests that drive the app as a user does: stands in for
// the phone's screen (the windows' texts), finger (taps, typing, back) and browser. Started ACTION_VIEW intents for
// http(s) URLs are opened in a small browser: the stand-in server is fetched (https://HOST/x is served at
// <stubs.server>/HOST/x), redirects followed, and an mtetapp:// return goes back to the app; a PDF shows its text.
// Not part of the app.
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package startapp

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.Choreographer
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ApplicationProvider
import androidx.test.runner.lifecycle.ActivityLifecycleCallback
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.android.controller.ActivityController

class Driver {
    val app get() = ApplicationProvider.getApplicationContext<Application>()
    lateinit var controller: ActivityController<out Activity>
    val activity get() = controller.get()
    private val server = System.getProperty("stubs.server", "")
    var browserLinks: Map<String, String>? = null
    var browserText = listOf<String>()
    /** The address of the page the browser shows (after redirects). */
    var browserUrl: String? = null
    /** Intents the app started other than http(s) pages (dialer, PDF viewer, share...). */
    val started = mutableListOf<Intent>()

    // A theme change recreates the activity (ActivityController.recreate, posted by Activity.recreate). Under Robolectric
    // AppCompat applies the night mode in onCreate, after the splash screen has made the window with the day theme (a
    // phone has the mode from attachBaseContext): the window takes the theme's background then. The recreate focuses the
    // new window right after adding it, but its view root comes with the first frame, which waits for the clock: the
    // clock moves one frame then (the post runs once the window is added). The registry holds its callbacks weakly.
    private val recreation = ActivityLifecycleCallback { a, stage ->
        if (stage == Stage.CREATED) a.window.setBackgroundDrawable(a.obtainStyledAttributes(intArrayOf(android.R.attr.windowBackground)).use { it.getDrawable(0) })
        if (stage == Stage.DESTROYED && a.isChangingConfigurations) Handler(Looper.getMainLooper()).post { ShadowSystemClock.advanceBy(Duration.ofMillis(16)) }
    }

    /** Boots the app as the phone does: the manifest's providers, then the launcher activity (or the given intent to it). */
    fun start(intent: Intent? = null): Driver {
        Phone.installProviders(app)
        // Compose's UI dispatcher lives once per JVM: a frame it asked for as the last test ended never comes (the
        // looper is reset between tests), and it asks for no other until then, so no screen would recompose. Hand it that frame.
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        (AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(ui) as Choreographer.FrameCallback)
            .doFrame(SystemClock.uptimeMillis() * 1_000_000)
        // Frames only as the clock moves (settle), so an endless animation (a spinner) can't keep idle() busy forever.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        ActivityLifecycleMonitorRegistry.getInstance().addLifecycleCallback(recreation)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val cls = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        controller = Robolectric.buildActivity(cls, intent?.setComponent(launch.component) ?: launch).setup()
        settle()
        return this
    }

    /** The visible texts of all windows, top window last. */
    fun texts(): List<String> = windows().flatMap { texts(it) }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun settle(ms: Long = System.getProperty("startapp.settle", "1500").toLong()) {
        var left = ms
        while (left > 0) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Compose measures (and so composes a lazy list's items) when drawn; nothing draws here, so measure as a test rule does.
            windows().forEach { composeRoots(it).forEach { r -> r.measureAndLayoutForTest() }; computeScroll(it) }
            left -= 50
            openStartedUrls()
        }
    }

    /** The shown windows as the phone stacks them: the activity's base window first, then the others in the order added; the top one last. */
    @Suppress("UNCHECKED_CAST")
    fun windows(): List<View> {
        val wmg = Class.forName("android.view.WindowManagerGlobal")
        val global = wmg.getMethod("getInstance").invoke(null)
        val views = wmg.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        return views.filter { it.isShown }.sortedBy { (it.layoutParams as WindowManager.LayoutParams).type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION }
    }

    /** A view is on the screen when some of it shows there (not scrolled or slid out of its window, not a page beside the pager's). */
    fun onScreen(v: View) = v.isShown && v.getGlobalVisibleRect(Rect())

    /** A Compose node is on the screen when its bounds within the root (clipped by scrolling lists and pagers) meet what its view shows. */
    fun onScreen(n: SemanticsNode, root: View): Boolean {
        val shown = Rect()
        val at = Point()
        val b = n.boundsInRoot
        return root.getGlobalVisibleRect(shown, at) && shown.intersects(at.x + b.left.toInt(), at.y + b.top.toInt(), at.x + b.right.toInt(), at.y + b.bottom.toInt())
    }

    fun texts(v: View): List<String> {
        if (v.visibility != View.VISIBLE) return emptyList()
        val out = mutableListOf<String>()
        when {
            !onScreen(v) -> {}
            v is EditText -> out += "[${v.text.ifEmpty { v.hint ?: "" }}]"
            v is TextView && !v.text.isNullOrBlank() -> out += v.text.toString()
            v is ViewRootForTest -> { v.measureAndLayoutForTest(); semantics(v.semanticsOwner.unmergedRootSemanticsNode, v, out) }
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) out += texts(v.getChildAt(i))
        return out
    }

    fun semantics(node: SemanticsNode, root: View, out: MutableList<String>) {
        if (onScreen(node, root)) node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += "[$it]" }
            ?: node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.children.forEach { semantics(it, root, out) }
    }

    // ---- the finger

    /** Taps a link of the browser's page, or the view or Compose node that shows the text or has the id; then lets the app run. */
    fun tap(target: String) {
        browserLinks?.get(target)?.let { browse(it) } ?: tapView(target)
        settle()
    }

    /** Clicks the first view or Compose node of the top window showing the text (or having the id) that a finger can act on,
     *  or touches the link that shows it inside a longer text; a text that only a window below shows is covered. */
    fun tapView(target: String) {
        val windows = windows()
        fun hits(root: View) = findViews(root, target) + findNodes(root, target) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> target in t.text } == true ||
            it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(target) == true }
        val hits = hits(windows.last())
        val hit = hits.firstOrNull { link(it, target) != null || clicker(it) != null }
        when {
            hit != null -> link(hit, target)?.let { touch(windows.last(), it) } ?: click(clicker(hit)!!, target)
            hits.isNotEmpty() -> println("nothing that shows \"$target\" can be acted on: the tap does nothing")
            windows.dropLast(1).any { hits(it).isNotEmpty() } -> println("nothing in the top window shows \"$target\" (a window under it does): the tap does nothing")
            else -> throw IllegalStateException("no view shows \"$target\"")
        }
    }

    /** Where (in the window) the view's or node's text has a link (a clickable span or annotation) that reads exactly the target, inside a longer text. */
    private fun link(hit: Any, target: String): PointF? {
        val at = IntArray(2)
        if (hit is TextView) {
            val text = hit.text as? Spanned ?: return null
            val i = text.indexOf(target)
            if (text.length == target.length || i < 0 || text.getSpans(i, i + target.length, ClickableSpan::class.java).isEmpty()) return null
            val line = hit.layout.getLineForOffset(i)
            hit.getLocationInWindow(at)
            return PointF(at[0] + hit.totalPaddingLeft - hit.scrollX + (hit.layout.getPrimaryHorizontal(i) + hit.layout.getPrimaryHorizontal(i + 1)) / 2,
                at[1] + hit.totalPaddingTop - hit.scrollY + (hit.layout.getLineTop(line) + hit.layout.getLineBottom(line)) / 2f)
        }
        val node = hit as? SemanticsNode ?: return null
        val text = node.config.getOrNull(SemanticsProperties.Text)?.firstOrNull { it.text != target && it.text.contains(target) } ?: return null
        val i = text.text.indexOf(target)
        if (text.getStringAnnotations(i, i + target.length).isEmpty() && text.getLinkAnnotations(i, i + target.length).isEmpty()) return null
        val layout = mutableListOf<TextLayoutResult>().also { node.config.getOrNull(SemanticsActions.GetTextLayoutResult)?.action?.invoke(it) }.firstOrNull() ?: return null
        val root = generateSequence(node) { it.parent }.last()
        (windows().flatMap { composeRoots(it) }.first { it.semanticsOwner.unmergedRootSemanticsNode.id == root.id } as View).getLocationInWindow(at)
        val box = layout.getBoundingBox(i)
        return PointF(at[0] + node.positionInRoot.x + box.center.x, at[1] + node.positionInRoot.y + box.center.y)
    }

    /** Touches the window at the point as a finger does: down, then up. */
    private fun touch(window: View, p: PointF) {
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, p.x, p.y, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN }
            window.dispatchTouchEvent(e)
            e.recycle()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The view itself or its clickable parent; the node itself or its ancestor with a click action. */
    private fun clicker(hit: Any): Any? =
        if (hit is View) generateSequence(hit) { it.parent as? View }.firstOrNull { it.isClickable }
        else generateSequence(hit as SemanticsNode) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }

    /** Clicks as a finger does: a disabled view or node does nothing. */
    private fun click(c: Any, target: String) {
        if (if (c is View) !c.isEnabled else SemanticsProperties.Disabled in (c as SemanticsNode).config) println("\"$target\" is disabled: the tap does nothing")
        else if (c is View) c.performClick() else (c as SemanticsNode).config.getOrNull(SemanticsActions.OnClick)?.action?.invoke()
    }

    /** Taps the [n]th (from 0) Compose node of the top window that shows the text (one of several alike); then lets the app run. */
    fun tap(target: String, n: Int) {
        val node = nodes(windows().last())
            .filter { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == target } == true }[n]
        click(clicker(node) ?: node, target)
        settle()
    }

    /** Scrolls the top window's first vertically scrollable view or Compose node by [dy] pixels, or by most of its height
     *  (down, or [up]); then lets the app run. */
    fun scroll(dy: Float? = null, up: Boolean = false) {
        val dir = if (up || (dy ?: 0f) < 0) -1 else 1
        when (val s = scroller(windows().last(), dir) ?: throw IllegalStateException("nothing scrolls")) {
            is View -> s.scrollBy(0, (dy ?: (dir * s.height * 0.8f)).toInt())
            is SemanticsNode -> s.config[SemanticsActions.ScrollBy].action?.invoke(0f, dy ?: (dir * s.size.height * 0.8f))
        }
        settle()
    }

    /** The first view or Compose node of the tree that can scroll vertically in the direction. */
    private fun scroller(v: View, dir: Int): Any? = when {
        !onScreen(v) -> null
        v is ViewRootForTest -> nodes(v).firstOrNull { n -> SemanticsActions.ScrollBy in n.config &&
            n.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)?.let { if (dir > 0) it.value() < it.maxValue() else it.value() > 0 } == true }
        v.canScrollVertically(dir) -> v
        else -> null
    } ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { scroller(g.getChildAt(it), dir) } }

    /** A frame's drawing moves what scrolls by itself (a pager's smooth scroll to the tab chosen, a fling); nothing draws here, so do that part. */
    private fun computeScroll(v: View) {
        v.computeScroll()
        if (v is ViewGroup) for (i in 0 until v.childCount) computeScroll(v.getChildAt(i))
    }

    private fun composeRoots(v: View): List<ViewRootForTest> =
        if (v is ViewRootForTest) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { composeRoots(v.getChildAt(it)) } else emptyList()

    /** All Compose nodes on the screen in the view's tree. */
    fun nodes(v: View): List<SemanticsNode> = when {
        !v.isShown -> emptyList()
        v is ViewRootForTest -> generateSequence(listOf(v.semanticsOwner.unmergedRootSemanticsNode)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten()
            .filter { onScreen(it, v) }.toList()
        v is ViewGroup -> (0 until v.childCount).flatMap { nodes(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun type(target: String, text: String) {
        typeText(target, text)
        settle()
    }

    /** Types into the top window's field; a field that only a window below shows is covered. */
    private fun typeText(target: String, text: String) {
        val windows = windows()
        fun field(root: View) = findView(root, target) as? EditText ?: findNodes(root, target) { it.config.getOrNull(SemanticsActions.SetText) != null }.firstOrNull()
        when (val f = field(windows.last())) {
            is EditText -> f.setText(text)
            is SemanticsNode -> f.config.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text))
            else -> if (windows.dropLast(1).any { field(it) != null }) println("the top window has no field \"$target\" (a window under it has): nothing is typed")
                else throw IllegalStateException("no field \"$target\"")
        }
    }

    /** Closes the browser's page, or presses back on the top window; then lets the app run. */
    fun back() {
        if (browserLinks != null) closeBrowser(null) else pressBack()
        settle()
    }

    private fun pressBack() {
        val root = windows().last()
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    fun idName(v: View) = if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    fun findView(v: View, target: String): View? = findViews(v, target).firstOrNull()

    /** The views on the screen of the tree that show the text (or hint, or a link reading it) or have the id, in the tree's order. */
    fun findViews(v: View, target: String): List<View> {
        if (!v.isShown) return emptyList()
        val here = listOfNotNull(v.takeIf { onScreen(v) && (idName(v) == target || v is TextView && (v.text?.toString() == target ||
            (v is EditText && v.hint?.toString() == target) || link(v, target) != null)) })
        return if (v is ViewGroup) here + (0 until v.childCount).flatMap { findViews(v.getChildAt(it), target) } else here
    }

    /** The Compose nodes on the screen of the tree that match and show the text (themselves or their children; or a link of their text reads it) or have the test tag. */
    fun findNodes(v: View, target: String, match: (SemanticsNode) -> Boolean): List<SemanticsNode> {
        if (!v.isShown) return emptyList()
        val out = mutableListOf<SemanticsNode>()
        if (v is ViewRootForTest) {
            // As a frame would: lays out what changed since (lazy lists compose their rows here).
            v.measureAndLayoutForTest()
            fun labels(n: SemanticsNode): List<String> = (n.config.getOrNull(SemanticsProperties.Text).orEmpty() +
                listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText))).map { it.text } +
                n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + n.children.flatMap { labels(it) }
            fun walk(n: SemanticsNode) {
                if (match(n) && onScreen(n, v) && (target in labels(n) || n.config.getOrNull(SemanticsProperties.TestTag) == target || link(n, target) != null)) out += n
                n.children.forEach { walk(it) }
            }
            walk(v.semanticsOwner.unmergedRootSemanticsNode)
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) out += findNodes(v.getChildAt(i), target, match)
        return out
    }

    // ---- the browser

    fun openStartedUrls() {
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: return
            val url = intent.data?.toString()
            if (intent.action == Intent.ACTION_VIEW && url != null && url.startsWith("http")) {
                println("[browser] opens $url")
                controller.pause().stop()
                browse(url)
            } else {
                println("started: $intent")
                started += intent
            }
        }
    }

    /** Fetches the URL from the stand-in server (https://HOST/x is served at <server>/HOST/x) and follows redirects. */
    fun browse(start: String) {
        var url = start
        repeat(10) {
            if (url.startsWith("mtetapp://")) return closeBrowser(url)
            val uri = Uri.parse(url)
            val fetch = if (url.startsWith(server)) url else "$server/${uri.host}${uri.encodedPath ?: ""}${uri.encodedQuery?.let { "?$it" } ?: ""}"
            val conn = URL(fetch).openConnection() as HttpURLConnection
            conn.instanceFollowRedirects = false
            val code = conn.responseCode
            val location = conn.getHeaderField("Location")
            if (code in 300..399 && location != null) {
                url = if (location.startsWith("mtetapp:")) location else URL(URL(fetch), location).toString()
                return@repeat
            }
            val body = (if (code < 400) conn.inputStream else conn.errorStream)?.bufferedReader()?.readText().orEmpty()
            println("[browser] $code $url")
            browserUrl = url
            // A PDF shows the strings its page draws (the stand-in's documents are uncompressed).
            browserText = if (conn.contentType == "application/pdf") Regex("""\(((?:\\.|[^\\)])*)\)\s*(?:Tj|')""").findAll(body)
                .map { it.groupValues[1].replace(Regex("""\\(.)"""), "$1") }.toList()
            else body.replace(Regex("(?s)<(script|style)[^>]*>.*?</\\1>"), "").split(Regex("<[^>]+>"))
                .map { it.replace("&amp;", "&").trim() }.filter { it.isNotEmpty() }
            browserLinks = Regex("""<a[^>]*href="([^"]+)"[^>]*>(.*?)</a>""", RegexOption.DOT_MATCHES_ALL).findAll(body)
                .associate { m ->
                    val href = m.groupValues[1].replace("&amp;", "&")
                    m.groupValues[2].replace(Regex("<[^>]+>"), "").trim() to (if (href.startsWith("mtetapp:")) href else URL(URL(fetch), href).toString())
                }
            return
        }
    }

    /** Leaves the browser; with a mtetapp:// URL, hands it to the app the way the phone does (onNewIntent). */
    fun closeBrowser(returnUrl: String?) {
        browserLinks = null
        if (returnUrl != null) {
            println("[browser] returns $returnUrl")
            controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(returnUrl)))
        }
        controller.restart().resume()
    }
}
