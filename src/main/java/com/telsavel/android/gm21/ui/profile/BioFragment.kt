/*
 * Lets the user edit a profile bio passed in under BUNDLE_YOUR_INFO_BIO and hands it back as a
 * fragment result under RESULTS_KEY. onViewCreated runs initViews, which fills the field, shows a
 * live character count, focuses the field and opens the keyboard. Save reports the edited text.
 * The back button and system back both go through finishWithResult, which reports the text that
 * was originally passed in. Each exit hides the keyboard, sets the result and then navigates up.
 */
package com.telsavel.android.gm21.ui.profile

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.Scroller

import androidx.activity.OnBackPressedCallback

import androidx.fragment.app.setFragmentResult

import com.telsavel.android.gm21.R

import fragment.BaseFragment

import kotlinx.android.synthetic.main.fragment_bio.*

import androidx.core.os.bundleOf

import dagger.hilt.android.AndroidEntryPoint

import utils.hideKeyboardFromFragment
import utils.navigateUp
import utils.showKeyboard

@AndroidEntryPoint
class BioFragment : BaseFragment() {

    /**
     * Set once from the arguments and never updated while typing; finishWithResult sends this
     * value.
     */
    var bioText: String = ""

    @c.a_2("ClickableViewAccessibility")
    override fun initViews() {

        registerBackCallback()

        backButton.setOnClickListener {
            finishWithResult()
        }
        saveButton.setOnClickListener {
            requireContext().hideKeyboardFromFragment(bioEditText)
            // This local shadows the field, so saving sends the current text without changing
            // bioText.
            val bioText = bioEditText?.text.toString()
            setFragmentResult(
                RESULTS_KEY,
                bundleOf(
                    BIO_SENT_ARGUMENT to true,
                    BIO_TEXT_ARGUMENT to bioText,
                )
            )
            navigateUp()
        }
        bioEditText?.let {
            addTextChangedCallback(it) {
                updateCharCount()
            }
        }

        bioEditText?.setScroller(Scroller(requireContext()))
        bioEditText?.isVerticalScrollBarEnabled = true
        // While the field has focus, the parent is told not to intercept touches, so drags scroll
        // the text rather than the container. Returning false keeps the normal EditText handling.
        bioEditText?.setOnTouchListener { v, event ->

            if (bioEditText.hasFocus()) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_SCROLL -> {
                        // A scroll event gives interception back to the parent and is consumed
                        // here.
                        v.parent.requestDisallowInterceptTouchEvent(false)
                        return@setOnTouchListener true
                    }
                }
            }
            false
        }
        bioText = this.arguments?.getString("BUNDLE_YOUR_INFO_BIO", "") ?: ""
        bioEditText?.setText(bioText)
        // Puts the cursor at the end of the loaded text.
        bioEditText?.setSelection(bioText.length)
        updateCharCount()
        bioEditText?.requestFocus()
        requireContext().showKeyboard()
    }

    @c.a_2("SetTextI18n")
    private fun updateCharCount() {
        val len = bioEditText?.text.toString().length
        // Shows the typed length over a fixed 180; for example, 42 characters gives "42/180".
        bioCharCount?.text = "$len/180"
    }

    override fun initObservers() {
        // do nothing
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bio
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
    }

    private fun addTextChangedCallback(editText: EditText, callback: (String) -> Unit) {
        editText.addTextChangedListener(TextChangeWatcher(callback))
    }

    private fun registerBackCallback() {
        try {
            val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finishWithResult()
                }
            }
            // The callback is tied to the view lifecycle, so it is removed when the view is
            // destroyed; a failure to register is ignored.
            requireActivity().onBackPressedDispatcher.addCallback(this.viewLifecycleOwner, backPressedCallback)
        } catch (e: Exception) {
            // do nothing
        }
    }

    private fun finishWithResult() {
        requireContext().hideKeyboardFromFragment(bioEditText)
        setFragmentResult(
            RESULTS_KEY,
            bundleOf(
                BIO_SENT_ARGUMENT to true,
                BIO_TEXT_ARGUMENT to bioText,
            )
        )
        navigateUp()
    }

    companion object {
        const val RESULTS_KEY = "BioFragment.RESULTS"
        const val BIO_TEXT_ARGUMENT = "ARGUMENT_BIO_TEXT"
        const val BIO_SENT_ARGUMENT = "ARGUMENT_BIO_SENT"
    }
}
