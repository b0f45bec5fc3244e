package com.telsavel.android.gm21

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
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
 * person drive it from standard input, one action a line: `tap ID|TEXT`, `type ID TEXT`, `back`,
 * `wait` (lets the time pass), `shot FILE` (x86 only, with --shots), `quit`. Prints the screen after each. Not a test: run it
 * with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
open class StartApp {
    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        // the host installs the manifest's providers, as Android does before the first activity
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        var activity: Activity = Robolectric.buildActivity(cls, intent).setup().visible().get()
        while (true) {
            // a few seconds pass between a person's actions (the splash waits two)
            repeat(30) { ShadowLooper.shadowMainLooper().idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(20) }
            activity = org.robolectric.Shadows.shadowOf(app).nextStartedActivity?.let { next ->
                Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<out Activity>, next)
                    .setup().visible().get()
            } ?: activity
            ShadowLooper.idleMainLooper()
            println("== ${activity.javaClass.simpleName}")
            walk(activity.window.decorView) { v, depth -> describe(v)?.let { println("  ".repeat(depth) + it) } }
            val line = readLine()?.trim() ?: return
            val (cmd, arg) = line.split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (cmd) {
                "quit" -> return
                "wait" -> Unit
                "back" -> (activity as? androidx.activity.ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: activity.finish()
                "tap" -> find(activity, arg)?.performClick() ?: println("no view $arg")
                "type" -> arg.split(' ', limit = 2).let { (id, text) -> (find(activity, id) as? EditText)?.setText(text) ?: println("no field $id") }
                "shot" -> shot(activity, File(arg))
                else -> println("actions: tap ID|TEXT, type ID TEXT, back, wait, shot FILE, quit")
            }
        }
    }

    private fun walk(v: View, depth: Int = 0, f: (View, Int) -> Unit) {
        if (v.visibility != View.VISIBLE) return
        f(v, depth)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1, f)
    }

    private fun idName(v: View) = if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    private fun describe(v: View): String? {
        val text = (v as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() }
        val id = idName(v) ?: if (text == null) return null else "-"
        return "${v.javaClass.simpleName} #$id" + (text?.let { " \"$it\"" } ?: "")
    }

    private fun find(activity: Activity, key: String): View? {
        var found: View? = null
        walk(activity.window.decorView) { v, _ ->
            if (found == null && (idName(v) == key || (v as? TextView)?.text?.toString() == key)) found = v
        }
        return found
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
