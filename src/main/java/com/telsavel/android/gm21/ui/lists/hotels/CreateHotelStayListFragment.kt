/*
 * Runs one screen that creates, copies or edits a hotel stay list from a name field, a description
 * field and two privacy checkboxes. Its arguments come from the activity-scoped navigation view
 * model's secondary data. They are read in onCreate, and read again in onViewCreated when
 * isSecondaryFlagSet() returns false; initViews then prefills the fields for copy or edit mode.
 * Done checks the name and calls create or update on StayListsViewModel. Three LiveData observers
 * then drive the loading indicator, refetch lists after a create, publish fragment results and
 * navigate up.
 */
package com.telsavel.android.gm21.ui.lists.hotels

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Scroller
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.ui.hilt2.HiltCreateHotelStayListFragment
import com.google.android.material.textfield.TextInputLayout
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.databinding.FragmentCreateListBinding
import com.telsavel.android.gm21.storage.PreferenceHelper
import com.telsavel.android.gm21.ui.hotel.HotelNavigationViewModel
import org.apache.commons.text.StringEscapeUtils
import app.hotellist.HotelListHotels
import androidx.core.content.ContextCompat
import app.injection.HotelListNavigationManager
import app.result.ResourceStatus
import app.util.ErrorCode
import app.util.excludeValue
import app.util.getNames
import app.util.hideKeyboard
import app.util.logException
import app.util.navigateUp
import app.util.showErrorDialog
import app.ui.base.viewBinding

@AndroidEntryPoint
class CreateHotelStayListFragment : HiltCreateHotelStayListFragment(R.layout.fragment_create_list),
    CompoundButton.OnCheckedChangeListener {

    private val binding: FragmentCreateListBinding by viewBinding(FragmentCreateListBinding::bind)
    private val stayListsViewModel: StayListsViewModel by viewModels()
    private val navigationViewModel: HotelNavigationViewModel by activityViewModels()

    /**
     * These fields are filled by restoreArguments and read by initViews, saveStayList and the
     * observers; they keep these defaults when the secondary data is null.
     */
    private var listId: String? = null
    private var stayName: String? = null
    private var description: String? = null
    private var isDuplicate = false
    private var isEdit = false
    private var lovedStayList: HotelListHotels? = null
    /**
     * Existing list names: saveStayList rejects an exact match, a successful refetch replaces
     * them, and an update swaps the old name for the new one.
     */
    private var listNames: ArrayList<String>? = null
    /**
     * Holds the original name in copy and edit modes so the update observer can pass it to
     * excludeValue before adding the edited name.
     */
    private var stayListName: String? = null
    private var hotelIds: LongArray? = null
    private var checkInDate: String? = null
    private var checkOutDate: String? = null
    /**
     * Stored as the inverse of isListPublicValue and used only to preset the private checkbox in
     * copy and edit modes.
     */
    private var isPrivate: Boolean = true


    /**
     * Adapts doAfterTextChanged so the callback receives the new text as a String.
     */
    private fun EditText.addTextWatcher(function: (String) -> Unit) {
        doAfterTextChanged {
            function(it.toString())
        }
    }


    private fun saveStayList() {
        // Hides the keyboard from whichever field has focus, falling back to the name field.
        if (binding.etListName.hasFocus()) hideKeyboard(requireContext(), binding.etListName)
        else if (binding.et.hasFocus()) hideKeyboard(requireContext(), binding.et)
        else hideKeyboard(requireContext(), binding.etListName)

        val listName = binding.etListName.text.toString().trim()
        // The trimmed name is compared case-sensitively: with listNames ["Paris"], entering "
        // Paris " shows the error and sends nothing, while "paris" passes.
        if (!listNames.isNullOrEmpty() && listNames!!.contains(listName)) {
            binding.mTextInputLayout.error = getString(R.string.settings_already_exist)
            return
        }
        if (listName.isNotEmpty()) {
            // Keep only the date part of the stored date-times
            val checkIn =
                if (!checkInDate.isNullOrEmpty() && checkInDate!!.contains("T"))
                    // Keeps the text before the first "T"; a value with no "T" becomes null.
                    checkInDate!!.split("T")[0]
                else null

            val checkOut =
                if (!checkOutDate.isNullOrEmpty() && checkOutDate!!.contains("T"))
                    checkOutDate!!.split("T")[0]
                else null

            val checkInFinal: String?
            val checkOutFinal: String?

            if (checkIn == null || checkOut == null) {
                checkInFinal = null
                checkOutFinal = null
            } else {
                checkInFinal = checkIn
                checkOutFinal = checkOut
            }

            // Converts to a boxed Array<Long>; a null hotelIds stays null.
            val hotelsArray = hotelIds?.toTypedArray()
            // escapeJava escapes quotes, backslashes, control and non-ASCII characters; initViews
            // applies unescapeJava when prefilling, so stored text round-trips.
            val name = StringEscapeUtils.escapeJava(listName)
            val descriptionText = binding.et.text.toString()
            // This local shadows the field and is true when the private box is unchecked, the same
            // inversion the update observer reports under PRIVACY_KEY.
            val isPrivate = !binding.checkBoxPrivate.isChecked
            // Only an empty description becomes null; a whitespace-only one is escaped and sent.
            val finalDescription = if (descriptionText.isEmpty()) null
            else StringEscapeUtils.escapeJava(descriptionText)

            if (isEdit) {
                // An update sends the list id (empty if none), name, description and privacy, with
                // null for the three middle arguments; dates and hotel ids are not sent.
                stayListsViewModel.updateHotelStayList(
                    listId ?: "",
                    null,
                    null,
                    null,
                    name,
                    finalDescription,
                    isPrivate
                )
            } else {
                // A date part can still be empty when the stored value starts with "T", e.g.
                // "T10:00" splits to "", which is turned into null here.
                val finalCheckIn = if (checkInFinal?.isEmpty() == true) null else checkInFinal
                val finalCheckOut = if (checkOutFinal?.isEmpty() == true) null else checkOutFinal
                stayListsViewModel.createHotelStayListRequest(
                    finalCheckIn,
                    finalCheckOut,
                    hotelsArray,
                    name,
                    finalDescription,
                    isPrivate
                )
            }
        } else {
            // With an empty name, the field shows the error state with the inactive icon and a
            // blank-looking message, then is left empty. The text watcher acts only on non-blank
            // text, so it does not clear this error.
            binding.etListName.setText(" ")
            binding.mTextInputLayout.apply {
                isErrorEnabled = true
                endIconMode = TextInputLayout.END_ICON_CUSTOM
                endIconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.inactive)
            }
            binding.mTextInputLayout.error = "     "
            binding.etListName.setText("")
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateDescriptionCounter() {
        // Shows the character count against 1000, e.g. 37 characters gives "37/1000"; it does not
        // enforce the limit.
        val length = binding.et.text?.toString()?.length ?: 0
        binding.tv1.text = "$length/1000"
    }

    private fun registerBackHandler() {
        try {
            val dispatcher = requireActivity().onBackPressedDispatcher
            // Registered against the view lifecycle, so the callback goes away with the view; any
            // failure while registering is ignored.
            dispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        closeFragment()
                    }
                }
            )
        } catch (_: Exception) {
        }
    }

    private fun restoreArguments() {
        // When secondary data is null, every field keeps its previous value.
        navigationViewModel.secondaryData?.let { data ->
            listNames = data.hotelNameListValue
            hotelIds = data.hotelListsValue
            checkInDate = data.arrivalDateValue
            checkOutDate = data.departureDateValue
            listId = data.hotelListIDValue
            stayName = data.hotelCityNameValue
            description = data.hotelListDescriptionValue
            lovedStayList = data.hotelItemYouLoveListValue
            isDuplicate = data.isCopyListValue
            isPrivate = !data.isListPublicValue
            isEdit = data.isUpdateListValue
        }
    }

    private fun closeFragment() {
        navigateUp(this)
    }

    /**
     * Keeps the two boxes opposite: the listener is detached while the other box is set, so that
     * change does not call back into this method. Checking or unchecking either box therefore
     * always leaves exactly one checked.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        buttonView?.let {
            if (it.id == binding.checkBoxPublic.id) {
                binding.checkBoxPrivate.setOnCheckedChangeListener(null)
                binding.checkBoxPrivate.isChecked = !isChecked
                binding.checkBoxPrivate.setOnCheckedChangeListener(this)
            } else if (it.id == binding.checkBoxPrivate.id) {
                binding.checkBoxPublic.setOnCheckedChangeListener(null)
                binding.checkBoxPublic.isChecked = !isChecked
                binding.checkBoxPublic.setOnCheckedChangeListener(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Reads arguments and then marks the secondary flag; any exception here is swallowed,
            // leaving the fields at their defaults.
            restoreArguments()
            navigationViewModel.updateSecondaryFlag(true)
        } catch (_: Exception) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Re-reads arguments only when the flag was not set, for example if onCreate failed before
        // setting it.
        if (!navigationViewModel.isSecondaryFlagSet()) {
            restoreArguments()
        }
        initViews()
        initObservers()
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun initViews() {
        registerBackHandler()

        // Copy mode wins over edit mode when both flags are set.
        val textMain = when {
            isDuplicate -> getString(R.string.copy_list)
            isEdit -> getString(R.string.update_list)
            else -> getString(R.string.create_list)
        }

        binding.title.text = textMain

        bindToolbarScroll(
            textMain,
            binding.appbarCreateList,
            binding.toolbarTopCreateListTitle,
            binding.rlToolbar,
            binding.toolbarSearch
        )

        binding.ivBack.setOnClickListener {
            closeFragment()
        }

        binding.tvDone.setOnClickListener {
            saveStayList()
        }

        binding.et.apply {
            setScroller(Scroller(requireContext()))
            isVerticalScrollBarEnabled = true
            // Let the focused description field scroll instead of its parent
            setOnTouchListener { view, event ->
                if (this.hasFocus()) {
                    // While focused, the field keeps touch events from the parent so its own text
                    // scrolls. A generic ACTION_SCROLL hands interception back and is consumed.
                    view.parent.requestDisallowInterceptTouchEvent(true)
                    if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_SCROLL) {
                        view.parent.requestDisallowInterceptTouchEvent(false)
                        return@setOnTouchListener true
                    }
                }
                // Returning false lets the EditText handle the touch normally.
                false
            }
            addTextWatcher { updateDescriptionCounter() }

        }
        binding.etListName.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Done is enabled only for a trimmed name of 3 or more characters, e.g. "ab "
                // trims to length 2 and disables it.
                binding.tvDone.isEnabled = s != null && s.toString().trim().length > 2
            }

            override fun afterTextChanged(s: Editable?) {
                // Non-blank text restores the clear-text icon and removes any error shown by
                // saveStayList or the duplicate-name response.
                if (s.toString().trim().isNotEmpty()) {
                    binding.mTextInputLayout.endIconDrawable =
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_error)
                    binding.mTextInputLayout.endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
                    binding.mTextInputLayout.error = null
                }
            }
        })

        // Listeners are attached before the checkbox is set below, so checking private also
        // unchecks public.
        binding.checkBoxPrivate.setOnCheckedChangeListener(this)
        binding.checkBoxPublic.setOnCheckedChangeListener(this)

        // Create-mode defaults: an empty description and a private list.
        binding.et.setText("")
        binding.checkBoxPrivate.isChecked = true

        stayName?.let { binding.etListName.setText(StringEscapeUtils.unescapeJava(it)) }

        // Copy mode prefixes the original name, keeps its privacy and starts with an empty
        // description; stayListName keeps the unprefixed name.
        if (isDuplicate) {
            stayListName = stayName
            val newListName =
                StringEscapeUtils.unescapeJava("${getString(R.string.copy_list_name_prefix)} $stayName")
            binding.etListName.setText(newListName)
            binding.checkBoxPrivate.isChecked = isPrivate
            binding.et.setText("")
        }

        // Edit mode restores privacy and the unescaped description from the arguments.
        if (isEdit) {
            stayListName = stayName
            binding.checkBoxPrivate.isChecked = isPrivate
            binding.et.setText(StringEscapeUtils.unescapeJava(description))
        }
    }

    override fun initObservers() {
        // Receives the list refetch that follows a successful create for a logged-in user. Success
        // navigates up even when the payload is empty; results are published only for a non-empty
        // payload.
        stayListsViewModel.getHotelStayLists().observe(viewLifecycleOwner) {
            when (it.state) {
                ResourceStatus.LOADING -> {
                    logException(null)
                }
                ResourceStatus.SUCCESS -> {
                    loadingHelper().hide()
                    if (it.payload != null && it.payload!!.isNotEmpty()) {
                        // Refreshes known names from the new payload before publishing it.
                        listNames = getNames(it.payload!!)
                        setFragmentResult(
                            NEW_LIST_RESULTS_KEY,
                            bundleOf("BUNDLE_HOTEL_SAVE_INTO_STAY_LIST_STAY_LIST" to it.payload)
                        )

                        // A second result for a listener keyed by this string, carrying a bookmark
                        // flag, the hotel ids, the loved list and a count of 1.
                        setFragmentResult(
                            "SaveIntoHotelStayListFragment.LIST_RESULTS",
                            bundleOf(
                                "LIST_BOOKMARKED" to true,
                                "BUNDLE_HOTEL_CREATE_UPDATE_LIST_HOTELS" to hotelIds,
                                "LIST_LOVED" to lovedStayList,
                                "BUNDLE_HOTEL_CREATE_UPDATE_LIST_COUNT" to 1
                            )
                        )
                    }
                    navigateUp(this)
                }

                ResourceStatus.ERROR -> {
                    loadingHelper().hide()
                    showErrorDialog(requireContext(), it.error)
                }
            }
        }

        // Create results: a non-null payload sets firstFilterEnabled. A logged-in user then
        // triggers a refetch, whose success above closes the screen; otherwise the screen closes
        // at once. A null payload only hides the loader.
        stayListsViewModel.getStayListRequestResultLiveData().observe(viewLifecycleOwner) {
            when (it.state) {
                ResourceStatus.LOADING -> {
                    loadingHelper().show()
                }
                ResourceStatus.SUCCESS -> {

                    if (it.payload != null) {
                        HotelListNavigationManager.firstFilterEnabled = true
                        if (PreferenceHelper.isLoggedIn(requireContext())) {
                            stayListsViewModel.fetchHotelStayLists(
                                PreferenceHelper.getUserId(requireContext()).toString()
                            )
                        } else {
                            loadingHelper().hide()
                            navigateUp(this)
                        }
                    } else {
                        loadingHelper().hide()
                    }
                }
                ResourceStatus.ERROR -> {
                    loadingHelper().hide()
                    // A BAD_REQUEST response is shown inline as a duplicate-name error instead of
                    // a dialog.
                    if (it.error?.errorCase != null && it.error?.errorCase == ErrorCode.BAD_REQUEST.code) {
                        binding.mTextInputLayout.error = getString(R.string.settings_already_exist)
                    } else {
                        showErrorDialog(requireContext(), it.error)
                    }
                }
            }
        }

        // Update results: success sets thirdFilterEnabled. When a payload is present, it returns
        // the edited values to the caller and closes.
        stayListsViewModel.getUpdateResult().observe(viewLifecycleOwner) {
            when (it.state) {
                ResourceStatus.LOADING -> {
                    loadingHelper().show()
                }
                ResourceStatus.SUCCESS -> {
                    HotelListNavigationManager.thirdFilterEnabled = true
                    loadingHelper().hide()
                    if (it.payload != null) {
                        val listName = binding.etListName.text.toString()
                        val listDescription = binding.et.text.toString()
                        // Reported privacy is the negation of the private checkbox.
                        val listIsPrivate = !binding.checkBoxPrivate.isChecked
                        // The original name is passed to excludeValue and the new name appended,
                        // so the caller's name list follows the rename; nothing is added when the
                        // result is null.
                        listNames = listNames.excludeValue(stayListName)
                        listNames?.add(listName)
                        setFragmentResult(
                            RESULTS_KEY,
                            bundleOf(
                                LIST_NAME_KEY to listName,
                                DESCRIPTION_KEY to listDescription,
                                PRIVACY_KEY to listIsPrivate,
                                LIST_NAMES_KEY to listNames
                            )
                        )
                        navigateUp(this)
                    }
                }
                ResourceStatus.ERROR -> {
                    loadingHelper().hide()
                    showErrorDialog(requireContext(), it.error)
                }
            }
        }
    }

    companion object {
        /**
         * Fragment-result key and bundle keys for the edit result published by the update
         * observer.
         */
        const val RESULTS_KEY: String = "CreateHotelStayListFragment.RESULTS"

        /**
         * Key for the result carrying the refetched lists after a create.
         */
        const val NEW_LIST_RESULTS_KEY: String =
            "CreateHotelStayListFragment.NEW_LIST_RESULTS"

        const val LIST_NAME_KEY: String = "STAY_LIST_NAME"
        const val DESCRIPTION_KEY: String = "STAY_DESCRIPTION"
        const val PRIVACY_KEY: String = "STAY_PRIVACY"
        const val LIST_NAMES_KEY: String = "HOTEL_LIST_LIST_NAMES"
    }
}
