package com.telsavel.android.gm21

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import java.io.File
import java.lang.reflect.Modifier
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Every binding class, the tree's and the generated ones, inflates its layout and finds each view it binds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsInflateTest {
    @Test
    fun everyBindingInflatesWithAllItsViews() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar,
        )
        val inflater = LayoutInflater.from(context)
        // the tree's binding classes and those that the build makes for the other layouts
        val classes = listOf("app.databinding", "com.telsavel.android.gm21.databinding").flatMap { pkg ->
            File(javaClass.classLoader!!.getResource(pkg.replace('.', '/'))!!.toURI()).list()!!
                .filter { it.endsWith(".class") && '$' !in it }.map { Class.forName("$pkg." + it.removeSuffix(".class")) }
        }
            .filter { ViewBinding::class.java.isAssignableFrom(it) }
            // the classes that inflate a layout (a data binding's Impl is made by its base's inflate)
            .filter { c -> c.declaredMethods.any { it.name == "inflate" && Modifier.isStatic(it.modifiers) } }
        assertTrue(classes.isNotEmpty())
        val failures = classes.mapNotNull { cls ->
            runCatching {
                // A layout with a <merge> root inflates into a parent.
                val one = cls.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 1 }
                val three = cls.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 && it.parameterTypes[2] == Boolean::class.java }
                val binding = when {
                    one != null -> one.invoke(null, inflater)
                    three != null -> three.invoke(null, inflater, FrameLayout(context), false)
                    else -> cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, FrameLayout(context))
                }
                assertNotNull(cls.name, binding)
                cls.fields.filter { View::class.java.isAssignableFrom(it.type) && !Modifier.isStatic(it.modifiers) }
                    .forEach { assertNotNull("${cls.simpleName}.${it.name}", it.get(binding)) }
            }.exceptionOrNull()?.let { generateSequence(it) { e -> e.cause }.last() }
                // A layout that hosts a fragment by android:name inflates only in its activity (the start test runs it).
                ?.takeUnless { it is UnsupportedOperationException && "within a FragmentActivity" in it.message.orEmpty() }
                ?.let { "${cls.simpleName}: $it" }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
