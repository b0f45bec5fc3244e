/*
 * Data-binding adapters that let layout XML drive visibility, margins, images, touch handling and
 * price text from bound values. Many adapters map a value straight to View.VISIBLE, GONE or
 * INVISIBLE, while the restaurant and editorial ones pick an icon and visibility from the type
 * returned by toRestaurantType. The image adapters pass a URL or resource to Glide, with a
 * placeholder shown while it loads; some append w and h query values derived from a dimension
 * resource. Each adapter acts only on the view it is given, each time data binding reevaluates its
 * attribute.
 */
@file:JvmName("BindingAdaptersKt")

package app.util

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.editorial.model.EditorialRating
import app.restaurant.RestaurantModel
import app.restaurantdetails.PeopleLikeGalleryModel
import app.url.ensureHttps
import app.usermapping.UserMapping
import app.util.RestaurantType.RESTAURANT_TYPE_MICHELIN
import app.util.RestaurantType.RESTAURANT_TYPE_MICHELIN_ONE_STAR
import app.util.RestaurantType.RESTAURANT_TYPE_MICHELIN_THREE_STAR
import app.util.RestaurantType.RESTAURANT_TYPE_MICHELIN_TWO_STAR
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.utils.toRestaurantType
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

@BindingAdapter("setTopMarginToEditorialTitle")
fun setTopMarginToEditorialTitle(view: View?, isFullWidth: Boolean) {
    // With a null view no dimension is read and setMargins is skipped.
    var margin = 0
    view?.let{
        // getDimension returns pixels, and toInt drops the fraction, so 75.6 becomes 75.
        margin = if (isFullWidth) {
            it.context.resources.getDimension(R.dimen._60sdp_x).toInt()
        } else {
            it.context.resources.getDimension(R.dimen._50sdp_x).toInt()
        }
    }
    view?.setMargins(0, margin,0,0)
}
/**
 * Shows the view if the restaurant has any Michelin distinction type, a green star according to
 * isSustainableGastronomy, or newTable equal to 1. A null model hides it. For example, no award
 * and no green star with newTable 1 gives VISIBLE, while newTable null or 2 gives GONE.
 */
@BindingAdapter("showHideAsPerDistinction")
fun showHideAsPerDistinction(view: View, info: RestaurantModel?) {
    info?.let {
        val award: Boolean = when (toRestaurantType(it.michelinAward)) {
            RESTAURANT_TYPE_MICHELIN,
            RESTAURANT_TYPE_MICHELIN_ONE_STAR,
            RESTAURANT_TYPE_MICHELIN_TWO_STAR,
            RESTAURANT_TYPE_MICHELIN_THREE_STAR -> true
            else -> false
        }
        val sustainable = isSustainableGastronomy(it.greenStar)
        val value = it.newTable
        val newTable = value != null && value == 1
        view.visibility = if (award || sustainable || newTable) View.VISIBLE else View.GONE
    }?: run {
        view.visibility = View.GONE
    }
}

/**
 * Inflates btnLayout without attaching it to parent (false), so the caller adds the root itself;
 * parent still supplies the context and layout params. T must be the binding class generated for
 * btnLayout, because the generic cast is not checked at runtime.
 */
fun <T : ViewDataBinding> inflateBinding(btnLayout: Int, parent: ViewGroup): T {
    val layoutInflater = LayoutInflater.from(parent.context)
    val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, btnLayout, parent, false)
    return binding as T
}

/**
 * Sizes 0 and 1 both hide the view; 2 or more show it.
 */
@BindingAdapter("hideIfOne")
fun hideIfOne(view: View, size: Int) {
    view.visibility = if (size <= 1) View.GONE else View.VISIBLE
}

/**
 * Data binding picks this overload or the Int one from the bound expression's type. Only exactly
 * 0.0 hides the view, so 0.001 or a negative value stays visible.
 */
@BindingAdapter("hideIfZero")
fun hideIfZero(view: View, value: Double) {
    view.visibility = if (value == 0.0) View.GONE else View.VISIBLE
}

@BindingAdapter("hideIfZero")
fun hideIfZero(view: View, value: Int) {
    view.visibility = if (value == 0) View.GONE else View.VISIBLE
}

@BindingAdapter("hideIfNull")
fun hideIfNull(view: View, value: Any?) {
    view.visibility = if (value == null) View.GONE else View.VISIBLE
}

/**
 * GONE frees the view's layout space, unlike sayInvisible.
 */
@BindingAdapter("sayHidden")
fun sayHidden(view: View, hidden: Boolean) {
    view.visibility = if (hidden) View.GONE else View.VISIBLE
}

/**
 * A null or empty URL returns before any Glide request, so the view keeps whatever it already
 * shows.
 */
@BindingAdapter("imageUrl")
fun imageUrl(view: ImageView, iconUrl: String?) {
    if (iconUrl.isNullOrEmpty()) return
    val lottieDrawable = LottieDrawable()
    // The composition loads asynchronously. The drawable goes to Glide as the placeholder at once
    // and starts animating only when the listener hands it the composition.
    val compositionTask = LottieCompositionFactory.fromRawRes(view.context, R.raw.placeholder_loader)
    compositionTask.addListener { composition -> applyLottieSettings(lottieDrawable, composition) }
    Glide.with(view.context)
        .load(iconUrl)
        .placeholder(lottieDrawable)
        .into(view)
}

private fun applyLottieSettings(lottieDrawable: LottieDrawable, composition: LottieComposition) {
    lottieDrawable.setComposition(composition)
    lottieDrawable.setRepeatCount(LottieDrawable.INFINITE)
    lottieDrawable.playAnimation()
}

/**
 * Requests the image at the _48sdp_x size after pxToDp, sent as equal w and h values; a converted
 * width of 48 gives path?w=48&h=48. The user-circle icon is used both while loading and on
 * failure. The image is center-cropped, then rounded with the radius DpConverter.dpToPx returns
 * for 16.
 */
@BindingAdapter("imageUrlProfile")
fun imageUrlProfile(view: ImageView, imageUrl: PeopleLikeGalleryModel?) {
    val context = view.context
    val drawable = ContextCompat.getDrawable(context, R.drawable.ic_tabler_user_circle)
    val imageSize = context.resources.getDimension(R.dimen._48sdp_x)
    val width = imageSize.pxToDp()
    val finalUrl = "${imageUrl?.imagePath}?w=$width&h=$width"
    val placeholder = RequestOptions().centerCrop() as RequestOptions
    val imageCornerRadius = DpConverter.dpToPx(context, 16f)
    Glide.with(context)
            .load(finalUrl)
            .placeholder(drawable)
            .error(drawable)
            .apply(placeholder.transform(RoundedCorners(imageCornerRadius)))
            .into(view)
}

/**
 * Glide treats the Int as a resource ID; null leaves the view unchanged.
 */
@BindingAdapter("appSrc")
fun appSrc(view: ImageView, imageUrl: Int?) {
    imageUrl?.let {
         Glide.with(view.context)
            .load(it)
            .into(view)
    }
}

/**
 * Like imageUrlProfile, except the URL first passes through ensureHttps. Width and height come
 * from the same dimension, so the two query values are always equal.
 */
@BindingAdapter("pagingImageUrlProfile")
fun pagingImageUrlProfile(view: ImageView, imageUrl: UserMapping?) {
    val context = view.context
    val profile_image = imageUrl?.url?.ensureHttps()
    val imageSize = context.resources.getDimension(R.dimen._48sdp_x)
    val width = imageSize.pxToDp()
    val height = imageSize.pxToDp()
    val img = "$profile_image?w=$width&h=$height"
    val imageCornerRadius = DpConverter.dpToPx(context, 16f)
    Glide.with(context)
        .load(img)
        .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_tabler_user_circle))
        .error(ContextCompat.getDrawable(context, R.drawable.ic_tabler_user_circle))
        .apply(RequestOptions().centerCrop().transform(RoundedCorners(imageCornerRadius)))
        .into(view)
}

/**
 * Animates toward the end state for true and toward the start state for false, from wherever the
 * layout currently is.
 */
@BindingAdapter("transitionState")
fun transitionState(view: MotionLayout, expand: Boolean) {
    if (expand)  view.transitionToEnd()
    else view.transitionToStart()
}

/**
 * The listener returns false, so the button still gets the event and its own press and click
 * handling. The handler runs on every ACTION_UP, including a release after the finger slid off the
 * button.
 */
@SuppressLint("ClickableViewAccessibility")
@BindingAdapter("onTouchClick")
fun onTouchClick(view: ImageButton, handler: () -> Unit) {
    view.setOnTouchListener { _, event -> dispatchTouchUp(handler, event) }
}

private fun dispatchTouchUp(handler: () -> Unit, event: MotionEvent): Boolean {
    if (event.action == MotionEvent.ACTION_UP) {
        handler()
    }
    return false
}

/**
 * INVISIBLE keeps the layout space, so neighbouring views don't shift.
 */
@BindingAdapter("sayInvisible")
fun sayInvisible(view: View, hidden: Boolean) {
    view.visibility = if (hidden) View.INVISIBLE else View.VISIBLE
}

/**
 * A non-null rating is made visible first. A matched distinction then sets the editorial icon, and
 * any other value hides the view again. A null distinction is passed as an empty string, and a
 * null rating leaves the view as it was.
 */
@BindingAdapter("applyCuisineImageToEditorial")
fun applyCuisineImageToEditorial(view: ImageView, info: EditorialRating?) {
    info?.let {
        view.visibility = View.VISIBLE
        when (toRestaurantType(info.distinction ?: "")) {
            RESTAURANT_TYPE_MICHELIN -> view.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.ic_distinction_editorial))
            RESTAURANT_TYPE_MICHELIN_ONE_STAR -> view.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.ic_one_star_editorial))
            RESTAURANT_TYPE_MICHELIN_TWO_STAR -> view.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.ic_restaurant_two_star))
            RESTAURANT_TYPE_MICHELIN_THREE_STAR -> view.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.ic_restaurant_three_star))
            else -> view.visibility = View.GONE
        }
    }
}

/**
 * Unlike the editorial version, a null model also hides the view. Visibility is set only in
 * branches that also set an icon.
 */
@BindingAdapter("applyCuisineImage")
fun applyCuisineImage(view: ImageView, info: RestaurantModel?) {
    info?.let {
        when (toRestaurantType(it.michelinAward)) {
            RESTAURANT_TYPE_MICHELIN -> {
                view.setImageDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.ic_distinction))
                view.visibility = View.VISIBLE
            }

            RESTAURANT_TYPE_MICHELIN_ONE_STAR -> {
                view.setImageDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.ic_one_star))
                view.visibility = View.VISIBLE
            }

            RESTAURANT_TYPE_MICHELIN_TWO_STAR -> {
                view.setImageDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.ic_restaurant_two_stars))
                view.visibility = View.VISIBLE
            }

            RESTAURANT_TYPE_MICHELIN_THREE_STAR -> {
                view.setImageDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.ic_restaurant_three_stars))
                view.visibility = View.VISIBLE
            }

            else -> view.visibility = View.GONE
        }
    }?: run {
        view.visibility = View.GONE
    }
}

@BindingAdapter("applyCuisineImageGreenStar")
fun applyCuisineImageGreenStar(view: ImageView, info: RestaurantModel?) {
    info?.let {
        if (isSustainableGastronomy(it.greenStar)) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }
}

/**
 * Comparing with true makes a null flag hide the view.
 */
@BindingAdapter("applyCuisineImageGreenStarToEditorial")
fun applyCuisineImageGreenStarToEditorial(view: ImageView, info: EditorialRating?) {
    info?.let {
        if (it.sustainableGastronomy == true) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }
}

/**
 * Only newTable equal to 1 shows the view; null, 0 or any other value hides it. A null model
 * changes nothing.
 */
@BindingAdapter("hiddenShowForNewTable")
fun hiddenShowForNewTable(view: TextView, info: RestaurantModel?) {
    info?.let {
        if (it.newTable != 1) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }
}

@BindingAdapter("imageResource")
fun imageResource(imageView: ImageView, resourceId: Int) {
    imageView.setImageResource(resourceId)
}

/**
 * Only a non-empty path gets the _54sdp_x w and h values; an empty one goes to Glide unchanged. A
 * null model leaves the view untouched.
 */
@BindingAdapter("applyRestaurantImage")
fun applyRestaurantImage(view: ImageView, info: RestaurantModel?) {
    info?.let {
        val context = view.context
        val dim = context.resources.getDimension(R.dimen._54sdp_x)
        val width = dim.pxToDp()
        val height = dim.pxToDp()
        val imageUrl = if (info.image.isNotEmpty()) {
            "${info.image}?w=$width&h=$height"
        } else {
            info.image
        }

        val drawable = ContextCompat.getDrawable(context, R.drawable.prelodingicon)
        Glide.with(context)
            .load(imageUrl)
            .placeholder(drawable)
            .into(view)
    }
}

@BindingAdapter("applyBulletAndCuisineText")
fun applyBulletAndCuisineText(textView: TextView, detail: RestaurantModel?) {
    // With a null model, price category and currency arrive as null and the cuisine as an empty
    // string.
    bindPriceLabel(detail?.priceCategory, detail?.currencySymbol, detail?.cuisineType?: "",textView, false)
}

@BindingAdapter("applyPriceText")
fun applyPriceText(textView: TextView, detail: RestaurantModel?) {
    bindRepeatedLabel(detail?.priceCategory, detail?.currencySymbol, textView)
}

/**
 * A tap on the view runs the bound command; a null command clears the click listener.
 */
@BindingAdapter("onCommandClick")
fun onCommandClick(view: View, command: (() -> Unit)?) {
    if (command == null) view.setOnClickListener(null) else view.setOnClickListener { command() }
}

/**
 * The sale card shows only when there is a sale text: hidden is true for an empty one.
 */
@BindingAdapter("setAppButton")
fun setAppButton(view: View, hidden: Boolean) {
    view.visibility = if (hidden) View.GONE else View.VISIBLE
}

/** The view shows only when the condition holds. */
@BindingAdapter("showIf")
fun showIf(view: View, shown: Boolean) {
    view.visibility = if (shown) View.VISIBLE else View.GONE
}

/** The view shows only for a value other than zero. */
@BindingAdapter("showIfNonZero")
fun showIfNonZero(view: View, value: Int) {
    view.visibility = if (value != 0) View.VISIBLE else View.GONE
}

/** The view shows only for a value above zero. */
@BindingAdapter("showIfPositive")
fun showIfPositive(view: View, value: Double) {
    // Zero and negatives hide the view; -2.5 hides it and 0.1 shows it.
    view.visibility = if (value > 0) View.VISIBLE else View.GONE
}

/** The view shows when visible is true, and is gone otherwise. */
@BindingAdapter("setVisible")
fun setVisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}
