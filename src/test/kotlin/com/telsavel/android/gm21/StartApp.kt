package com.telsavel.android.gm21

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.RippleDrawable
import android.net.Uri
import android.os.SystemClock
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * Starts the app as the host does (the manifest's launcher intent, the real Application) and lets a
 * person drive it from standard input, one action a line: `tap ID|TEXT`, `type ID|TEXT TEXT`, `back`,
 * `wait` (lets the time pass), `grant`/`deny` (answers the app's permission request), `open URL` (a
 * link handed to the app as the system does), `shot FILE` (x86 only, with --shots), `quit`. Prints the
 * screen after each: the views and the Compose nodes (text, content description) of the activity and of
 * its dialogs, sheets and pop-ups, each marked where a person cannot see it; `KEY#N` names the N-th of
 * those that share KEY. What the app asks of the system or of other apps (browser, share, dial, ...) is
 * printed, and the run goes on. Not a test: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp") // a phone's screen, not Robolectric's small default
open class StartApp {
    /**
     * Actions run in place of standard input, for a walk (PhoneWalkTest): a control to tap must be on the window, with a size,
     * not covered and touched where it lies, and a key that names nothing fails the walk.
     */
    protected open val walk: List<String>? = null

    /** One thing on the screen that a person reads or taps: a view or a Compose node, its [words] among its keys; its tap gets the key that named it. */
    private class Item(val depth: Int, val line: String, val keys: List<String>, val tap: (String) -> Unit, val type: ((String) -> Unit)?, val words: List<String> = keys)

    /** A started activity, with the intent and request code it was started with and the activity that started it. */
    private class Started(val controller: ActivityController<out Activity>, val intent: Intent, val requestCode: Int, val by: Activity?) {
        val activity: Activity get() = controller.get()
        var answered = false
    }

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        // the host installs the manifest's providers, as Android does before the first activity
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
        // no system credential service: the Credential Manager asks the manifest's provider (stubs/credentials)
        org.robolectric.shadows.ShadowServiceManager.setServiceAvailability(android.content.Context.CREDENTIAL_SERVICE, false)
        // frames come as the clock passes their time: otherwise a frame asked for in a frame (a pop-up's position watch, an
        // endless animation) moves the clock on and runs at once, and idling never ends
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val actions = walk?.toMutableList()
        val started = mutableListOf(start(intent, intent.component!!.className, -1, null))
        var activity = started.last().activity
        while (true) {
            // a few seconds pass between a person's actions (the splash waits two)
            pass(3000)
            while (true) {
                val next = shadowOf(activity).nextStartedActivityForResult ?: break
                val own = own(next.intent)
                if (own == null) println("== the app asks for: ${asked(next.intent)}")
                else { cover(started, activity); started += start(next.intent, own, next.requestCode, activity); activity = started.last().activity }
            }
            // a finished activity gives way to the one under it, as on a device; its result goes to the one that started it for a result
            started.filter { it.activity.isFinishing && !it.answered }.forEach { s ->
                s.answered = true
                if (s.requestCode >= 0 && s.by != null) shadowOf(s.by).receiveResult(s.intent, shadowOf(s.activity).resultCode, shadowOf(s.activity).resultIntent)
            }
            if (activity.isFinishing) started.lastOrNull { !it.activity.isFinishing }?.let { it.controller.restart().resume(); activity = it.activity }
            // a device draws every frame: what moves as it is drawn (a pager's scroll to the tab chosen) moves on; Robolectric's
            // legacy graphics can't draw Compose's vector icons, so only native graphics draw
            if (org.robolectric.shadows.ShadowView.useRealGraphics()) windows(activity, started).filter { it.width > 0 && it.height > 0 }
                .forEach { r -> Canvas(Bitmap.createBitmap(r.width, r.height, Bitmap.Config.ARGB_8888)).let { c -> repeat(2) { r.draw(c) } } }
            ShadowLooper.shadowMainLooper().idleFor(java.time.Duration.ofMillis(20))  // the frame that the last work asked for
            println("== ${activity.javaClass.simpleName}")
            val windows = windows(activity, started)
            val screen = items(windows)
            screen.forEach { println("  ".repeat(it.depth) + it.line) }
            val line = (if (actions != null) actions.removeFirstOrNull() else readLine())?.trim() ?: return
            val (cmd, arg) = line.split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (cmd) {
                "quit" -> return
                "wait" -> Unit
                // the top dialog, sheet or pop-up takes the back key first, as on a device
                "back" -> windows.drop(1).lastOrNull()?.let { top -> listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { top.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) } }
                    ?: (activity as? androidx.activity.ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: activity.finish()
                "tap" -> (find(screen, arg) ?: find(screen, arg, partly = true))?.let {
                    if (walk != null) check(listOf("(no size)", "(off the window)", "(clipped)", "(transparent)", "(under").none { m -> m in it.line }) { "tap $arg: ${it.line.trim()}" }
                    it.tap(arg.substringBefore('#'))
                } ?: miss("no view $arg")
                // the key may hold spaces (a Compose field is named by its label): the first that names a field wins
                "type" -> arg.indices.filter { arg[it] == ' ' }.firstNotNullOfOrNull { i -> find(screen, arg.take(i))?.type?.let { it to arg.drop(i + 1) } }
                    ?.let { (type, text) -> type(text) } ?: miss("no field in $arg")
                "grant", "deny" -> shadowOf(activity).lastRequestedPermission?.let { r ->
                    val granted = cmd == "grant"
                    shadowOf(app).run { if (granted) grantPermissions(*r.requestedPermissions) else denyPermissions(*r.requestedPermissions) }
                    activity.onRequestPermissionsResult(r.requestCode, r.requestedPermissions,
                        IntArray(r.requestedPermissions.size) { if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED })
                } ?: println("no permission asked")
                // a link from another app: the system picks the activity by the manifest's intent filters
                "open" -> Intent(Intent.ACTION_VIEW, Uri.parse(arg)).addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).let { link ->
                    own(link)?.let { cover(started, activity); started += start(link, it, -1, null); activity = started.last().activity } ?: println("no activity of the app opens $arg")
                }
                "shot" -> shot(windows, File(arg))
                else -> println("actions: tap ID|TEXT, type ID|TEXT TEXT, back, wait, grant, deny, open URL, shot FILE, quit")
            }
        }
    }

    /** What names nothing on the screen: printed for a person, a failure in a walk. */
    private fun miss(what: String) = if (walk == null) println(what) else throw AssertionError(what)

    /**
     * Lets [ms] pass on the main thread as on a device: the clock goes with the real time that passes (work included) and each
     * task runs once its time comes, so that an answer from another thread, stamped when it comes, runs after a frame that was
     * due before it (idling runs what is due at one instant with the clock standing, however long that work takes).
     */
    private fun pass(ms: Long) {
        val looper = ShadowLooper.shadowMainLooper()
        val end = SystemClock.uptimeMillis() + ms
        var t = System.nanoTime()
        while (SystemClock.uptimeMillis() < end) {
            val next = looper.nextScheduledTaskTime.toMillis()
            if (next != 0L && next <= SystemClock.uptimeMillis()) looper.runOneTask() else Thread.sleep(1)
            val n = System.nanoTime()
            SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + (n - t) / 1_000_000)
            t = n - (n - t) % 1_000_000
        }
    }

    /** Starts the activity [cls] for [intent] and lets its first frames be drawn. */
    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent, cls: String, requestCode: Int, by: Activity?) =
        Started(Robolectric.buildActivity(Class.forName(cls) as Class<out Activity>, intent).setup().visible(), intent, requestCode, by)
            .also { repeat(5) { ShadowLooper.shadowMainLooper().idleFor(java.time.Duration.ofMillis(100)) } }

    /** The top activity, covered by one that starts, leaves the screen (paused and stopped, as on a device: its onStop may hide a loading dialog). */
    private fun cover(started: List<Started>, top: Activity) = started.lastOrNull { it.activity === top && !top.isFinishing }?.controller?.pause()?.stop()

    /** The app's activity that [intent] names or that the manifest's filters give it to (a selector resolves in its place), or null. */
    private fun own(intent: Intent): String? {
        val app = RuntimeEnvironment.getApplication()
        return (intent.component ?: app.packageManager.resolveActivity(intent.selector ?: intent, 0)?.activityInfo?.let { android.content.ComponentName(it.packageName, it.name) })
            ?.takeIf { it.packageName == app.packageName }?.className
    }

    /** What the app asked of the system or of another app, as the intent says it. */
    @Suppress("DEPRECATION")
    private fun asked(intent: Intent): String {
        if (intent.action == "android.content.pm.action.REQUEST_PERMISSIONS")
            return "permission ${intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")?.joinToString()} (answer: grant or deny)"
        val i = if (intent.action == Intent.ACTION_CHOOSER) intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: intent else intent
        val extras = i.extras?.let { b -> b.keySet().joinToString(" ") { k -> "$k=" + b.get(k).let { v -> (v as? Array<*>)?.toList() ?: v } } }
        return listOfNotNull(i.action, i.data, i.type, i.component?.className, extras).joinToString(" ")
    }

    /** The activity's window, then those of its dialogs, sheets and pop-ups in the order they were shown (not the other activities'). */
    private fun windows(activity: Activity, started: List<Started>): List<View> =
        listOf(activity.window.decorView) + WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.mapNotNull { g.getRootView(it) } }
            .filter { r -> r.visibility == View.VISIBLE && started.none { it.activity.window.decorView === r } }

    /** The shown views under [v] in the order they are drawn (a parent, then its children by elevation). */
    private fun walk(v: View, depth: Int = 0, f: (View, Int) -> Unit) {
        if (v.visibility != View.VISIBLE) return
        f(v, depth)
        if (v is ViewGroup) (0 until v.childCount).map { v.getChildAt(it) }.sortedBy { it.z }.forEach { walk(it, depth + 1, f) }
    }

    private fun idName(v: View) = if (v.id == View.NO_ID || v.id ushr 24 == 0) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    private fun describe(v: View): String? {
        if (v is WebView) return "WebView #${idName(v) ?: "-"} loads ${v.url ?: "nothing"}"
        val text = (v as? TextView)?.let { it.text.ifEmpty { it.hint } }?.toString()?.takeIf { it.isNotEmpty() }
        val id = idName(v) ?: if (text == null) return null else "-"
        return "${v.javaClass.simpleName} #$id" + (text?.let { " \"$it\"" } ?: "")
    }

    /**
     * Where the window whose root is [root] lies on the screen: where its gravity and offsets put a window of its size, as on a
     * device (Robolectric gives a window that wraps its content the whole screen, and lays the content out at its top left).
     */
    private fun origin(root: View): IntArray {
        val lp = root.layoutParams as? WindowManager.LayoutParams ?: return IntArray(2)
        val screen = root.resources.displayMetrics.let { Rect(0, 0, it.widthPixels, it.heightPixels) }
        return Rect().also { Gravity.apply(lp.gravity, root.width, root.height, screen, lp.x, lp.y, it) }.let { intArrayOf(it.left, it.top) }
    }

    private fun onScreen(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { at -> origin(v.rootView).let { intArrayOf(at[0] + it[0], at[1] + it[1]) } }

    /** The part of [v] that a person could see, on the screen, were nothing drawn over it (null: none). */
    private fun shown(v: View): Rect? = Rect().takeIf { v.getGlobalVisibleRect(it) }?.apply { origin(v.rootView).let { offset(it[0], it[1]) } }

    /** A view that hides what lies under it: one that draws a background (a ripple alone draws nothing at rest). */
    private fun opaque(v: View) = v.background?.current?.let { it.alpha > 0 && it !is RippleDrawable } == true &&
        generateSequence(v) { it.parent as? View }.all { it.alpha > 0f }

    private fun related(a: View, b: View) = generateSequence(a) { it.parent as? View }.any { it === b } || generateSequence(b) { it.parent as? View }.any { it === a }

    /**
     * Why a person cannot see all of a thing of [v] that takes [area] on the screen, of which [seen] is not clipped away:
     * a mark for the dump, or "". [covers] are the opaque views drawn after [v], with the part of the screen they take.
     */
    private fun mark(v: View, area: Rect, seen: Rect?, covers: List<Pair<View, Rect>>): String {
        val window = shown(v.rootView) ?: Rect()
        val over = seen?.let { s -> covers.firstOrNull { (c, r) -> r.contains(s) && !related(c, v) }?.first }
        return when {
            area.isEmpty -> " (no size)"
            !Rect.intersects(window, area) -> " (off the window)"
            seen == null || seen.isEmpty -> " (clipped)"
            generateSequence(v) { it.parent as? View }.any { it.alpha == 0f } -> " (transparent)"
            over != null -> " (under ${idName(over)?.let { "#$it" } ?: over.javaClass.simpleName})"
            !window.contains(area) -> " (partly off the window)"
            !Rect(seen).apply { inset(-1, -1) }.contains(area) -> " (partly clipped)"
            else -> ""
        }
    }

    /** The items of [windows] (the activity's, then its dialogs' and pop-ups'), each marked where a person cannot see it. */
    private fun items(windows: List<View>): List<Item> {
        val out = mutableListOf<Item>()
        val drawn = windows.flatMap { root -> mutableListOf<Pair<View, Int>>().also { l -> walk(root) { v, depth -> l += v to depth } } }
        val covers = drawn.withIndex().filter { opaque(it.value.first) }.mapNotNull { (i, p) -> shown(p.first)?.let { Triple(i, p.first, it) } }
        drawn.forEachIndexed { i, (v, depth) ->
            val over = covers.filter { it.first > i }.map { it.second to it.third }
            describe(v)?.let { line ->
                val at = onScreen(v)
                val area = Rect(at[0], at[1], at[0] + v.width, at[1] + v.height)
                // a tap on a text in a row goes to the row, as a finger's would; where no listener takes it, a finger touches the text
                val target = generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable } ?: v
                // a walk touches what it taps, where it can be seen
                val tap = { _: String -> if (walk == null && target.hasOnClickListeners()) target.performClick() else (shown(v) ?: area).let { touch(v.rootView, it.exactCenterX() - origin(v.rootView)[0], it.exactCenterY() - origin(v.rootView)[1]) }; Unit }
                val text = listOfNotNull((v as? TextView)?.let { it.text.ifEmpty { it.hint } }?.toString())
                // typed as a keyboard does: over the selected text, one character at a time, so that each text watcher sees every step
                val type = (v as? EditText)?.let { e -> { t: String -> e.selectAll(); e.onCreateInputConnection(EditorInfo())?.run { t.map { "$it" }.ifEmpty { listOf("") }.forEach { commitText(it, 1) } }; Unit } }
                out += Item(depth, line + mark(v, area, shown(v), over), listOfNotNull(idName(v)) + text, tap, type, text)
            }
            // Compose lays out what it composed, as before a touch, so that the nodes stand where a finger would find them
            (v as? ViewRootForTest)?.also { it.measureAndLayoutForTest() }?.semanticsOwner?.rootSemanticsNode?.let { nodes(it, depth + 1, out, v) { area, seen -> mark(v, area, seen, over) } }
        }
        return out
    }

    /**
     * Compose nodes, merged as accessibility merges them (a button with its label). A tap runs a node's click action; a node
     * without one is touched at its place (at the named part of its text), so that what a finger reaches there takes it.
     */
    private fun nodes(n: SemanticsNode, depth: Int, out: MutableList<Item>, host: View, mark: (Rect, Rect?) -> String) {
        val c = n.config
        val words = c.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + c.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(c.getOrNull(SemanticsProperties.EditableText)?.text)
        val click = generateSequence(n) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }
        val setText = c.getOrNull(SemanticsActions.SetText)?.action
        val tag = c.getOrNull(SemanticsProperties.TestTag)
        if (words.isNotEmpty() || tag != null || setText != null || c.contains(SemanticsActions.OnClick)) {
            val window = origin(host.rootView)
            val p = n.positionInWindow
            val area = Rect(p.x.toInt(), p.y.toInt(), p.x.toInt() + n.size.width, p.y.toInt() + n.size.height).apply { offset(window[0], window[1]) }
            val seen = n.boundsInWindow.let { b -> Rect(b.left.toInt(), b.top.toInt(), b.right.toInt(), b.bottom.toInt()) }.takeIf { !it.isEmpty }
            val line = "Compose" + (c.getOrNull(SemanticsProperties.Role)?.let { " $it" } ?: "") + " #${tag ?: "-"}" +
                words.joinToString("") { " \"$it\"" } + (if (c.getOrNull(SemanticsProperties.Selected) == true) " (selected)" else "") +
                mark(area, seen?.let { Rect(it).apply { offset(window[0], window[1]) } })
            val tap = { key: String ->
                val layout = mutableListOf<TextLayoutResult>().also { c.getOrNull(SemanticsActions.GetTextLayoutResult)?.action?.invoke(it) }.firstOrNull()
                val part = layout?.layoutInput?.text?.text?.indexOf(key)?.takeIf { it >= 0 }?.let { layout.getBoundingBox(it + key.length / 2).center + p }
                when {
                    c.contains(SemanticsActions.OnClick) && walk == null -> click?.invoke()
                    seen != null -> touch(host.rootView, part?.x ?: seen.exactCenterX(), part?.y ?: seen.exactCenterY())
                    else -> click?.invoke() ?: println("nothing to tap there")
                }
                Unit
            }
            out += Item(depth, line, words + (tag ?: "-"), tap, setText?.let { a -> { t -> a(AnnotatedString(t)) } }, words)
        }
        n.children.forEach { nodes(it, depth + 1, out, host, mark) }
    }

    /** A finger's touch at ([x], [y]) of the window whose root is [root]; in a walk, a view there must take it. */
    private fun touch(root: View, x: Float, y: Float) {
        val down = SystemClock.uptimeMillis()
        val taken = root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        if (!taken) miss("nothing takes a touch at ($x, $y)")
        ShadowLooper.shadowMainLooper().idleFor(java.time.Duration.ofMillis(50))
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
    }

    /** The first item that KEY names (an id, a text, a description; [partly]: a part of a text or description), or with KEY#N the N-th. */
    private fun find(screen: List<Item>, key: String, partly: Boolean = false): Item? {
        val (name, nth) = Regex("(.+)#(\\d+)").matchEntire(key)?.destructured?.let { (k, n) -> k to n.toInt() } ?: (key to 1)
        return screen.filter { if (partly) it.words.any { k -> name in k } else name in it.keys }.getOrNull(nth - 1)
    }

    /** The activity's window and, over it in their order, its dialogs', sheets' and pop-ups' (a dimming one dims what is under it). */
    private fun shot(windows: List<View>, file: File) {
        val bmp = Bitmap.createBitmap(windows[0].width, windows[0].height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        windows.forEachIndexed { i, root ->
            (root.layoutParams as? WindowManager.LayoutParams)?.takeIf { i > 0 && it.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0 }
                ?.let { canvas.drawColor(Color.argb((it.dimAmount * 255).toInt(), 0, 0, 0)) }
            val at = origin(root)
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath}")
    }

    /** The same run with real rendering for `shot` (Robolectric's native graphics: x86_64 only). */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    class WithShots : StartApp()

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(if ("--shots" in args) WithShots::class.java else StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
