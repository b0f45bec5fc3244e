/*
 * Builds and immediately shows a modal time-selection dialog whenever an instance is constructed,
 * because the init block creates and shows it. Callers pass the hour, minute and two callbacks
 * directly, or fill a Builder through the Fragment.show extension, which runs the configuration
 * block and then calls create(). Confirm reports the picker's time to onTimeSelected, "don't know"
 * calls onDontKnowSelected, and cancel calls neither, and each of the three then dismisses the
 * dialog.
 */
package com.telsavel.android.gm21.ui.hotel.booking.request_and_arrival

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.telsavel.android.gm21.R

class TimePickerDialog(
    context: Context,
    hour: Int,
    minute: Int,
    private val onTimeSelected: (Int, Int) -> Unit,
    private val onDontKnowSelected: () -> Unit,
) {

    /**
     * Reads both lateinit callbacks from the builder, so they must be assigned first or Kotlin
     * throws UninitializedPropertyAccessException here.
     */
    constructor(context: Context, builder: Builder) : this(
        context = context,
        hour = builder.hour,
        minute = builder.minute,
        onTimeSelected = builder.onTimeSelected,
        onDontKnowSelected = builder.onDontKnowSelected,
    )

    init {
        val alertDialogBuilder = AlertDialog.Builder(context)
        val layoutInflater = LayoutInflater.from(context)
        // Declared before it exists so the click listeners can capture it. They read it through
        // lambdas only at click time, after it has been assigned below.
        lateinit var alertDialog: AlertDialog

        val view = layoutInflater.inflate(R.layout.dialog_select_booking_time, null)
        alertDialogBuilder.setView(view)
        // The back button and outside taps do not close the dialog. Only the three buttons dismiss
        // it.
        alertDialogBuilder.setCancelable(false)

        val timePicker = view.findViewById<TimePicker>(R.id.tp_select_time)
        // The picker shows a 12-hour clock with AM/PM, but its hour values stay in the 0–23 range.
        timePicker.setIs24HourView(false)
        // The hour and minute properties exist from API 23. Older devices use the deprecated
        // currentHour and currentMinute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            timePicker.hour = hour
            timePicker.minute = minute
        } else {
            @Suppress("DEPRECATION")
            timePicker.currentHour = hour

            @Suppress("DEPRECATION")
            timePicker.currentMinute = minute
        }

        view.findViewById<TextView>(R.id.btn_select_time_dont_know).setOnClickListener { onDontKnowClick({ alertDialog }, it) }
        view.findViewById<ImageButton>(R.id.btn_select_time_cancel).setOnClickListener { onCancelClick({ alertDialog }, it) }
        view.findViewById<TextView>(R.id.btn_select_time_confirm).setOnClickListener { onConfirmClick(timePicker, { alertDialog }, it) }

        alertDialog = alertDialogBuilder.create()

        alertDialog.show()

        // Size the dialog to the modal width and give it a transparent background
        val lp = WindowManager.LayoutParams()
        // Copying the current attributes first keeps everything except the width and height set
        // below.
        lp.copyFrom(alertDialog.window?.attributes)
        lp.width = context.resources.getDimensionPixelSize(R.dimen.modal_width)
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A transparent window background leaves only the inflated layout visible.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.window?.attributes = lp

        view.invalidate()
    }

    private fun onDontKnowClick(dialog: () -> AlertDialog?, view: View) {
        onDontKnowSelected()
        dialog()?.dismiss()
    }

    private fun onCancelClick(dialog: () -> AlertDialog?, view: View) {
        dialog()?.dismiss()
    }

    /**
     * Reads the picker at confirm time as a 24-hour value, so 2:30 PM is reported as (14, 30).
     */
    private fun onConfirmClick(timePicker: TimePicker, dialog: () -> AlertDialog?, view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            onTimeSelected(timePicker.hour, timePicker.minute)
        } else {
            @Suppress("DEPRECATION")
            onTimeSelected(timePicker.currentHour, timePicker.currentMinute)
        }
        // Dismisses after the callback, so the callback runs while the dialog is still showing.
        dialog()?.dismiss()
    }

    class Builder(private val context: Context) {
        /**
         * With no value set, the builder defaults to 00:00.
         */
        var hour: Int = 0
        var minute: Int = 0
        lateinit var onTimeSelected: (Int, Int) -> Unit
        lateinit var onDontKnowSelected: () -> Unit

        fun create() = TimePickerDialog(context, this)
    }

    companion object {

        /**
         * create() constructs the dialog, and that alone shows it. requireContext() throws
         * IllegalStateException if the fragment is not attached.
         */
        fun Fragment.show(block: Builder.() -> Unit): TimePickerDialog {
            val b = Builder(requireContext())
            block(b)
            return b.create()
        }
    }
}
