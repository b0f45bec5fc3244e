/*
 * Runs the form that creates, duplicates or edits a restaurant list. onCreate and onViewCreated
 * copy the navigation view model's detailsData into the fields, then initViews fills the form from
 * them. saveList validates the name and asks the list view model to create or update. The
 * observers then carry the work on. A created list with selected restaurant ids triggers
 * addRestaurantsToList, then loadPreferences reloads the user's lists, which are published and
 * returned as a fragment result before closing. An update returns the form values straight away.
 */
package com.telsavel.android.gm21.ui.lists.restaurants

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Scroller
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.restaurant.hilt.HiltCreateRestaurantListFragment
import app.injection.ListNavigationManager
import app.restaurants.lists.AddRestaurantItem
import app.restaurants.lists.RestaurantListModel
import app.result.ResourceStatus
import app.ui.base.viewBinding
import app.util.ErrorCode
import app.util.doNothing
import app.util.hideKeyboard
import app.util.navigateUp
import app.util.showApiErrorDialog as showErrorDialog
import com.google.android.material.textfield.TextInputLayout
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.databinding.FragmentCreateListBinding
import com.telsavel.android.gm21.storage.PreferenceHelper
import com.telsavel.android.gm21.ui.home.RestaurantNavigationViewModel
import com.telsavel.android.gm21.ui.lists.GlobalListsViewModel
import com.telsavel.android.gm21.ui.lists.restaurants.loved.RestaurantListsDetailsFragment
import org.apache.commons.text.StringEscapeUtils

/**
 * Implements OnCheckedChangeListener so the two privacy checkboxes behave as a pair where checking
 * one unchecks the other. All mode fields must be filled by loadSavedListState before initViews
 * reads them.
 */
@AndroidEntryPoint
class CreateRestaurantListFragment : HiltCreateRestaurantListFragment(R.layout.fragment_create_list),
    CompoundButton.OnCheckedChangeListener {

    // region fields
    private var existingNames: ArrayList<String>? = null
    /**
     * Ids of restaurants to put into a newly created list; when null or empty, a successful create
     * simply closes the screen.
     */
    private var restaurantIds: LongArray? = null
    /**
     * Sent to updateRestaurantList through toString() when editing.
     */
    private var listId: String? = null
    private var listName: String? = null
    private var listDescription: String? = null
    /**
     * Duplicate mode wins over edit mode when the title is chosen, so if both flags are set the
     * screen shows the save-as title.
     */
    private var isDuplicate = false
    private var isEdit = false
    /**
     * Filled from isListPublic and applied to checkBoxTwo only in duplicate or edit mode; a plain
     * create always starts with checkBoxTwo checked.
     */
    private var isPrivateDefault = true
    private val binding: FragmentCreateListBinding by viewBinding(FragmentCreateListBinding::bind)
    /**
     * Scoped to this fragment, while the next two view models are shared with the activity and
     * outlive the screen.
     */
    val restaurantListsViewModel: RestaurantListsViewModel by viewModels()
    private val navigationViewModel: RestaurantNavigationViewModel by activityViewModels()
    private val globalListsViewModel: GlobalListsViewModel by activityViewModels()
    // endregion

    // region initView
    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun initViews() {
        // Checks duplicate first, then edit, so isDuplicate=true with isEdit=true gives
        // save_as_title.
        val _title = if (isDuplicate) {
            getString(R.string.save_as_title)
        } else if (isEdit) {
            getString(R.string.edit_list_title)
        } else {
            getString(R.string.create_list_title)
        }
        binding.apply {
            labelOne.text = _title
            bindToolbarScroll(
                _title,
                appbarCreateList,
                toolbarTopCreateListTitle,
                rlToolbar,
                toolbarSearch
            )

            // Tapping titleText runs the save; it is enabled only by the name watcher below.
            titleText.setOnClickListener {
                saveList()
            }
            imageAvatar.setOnClickListener {
                navigateUp()
            }
            // The Scroller and vertical scrollbar let the multi-line field move its own text.
            inputName.setScroller(Scroller(requireContext()))
            inputName.isVerticalScrollBarEnabled = true
            // Lets the description field scroll inside the parent while it has focus
            inputName.setOnTouchListener { v, event ->
                if (inputName.hasFocus()) {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    // Only the masked action is compared. ACTION_SCROLL returns true after handing
                    // interception back to the parent, while every other action returns false so
                    // the field still handles it.
                    when (event.action and MotionEvent.ACTION_MASK) {
                        MotionEvent.ACTION_SCROLL -> {
                            v.parent.requestDisallowInterceptTouchEvent(false)
                            return@setOnTouchListener true
                        }
                    }
                }
                false
            }
            inputEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    doNothing(null)
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // Enables saving only when the trimmed name is longer than two characters,
                    // e.g. " ab " trims to "ab" (length 2) and stays disabled, while "abc" enables
                    // it.
                    binding.titleText.isEnabled =
                        !(text == null || text.toString().trim().length <= 2)
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Once the name holds a non-blank character, this restores the clear-text icon
                    // and removes the error, undoing the warning state saveList sets for an empty
                    // name.
                    if (editable == null || editable.toString().trim().isNotEmpty()) {
                        mTextInputLayout.endIconDrawable = ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_cros_circle
                        )
                        mTextInputLayout.endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
                        binding.mTextInputLayout.error = null
                    }
                }

            })
            inputName.addTextListener {
                updateCharacterCount()
            }
            // The listener is attached before checkBoxTwo is checked, so if that changes its state
            // onCheckedChanged sets checkBoxOne to the opposite value.
            checkBoxTwo.setOnCheckedChangeListener(this@CreateRestaurantListFragment)
            checkBoxTwo.isChecked = true
            checkBoxOne.setOnCheckedChangeListener(this@CreateRestaurantListFragment)
            inputName.setText("")
            listName?.let {
                // Names are stored escaped by saveList, so they are unescaped here; a stored
                // "a\\nb" shows as two lines.
                inputEmail.setText(StringEscapeUtils.unescapeJava(it))
            }
            if (isDuplicate) {
                // A duplicate gets the copy text, a space and the original name, and always starts
                // with an empty description.
                val fileName = getString(R.string.copy_text) + " " + listName
                inputEmail.setText(StringEscapeUtils.unescapeJava(fileName))
                checkBoxTwo.isChecked = isPrivateDefault
                inputName.setText("")
            }

            // Edit mode restores the stored privacy and the unescaped description.
            if (isEdit) {
                checkBoxTwo.isChecked = isPrivateDefault
                inputName.setText(StringEscapeUtils.unescapeJava(listDescription))
            }
        }

    }

    /**
     * The other box's listener is removed while its state is forced, so that change does not call
     * back here and flip the first box again. Checking checkBoxTwo therefore sets checkBoxOne to
     * false and stops there.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        buttonView?.let {
            if (it.id == binding.checkBoxTwo.id) {
                binding.checkBoxOne.setOnCheckedChangeListener(null)
                binding.checkBoxOne.isChecked = !isChecked
                binding.checkBoxOne.setOnCheckedChangeListener(this)
            } else if (it.id == binding.checkBoxOne.id) {
                binding.checkBoxTwo.setOnCheckedChangeListener(null)
                binding.checkBoxTwo.isChecked = !isChecked
                binding.checkBoxTwo.setOnCheckedChangeListener(this)
            }
        }
    }

    companion object {
        /**
         * Keys of the bundle that the update observer sends to whoever listens for RESULT_KEY.
         */
        const val RESULT_KEY = "CreateRestaurantListFragment.RESULTS"
        const val LIST_NAME_KEY = "LIST_NAME"
        const val LIST_DESCRIPTION_KEY = "LIST_DESCRIPTION"
        const val LIST_PRIVACY_KEY = "LIST_PRIVACY"
    }

    private fun saveList() {
        // Hides the keyboard from whichever field has focus, falling back to the name field when
        // neither does.
        if (binding.inputEmail.hasFocus()) {
            requireContext().hideKeyboard(binding.inputEmail)
        } else if (binding.inputName.hasFocus()) {
            requireContext().hideKeyboard(binding.inputName)
        } else {
            requireContext().hideKeyboard(binding.inputEmail)
        }

        val listNameNew = binding.inputEmail.text.toString().trim()
        // The description is escaped as typed, without trimming, unlike the name.
        val listDescription = StringEscapeUtils.escapeJava(binding.inputName.text.toString())
        // The trimmed name must not equal any existing list name exactly; a match shows the
        // duplicate error and sends no request.
        if (!existingNames.isNullOrEmpty() && existingNames?.contains(listNameNew) == true) {
            binding.mTextInputLayout.error = getString(R.string.field_list_name_duplicate_error_text)
            return
        }

        // Neither setText call below leaves non-blank text, so the watcher does not clear the
        // warning icon or error set here. They stay until a non-blank character is typed; the
        // blank error string marks the field without a readable message.
        if (listNameNew.isEmpty()) {
            binding.apply {
                inputEmail.setText(" ")

                mTextInputLayout.isErrorEnabled = true
                mTextInputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
                mTextInputLayout.endIconDrawable = ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_warning_red
                )
                mTextInputLayout.error = "     "
                inputEmail.setText("")
            }
            return
        }
        // The saved name is escaped from the same trimmed text that the duplicate and empty
        // checks above use. initViews unescapes names and descriptions when
        // filling the fields.
        val listNameSave = StringEscapeUtils.escapeJava(listNameNew)
        // The privacy value sent is checkBoxTwo's state, which is the checkBoxPublic view.
        val privacy = binding.checkBoxTwo.isChecked
        // Only one request goes out per save, and its outcome arrives through the matching
        // observer in initObservers.
        if (isEdit) {
            restaurantListsViewModel.updateRestaurantList(
                listNameSave,
                listDescription,
                privacy,
                listId.toString()
            )
        } else {
            restaurantListsViewModel.createRestaurantList(
                listNameSave,
                listDescription,
                privacy
            )
        }
    }

    private fun EditText.addTextListener(action: (String) -> Unit) {
        addTextChangedListener(CallbackTextWatcher(action))
    }

    /**
     * Forwards only afterTextChanged, passing the whole current text to the callback.
     */
    private class CallbackTextWatcher(private val callback: (String) -> Unit) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            doNothing(null)
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            doNothing(null)
        }

        override fun afterTextChanged(s: Editable?) = callback(s.toString())
    }

    private fun loadSavedListState() {
        val state = navigationViewModel.detailsData
        // With no detailsData every field keeps its default, which gives a plain create with
        // checkBoxTwo checked.
        state?.let {
            existingNames = it.restaurantNameList
            restaurantIds = it.restaurantLists
            listId = it.restaurantListID
            listName = it.restaurantListName
            listDescription = it.restaurantListDescription
            isDuplicate = it.isCopyList
            isPrivateDefault = it.isListPublic
            isEdit = it.isUpdateList
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateCharacterCount() {
        // Counts every character of the description, spaces and line breaks included, e.g. "hi
        // there" shows "8/1000".
        val count = binding.inputName.text.toString().length
        binding.labelThree.text = "$count/1000"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads the state early and marks the map visible; any exception here is caught and
        // ignored.
        try {
            loadSavedListState()
            navigationViewModel.mapVisible = true
        } catch (ex: Exception) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reloads the state only while isMapShown is false, then builds the views before attaching
        // observers.
        if (!navigationViewModel.isMapShown) {
            loadSavedListState()
        }
        initViews()
        initObservers()

    }
    // endregion

    // region observers
    override fun initObservers() {
        // Creation result; LOADING shows the dialog, which stays up through the add-restaurants
        // step.
        restaurantListsViewModel.createdListResult.observe(viewLifecycleOwner) { result ->
            when (result.state) {
                ResourceStatus.LOADING -> {
                    loadingDialog.show()
                }

                ResourceStatus.SUCCESS -> {
                    result.payload?.let { payload ->
                        ListNavigationManager.firstFilterEnabled = true
                        // Cached restaurants in the details screen are cleared, and each selected
                        // id becomes an AddRestaurantItem for the new list's idValue.
                        val selectedIds = restaurantIds?.toTypedArray()
                        if (selectedIds != null && selectedIds.isNotEmpty()) {
                            RestaurantListsDetailsFragment.cachedRestaurants = arrayListOf()

                            val items = ArrayList<AddRestaurantItem>()
                            selectedIds.forEach { restaurantId ->
                                items.add(AddRestaurantItem(restaurantId.toString()))
                            }

                            val listIdValue = payload.idValue.toString()
                            restaurantListsViewModel.addRestaurantsToList(
                                data = items, listId = listIdValue
                            )
                        } else {
                            loadingDialog.hide()
                            navigateUp()
                        }
                    } ?: run {
                        loadingDialog.hide()
                    }
                }

                ResourceStatus.ERROR -> {
                    loadingDialog.hide()
                    // The server's BAD_REQUEST code is shown as the duplicate-name error on the
                    // field; any other error opens a dialog.
                    if (result.error?.errorCase != null && result.error?.errorCase == ErrorCode.BAD_REQUEST.code) {
                        binding.mTextInputLayout.error =
                            getString(R.string.field_list_name_duplicate_error_text)
                    } else {
                        requireContext().showErrorDialog(result.error)
                    }
                }

                else -> {}
            }

        }


        // Update result; success closes the screen only when data is present and its idValue is
        // not 0, otherwise the form stays open.
        restaurantListsViewModel.updatedListResult.observe(viewLifecycleOwner) { result ->
            when (result.state) {
                ResourceStatus.LOADING -> {
                    loadingDialog.show()
                }

                ResourceStatus.SUCCESS -> {
                    ListNavigationManager.thirdFilterEnabled = true
                    loadingDialog.hide()

                    if (result.data != null && result.data.idValue != 0L) {
                        RestaurantListsDetailsFragment.cachedRestaurants = arrayListOf()

                        // These values are read from the fields as typed, neither trimmed nor
                        // escaped, unlike those sent in saveList.
                        val listNameNew = binding.inputEmail.text.toString()
                        val listDescription = binding.inputName.text.toString()
                        val privacy = binding.checkBoxTwo.isChecked

                        setFragmentResult(
                            RESULT_KEY, bundleOf(
                                LIST_NAME_KEY to listNameNew,
                                LIST_DESCRIPTION_KEY to listDescription,
                                LIST_PRIVACY_KEY to privacy
                            )
                        )
                        navigateUp()
                    }
                }

                ResourceStatus.ERROR -> {
                    loadingDialog.hide()
                    requireContext().showErrorDialog(result.error)
                }

                else -> {}
            }

        }

        // LOADING does nothing because the create observer already showed the dialog; a non-empty
        // success reloads the user's lists, and an empty one leaves the form open.
        restaurantListsViewModel.addRestaurantsResult.observe(viewLifecycleOwner) { result ->
            when (result.state) {
                ResourceStatus.LOADING -> {
                    doNothing(null)
                }

                ResourceStatus.SUCCESS -> {
                    loadingDialog.hide()
                    if (result.data != null && result.data.isNotEmpty()) {
                        loadPreferences()
                    }
                }

                ResourceStatus.ERROR -> {
                    loadingDialog.hide()
                    requireContext().showErrorDialog(result.error)
                }

                else -> {}
            }

        }
        // Final step of the create chain. Non-empty data publishes the payload, and a non-null
        // payload with empty data publishes an empty list. A payload with at least one list is
        // also returned to the save-into-list screen before closing.
        restaurantListsViewModel.restaurantListsResult.observe(viewLifecycleOwner) { result ->
            when (result.state) {
                ResourceStatus.LOADING -> {
                    loadingDialog.show()
                }

                ResourceStatus.SUCCESS -> {
                    loadingDialog.hide()

                    if (result.data != null && result.data.isNotEmpty()) {
                        globalListsViewModel.setCustomLists(result.payload)
                    } else if (result.payload != null) {
                        val listOfRestaurants = arrayListOf<RestaurantListModel>()
                        globalListsViewModel.setCustomLists(listOfRestaurants)
                    }
                    if ((result.payload?.size ?: 0) > 0) {
                        setFragmentResult(
                            "SaveIntoRestaurantListFragment.LIST_RESULTS", bundleOf(
                                "BOOKMARKED" to true, "ALL_RESTAURANT_LIST" to result.payload
                            )
                        )
                        navigateUp()
                    }
                }

                ResourceStatus.ERROR -> {
                    loadingDialog.hide()
                    requireContext().showErrorDialog(result.error)
                }

                else -> {}
            }
        }

    }

    /**
     * Requests all lists for the user id stored in preferences; the answer arrives in the
     * restaurantListsResult observer.
     */
    fun loadPreferences() {
        val _context = requireContext()
        val userId = PreferenceHelper.getUserId(_context).toString()
        restaurantListsViewModel.getRestaurantList(userId)
    }
    // endregion
}

// The list form's layout is shared with the hotel stay-list form; these are its views under the
// names this screen uses.
private val FragmentCreateListBinding.labelOne get() = title
private val FragmentCreateListBinding.titleText get() = tvDone
private val FragmentCreateListBinding.imageAvatar get() = ivBack
private val FragmentCreateListBinding.inputName get() = et
private val FragmentCreateListBinding.inputEmail get() = etListName
private val FragmentCreateListBinding.checkBoxOne get() = checkBoxPrivate
private val FragmentCreateListBinding.checkBoxTwo get() = checkBoxPublic
private val FragmentCreateListBinding.labelThree get() = tv1
