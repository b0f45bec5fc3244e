/*
 * Tablet FrameLayout that shows one of several membership layouts, chosen by
 * MembershipStateResolver from four flags. refreshView inflates the matching layout into this view
 * and wires its click and switch listeners. updateState and the plusPricing setter clear the
 * existing children first, then call refreshView again. Header or included-plus clicks go to the
 * registered PrivilegesListener, and either switch stores its state in switchChecked.
 */
package com.telsavel.android.gm21.ui.hotel.booking

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.MembershipState
import app.util.MembershipStateResolver
import com.google.android.material.switchmaterial.SwitchMaterial
import com.telsavel.android.gm21.R
import navigation.PrivilegesListener

class TabletMemberShipInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Read when a click happens, so a listener set after inflation still receives clicks; while it
     * is null, clicks are dropped.
     */
    private var privilegesListener: PrivilegesListener? = null

    /**
     * These defaults drive the first refreshView from init. Assigning a flag on its own does not
     * rebuild the view; only updateState does.
     */
    var hotelPlus: Boolean = true
    var hotelRoomPlusEligible: Boolean = true
    var userPlus: Boolean = false
    var trialAvailable: Boolean = false
    var plusPricing: String = ""
        set(formattedPlusCharges) {
            // Children are cleared before refreshView because inflation appends to this layout;
            // without the clear, the old and new layouts would stack.
            field = formattedPlusCharges

            removeAllViewsInLayout()
            refreshView()
        }

    /**
     * Holds the last toggle of the trial or buy switch and is not reset when the view is rebuilt.
     */
    var switchChecked = false
        private set

    /**
     * Runs after the property initializers, so the first layout uses the default flags, an empty
     * price and no listener.
     */
    init {
        refreshView()
    }

    fun setPrivilegesClickedListener(listener: PrivilegesListener) {
        privilegesListener = listener
    }

    fun refreshView() {
        when (MembershipStateResolver.resolveState(hotelPlus, hotelRoomPlusEligible, userPlus, trialAvailable)) {
            MembershipState.PLUS_PRIVILEGES_AVAILABLE ->
                View.inflate(context, R.layout.layout_privileges_available_tablet, this).apply {
                    findViewById<ConstraintLayout>(R.id.layoutHeader).setOnClickListener {
                        privilegesListener?.onPrivilegesClicked()
                    }
                }

            MembershipState.PLUS_PRIVILEGES_UNAVAILABLE ->
                View.inflate(context, R.layout.layout_plus_member_tablet, this)

            MembershipState.RATE_PLUS_PRIVILEGES_UNAVAILABLE ->
                View.inflate(context, R.layout.layout_plus_member_tablet, this).apply {
                    findViewById<TextView>(R.id.titlePlusMember).text =
                        context.resources.getString(R.string.text_plus_member)
                }

            MembershipState.NO_VIEW ->
                View.inflate(context, R.layout.layout_plus_member_tablet, this).apply {
                    // Headers are not visible with no plan
                    findViewById<LinearLayout>(R.id.layoutHeader).visibility = View.GONE
                }

            MembershipState.PLUS_TRIAL_MEMBERSHIP ->
                View.inflate(context, R.layout.layout_plus_free_trial_tablet, this).apply {
                    findViewById<LinearLayout>(R.id.layoutPlusIncluded).setOnClickListener {
                        privilegesListener?.onPrivilegesClicked()
                    }
                    findViewById<SwitchMaterial>(R.id.switchPlusTrial).setOnCheckedChangeListener { _, isChecked ->
                        switchChecked = isChecked
                    }
                }

            MembershipState.PLUS_MEMBERSHIP_BUY ->
                View.inflate(context, R.layout.layout_free_trial_not_available_tablet, this).apply {
                    findViewById<LinearLayout>(R.id.layoutPlusIncluded).setOnClickListener {
                        privilegesListener?.onPrivilegesClicked()
                    }
                    // For example, with plusPricing "$9" the format placeholder in text_buy_plus
                    // receives "$9"; if no price has been set, an empty string is inserted.
                    findViewById<TextView>(R.id.descriptionBuyPlus).text =
                        context.resources.getString(R.string.text_buy_plus).format(plusPricing)
                    findViewById<SwitchMaterial>(R.id.switchBuyPlus).setOnCheckedChangeListener { _, isChecked ->
                        switchChecked = isChecked
                    }
                }

            else ->
                Unit
        }
    }

    /**
     * Sets all four flags together and rebuilds once, rather than once for each flag.
     */
    fun updateState(hotelPlus: Boolean, hotelRoomPlusEligible: Boolean, userPlus: Boolean, trialAvailable: Boolean) {
        this.hotelPlus = hotelPlus
        this.hotelRoomPlusEligible = hotelRoomPlusEligible
        this.userPlus = userPlus
        this.trialAvailable = trialAvailable

        // Remove all views before adding new state:
        removeAllViewsInLayout()
        refreshView()
    }

}
