/*
 * Shows a modal dialog with adult and child counters that start from the given values, keeps the
 * running totals in two fields, and on confirm dismisses itself and passes both totals to the
 * callback. The init block inflates the layout and wires each button to a handler. Each handler
 * changes one total, then refreshes its text, its limit buttons and the error layout. The init
 * block then creates, shows and sizes the dialog. Builder and the Fragment.show extension let
 * callers construct it from a configuring lambda.
 */
package app.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.telsavel.android.gm21.R

// Dialog that lets the user select the number of travellers
class TravelerCountDialog(
    context: Context,
    adultCount: Int,
    childrenCount: Int,
    private val onTravelerSelected: (Int, Int) -> Unit
) {

    /**
     * Running totals edited by the four counter handlers; they are passed on only when the user
     * confirms.
     */
    private var adultTotal: Int = adultCount
    private var childrenTotal: Int = childrenCount

    /**
     * Secondary constructor used by Builder.create; reading builder.onTravelerSelected throws
     * UninitializedPropertyAccessException if the builder block never assigned it, since it is
     * lateinit.
     */
    constructor(context: Context, builder: Builder) : this(
        context,
        builder.adultCount,
        builder.childrenCount,
        builder.onTravelerSelected
    )

    init {
        val builder = AlertDialog.Builder(context)

        // Null until builder.create() below. The click lambdas read this variable when clicked,
        // not when registered, and the dialog is shown only after assignment, so they receive the
        // real dialog.
        var alertDialog: AlertDialog? = null
        // Create the parent view
        val myView = LayoutInflater.from(context).inflate(R.layout.dialog_traveler_count, null)
        builder.setView(myView)
        // Back presses and outside taps do not dismiss; only the choice and cancel buttons close
        // the dialog.
        builder.setCancelable(false)

        val minusButtonAdults: ImageView = myView.findViewById(R.id.minus_button_adults)
        val countTextAdults: TextView = myView.findViewById(R.id.count_text_adults)
        val plusButtonAdults: ImageView = myView.findViewById(R.id.plus_button_adults)
        val minusButtonChildren: ImageView = myView.findViewById(R.id.minus_button_children)
        val countTextChildren: TextView = myView.findViewById(R.id.count_text_children)
        val plusButtonChildren: ImageView = myView.findViewById(R.id.plus_button_children)

        val errorLayout: RelativeLayout = myView.findViewById(R.id.null_traveler_count)
        // Hidden first, then set from the starting counts by updateLayoutVisibility below.
        errorLayout.visibility = View.GONE

        val choiceLayout: Button = myView.findViewById(R.id.choice_layout)
        val cancelButton: Button = myView.findViewById(R.id.cancel_button)

        choiceLayout.setOnClickListener { onDialogConfirm(alertDialog) }
        cancelButton.setOnClickListener { onDialogCancel(alertDialog) }

        minusButtonAdults.setOnClickListener {
            decrementAdultCount(
                countTextAdults,
                minusButtonAdults,
                plusButtonAdults,
                errorLayout
            )
        }
        plusButtonAdults.setOnClickListener {
            incrementAdultCount(
                countTextAdults,
                minusButtonAdults,
                plusButtonAdults,
                errorLayout
            )
        }

        minusButtonChildren.setOnClickListener {
            decrementChildrenCount(
                countTextChildren,
                minusButtonChildren,
                plusButtonChildren,
                errorLayout
            )
        }
        plusButtonChildren.setOnClickListener {
            incrementChildrenCount(
                countTextChildren,
                minusButtonChildren,
                plusButtonChildren,
                errorLayout
            )
        }

        countTextAdults.text = adultTotal.toString()
        countTextChildren.text = childrenTotal.toString()

        // Each minus or plus button is disabled exactly at its limit: adults 1 to 9, children 0 to
        // 5. A start of 1 adult and 5 children leaves only adult plus and children minus usable.
        // Because only the exact limit disables a button, the totals stay inside these ranges only
        // when they start inside them.
        minusButtonAdults.isEnabled = adultTotal != 1
        plusButtonAdults.isEnabled = adultTotal != 9
        minusButtonChildren.isEnabled = childrenTotal != 0
        plusButtonChildren.isEnabled = childrenTotal != 5

        updateLayoutVisibility(errorLayout, adultTotal, childrenTotal)

        alertDialog = builder.create()
        alertDialog.show()

        // Window attributes are copied and changed after show(), once the dialog window exists;
        // the width comes from the width_95 dimension and the height wraps the content.
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(alertDialog.window?.attributes)

        var dialogWidth = context.resources.getDimensionPixelSize(R.dimen.width_95)
        lp.width = dialogWidth

        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        // A transparent window background leaves only the inflated layout's own drawing visible.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.window?.attributes = lp

        myView.invalidate()

    }

    /**
     * Dismisses first, then reports the current totals. Cancel dismisses without calling back, so
     * the caller's values are untouched.
     */
    private fun onDialogConfirm(alertDialog: AlertDialog?) {
        alertDialog?.dismiss()
        onTravelerSelected(adultTotal, childrenTotal)
    }

    private fun onDialogCancel(alertDialog: AlertDialog?) {
        alertDialog?.dismiss()
    }

    private fun decrementAdultCount(
        countTextAdults: TextView,
        minusButtonAdults: ImageView,
        plusButtonAdults: ImageView,
        errorLayout: RelativeLayout
    ) {
        // For example, going from 2 adults to 1 disables minus and enables plus.
        adultTotal--
        countTextAdults.text = adultTotal.toString()
        minusButtonAdults.isEnabled = adultTotal != 1
        plusButtonAdults.isEnabled = adultTotal != 9
        updateLayoutVisibility(errorLayout, adultTotal, childrenTotal)
    }

    private fun incrementAdultCount(
        countTextAdults: TextView,
        minusButtonAdults: ImageView,
        plusButtonAdults: ImageView,
        errorLayout: RelativeLayout
    ) {
        adultTotal++
        countTextAdults.text = adultTotal.toString()
        minusButtonAdults.isEnabled = adultTotal != 1
        plusButtonAdults.isEnabled = adultTotal != 9
        updateLayoutVisibility(errorLayout, adultTotal, childrenTotal)
    }

    private fun decrementChildrenCount(
        countTextChildren: TextView,
        minusButtonChildren: ImageView,
        plusButtonChildren: ImageView,
        errorLayout: RelativeLayout
    ) {
        // For example, going from 1 child to 0 disables children minus and leaves plus enabled.
        childrenTotal--
        countTextChildren.text = childrenTotal.toString()
        minusButtonChildren.isEnabled = childrenTotal != 0
        plusButtonChildren.isEnabled = childrenTotal != 5
        updateLayoutVisibility(errorLayout, adultTotal, childrenTotal)
    }

    private fun incrementChildrenCount(
        countTextChildren: TextView,
        minusButtonChildren: ImageView,
        plusButtonChildren: ImageView,
        errorLayout: RelativeLayout
    ) {
        childrenTotal++
        countTextChildren.text = childrenTotal.toString()
        minusButtonChildren.isEnabled = childrenTotal != 0
        plusButtonChildren.isEnabled = childrenTotal != 5
        updateLayoutVisibility(errorLayout, adultTotal, childrenTotal)
    }

    /**
     * Shows the given view when isValidPartySize accepts the counts and hides it otherwise; every
     * counter change calls it with both current totals.
     */
    fun updateLayoutVisibility(view: View, adult: Int, children: Int) {
        view.visibility = if (isValidPartySize(adult, children)) View.VISIBLE else View.GONE
    }

    // Builder Class
    class Builder(val context: Context) {
        /**
         * These defaults of 0 apply when the block does not set the counts.
         */
        var adultCount: Int = 0
        var childrenCount: Int = 0
        lateinit var onTravelerSelected: (Int, Int) -> Unit

        fun create(): TravelerCountDialog = TravelerCountDialog(context, this)
    }

    companion object {
        /**
         * Builds the dialog from a Builder configured by the block. The dialog shows itself during
         * construction in init, so no further call is needed. requireContext throws
         * IllegalStateException when the fragment is not attached.
         */
        inline fun Fragment.show(
            block: Builder.() -> Unit
        ): TravelerCountDialog {
            val context: Context = requireContext()
            return Builder(context).apply(block).create()
        }
    }
}
