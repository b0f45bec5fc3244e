package com.telsavel.android.gm21

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * Starts the app as the host does (the manifest's launcher intent, the real Application) and lets a
 * person drive it from standard input, one action a line: `tap ID|TEXT`, `type ID|TEXT TEXT`, `back`,
 * `wait` (lets the time pass), `grant`/`deny` (answers the app's permission request), `shot FILE`
 * (x86 only, with --shots), `quit`. Prints the screen after each: the views and the Compose nodes
 * (text, content description) of the activity and of its dialogs; `KEY#N` names the N-th of those
 * that share KEY. What the app asks of the system or of other apps (browser, share, dial, ...) is
 * printed, and the run goes on. Not a test: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
open class StartApp {
    /** One thing on the screen that a person reads or taps: a view or a Compose node. */
    private class Item(val depth: Int, val line: String, val keys: List<String>, val tap: () -> Unit, val type: ((String) -> Unit)?)

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        // the host installs the manifest's providers, as Android does before the first activity
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
        // no system credential service: the Credential Manager asks the manifest's provider (stubs/credentials)
        org.robolectric.shadows.ShadowServiceManager.setServiceAvailability(android.content.Context.CREDENTIAL_SERVICE, false)
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val started = mutableListOf(start(intent, intent.component!!.className))
        var activity = started.last()
        while (true) {
            // a few seconds pass between a person's actions (the splash waits two)
            repeat(30) { ShadowLooper.shadowMainLooper().idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(20) }
            while (true) {
                val next = org.robolectric.Shadows.shadowOf(app).nextStartedActivity ?: break
                val own = (next.component ?: app.packageManager.resolveActivity(next, 0)?.activityInfo?.let { android.content.ComponentName(it.packageName, it.name) })
                    ?.takeIf { it.packageName == app.packageName }
                if (own == null) println("== the app asks for: ${asked(next)}") else { activity = start(next, own.className); started += activity }
            }
            // a finished activity gives way to the one under it, as on a device
            if (activity.isFinishing) started.lastOrNull { !it.isFinishing }?.let { activity = it }
            ShadowLooper.idleMainLooper()
            println("== ${activity.javaClass.simpleName}")
            val screen = items(activity, started)
            screen.forEach { println("  ".repeat(it.depth) + it.line) }
            val line = readLine()?.trim() ?: return
            val (cmd, arg) = line.split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (cmd) {
                "quit" -> return
                "wait" -> Unit
                "back" -> (activity as? androidx.activity.ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: activity.finish()
                "tap" -> find(screen, arg)?.tap?.invoke() ?: println("no view $arg")
                // the key may hold spaces (a Compose field is named by its label): the first that names a field wins
                "type" -> arg.indices.filter { arg[it] == ' ' }.firstNotNullOfOrNull { i -> find(screen, arg.take(i))?.type?.let { it to arg.drop(i + 1) } }
                    ?.let { (type, text) -> type(text) } ?: println("no field in $arg")
                "grant", "deny" -> org.robolectric.Shadows.shadowOf(activity).lastRequestedPermission?.let { r ->
                    val granted = cmd == "grant"
                    org.robolectric.Shadows.shadowOf(app).run { if (granted) grantPermissions(*r.requestedPermissions) else denyPermissions(*r.requestedPermissions) }
                    activity.onRequestPermissionsResult(r.requestCode, r.requestedPermissions,
                        IntArray(r.requestedPermissions.size) { if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED })
                } ?: println("no permission asked")
                "shot" -> shot(activity, File(arg))
                else -> println("actions: tap ID|TEXT, type ID|TEXT TEXT, back, wait, grant, deny, shot FILE, quit")
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent, cls: String): Activity =
        Robolectric.buildActivity(Class.forName(cls) as Class<out Activity>, intent).setup().visible().get()

    /** What the app asked of the system or of another app, as the intent says it. */
    @Suppress("DEPRECATION")
    private fun asked(intent: Intent): String {
        if (intent.action == "android.content.pm.action.REQUEST_PERMISSIONS")
            return "permission ${intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")?.joinToString()} (answer: grant or deny)"
        val i = if (intent.action == Intent.ACTION_CHOOSER) intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: intent else intent
        val extras = i.extras?.let { b -> b.keySet().joinToString(" ") { k -> "$k=" + b.get(k).let { v -> (v as? Array<*>)?.toList() ?: v } } }
        return listOfNotNull(i.action, i.data, i.type, i.component?.className, extras).joinToString(" ")
    }

    private fun walk(v: View, depth: Int = 0, f: (View, Int) -> Unit) {
        if (v.visibility != View.VISIBLE) return
        f(v, depth)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1, f)
    }

    private fun idName(v: View) = if (v.id == View.NO_ID || v.id ushr 24 == 0) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    private fun describe(v: View): String? {
        val text = (v as? TextView)?.let { it.text.ifEmpty { it.hint } }?.toString()?.takeIf { it.isNotEmpty() }
        val id = idName(v) ?: if (text == null) return null else "-"
        return "${v.javaClass.simpleName} #$id" + (text?.let { " \"$it\"" } ?: "")
    }

    /** The activity's views, then those of its dialogs and pop-ups (the other windows, but those of the other activities). */
    private fun items(activity: Activity, started: List<Activity>): List<Item> {
        val out = mutableListOf<Item>()
        val windows = WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.mapNotNull { g.getRootView(it) } }
        (listOf(activity.window.decorView) + windows.filter { r -> started.none { it.window.decorView === r } }).forEach { root ->
            walk(root) { v, depth ->
                describe(v)?.let { line ->
                    // a tap on a text in a row goes to the row, as a finger's would
                    val tap = { (generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable } ?: v).performClick(); Unit }
                    out += Item(depth, line, listOfNotNull(idName(v), (v as? TextView)?.let { it.text.ifEmpty { it.hint } }?.toString()), tap, (v as? EditText)?.let { e -> { t -> e.setText(t) } })
                }
                (v as? ViewRootForTest)?.semanticsOwner?.rootSemanticsNode?.let { nodes(it, depth + 1, out) }
            }
        }
        return out
    }

    /** Compose nodes, merged as accessibility merges them (a button with its label); a tap goes to the nearest clickable one. */
    private fun nodes(n: SemanticsNode, depth: Int, out: MutableList<Item>) {
        val c = n.config
        val words = c.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + c.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(c.getOrNull(SemanticsProperties.EditableText)?.text)
        val click = generateSequence(n) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }
        val setText = c.getOrNull(SemanticsActions.SetText)?.action
        val tag = c.getOrNull(SemanticsProperties.TestTag)
        if (words.isNotEmpty() || tag != null || setText != null || c.contains(SemanticsActions.OnClick)) {
            val line = "Compose" + (c.getOrNull(SemanticsProperties.Role)?.let { " $it" } ?: "") + " #${tag ?: "-"}" +
                words.joinToString("") { " \"$it\"" } + (if (c.getOrNull(SemanticsProperties.Selected) == true) " (selected)" else "")
            out += Item(depth, line, words + (tag ?: "-"), { click?.invoke() ?: println("nothing to tap there") }, setText?.let { a -> { t -> a(AnnotatedString(t)) } })
        }
        n.children.forEach { nodes(it, depth + 1, out) }
    }

    /** The first item that KEY names (an id, a text, a description), or with KEY#N the N-th. */
    private fun find(screen: List<Item>, key: String): Item? {
        val (name, nth) = Regex("(.+)#(\\d+)").matchEntire(key)?.destructured?.let { (k, n) -> k to n.toInt() } ?: (key to 1)
        return screen.filter { name in it.keys }.getOrNull(nth - 1)
    }

    private fun shot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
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
