/*
 * Shows a tooltip popup with a formatted message above an anchor view, with an arrow on its left
 * or right. The constructor inflates the content layout once and keeps its arrows and text view.
 * Each show() call fills the text, sets the PopupWindow options and positions the popup from the
 * anchor's screen rectangle and heightFactor. It then picks the arrow from the resulting x. The
 * popup is closed by dismissIfShowing or by a MSG_DISMISS message sent to handler.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import logging.Logger
import com.telsavel.android.gm21.R

class TooltipPopup(ctx: Context) {

    companion object {
        const val MSG_DISMISS: Int = 100
        const val POSITION_THRESHOLD: Int = 800
        const val DISMISS_DELAY_MS: Int = 2000
    }

    /**
     * Read as a plain float, not scaled to pixels; it multiplies the anchor height to lift the
     * popup above the anchor.
     */
    private val heightFactor =  ResourcesCompat.getFloat(
        ctx.resources,
        R.dimen._57sdp_x)


    /**
     * The no-argument Handler uses the Looper of the thread that constructs this object, so
     * construction needs a Looper thread. Only MSG_DISMISS is acted on.
     */
    @SuppressLint("HandlerLeak")
    var handler: Handler = object : Handler() {

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_DISMISS -> {
                    if (popupWindow!!.isShowing) {
                        popupWindow?.dismiss()
                    }
                }
            }
        }
    }


    private var popupWindow: PopupWindow? = null
    val contentView: View

    fun dismissIfShowing() {
        if (popupWindow!!.isShowing) {
            popupWindow?.dismiss()
        }
    }

    val leftArrow: ImageView
    val rightArrow: ImageView
    val messageText: TextView

    init {
        popupWindow = PopupWindow(ctx)

        val layoutInflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Layout
        contentView = layoutInflater.inflate(R.layout.share_tiptool, null)

        leftArrow = contentView.findViewById(R.id.leftArrow)
        rightArrow = contentView.findViewById(R.id.rightArrow)
        messageText = contentView.findViewById(R.id.messageText)
    }

    fun isShowing(): Boolean {
        return popupWindow?.isShowing ?: false
    }

    fun show(anchor: View, firstPosition: Int) {
        // These options are reset on every call. Being outside-touchable with a background
        // drawable lets a tap outside the popup close it.
        popupWindow!!.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow?.isOutsideTouchable = true
        popupWindow?.isTouchable = true
        popupWindow?.isFocusable = true
        popupWindow?.setBackgroundDrawable(
            BitmapDrawable()
        )
// Assign Text
        val message: String? =
            String.format(
                anchor.context.getString(R.string.recommended),
                firstPosition
            )
        messageText.text = message

// Set content view
        popupWindow?.contentView = contentView

// Let's present tooltip
        val screenPos = IntArray(2)// Declare a array to store location of view
        anchor.getLocationOnScreen(screenPos) // get location of view
        val anchorRect = Rect(
            screenPos[0],
            screenPos[1],
            screenPos[0] + anchor.width,
            screenPos[1] + anchor.height)// Create a rect from location and size of view

// Measure content view, it will help to center of tooltip to anchor view
        contentView.measure(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

// Position above anchor view
        val position_x = anchorRect.centerX() - contentView.measuredWidth / 3
        // With an anchor top of 1000, a height of 100 and a factor of 1.5, y is 1000 - 150 = 850.
        // For x, an anchor center of 500 and a measured width of 300 give 500 - 300/3 = 400.
        val position_y = anchorRect.top - (anchorRect.height()*heightFactor).toInt()

        popupWindow?.showAtLocation(
            anchor,
            Gravity.NO_GRAVITY,
            position_x,
            position_y
        ) // position correctly

        Logger.debug("TAG+factor::$heightFactor")
        Logger.debug("TAG+anchorleft::${anchor.width}")
        Logger.debug("TAG+screen_pos[0]::${screenPos[0]}")
        Logger.debug("TAG+position_x , position_y::$position_x , $position_y")



// Point the arrow according to the horizontal position
        if (position_x > POSITION_THRESHOLD) {

            // An x above POSITION_THRESHOLD shows only the right arrow, so the example x of 400
            // gets the left one.
            rightArrow.visibility = View.VISIBLE
            leftArrow.visibility = View.GONE
        } else {
// Change pointing arrows
            leftArrow.visibility = View.VISIBLE
            rightArrow.visibility = View.GONE
        }
    }
}
