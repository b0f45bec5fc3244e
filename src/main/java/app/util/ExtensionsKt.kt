/*
 * Collects small extension helpers used across the app: null defaults, view margins and indicator
 * rows, dp/px conversion, guarded Navigation component calls, JWT claim reading, Glide image
 * loading with a Lottie placeholder, one-shot LiveData observation and opening URLs in a browser.
 * Many helpers wrap their work in try/catch and pass failures to logException instead of throwing.
 * navigateSafely goes through canNavigate, which stores a destination id on the fragment's view
 * tag, so a fragment that is no longer current cannot navigate again. The LiveData helpers wrap
 * observers in ObserverAdapter so the wrapper can remove itself once a final value arrives.
 */
@file:JvmName("ExtensionsKt")

package app.util

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.result.DataResult
import app.result.ResourceStatus
import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.GlideException
import com.telsavel.android.gm21.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import timber.log.Timber
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable

fun Boolean?.orFalse(): Boolean = this ?: false

/**
 * A null string becomes a fresh random UUID, so each call on null gives a different value.
 */
fun String?.orRandomUuid(): String = this ?: UUID.randomUUID().toString()

fun Long?.orZero(): Long = this ?: 0

// Missing margins default to the current ones of the view.
fun View.setMargins(
        left: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
        top: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
        right: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
        bottom: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
) {
    // The default arguments are read before this block runs; if the view's params are not
    // MarginLayoutParams the cast throws ClassCastException, which is logged, and the margins stay
    // unchanged.
    try {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(left, top, right, bottom)
        // Assigning layoutParams back makes the view request a new layout so the changed margins
        // take effect.
        layoutParams = params
    } catch (e: Exception) {
        e.logException()
    }
}

/**
 * The listener gets its debounce interval before it is attached, and clicks reach onSafeClick only
 * through SafeClickListener.
 */
fun View.setOnSafeClick(millis: Int, onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener { view -> onSafeClick(view) }
    safeClickListener.debounceMillis = millis
    setOnClickListener(safeClickListener)
}

fun Date.toCalendar(): Calendar {
    val calendar = Calendar.getInstance()
    calendar.time = this
    return calendar
}

/**
 * A new SimpleDateFormat is built on each call, so no formatter instance is shared between
 * callers.
 */
fun Date.formatDate(format: String, locale: Locale = Locale.getDefault()): String =
        SimpleDateFormat(format, locale).format(this)

/**
 * Rebuilds the row from scratch on every call; width, height and margin are in dp and are
 * converted with dpToPx.
 */
fun LinearLayout.setIndicators(
        distinction: CategoryIcon,
        @DrawableRes drawable: Int = R.drawable.ic_swiper_pagination,
        width: Int = 16,
        height: Int = 16,
        margin: Int = 0
) {
    this.removeAllViews()
    // SELECTED adds a single empty Space of the indicator size instead of images; any other value
    // adds distinction.count image dots.
    if (distinction == CategoryIcon.SELECTED) {
        val imageView = Space(this.context)
        val params = LinearLayout.LayoutParams(width.dpToPx(imageView.context), height.dpToPx(imageView.context))
        params.marginEnd = margin.dpToPx(imageView.context)
        imageView.layoutParams = params
        this.addView(imageView)
        this.visibility = View.VISIBLE
    } else {
        for (i in 0 until distinction.count) {
            val imageView = ImageView(this.context)
            imageView.setImageResource(drawable)
            val params = LinearLayout.LayoutParams(width.dpToPx(imageView.context), height.dpToPx(imageView.context))
            params.marginEnd = margin.dpToPx(imageView.context)
            imageView.layoutParams = params
            this.addView(imageView)
        }
        this.visibility = View.VISIBLE
    }
}

/**
 * Returns the receiver in both cases so it can sit inside a call chain; block runs on the receiver
 * only when condition is true.
 */
fun <T> T.applyIf(condition: Boolean, block: T.() -> Unit): T {
    if (condition) block()
    return this
}

/**
 * Keeps the same list instance, so anything holding this reference sees the new contents.
 */
fun <T> MutableList<T>.replaceAll(newItems: List<T>) {
    this.clear()
    this.addAll(newItems)
}

/**
 * Mutates and returns the receiver intent rather than building a new one.
 */
fun Intent.toBrowserIntent(url: String): Intent = apply {
    action = Intent.ACTION_VIEW
    addCategory(Intent.CATEGORY_BROWSABLE)
    data = Uri.parse(ensureHttps(url))
    // The selector restricts which apps can resolve the intent to those handling a browsable VIEW
    // of an http-scheme Uri, while the intent's own data still carries the full url.
    val selectorIntent = Intent()
            .setAction(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setData(Uri.fromParts("http", "", null))
    selector = selectorIntent
}

fun Fragment.canNavigate(): Boolean {
    Timber.d("FragmentExtensions = %s", "CLICK")
    val currentNavControllerDestinationId = findNavController().currentDestination?.id

    // On the first call the view has no tag, so the id falls back to the controller's current
    // destination, the check passes, and that id is stored. Example: a fragment shown at
    // destination A tags A; after it navigates to B the controller reports B, so a second click on
    // the still-visible fragment compares B with A and returns false.
    val currentFragmentDestinationId = view?.getTag(R.id.show_destination_fragment_tag) ?: currentNavControllerDestinationId

    return if (currentNavControllerDestinationId == currentFragmentDestinationId) {
        this.view?.setTag(R.id.show_destination_fragment_tag, currentFragmentDestinationId)
        true
    } else {
        Timber.d("FragmentExtensions = %s", "May not navigate: current destination is not the current fragment.")
        false
    }
}

/**
 * Any exception from navigate, such as an id unknown from the current destination, is logged
 * instead of crashing.
 */
fun Fragment.navigateSafely(@androidx.annotation.IdRes graphId: Int, args: Bundle? = null) {
    try {
        if (canNavigate()) {
            findNavController().navigate(graphId, args)
        }
    } catch (e: Exception) {
        e.logException()
    }
}

/**
 * Unlike navigateSafely, this skips the canNavigate check and navigates whenever the controller is
 * found.
 */
fun navigateWithNavHost(fragment: Fragment, @androidx.annotation.IdRes resId: Int, args: Bundle? = null) {
    try {
        NavHostFragment.findNavController(fragment).navigate(resId, args)
    } catch (e: Exception) {
        e.logException()
    }
}

fun Fragment.navigateUp() {
    try {
        findNavController().navigateUp()
    } catch (e: Exception) {
        e.logException()
    }
}

/**
 * Adding 0.5 before truncating rounds to the nearest pixel for non-negative values: 15 dp at
 * density 1.5 gives 22.5 + 0.5 = 23 px.
 */
fun Int.dpToPx(context: Context): Int =
        (this * context.resources.displayMetrics.density + .5f).toInt()

fun String.equalsIgnoreCase(value: String): Boolean =
        this.equals(value, ignoreCase = true)

/**
 * Decodes the token payload and reads the customer_id claim; a missing claim becomes 0 through
 * orZero, and a token that fails to decode also gives 0.
 */
fun String.getCustomerId(): Long = try {
    JWT(this).getClaim("customer_id").asLong().orZero()
} catch (e: DecodeException) {
    0
}

/**
 * Same steps as getCustomerId, reading the user_id claim.
 */
fun String.getUserId(): Long = try {
    JWT(this).getClaim("user_id").asLong().orZero()
} catch (e: DecodeException) {
    0
}

// reverseIndex counts from the end: 1 is the last item.
fun <T> List<T>?.getFromEnd(reverseIndex: Int, default: T): T {
    // Example with list [a, b, c]: reverseIndex 1 reads index 2 (c), 3 reads index 0 (a), and 4
    // fails the size check and returns default, as does a null list.
    return if (this != null && this.size >= reverseIndex) this[this.size - reverseIndex] else default
}

/**
 * Uses the system display density instead of a context and truncates: 100 px at density 2.625 is
 * 38.09, giving 38 dp.
 */
fun Float.pxToDp(): Int =
        (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * Loads url into this view while the separate imagePlaceholder view shows a looping Lottie
 * animation; the placeholder and loaderParent are hidden when Glide reports success or failure, or
 * after 3 seconds at the latest.
 */
fun ImageView.loadImageWithPlaceholder(
        request: RequestManager,
        url: String,
        maxHeight: Int?,
        maxWidth: Int?,
        imagePlaceholder: ImageView,
        loaderParent: RelativeLayout
) {
    try {
        val options = RequestOptions()
        options.placeholder(R.drawable.load_error)
        options.error(R.drawable.load_error)
        val requestBuilder = request.load(url).apply(options)
        // A size override is applied only when both limits are given.
        if (maxHeight != null && maxWidth != null) {
            requestBuilder.override(maxWidth, maxHeight)
        }


        requestBuilder.load(url)

        if(context!=null){
            // Both callbacks return false, so Glide still sets the loaded or error drawable on the
            // target itself.
            requestBuilder.listener(object : RequestListener<Drawable>{
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    imagePlaceholder.visibility=View.GONE
                    loaderParent.visibility=View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    imagePlaceholder.visibility=View.GONE
                    loaderParent.visibility=View.GONE
                    return false
                }

            })
        }


        requestBuilder.into(this)

        // add placeholder image
        val options2 = RequestOptions()
        // The composition loads asynchronously; the drawable is handed to Glide at once and starts
        // playing, repeating forever, when the listener receives the composition.
        val lottieDrawable = LottieDrawable()
        LottieCompositionFactory.fromRawRes(
            context,
            R.raw.new_placholder_load
        ).addListener { composition: LottieComposition? ->
            lottieDrawable.setComposition(composition)
            lottieDrawable.setRepeatCount(ValueAnimator.INFINITE)
            lottieDrawable.playAnimation()
        }
        options2.placeholder(lottieDrawable)
        options2.error(lottieDrawable)
        val requestBuilder2 = request.load("").apply(options2)
        requestBuilder2.into(imagePlaceholder)

        // hide the placeholder and the loader after 3 seconds in any case
        Handler(Looper.getMainLooper()).postDelayed({
            imagePlaceholder.visibility=View.GONE
            loaderParent.visibility=View.GONE
        },3000)

    } catch (e: Exception) {
        e.logException()
    }
}

/**
 * Blank means empty or whitespace only, so text of only spaces gives null.
 */
fun Editable.nullIfBlank(): String? = if (this.isBlank()) null else this.toString()

@Deprecated("ASAP")
fun <T> LiveData<T>.observeFinalResult(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    try {
        // The adapter cannot name itself inside its own initializer, so a lateinit var is declared
        // first and the lambda reads it when it runs.
        lateinit var adapter: Observer<in T>
        adapter = ObserverAdapter {
            observer.onChanged(it)

            // The wrapped observer always sees the value first. A DataResult detaches only on
            // SUCCESS or ERROR, so any other status keeps observing; List, Boolean, Int, Pair and
            // Triple values detach at once; null and other types keep the observer attached.
            if (it != null) {
                if (it is DataResult<*>) {
                    if (it.status == ResourceStatus.SUCCESS || it.status == ResourceStatus.ERROR)
                        removeObserver(adapter)
                } else if (it is List<*> || it is Boolean || it is Int || it is Pair<*, *> || it is Triple<*, *, *>)
                    removeObserver(adapter)
            }
        }
        observe(lifecycleOwner, adapter)
    } catch (e: Exception) {
        e.logException()
    }
}

/**
 * Same approach as observeFinalResult, but without try/catch, it also detaches on a null value,
 * and a Triple does not count as final.
 */
fun <T> LiveData<T>.observeUntilResult(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    lateinit var adapter: Observer<in T>
    adapter = ObserverAdapter {
        observer.onChanged(it)

        if (it != null) {
            if (it is DataResult<*> &&
                    (it.status == ResourceStatus.SUCCESS || it.status == ResourceStatus.ERROR))
                // removeObserver finds the adapter by equality, which ObserverAdapter bases on the
                // wrapped function.
                removeObserver(adapter)
            else if (it is List<*> || it is Boolean || it is Int || it is Pair<*, *>)
                removeObserver(adapter)
        } else {
            removeObserver(adapter)
        }
    }
    observe(lifecycleOwner, adapter)
}

/**
 * A blank url opens nothing; any exception from startActivity, such as no app to handle the
 * intent, is dropped without logging.
 */
fun FragmentActivity.openUrl(url: String) {
    try {
        if(url.isBlank())
            return

        startActivity(Intent().toBrowserIntent(url))
    } catch (e: Exception) {
        // Do nothing
    }
}
