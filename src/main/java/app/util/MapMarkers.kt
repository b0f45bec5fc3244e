/*
 * Renders map marker icons as BitmapDescriptor values through BitmapMarkerBuilder, and holds small
 * map helpers. The marker functions follow one of two paths: createRestaurantMarker hands the
 * builder a drawable, while the others inflate a marker layout and set its views by selection
 * state and type. Those others then give the builder that view, a transparent background and no
 * drawable before calling build. No state is shared beyond the builder created inside each call.
 * The remaining functions pick the nearest restaurants, derive a zoom level from a distance and
 * launch Google Maps directions.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.restaurant.RestaurantModel
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import logging.Logger
import com.telsavel.android.gm21.R
import markers.BitmapMarkerBuilder

/**
 * The drawable is chosen by type and selection, and any type other than MICHELIN or MICHELIN_STAR,
 * including RESTAURANT_TYPE_NON, uses the third pair. Any Exception or other Throwable during
 * building is logged and the function returns null, so callers must handle a missing icon.
 */
fun createRestaurantMarker(type: RestaurantType, context: Context, isSelected: Boolean): BitmapDescriptor? {
  var marker: BitmapDescriptor? = null
  try {
    val bitmapMarkerBuilder = BitmapMarkerBuilder(context)
    if (type == RestaurantType.RESTAURANT_TYPE_MICHELIN) {
      if (isSelected) {
        bitmapMarkerBuilder.setDrawable(ContextCompat.getDrawable(context, R.drawable.blu_ic_toggle_on))
      } else {
        bitmapMarkerBuilder.setDrawable(ContextCompat.getDrawable(context, R.drawable.blu_ic_toggle_off))
      }
    } else if (type == RestaurantType.RESTAURANT_TYPE_MICHELIN_STAR) {
      if (isSelected) {
        bitmapMarkerBuilder.setDrawable(ContextCompat.getDrawable(context, R.drawable.canvas_ic_close))
      } else {
        bitmapMarkerBuilder.setDrawable(ContextCompat.getDrawable(context, R.drawable.canvas_ic_redeem))
      }
    } else {
      if (isSelected) {
        bitmapMarkerBuilder.setDrawable(ContextCompat.getDrawable(context, R.drawable.clbi_ic_close_xs))
      } else {
        bitmapMarkerBuilder.setDrawable(ContextCompat.getDrawable(context, R.drawable.clbi_ic_incoming))
      }
    }
    val finalBitmap = bitmapMarkerBuilder
        .build()

    if (isSelected) {
      Logger.debug("Selected marker size = %d x %d", finalBitmap.width, finalBitmap.height)
    } else {
      Logger.debug("UnSelected marker size = %d x %d", finalBitmap.width, finalBitmap.height)
    }
    marker = BitmapDescriptorFactory.fromBitmap(finalBitmap)
  } catch (exception: Exception) {
    exception.logException()
  } catch (throwable: Throwable) {
    throwable.logException()
  }

  return marker
}

/**
 * Inflated with no parent, hence the lint suppression. Only VISA markers show the price, and the
 * premium image appears only when both VISA and premium are set. Non-VISA markers get the same
 * text color and background whether selected or not.
 */
@SuppressLint("InflateParams")
fun createPriceMarker(context: Context, price: String, isSelected: Boolean, isVISA: Boolean, isPremium: Boolean): BitmapDescriptor {

  val bitmapMarkerBuilder = BitmapMarkerBuilder(context)
  val layoutInflater = LayoutInflater.from(context)
  val markerView = layoutInflater.inflate(R.layout.vw_map_marker, null)
  val pricePoint = markerView.findViewById<RelativeLayout>(R.id.vmm_linear_price_point)
  val textView = markerView.findViewById<TextView>(R.id.vmm_text_price)
  val imgView = markerView.findViewById<ImageView>(R.id.vmm_image_price)
  var finalTextSize = 0f
  var textPrice = price
  if (pricePoint != null) {
    pricePoint.visibility = View.VISIBLE
  }
  if (textView != null) {
    textView.visibility = View.VISIBLE
  }
  textView.text = ""
  if (isVISA) {
    finalTextSize = context.resources.getDimension(R.dimen.mcv_text_expiry_date)
    // For example, "123.45" becomes "123." after replaceAfter and "123" after substringBefore;
    // text without a dot is left as is.
    if (textPrice.contains(".")) {
      // keep only the integer part of the price
      textPrice = textPrice.replaceAfter(".", "", textPrice).substringBefore(".", textPrice)
    }
  } else {
    finalTextSize = context.resources.getDimension(R.dimen.ale_detail_card_subtitle)
    // Non-VISA markers ignore the price and show a fixed string resource instead.
    textPrice = context.getString(R.string.skbt_recovered_card_login_attachment)
  }
  // getDimension returns pixels, so the size is applied as COMPLEX_UNIT_PX to avoid scaling it a
  // second time.
  textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, finalTextSize)
  if (isSelected) {
    textView.text = textPrice
    if (isVISA) {
      textView.setTextColor(ContextCompat.getColor(context, R.color.fiv_complete_button))
      if (isPremium) {
        val idrawPremium = ContextCompat.getDrawable(context, R.drawable.mgs_ic_featured_selected)
        imgView?.setImageDrawable(idrawPremium)
        imgView?.visibility = View.VISIBLE
      } else {
        imgView?.visibility = View.GONE
      }
      pricePoint?.let { it.background = ContextCompat.getDrawable(context, R.drawable.mlli_ic_visa_selected) }
    } else {
      textView.setTextColor(ContextCompat.getColor(context, R.color.global_badge_vpn))
      imgView.visibility = View.GONE
      pricePoint?.let { it.background = ContextCompat.getDrawable(context, R.drawable.mlkwe_ic_replace_selected) }
    }
  } else {
    textView.text = textPrice
    if (isVISA) {
      textView.setTextColor(ContextCompat.getColor(context, R.color.fcpa_secondary_avatar))
      if (isPremium) {
        val idrawPremium = ContextCompat.getDrawable(context, R.drawable.mgs_ic_featured_selected_disabled)
        imgView?.setImageDrawable(idrawPremium)
        imgView?.visibility = View.VISIBLE
      } else {
        imgView?.visibility = View.GONE
      }
      pricePoint?.let { it.background = ContextCompat.getDrawable(context, R.drawable.mlkwe_ic_replace) }
    } else {
      textView.setTextColor(ContextCompat.getColor(context, R.color.global_badge_vpn))
      imgView.visibility = View.GONE
      pricePoint?.let { it.background = ContextCompat.getDrawable(context, R.drawable.mlkwe_ic_replace_selected) }
    }
  }

  bitmapMarkerBuilder.view = markerView
  bitmapMarkerBuilder.backgroundColor = ContextCompat.getColor(context, android.R.color.transparent)
  bitmapMarkerBuilder.drawable = null
  val finalBitmap = bitmapMarkerBuilder
      .build()

  return BitmapDescriptorFactory.fromBitmap(finalBitmap)
}

/**
 * Uses the same layout as createIconMarker and createTypeMarker. The text is hidden, the image
 * background is removed, and only the image changes with selection.
 */
@SuppressLint("InflateParams")
fun createPinMarker(context: Context, isSelected: Boolean): BitmapDescriptor {

  val bitmapMarkerBuilder = BitmapMarkerBuilder(context)
  val layoutInflater = LayoutInflater.from(context)
  val markerView = layoutInflater.inflate(R.layout.vw_main_map_marker, null)
  val imgView = markerView.findViewById<ImageView>(R.id.vmmm_image_marker)
  val txtVw = markerView.findViewById<TextView>(R.id.vmmm_txt)

  txtVw.visibility = View.GONE
  imgView?.background = null

  if (isSelected) {
    imgView?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.mat_ic_sign_in))
  } else {
    imgView?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.mat_ic_play))
  }

  bitmapMarkerBuilder.view = markerView
  bitmapMarkerBuilder.backgroundColor = ContextCompat.getColor(context, android.R.color.transparent)
  bitmapMarkerBuilder.drawable = null
  val finalBitmap = bitmapMarkerBuilder
      .build()
  return BitmapDescriptorFactory.fromBitmap(finalBitmap)
}

/**
 * Identical to createPinMarker except for the two drawables used for the selected and unselected
 * states.
 */
@SuppressLint("InflateParams")
fun createIconMarker(context: Context, isSelected: Boolean): BitmapDescriptor {

  val bitmapMarkerBuilder = BitmapMarkerBuilder(context)
  val layoutInflater = LayoutInflater.from(context)
  val markerView = layoutInflater.inflate(R.layout.vw_main_map_marker, null)
  val imgView = markerView.findViewById<ImageView>(R.id.vmmm_image_marker)
  val txtVw = markerView.findViewById<TextView>(R.id.vmmm_txt)

  txtVw.visibility = View.GONE
  imgView?.background = null

  if (isSelected) {
    imgView?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_bycm_selected))
  } else {
    imgView?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_bycm))
  }

  bitmapMarkerBuilder.view = markerView
  bitmapMarkerBuilder.backgroundColor = ContextCompat.getColor(context, android.R.color.transparent)
  bitmapMarkerBuilder.drawable = null
  val finalBitmap = bitmapMarkerBuilder
      .build()
  return BitmapDescriptorFactory.fromBitmap(finalBitmap)
}

/**
 * Unlike createRestaurantMarker, RESTAURANT_TYPE_NON has its own branch here, and any other type
 * leaves the image empty. The text is cleared rather than hidden, and selection also switches the
 * image's bottom padding between two dimensions.
 */
@SuppressLint("InflateParams")
fun createTypeMarker(context: Context, type: RestaurantType, isSelected: Boolean): BitmapDescriptor {

  val bitmapMarkerBuilder = BitmapMarkerBuilder(context)
  val layoutInflater = LayoutInflater.from(context)
  val markerView = layoutInflater.inflate(R.layout.vw_main_map_marker, null)
  val imgView = markerView.findViewById<ImageView>(R.id.vmmm_image_marker)
  val txtVw = markerView.findViewById<TextView>(R.id.vmmm_txt)

  if (isSelected) {
    imgView?.background = null
    txtVw?.text = ""
    imgView.setPadding(0, 0, 0, context.resources.getDimensionPixelSize(R.dimen.massb_ic_choose_account))
  } else {
    imgView?.background = null
    txtVw?.text = ""
    imgView.setPadding(0, 0, 0, context.resources.getDimensionPixelSize(R.dimen.mdi_filter))
  }


  if (type == RestaurantType.RESTAURANT_TYPE_MICHELIN) {
    if (isSelected) {
      imgView?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.blu_ic_toggle_on))
    } else {
      imgView?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.blu_ic_toggle_off))
    }
  } else if (type == RestaurantType.RESTAURANT_TYPE_MICHELIN_STAR) {
    if (isSelected) {
      imgView?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.canvas_ic_close))
    } else {
      imgView?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.canvas_ic_redeem))
    }
  } else if (type == RestaurantType.RESTAURANT_TYPE_NON) {
    if (isSelected) {
      imgView?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.clbi_ic_close_xs))
    } else {
      imgView?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.clbi_ic_incoming))
    }
  } else {
    imgView?.setImageDrawable(null)
  }

  bitmapMarkerBuilder.view = markerView
  bitmapMarkerBuilder.backgroundColor = ContextCompat.getColor(context, android.R.color.transparent)
  bitmapMarkerBuilder.drawable = null
  val finalBitmap = bitmapMarkerBuilder
      .build()
  return BitmapDescriptorFactory.fromBitmap(finalBitmap)
}

/**
 * Returns a new list of at most limit entries, nearest first, and leaves the input unchanged.
 * sortedWith is stable, so equal distances keep their input order. Five items with limit 3 give
 * the three entries with the smallest distanceValue. limit must not be negative, since subList
 * then throws.
 */
fun sortAndLimit(list: ArrayList<RestaurantModel>, limit: Int): ArrayList<RestaurantModel> {
  val newList: List<RestaurantModel> = list.sortedWith(compareBy { it.distanceValue })
  val toRemoveList = if (newList.size > limit) {
    ArrayList(newList.subList(0, limit))
  } else {
    ArrayList(newList)
  }
  return toRemoveList
}

/**
 * Drops one zoom level per doubling of distance, anchored at 16 for 500 m, then truncates toward
 * zero. So 1000 m gives 15, 1500 m gives 14.41 and hence 14, and 250 m gives 17. A zero distance
 * makes the log negative infinity, so the result is Int.MAX_VALUE as a float. A negative distance
 * gives NaN, which toInt turns into 0.
 */
fun zoomForDistance(distanceMeters: Double): Float {
  val zoom = 16 - Math.log(distanceMeters / 500) / Math.log(2.0)
  return zoom.toInt().toFloat()
}

/**
 * The origin is left empty and the destination is URL-encoded. setPackage limits the intent to the
 * Google Maps app; when that app is absent, startActivity throws ActivityNotFoundException, which
 * is caught and logged like any other exception.
 */
fun openMapsDirections(context: Fragment, str: String?) {
  try {
    val gmmIntentUri = Uri.parse("https://www.google.com/maps/dir/?api=1&origin=&destination=" + Uri.encode(str))
    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
    mapIntent.setPackage("com.google.android.apps.maps")
    context.startActivity(mapIntent)
  } catch (e: Exception) {
    e.logException()
  }

}
