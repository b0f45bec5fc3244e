/*
 * Runs the profile editing screen: it loads the account and then the profile, fills a form with
 * name, email, phone, bio, gender and picture, and saves the edits. Loading goes through
 * loadAccount, the accountResult observer, bindProfile and requestProfileFetch, whose
 * loadProfileObserver applies gender, bio and picture. Saving goes through submitProfile,
 * viewModel.validateForm, the formValid observer, saveProfile and saveProfileObserver, then
 * uploadPhoto and savePictureObserver, and ends in navigateBack. A new picture comes from the
 * camera or the gallery, guarded by runtime permissions and passed through a crop activity. The
 * result is sampled down, rotated to match EXIF and kept in selectedBitmap and photoFile until the
 * save uploads it.
 */
package com.telsavel.android.gm21.ui.profile

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.canhub.cropper.CropImageView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.ui.home.restaurants.DashboardActivity

import account.PictureUploadResponse
import account.User
import base.BaseFragment
import app.util.AnalyticsEvent
import app.util.ScreenName
import common.goBack
import common.hideKeyboard
import common.logAnalyticsEvent
import common.logError
import common.navigateTo
import common.reObserve
import common.setSafeOnClickListener
import common.showApiError
import common.toPixelSize
import model.Profile
import network.Resource
import network.Status
import session.AppSession

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date

import kotlin.math.roundToInt
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Fragment that also serves as the shared checked-change listener for the two gender checkboxes,
 * which onCheckedChanged keeps mutually exclusive.
 */
@AndroidEntryPoint
class YourInfoFragment : BaseFragment(), CompoundButton.OnCheckedChangeListener {

    /**
     * Target bounds in pixels for decodeSampledBitmap. An image larger than 1024 in either side is
     * decoded at a reduced sample size.
     */
    companion object {
        const val maxWidth = 1024
        const val maxHeight = 1024
    }



    /**
     * Last cropped and decoded picture. onViewCreated shows it in preference to pictureUrl when
     * the view is recreated.
     */
    private var selectedBitmap: Bitmap? = null
    /**
     * Last URL given to loadPicture, without the size query. onViewCreated reloads it when there
     * is no selectedBitmap.
     */
    private var pictureUrl: String? = null

    /**
     * Bio text returned by the bio screen. When non-empty, bindProfile shows it instead of the
     * server value, and it is sent with saveProfile.
     */
    var bio: String = ""
    /**
     * Set to true whenever a result arrives from the bio screen. onViewCreated then skips
     * loadAccount, and the accountResult observer skips re-binding, so the user's edits are not
     * overwritten.
     */
    var bioSent: Boolean = false
    /**
     * Counts consecutive "remove photo" choices, and a camera or gallery choice resets it to 0.
     * bindProfile loads an empty URL once it reaches 2. Example: remove twice gives 2, so the
     * placeholder shows even if the account still has a picture URL.
     */
    var photoChangeCount: Int = 0
    /**
     * Taken from the arguments in readArguments. It picks the close or back icon, hides the
     * profile options and selects the branch in navigateBack.
     */
    private var fromRegistration: Boolean = false
    /**
     * Absolute path of the last temp file from createImageFile.
     */
    private var photoPath: String? = null
    /**
     * File that uploadPhoto sends. Null means no new picture, in which case a save just navigates
     * back.
     */
    private var photoFile: File? = null
    /**
     * Screen that opened this one in the registration flow. navigateBack uses it to decide how far
     * to pop.
     */
    private var sourceScreen: String = ScreenName.REGISTRATION_SCREEN.value()

    /**
     * Local tags only, never passed to Android. They tell handlePermissionRequest and cropLauncher
     * whether the camera or the gallery flow is running.
     */
    private val cameraRequestCode = 101
    private val galleryRequestCode = 102
    /**
     * Stays -1 until a crop is started. The cropLauncher error branch reads it to retry the right
     * flow.
     */
    var pendingRequestCode = -1


    private val viewModel: YourInfoViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_your_info

    /**
     * Wires the view once it exists: the back handling, the collapsing header, the bio links, the
     * save button, text watchers that clear errors and mirror names into the gender labels, the
     * photo menu and the registration-specific chrome.
     */
    @SuppressLint("SetTextI18n")
    override fun initViews() {
        // Needs viewLifecycleOwner, so it must run after the view is created, which holds because
        // onViewCreated calls initViews.
        registerBackHandler()
        requireView().findViewById<ImageView>(R.id.ivYourInfoBack).setSafeOnClickListener(1000) { navigateBack() }

        // State shared by the offset listener below. isShow records that the expanded layout is
        // already applied, and scrollRange is cached from the first callback.
        var isShow = false
        var scrollRange = -1
        // verticalOffset runs from 0 (expanded) down to -totalScrollRange (collapsed). Example:
        // with a range of 300, an offset of -300 gives 300 + (-300) == 0, so the collapsed layout
        // applies.
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }
                // Collapsed: shows the title and drops the rlToolbar top margin to 0. Every other
                // offset re-applies the expanded layout, but only once per collapse, because
                // isShow gates it.
                if (scrollRange + verticalOffset == 0) {
                    Timber.d("onScroll: slideOffset = %s", verticalOffset.toString())
                    (requireView().findViewById<TextView>(R.id.tvToolbarTitle)).text =
                        getString(R.string.Settings_Common_YourInfo)
                    requireView().findViewById<RelativeLayout>(R.id.rlToolbar).visibility = View.GONE
                    requireView().findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE


                    val params: FrameLayout.LayoutParams =
                        requireView().findViewById<RelativeLayout>(R.id.rlToolbar).layoutParams as FrameLayout.LayoutParams
                    params.topMargin = 0
                    requireView().findViewById<RelativeLayout>(R.id.rlToolbar).layoutParams = params
                    isShow = false
                } else if (!isShow) {
                    // Expanded: blanks the title and pushes rlToolbar down by
                    // your_profile_toolbar_height.
                    requireView().findViewById<TextView>(R.id.tvToolbarTitle).text = " "
                    val params: FrameLayout.LayoutParams =
                        requireView().findViewById<RelativeLayout>(R.id.rlToolbar).layoutParams as FrameLayout.LayoutParams
                    params.topMargin = resources.getDimensionPixelOffset(R.dimen.your_profile_toolbar_height)
                    requireView().findViewById<RelativeLayout>(R.id.rlToolbar).layoutParams = params
                    requireView().findViewById<RelativeLayout>(R.id.rlToolbar).visibility = View.VISIBLE
                    requireView().findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
                    isShow = true
                }
            })

        // Shows the bio kept across view recreation. It is empty on first creation because
        // onCreate resets it.
        requireView().findViewById<TextView>(R.id.tvDisplayedBio).text = bio

        // The label, the pencil icon and the bio text all open the bio editor with the text
        // currently shown.
        requireView().findViewById<TextView>(R.id.tvBioLabel).setOnClickListener {
            openBio()
        }

        requireView().findViewById<ImageView>(R.id.ivEditBio).setOnClickListener {
            openBio()
        }

        requireView().findViewById<TextView>(R.id.tvDisplayedBio).setOnClickListener {
            openBio()
        }


        // Starts validation only. The save itself runs from the formValid observer.
        requireView().findViewById<TextView>(R.id.btnDone).setOnClickListener { submitProfile() }

        // The email error state is owned by the emailState and emailCheckResult observers. This
        // watcher only restores the clear-text icon once text is typed.
        addTextWatcher(requireView().findViewById<TextInputEditText>(R.id.edEmail)) { textValue ->
            if (textValue.isNotEmpty()) {
                requireView().findViewById<TextInputLayout>(R.id.ilEmail).endIconDrawable =
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_field_clear)
                requireView().findViewById<TextInputLayout>(R.id.ilEmail).endIconMode =
                    TextInputLayout.END_ICON_CLEAR_TEXT

            }
        }

        // Typing a first name clears its error and relabels the checkboxes: cbGenderF gets "first
        // last" and cbGenderM the first name alone. Example: "X" with surname "Y" gives "X Y" and
        // "X".
        addTextWatcher(requireView().findViewById<TextInputEditText>(R.id.edName)) { textValue ->
            if (textValue.isNotEmpty()) {
                requireView().findViewById<TextInputLayout>(R.id.ilFirstName).error = null
                requireView().findViewById<TextInputLayout>(R.id.ilFirstName).endIconDrawable =
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_field_clear)
                requireView().findViewById<TextInputLayout>(R.id.ilFirstName).endIconMode =
                    TextInputLayout.END_ICON_CLEAR_TEXT

                (requireView().findViewById<CheckBox>(R.id.cbGenderF)).text = "$textValue " +
                        requireView().findViewById<TextInputEditText>(R.id.edSurName).text

                (requireView().findViewById<CheckBox>(R.id.cbGenderM)).text = textValue
            }
        }

        // Same relabelling as the first-name watcher, run when the surname changes, with the first
        // name read from edName.
        addTextWatcher(requireView().findViewById<TextInputEditText>(R.id.edSurName)) { textValue ->
            if (textValue.isNotEmpty()) {
                requireView().findViewById<TextInputLayout>(R.id.ilLastName).error = null
                requireView().findViewById<TextInputLayout>(R.id.ilLastName).endIconDrawable =
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_field_clear)
                requireView().findViewById<TextInputLayout>(R.id.ilLastName).endIconMode =
                    TextInputLayout.END_ICON_CLEAR_TEXT
                (requireView().findViewById<CheckBox>(R.id.cbGenderF)).text = requireView().findViewById<TextInputEditText>(R.id.edName).text
                    .toString() + " $textValue"
                (requireView().findViewById<CheckBox>(R.id.cbGenderM)).text =
                    requireView().findViewById<TextInputEditText>(R.id.edName).text.toString()
            }
        }

        // Only clears the phone error and restores the clear icon. The phone field is never passed
        // to validateForm.
        addTextWatcher(requireView().findViewById<TextInputEditText>(R.id.edPhoneNumber)) { textValue ->
            if (textValue.isNotEmpty()) {
                requireView().findViewById<TextInputLayout>(R.id.ilPhoneNumber).error = null
                requireView().findViewById<TextInputLayout>(R.id.ilPhoneNumber).endIconDrawable =
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_field_clear)
                requireView().findViewById<TextInputLayout>(R.id.ilPhoneNumber).endIconMode =
                    TextInputLayout.END_ICON_CLEAR_TEXT
            }
        }

        // Opens the choose, camera, remove or cancel menu.
        requireView().findViewById<ImageView>(R.id.ivEditProfilePicture).setOnClickListener {
            showPhotoOptions(requireContext())
        }

        // In the registration flow the profile options are hidden and the back button becomes a
        // close icon. Otherwise they show and the arrow is used.
        if (fromRegistration) {
            requireView().findViewById<ConstraintLayout>(R.id.clProfileOptions).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvProfileOptionsTitle).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.ivYourInfoBack).setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_close)
            )
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.clProfileOptions).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvProfileOptionsTitle).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivYourInfoBack).setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
            )
        }

        // Both boxes share this fragment as listener, so a change to one flips the other through
        // onCheckedChanged.
        requireView().findViewById<CheckBox>(R.id.cbGenderM).setOnCheckedChangeListener(this)
        requireView().findViewById<CheckBox>(R.id.cbGenderF).setOnCheckedChangeListener(this)
    }

    /**
     * Registers every LiveData observer on viewLifecycleOwner, so they stop with the view. The
     * save, profile and upload observers are attached later, through reObserve, right before each
     * request.
     */
    override fun observeViewModel() {
        // Result of the "remove photo" action from showPhotoOptions.
        viewModel.removePictureResult.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> loader.show()
                Status.SUCCESS -> {
                    val profile = it.data
                    if (profile != null) {
                        pictureUrl = null
                        AppSession.saveProfile(requireContext(), profile)
                        // A missing isFemale falls back to female, the same default used in
                        // bindProfile and loadProfileObserver.
                        val isFemale = profile.isFemale ?: true
                        setGenderChecked(isFemale)
                        val bioText = profile.bio ?: ""
                        displayBio(bioText)

                        val placeHolderImage: Drawable? =
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_profile_persona_big)
                        val pictureUrl =
                            if (profile.pictureUrl.isNullOrEmpty()) ""
                            else if (profile.pictureUrl?.startsWith("https://") == true) profile
                                .pictureUrl.orEmpty()
                            else "https://" + profile.pictureUrl


                        loadPicture(pictureUrl, placeHolderImage)


                    }
                    // The loader is hidden and the account is reloaded even when data is null. The
                    // reload reaches bindProfile, where photoChangeCount decides between the
                    // account URL and the placeholder.
                    loader.hide()
                    loadAccount()

                }

                Status.ERROR -> {
                    loader.hide()
                    showApiError(requireContext(), it.error)
                }
            }
        }

        // Emits true once validateForm accepts the form. The save reads the current field values
        // at that moment, together with token, language and user id from AppSession.
        viewModel.formValid.observe(viewLifecycleOwner) { apiCallNeeded ->
            if (apiCallNeeded) {
                val firstName = requireView().findViewById<TextInputEditText>(R.id.edName).text.toString()
                val lastName = requireView().findViewById<TextInputEditText>(R.id.edSurName).text.toString()
                val emailAddress = requireView().findViewById<TextInputEditText>(R.id.edEmail).text.toString()
                val phoneNumber = requireView().findViewById<TextInputEditText>(R.id.edPhoneNumber).text.toString()
                // Session values are read here rather than cached, so the save uses whatever
                // AppSession holds when the form is accepted.
                val token = AppSession.getToken(requireContext())
                val lang = AppSession.getLanguage(requireContext())
                val userId = AppSession.getUserId(requireContext())

                val isFemale = requireView().findViewById<CheckBox>(R.id.cbGenderF).isChecked
                // The observer is attached before saveProfile starts, so it is in place for the
                // result.
                viewModel.saveProfileResult.reObserve(viewLifecycleOwner, saveProfileObserver)
                viewModel.saveProfile(
                    firstName,
                    lastName,
                    emailAddress,
                    phoneNumber,
                    bio,
                    userId.toString(),
                    token,
                    isFemale,
                    lang,
                )
            }
        }

        // Account load started by loadAccount, from onViewCreated or after a picture removal.
        viewModel.accountResult.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    // With a bio already held, the form is presumably filled, so no blocking
                    // loader is shown.
                    if (bio.isEmpty())
                        loader.show()
                }

                Status.SUCCESS -> {
                    val user = it.data?.user
                    if (user != null) {
                        AppSession.saveUser(requireContext(), user)

                        // When no bio result arrived, the form is rebound from the account and the
                        // profile is fetched for gender, bio and picture. After a bio edit the
                        // form is left as the user left it.
                        if (!bioSent) {
                            bindProfile(user)
                            bioSent = false
                            requestProfileFetch()
                        } else {
                            loader.hide()
                        }

                    } else {
                        loader.hide()
                    }
                }

                Status.ERROR -> {
                    loader.hide()
                    // Errors whose code is "Logout" are not shown to the user.
                    if (it.error != null && it.error?.code != "Logout") {
                        showApiError(requireContext(), it.error)
                    }
                }
            }
        }

        // -1: empty, 0: invalid, 1: valid
        viewModel.emailState.observe(viewLifecycleOwner) {
            // Field states: -1 empty, 0 invalid, 1 valid, as the comment above says. A valid state
            // only clears the error and restores the clear icon.
            when (it) {
                -1 -> {
                    // Writing a single space first runs the email text watcher with non-empty
                    // text. The lines below then replace the icon with the error drawable, and the
                    // final empty setText leaves the field blank.
                    requireView().findViewById<TextInputEditText>(R.id.edEmail).setText(" ")
                    requireView().findViewById<TextInputLayout>(R.id.ilEmail).isErrorEnabled = true
                    requireView().findViewById<TextInputLayout>(R.id.ilEmail).endIconMode =
                        TextInputLayout.END_ICON_CUSTOM
                    requireView().findViewById<TextInputLayout>(R.id.ilEmail).endIconDrawable =
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_field_error)
                    // The leading spaces are part of the displayed error text, and the same
                    // padding is used for every field error here.
                    requireView().findViewById<TextInputLayout>(R.id.ilEmail).error =
                        "     " + getString(R.string.FormField_ErrorMessage_EmailRequired)
                    requireView().findViewById<TextInputEditText>(R.id.edEmail).setText("")

                }

                0 -> {
                    requireView().findViewById<TextInputLayout>(R.id.ilEmail).isErrorEnabled = true
                    requireView().findViewById<TextInputLayout>(R.id.ilEmail).endIconMode =
                        TextInputLayout.END_ICON_CUSTOM
                    requireView().findViewById<TextInputLayout>(R.id.ilEmail).endIconDrawable =
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_field_error)
                    requireView().findViewById<TextInputLayout>(R.id.ilEmail).error =
                        "     " + getString(R.string.FormField_ErrorMessage_EmailInvalid)
                }

                1 -> {
                    requireView().findViewById<TextInputLayout>(R.id.ilEmail).error = null
                    requireView().findViewById<TextInputLayout>(R.id.ilEmail).endIconMode =
                        TextInputLayout.END_ICON_CLEAR_TEXT
                }
            }
        }

        // Server check of the email address. A result saying the address exists, a missing result
        // and a failed call all mark the email field invalid.
        viewModel.emailCheckResult.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    // Calls logError with null while loading. There is no loader for this request.
                    logError(null)
                }

                Status.SUCCESS -> {
                    val result = it.data
                    if (result != null) {
                        if (result.exists) {
                            showEmailError()
                        }
                    } else {
                        showEmailError()
                    }
                }

                Status.ERROR -> {
                    showEmailError()
                    showApiError(requireContext(), it.error)
                }
            }
        }


        // First-name states: -1 (empty) shows the required error, and 1 clears it. The
        // space-then-empty setText sequence works as in the email branch.
        viewModel.firstNameState.observe(viewLifecycleOwner) { field ->
            when (field) {
                -1 -> {
                    requireView().findViewById<TextInputEditText>(R.id.edName).setText(" ")
                    requireView().findViewById<TextInputLayout>(R.id.ilFirstName).isErrorEnabled = true
                    requireView().findViewById<TextInputLayout>(R.id.ilFirstName).endIconMode =
                        TextInputLayout.END_ICON_CUSTOM
                    requireView().findViewById<TextInputLayout>(R.id.ilFirstName).endIconDrawable =
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_field_error)
                    requireView().findViewById<TextInputLayout>(R.id.ilFirstName).error =
                        "     " + getString(R.string.FormField_ErrorMessage_FirstNameRequired)
                    requireView().findViewById<TextInputEditText>(R.id.edName).setText("")
                }

                1 -> {
                    requireView().findViewById<TextInputLayout>(R.id.ilFirstName).error = null
                    requireView().findViewById<TextInputLayout>(R.id.ilFirstName).endIconMode =
                        TextInputLayout.END_ICON_CLEAR_TEXT
                }
            }
        }

        // Last-name states, handled the same way as the first-name states.
        viewModel.lastNameState.observe(viewLifecycleOwner) { field ->
            when (field) {
                -1 -> {
                    requireView().findViewById<TextInputEditText>(R.id.edSurName).setText(" ")
                    requireView().findViewById<TextInputLayout>(R.id.ilLastName).isErrorEnabled = true
                    requireView().findViewById<TextInputLayout>(R.id.ilLastName).endIconMode =
                        TextInputLayout.END_ICON_CUSTOM
                    requireView().findViewById<TextInputLayout>(R.id.ilLastName).endIconDrawable =
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_field_error)
                    requireView().findViewById<TextInputLayout>(R.id.ilLastName).error =
                        "     " + getString(R.string.FormField_ErrorMessage_LastNameRequired)
                    requireView().findViewById<TextInputEditText>(R.id.edSurName).setText("")
                }

                1 -> {
                    requireView().findViewById<TextInputLayout>(R.id.ilLastName).error = null
                    requireView().findViewById<TextInputLayout>(R.id.ilLastName).endIconMode =
                        TextInputLayout.END_ICON_CLEAR_TEXT
                }
            }
        }

        // Only state 1 is handled, and it clears both name errors at once. Other values are
        // ignored.
        viewModel.namesState.observe(viewLifecycleOwner) {
            when (it) {
                1 -> {
                    requireView().findViewById<TextInputLayout>(R.id.ilFirstName).error = null
                    requireView().findViewById<TextInputLayout>(R.id.ilLastName).error = null
                }
            }
        }
    }

    /**
     * Order matters here. The bio result listener is registered before initViews, and the views
     * are wired before the observers. loadAccount only runs when no bio result has set bioSent.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(
            ContextCompat.getColor(requireContext(), R.color.color_light_grey),
            requireActivity()
        )

        // Receives the bio screen's result. bioSent becomes true even when ARGUMENT_BIO_SENT is
        // false, so a plain return from that screen still suppresses the account reload.
        setFragmentResultListener("BioFragment.RESULTS") { _, bundle ->
            bioSent = true
            if (bundle.getBoolean("ARGUMENT_BIO_SENT")) {
                bio = bundle.getString("ARGUMENT_BIO_TEXT").orEmpty()
                (requireView().findViewById<TextView>(R.id.tvDisplayedBio)).text = bio
            }
        }

        initViews()
        observeViewModel()

        // Skipping the reload after a bio edit keeps the unsaved field values in place.
        if (!bioSent)
            loadAccount()


        // Restores the picture after the view is recreated. A cropped bitmap wins over the last
        // loaded URL.
        if (selectedBitmap != null) {
            try {
                (requireView().findViewById<ImageView>(R.id.ivProfilePicture)).setImageBitmap(
                    selectedBitmap
                )
            } catch (e: Exception) {
            }
        } else if (pictureUrl != null) {
            val placeHolderImage: Drawable? =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_profile_persona_big)
            loadPicture(pictureUrl.orEmpty(), placeHolderImage)
        }
    }

    /**
     * Keeps exactly one box checked. Detaching the other box's listener while setting it stops the
     * change from bouncing back. Example: unchecking M sets F to checked, and checking M sets F to
     * unchecked.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // A null buttonView is ignored.
        buttonView?.let { button ->
            when (button.id) {
                (requireView().findViewById<CheckBox>(R.id.cbGenderM).id) -> {
                    (requireView().findViewById<CheckBox>(R.id.cbGenderF)).setOnCheckedChangeListener(null)
                    (requireView().findViewById<CheckBox>(R.id.cbGenderF)).isChecked = !isChecked
                    (requireView().findViewById<CheckBox>(R.id.cbGenderF)).setOnCheckedChangeListener(this)

                }

                (requireView().findViewById<CheckBox>(R.id.cbGenderF).id) -> {
                    (requireView().findViewById<CheckBox>(R.id.cbGenderM)).setOnCheckedChangeListener(null)
                    (requireView().findViewById<CheckBox>(R.id.cbGenderM)).isChecked = !isChecked
                    (requireView().findViewById<CheckBox>(R.id.cbGenderM)).setOnCheckedChangeListener(this)
                }
            }
        }
    }

    /**
     * Setting F first fires onCheckedChanged, which already sets M to the opposite. The explicit
     * assignment to M then agrees with it.
     */
    private fun setGenderChecked(isFemale: Boolean) {
        requireView().findViewById<CheckBox>(R.id.cbGenderF).isChecked = isFemale
        requireView().findViewById<CheckBox>(R.id.cbGenderM).isChecked = !isFemale
    }

    /**
     * Override the super implementation to read the given arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The fields are reset only when the fragment instance is created, not when its view is
        // recreated, so selectedBitmap and pictureUrl survive returning from the bio screen.
        super.onCreate(savedInstanceState)

        bio = ""
        selectedBitmap = null
        pictureUrl = null

        readArguments()
    }

    /**
     * Stores url for onViewCreated and asks Glide for a square image of profile_picture_size
     * pixels. The placeholder shows while loading.
     */
    private fun loadPicture(url: String, placeHolderImage: Drawable?) {
        this.pictureUrl = url
        val size = requireContext().resources.getDimension(R.dimen.profile_picture_size).toPixelSize()

        // The size is appended as a query, "?w=N&h=N", with N the pixel size of the dimen.
        val newUrl = "$url?w=$size&h=$size"

        // Glide is bound to the context and the target ImageView, so the request runs
        // asynchronously and fills the view when it completes.
        Glide
            .with(requireContext())
            .load(newUrl)
            .placeholder(placeHolderImage)
            .into((requireView().findViewById<ImageView>(R.id.ivProfilePicture)))
    }

    /**
     * Shows bio text without touching the bio field, so the value is not sent on save.
     */
    private fun displayBio(bio: String) {
        requireView().findViewById<TextView>(R.id.tvDisplayedBio).text = bio
    }

    /**
     * Fills the form with the data of the given user.
     */
    @SuppressLint("SetTextI18n")
    private fun bindProfile(profile: User) {
        (requireView().findViewById<TextInputEditText>(R.id.edEmail)).setText("")
        (requireView().findViewById<TextInputEditText>(R.id.edPhoneNumber)).setText("")
        (requireView().findViewById<TextInputEditText>(R.id.edName)).setText("")
        (requireView().findViewById<TextInputEditText>(R.id.edSurName)).setText("")
        (requireView().findViewById<TextView>(R.id.tvDisplayedBio)).setText("")

        // Fields are cleared above first, so a user without personalInfo ends up with a blank form
        // rather than stale values.
        profile.personalInfo?.let { info ->
            (requireView().findViewById<TextInputEditText>(R.id.edEmail)).setText(info.email)
            (requireView().findViewById<TextInputEditText>(R.id.edPhoneNumber)).setText(info.phone)
            (requireView().findViewById<TextInputEditText>(R.id.edName)).setText(info.firstName)
            (requireView().findViewById<TextInputEditText>(R.id.edSurName)).setText(info.lastName)


            // A null server bio shows as empty. The fragment's own bio, if set, replaces it below.
            requireView().findViewById<TextView>(R.id.tvDisplayedBio).text = info.bio ?: ""

            // Same label scheme as the name text watchers: the full name on F and the first name
            // on M.
            requireView().findViewById<CheckBox>(R.id.cbGenderF).text =
                "${info.firstName} ${info.lastName}"

            (requireView().findViewById<CheckBox>(R.id.cbGenderM)).text = info.firstName
        }

        // Gender is only touched when preferences exist, and a missing isFemale means female.
        profile.settings?.let { settings ->
            settings.preferences?.let {
                setGenderChecked(it.isFemale ?: true)
            }
        }

        // Set bio text
        if (bio.isNotEmpty())
            // A bio returned from the bio screen takes priority over the server's bio.
            displayBio(bio)

        val url =
            if (profile.settings?.pictureUrl?.isNotEmpty() == true) profile.settings?.pictureUrl
                .orEmpty() else ""

        val placeHolderImage: Drawable? =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_profile_persona_big)

        // Two or more consecutive removals force the placeholder, whatever URL the account still
        // reports.
        if (photoChangeCount >= 2)
            loadPicture("", placeHolderImage)
        else {
            loadPicture(url, placeHolderImage)
        }
    }

    /**
     * Same visuals as emailState 0, used when the server check rejects the address.
     */
    private fun showEmailError() {

        requireView().findViewById<TextInputLayout>(R.id.ilEmail).isErrorEnabled = true
        requireView().findViewById<TextInputLayout>(R.id.ilEmail).endIconMode =
            TextInputLayout.END_ICON_CUSTOM
        requireView().findViewById<TextInputLayout>(R.id.ilEmail).endIconDrawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_field_error)
        requireView().findViewById<TextInputLayout>(R.id.ilEmail).error =
            "     " + getString(R.string.FormField_ErrorMessage_EmailInvalid)
    }

    /**
     * Uses the session token. The result arrives in the accountResult observer.
     */
    private fun loadAccount() {
        val token = AppSession.getToken(requireContext())
        viewModel.fetchAccount(token)
    }

    /**
     * The observer is attached before the fetch, so it is in place for the result, and is then
     * handled in loadProfileObserver.
     */
    private fun requestProfileFetch() {
        // The observer is re-attached on every fetch request.
        viewModel.profileResult.reObserve(viewLifecycleOwner, loadProfileObserver)

        val userID = AppSession.getUserId(requireContext())
        viewModel.fetchProfile(userID.toString())
    }

    /**
     * Passes the bio exactly as shown on screen. The edited text comes back through the
     * "BioFragment.RESULTS" listener set in onViewCreated.
     */
    private fun openBio() {
        val args = Bundle()
        args.putString(
            "BUNDLE_YOUR_INFO_BIO",
            requireView().findViewById<TextView>(R.id.tvDisplayedBio).text.toString()
        )
        // Uses the navigation action id, so this fragment stays in the back stack to receive the
        // result.
        navigateTo(R.id.action_yourInfoFragment_to_bioFragment, args)
    }

    /**
     * Drops selectedBitmap so a later view of this fragment does not show the unsaved crop.
     * Outside registration it is a single goBack.
     */
    private fun navigateBack() {
        selectedBitmap = null
        // In registration, the source screen decides how far to unwind.
        if (fromRegistration) {
            // Any source screen not listed here, including the REGISTRATION_SCREEN default,
            // matches no branch and navigates nowhere.
            when (sourceScreen) {
                ScreenName.YOUR_PROFILE_SCREEN.value(),
                ScreenName.HOTEL_BOOKING_SCREEN.value(),
                ScreenName.RESERVATION_HOME_SCREEN.value() -> {
                    // These three sources unwind with three goBack calls.
                    goBack()
                    goBack()
                    goBack()
                }

                // From the welcome screen, the dashboard activity is started and the current
                // activity finished.
                ScreenName.WELCOME_SCREEN.value() -> {

                    val activity = Intent(
                        requireContext(),
                        DashboardActivity::class.java
                    )
                    startActivity(activity)
                    requireActivity().finish()
                }

                // From the lists home screen, a single goBack is enough.
                ScreenName.LISTS_HOME_SCREEN.value() -> goBack()
            }
        } else {
            // Outside registration, back simply returns to the previous screen.
            goBack()
        }
    }

    /**
     * Runs from onCreate, before any view exists. Missing arguments leave fromRegistration false
     * and sourceScreen at REGISTRATION_SCREEN.
     */
    private fun readArguments() {
        if (arguments != null) {
            // Each key falls back to its default on its own, so one key may be present without the
            // other.
            fromRegistration =
                arguments?.getBoolean("BUNDLE_YOUR_INFO_FROM_REGISTRATION", false) ?: false
            sourceScreen = arguments?.getString("BUNDLE_NAV_REGISTRATION_FROM_SCREEN")
                ?: ScreenName.REGISTRATION_SCREEN.value()

        }
    }

    /**
     * Hides the keyboard, then validates the names and the email. The phone number is read only
     * later, when formValid triggers the save.
     */
    private fun submitProfile() {
        val categoryViewsIds = listOf(
            R.id.edName,
            R.id.edSurName,
            R.id.edEmail,
            R.id.edPhoneNumber
        )

        // Hides the keyboard from whichever of the four fields has focus, and falls back to edName
        // when none does.
        var view = requireView().findViewById<TextInputEditText>(R.id.edName)!!
        for (vId in categoryViewsIds) {
            if (requireView().findViewById<TextInputEditText>(vId).hasFocus()) {
                view = requireView().findViewById<TextInputEditText>(vId)!!
                break
            }
        }

        // Runs before validation, so error messages are not covered by the keyboard.
        hideKeyboard(requireContext(), view)

        val firstName = requireView().findViewById<TextInputEditText>(R.id.edName).text.toString()
        val lastName = requireView().findViewById<TextInputEditText>(R.id.edSurName).text.toString()
        val emailAddress = requireView().findViewById<TextInputEditText>(R.id.edEmail).text.toString()

        // Results come back asynchronously through formValid, emailState, firstNameState,
        // lastNameState and namesState.
        viewModel.validateForm(
            firstName,
            lastName, emailAddress
        )
    }

    /**
     * Reports the full text after each edit. The before and during callbacks are left empty.
     */
    private fun addTextWatcher(editText: EditText, onChange: (String) -> Unit) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Gives the whole current text, not just the changed part.
            override fun afterTextChanged(p0: Editable?) {
                onChange(p0.toString())
            }
        })
    }

    /**
     * The enabled callback sends system back through navigateBack, so registration-specific
     * unwinding also applies to the hardware button. Any exception while registering is swallowed.
     */
    private fun registerBackHandler() {
        try {
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            }
            // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed
            // and not added twice after recreation.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        } catch (e: Exception) {

        }
    }

    /**
     * Handles the profile fetched after an account load. Clearing the result first lets a later
     * fetch deliver a fresh value.
     */
    private val loadProfileObserver = Observer<Resource<Profile>> { resource ->
        when (resource.status) {
            Status.LOADING -> {
                logError(null)
            }

            // Saves the profile to the session, then applies gender (female by default), bio and
            // the normalised picture URL.
            Status.SUCCESS -> {
                // The result is cleared before it is used, so a re-attached observer does not act
                // on it twice.
                viewModel.clearProfileResult()
                loader.hide()
                val profile = resource.data
                if (profile != null) {
                    AppSession.saveProfile(requireContext(), profile)
                    setGenderChecked(profile.isFemale ?: true)
                    displayBio(profile.bio ?: "")
                    val placeHolderImage: Drawable? =
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_profile_persona_big)
                    val url = profile.pictureUrl
                    loadPicture(
                        if (url.isNullOrEmpty()) "" else if (url.startsWith("https://")) url else "https://" + url,
                        placeHolderImage
                    )
                }
            }

            Status.ERROR -> {
                viewModel.clearProfileResult()
                loader.hide()
                showApiError(requireContext(), resource.error)
            }
        }
    }

    /**
     * Second step of the save. A saved profile leads to the photo upload, or straight back when
     * there is no new photo.
     */
    private val saveProfileObserver = Observer<Resource<Profile>> { resource ->
        when (resource.status) {
            Status.LOADING -> {
                loader.show()
            }

            // SUCCESS without data is still treated as an error, and the user stays on the form.
            Status.SUCCESS -> {
                viewModel.clearSaveProfileResult()
                loader.hide()
                // Only this branch continues the flow. uploadPhoto either uploads or navigates
                // back.
                if (resource.data != null) {
                    uploadPhoto()
                } else {
                    showApiError(requireContext(), resource.error)
                }
            }

            Status.ERROR -> {
                viewModel.clearSaveProfileResult()
                loader.hide()
                showApiError(requireContext(), resource.error)
            }
        }
    }

    /**
     * With no photoFile the save is complete and the screen closes. With a file, the bytes are
     * base64-encoded and uploaded, and savePictureObserver closes the screen on success.
     */
    private fun uploadPhoto() {
        val file = photoFile
        if (file != null) {
            try {
                // The stream is closed by use even if reading throws. Any failure is printed and
                // the screen stays open.
                val byteArray = FileInputStream(file).use { readBytes(it) }
                // NO_WRAP leaves out line breaks, so the whole image is one unbroken base64
                // string.
                val base64 = Base64.encodeToString(byteArray, Base64.NO_WRAP)
                Timber.d("BASE64 Image: =%s", base64)
                // Attached before uploadPicture starts, so it is in place for the result.
                viewModel.uploadPictureResult.reObserve(viewLifecycleOwner, savePictureObserver)

                val lang = AppSession.getLanguage(requireContext())
                val userId = AppSession.getUserId(requireContext())
                viewModel.uploadPicture(base64, userId.toString(), lang)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // No new picture was chosen, so nothing is uploaded and the screen closes.
            navigateBack()
        }
    }

    /**
     * Final step of a save that included a new picture. Success logs the analytics event and
     * leaves the screen, and an error keeps the user on the form.
     */
    private val savePictureObserver = Observer<Resource<PictureUploadResponse>> { resource ->
        when (resource.status) {
            Status.LOADING -> {
                loader.show()
            }

            // The result is cleared before leaving, so a later upload starts from a fresh value.
            Status.SUCCESS -> {
                logAnalyticsEvent(requireContext(), AnalyticsEvent.SAVE_PROFILE_PIC.value())
                viewModel.clearUploadPictureResult()
                loader.hide()
                navigateBack()
            }

            Status.ERROR -> {
                viewModel.clearUploadPictureResult()
                loader.hide()
                showApiError(requireContext(), resource.error)
            }
        }
    }

    /**
     * Reads the stream to its end in 1 KB chunks and returns every byte. It does not close the
     * stream; uploadPhoto does that through use.
     */
    @Throws(IOException::class)
    fun readBytes(inputStream: InputStream): ByteArray {
        // this dynamically extends to take the bytes you read
        val byteBuffer = java.io.ByteArrayOutputStream()

        // this is storage overwritten on each iteration with bytes
        val bufferSize = 1024
        val buffer = ByteArray(bufferSize)

        // read bytes from the input stream into the buffer
        var len: Int
        // read returns the byte count or -1 at end of stream. Only the first len bytes of each
        // chunk are copied, since the last chunk is usually partial.
        while (inputStream.read(buffer).also { len = it } != -1) {
            byteBuffer.write(buffer, 0, len)
        }

        return byteBuffer.toByteArray()
    }

    // Register the permissions callback, which handles the user's response to the
    // system permissions dialog.
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            // Permission is granted

            launchCameraIntent()
        } else {
            // Permission is denied
            Toast.makeText(
                context,
                getString(R.string.permission_needed), Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Continues to the gallery crop when one or two of the requested permissions are granted, and
     * shows a toast when none are. From Android 13 one permission is requested, and two before
     * that.
     */
    private val galleryPermissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { isGranted: Map<String, Boolean> ->
        var ok = 0
        for (x in isGranted) {
            if (x.value) {
                ok++
            }
        }
        // Example: before Android 13, read granted and write denied gives ok == 1, which is enough
        // to proceed.
        if (ok == 1 || ok == 2) {
            startGalleryCrop()
        } else {
            // Permission is denied
            Toast.makeText(
                context,
                getString(R.string.permission_needed), Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Same counting rule as the gallery launcher, but it continues into the camera capture.
     */
    private val cameraPermissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { isGranted: Map<String, Boolean> ->
        var ok = 0
        for (x in isGranted) {
            if (x.value) {
                ok++
            }
        }
        // Any grant, one or two, continues into the camera.
        if (ok == 1 || ok == 2) {
            launchCameraIntent()
        } else {
            // Permission is denied
            Toast.makeText(
                context,
                getString(R.string.permission_needed), Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Permissions asked for when storage access is missing: READ_MEDIA_IMAGES alone from Android
     * 13 (TIRAMISU), and read plus write external storage below it.
     */
    private val storagePermission: Array<String>
        get() {
            // Chosen from the running OS version each time the getter is called.
            val permission: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
            return permission
        }

    /**
     * From Android 13 this is the same READ_MEDIA_IMAGES permission as imagePermission, so the
     * double checks below test one permission twice.
     */
    private val mediaPermissions: String
        get() {
            val writePermission: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            }
            return writePermission
        }


    /**
     * Read-side counterpart of mediaPermissions. It is checked together with it before any picker
     * or camera flow starts.
     */
    private val imagePermission: String
        get() {
            val readPermission: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }
            return readPermission
        }

    /**
     * Three outcomes: with camera and both storage permissions granted, the camera starts. With
     * camera granted but storage missing, storage is requested under cameraRequestCode. Without
     * camera, only CAMERA is requested, and a grant launches the camera directly.
     */
    private fun checkCameraPermission() {
        when {
            // The camera permission is checked first, and storage is only checked once it is
            // granted.
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED ->
                // Check if storage permissions are already granted
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        imagePermission
                    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        requireContext(),
                        mediaPermissions
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    launchCameraIntent()
                } else {
                    // The camera request code sends the grant result to cameraPermissionsLauncher,
                    // which then launches the camera.
                    handlePermissionRequest(cameraRequestCode)
                }

            else ->
                // The registered ActivityResultCallback gets the result of this request.
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    /**
     * Items are matched by comparing strings rather than by index. Both picture sources reset
     * photoChangeCount, while removal increments it and calls the server.
     */
    fun showPhotoOptions(context: Context) {
        val items: Array<CharSequence> = arrayOf(
            getString(R.string.ProfilePhoto_ActionSheet_ChoosePhoto),
            getString(R.string.ProfilePhoto_ActionSheet_UseCamera),
            getString(R.string.ProfilePhoto_ActionSheet_Remove),
            getString(R.string.Global_CancelButton)
        )

        val builder = AlertDialog.Builder(context)
        builder.setTitle("")
        // Each branch dismisses the dialog itself.
        builder.setItems(items) { dialog, item ->
            when {
                // Taking a photo first goes through the permission checks.
                items[item] == getString(R.string.ProfilePhoto_ActionSheet_UseCamera) -> {
                    photoChangeCount = 0
                    dialog.dismiss()
                    checkCameraPermission()
                }

                items[item] == getString(R.string.ProfilePhoto_ActionSheet_ChoosePhoto) -> {
                    photoChangeCount = 0
                    dialog.dismiss()
                    handlePermissionRequest(galleryRequestCode)
                }

                // Removal forgets the local picture, so a later save uploads nothing new. The
                // server result is handled in the removePictureResult observer.
                items[item] == getString(R.string.ProfilePhoto_ActionSheet_Remove) -> {
                    selectedBitmap = null
                    photoFile = null
                    photoChangeCount++
                    dialog.dismiss()

                    val lang = AppSession.getLanguage(requireContext())
                    val userId = AppSession.getUserId(requireContext())

                    // Uses the session user id and language. The result arrives in the
                    // removePictureResult observer.
                    viewModel.removePicture(userId.toString(), lang)
                }

                items[item] == getString(R.string.Global_CancelButton) -> dialog.dismiss()
            }
        }
        builder.show()
    }

    /**
     * Decodes in two passes: the first reads only the dimensions, and the second decodes pixels at
     * a sample size from calculateInSampleSize. Each pass opens a fresh stream, because the first
     * one is consumed. Any failure is logged and returns null.
     */
    private fun decodeSampledBitmap(context: Context, selectedImage: Uri): Bitmap? {
        try {
            // Decode image size
            val options = BitmapFactory.Options()
            // With inJustDecodeBounds only outWidth and outHeight are filled in, and no bitmap is
            // allocated.
            options.inJustDecodeBounds = true
            var imageStream = context.contentResolver.openInputStream(selectedImage)
            BitmapFactory.decodeStream(imageStream, null, options)
            // A null stream makes !! throw, which ends in the catch and returns null.
            imageStream!!.close()


            // Calculate inSampleSize
            options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight)


            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false
            // A second stream is needed, since the first was read to its end and then closed.
            imageStream = context.contentResolver.openInputStream(selectedImage)
            var img = imageStream.use { BitmapFactory.decodeStream(it, null, options) }
            if (img != null) {
                // The rotation is applied only when decoding produced a bitmap.
                img = fixOrientation(context, img, selectedImage)
            }

            return img
        } catch (e: Exception) {
            logError(e)
            return null
        }
    }

    /**
     * Starts from the rounded smaller of the height and width ratios, then raises it until the
     * sampled pixel count is at most twice reqWidth * reqHeight. Images within both bounds get 1.
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options, reqWidth: Int,
        reqHeight: Int
    ): Int {
        val height = options.outHeight
        val width = options.outWidth
        val inSampleSize: Int
        if (height <= reqHeight && width <= reqWidth) {
            inSampleSize = 1
        } else {
            // Example: 3000x2000 against 1024 gives round(1.95)=2 and round(2.93)=3, so the
            // smaller value, 2, is chosen.
            val ratioHeight: Int = (height / reqHeight.toFloat()).roundToInt()
            val ratioWidth: Int = (width / reqWidth.toFloat()).roundToInt()
            inSampleSize = if (ratioHeight < ratioWidth) {
                ratioHeight
            } else {
                ratioWidth
            }
            // The cap is 2 * 1024 * 1024 = 2,097,152 pixels for the default bounds.
            val totalPixels = (width * height).toFloat()
            val totalReqPixelsCap = (reqWidth * reqHeight * 2).toFloat()
            var inSample = inSampleSize
            // Example: 1530x1530 rounds both ratios to 1, but 2,340,900 pixels exceed the cap, so
            // the loop raises it to 2 (585,225 pixels).
            while (totalPixels / (inSample * inSample) > totalReqPixelsCap) {
                inSample++
            }
            return inSample
        }
        return inSampleSize
    }

    /**
     * Makes a uniquely named .jpg in the app's external Pictures folder. createTempFile adds a
     * random part after the timestamp prefix, so two calls in the same second still get different
     * files.
     */
    @SuppressLint("SimpleDateFormat")
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // The !! throws if the app's external files folder is unavailable.
        val storageDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        // The prefix is "JPEG_" + timestamp + "_", for example JPEG_yyyyMMdd_HHmmss_, followed by
        // the random part and ".jpg".
        val image = File.createTempFile(
            "JPEG_$timeStamp" + "_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        )

        // The path is kept in a field.
        photoPath = image.absolutePath
        return image
    }

    /**
     * Returns a new bitmap rotated by degree about its origin, with filtering on.
     */
    private fun rotateBitmap(img: Bitmap, degree: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degree.toFloat())
        // Filtering is on, so the rotated pixels are interpolated.
        val rotatedImg = Bitmap.createBitmap(img, 0, 0, img.width, img.height, matrix, true)
        // The source is recycled, so callers must use only the returned bitmap.
        img.recycle()
        return rotatedImg
    }

    /**
     * Reads EXIF from a third stream on the same Uri. Rotations of 90, 180 and 270 are applied,
     * and any other orientation, including a missing tag (which reads as NORMAL), returns the
     * bitmap unchanged.
     */
    @Throws(IOException::class)
    private fun fixOrientation(context: Context, img: Bitmap, selectedImage: Uri): Bitmap {
        var img = img
        val input = context.contentResolver.openInputStream(selectedImage)
        // The stream constructor is used above API 23. At or below it, the Uri path is read as a
        // file path instead.
        val ei: ExifInterface = input.use {
            // The stream is closed by use once the ExifInterface has read it.
            if (Build.VERSION.SDK_INT > 23) {
                ExifInterface(input!!)
            } else {
                ExifInterface(selectedImage.path!!)
            }
        }
        // A missing orientation tag reads as ORIENTATION_NORMAL and leaves the image as it is.
        val orientation = ei.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )

        // Mirrored and transposed orientations have no branch, so those images stay as decoded.
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> img = rotateBitmap(img, 90)
            ExifInterface.ORIENTATION_ROTATE_180 -> img = rotateBitmap(img, 180)
            ExifInterface.ORIENTATION_ROTATE_270 -> img = rotateBitmap(img, 270)
        }

        return img
    }

    /**
     * Writes the bitmap as PNG to the file at uri.path. Failures are only printed. The File is
     * still returned when it was constructed, and null is returned only when that step failed.
     */
    private fun saveBitmapToFile(bmp: Bitmap, uri: Uri): File? {
        var file: File? = null
        try {
            // Takes the path from the Uri, so the Uri must carry a usable file path.
            file = File(uri.path!!)
            file.createNewFile()

            val bos = ByteArrayOutputStream()
            // PNG is lossless, so the quality argument has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos)
            val bitmapdata = bos.toByteArray()
            val fos = FileOutputStream(file)
            fos.write(bitmapdata)
            fos.flush()
            fos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The same File object is returned whether or not the write steps succeeded.
        return file
    }

    /**
     * Launches the crop activity through cropLauncher with the red accent colour, the given uri
     * and the flags w and c copied into the options object. The camera passes a FileProvider Uri
     * with (false, true), and the gallery passes null with (true, false).
     */
    private fun startCrop(uri: Uri?, w: Boolean, c: Boolean) {
        val color = ContextCompat.getColor(requireContext(), R.color.color_red)

        // The options are filled field by field from the arguments and fixed values before the
        // launch.
        val options = yd.o_2()
        options.a = w
        options.b = c
        options.h = CropImageView.e_2.ON
        options.o = true
        options.s = true
        options.x9 = false
        options.w9 = true
        options.t = 1
        options.u = 1
        options.l9 = color
        options.c = CropImageView.d_2.OVAL
        options.n9 = uri

        // The result comes back in the cropLauncher callback.
        cropLauncher.launch(yd.l_2(uri, options))
    }

    /**
     * pendingRequestCode is set before launching, so a failed crop retries the gallery flow.
     * Exceptions while launching are swallowed.
     */
    private fun startGalleryCrop() {
        try {
            // Set before the launch, so the cropLauncher error branch can tell this flow from the
            // camera one.
            pendingRequestCode = galleryRequestCode
            startCrop(null, true, false)
        } catch (e: Exception) {
        }
    }

    /**
     * When both storage checks pass, the gallery crop starts. Otherwise the request code picks the
     * launcher whose grant callback continues with the camera or with the gallery.
     */
    private fun handlePermissionRequest(requestCode: Int) {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                imagePermission
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                requireContext(),
                mediaPermissions
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startGalleryCrop()
        } else {
            // The same storagePermission array is requested for both flows. Only the callback that
            // follows the grant differs.
            if (requestCode == cameraRequestCode) {
                cameraPermissionsLauncher.launch(storagePermission)
            } else if (requestCode == galleryRequestCode) {
                galleryPermissionsLauncher.launch(storagePermission)
            }
        }
    }

    /**
     * On success the cropped Uri is decoded and shown through onCropResult, then photoFile is
     * replaced by the path from the result when there is one. On failure photoChangeCount is
     * reset, and unless the message says the user cancelled, the flow in pendingRequestCode starts
     * again.
     */
    private val cropLauncher = registerForActivityResult(
        yd.k_2()
    ) { result ->
        if (result.p()) {
            // onCropResult sets photoFile from saveBitmapToFile first, and the path read next
            // overrides it when it is not null.
            onCropResult(result.k())
            // Only a non-null path replaces photoFile, so the file from onCropResult is kept
            // otherwise.
            val path = result.n(requireContext())
            if (path != null) {
                photoFile = File(path)
            }
        } else {
            val error = result.f()
            // Cancellation is detected by a substring of the error message. A null error or
            // message counts as not cancelled.
            val cancelled =
                result.f()?.message?.contains("cropping has been cancelled by the user") ?: false
            logError(error)
            // Only a failure that is not a cancellation restarts the flow recorded in
            // pendingRequestCode.
            if (pendingRequestCode == cameraRequestCode) {
                photoChangeCount = 0
                if (!cancelled) {
                    checkCameraPermission()
                }
            } else if (pendingRequestCode == galleryRequestCode) {
                photoChangeCount = 0
                if (!cancelled) {
                    handlePermissionRequest(galleryRequestCode)
                }
            }
        }
    }

    /**
     * A null Uri or a failed decode leaves the previous picture and photoFile untouched.
     */
    private fun onCropResult(uri: Uri?) {
        uri?.let {
            decodeSampledBitmap(requireContext(), it)?.let { bitmap ->
                selectedBitmap = bitmap
                // The bitmap is written back over the cropped Uri's path, and that file becomes
                // the upload candidate.
                photoFile = saveBitmapToFile(bitmap, it)
                // The view may be gone when the result arrives, so setting the image is allowed to
                // fail silently.
                try {
                    requireView().findViewById<ImageView>(R.id.ivProfilePicture).setImageBitmap(
                        bitmap
                    )
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * startCameraCapture runs whether or not resolveActivity finds a camera app. If anything
     * throws, it is tried once more with errors ignored.
     */
    private fun launchCameraIntent() {
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
            // The resolved component is not used.
            captureIntent.resolveActivity(requireActivity().packageManager).also { component ->

                    startCameraCapture()

            }
        } catch (ex: Exception) {
            // Second attempt after an exception, with any failure swallowed.
            try {
                startCameraCapture()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Creates the target file and its content Uri and hands them to startCrop. The local photoFile
     * shadows the field, so the field is set only later, from the crop result.
     */
    private fun startCameraCapture() {

        // This local shadows the photoFile field, which stays untouched here.
        var photoFile: File? = null
        try {
            photoFile = createImageFile()
        } catch (ex: IOException) {
            // Error occurred while creating the File
            logError(ex)
        }
        // Continue only if the File was successfully created
        photoFile?.also {
            try {
                pendingRequestCode = cameraRequestCode
                // The authority "<package>.fileprovider" must match a FileProvider declared in the
                // manifest. Otherwise getUriForFile throws and the capture silently does not
                // start.
                val photoURI = FileProvider.getUriForFile(
                    requireContext().applicationContext,
                    requireContext().applicationContext.packageName + ".fileprovider",
                    it
                )

                startCrop(photoURI, false, true)
            } catch (e: Exception) {
            }
        }
    }
}
