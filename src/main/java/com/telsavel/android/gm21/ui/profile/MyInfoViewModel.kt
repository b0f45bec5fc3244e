/*
 * Backs a profile-editing screen: on creation it loads the profile from myProfile into one UIState
 * flow, and setter methods then apply each edit as a copy of that state. Saving validates email,
 * last name and first name in turn and stops if any error field is set. Otherwise it uploads a
 * picked image, if there is one, and then sends the profile fields; a successful save emits Back
 * on the events flow. Use-case failures go out on a separate AppError flow rather than into the
 * state, and both flows are channel-backed, so each emitted value reaches one collector.
 */
package com.telsavel.android.gm21.ui.profile

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.model2.AppError
import app.model2.CustomerDataEntity as Customer
import app.model2.EmailValidationResult
import app.model2.Result
import app.profile.ProfileEditMode
import app.profile.usecase.AuthenticationUseCase
import app.profile.usecase.ProfileUseCase
import app.ui.model.ActionItem
import app.ui.model.UIText
import app.ui.model.buildPhotoOptions
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MyInfoViewModel @Inject constructor(
    private val profileUseCase: ProfileUseCase,
    private val authenticationUseCase: AuthenticationUseCase
) : ViewModel() {
    /**
     * Navigation goes through a channel rather than state, so each event is delivered once and is
     * not seen again by a later collector.
     */
    interface Event {
        data object Back : Event
    }

    /**
     * Snapshot of everything the screen shows, changed only through copy. tempImage and imageUri
     * hold a locally picked image that is not yet uploaded, while imageUrl is the stored remote
     * one. readOnly stays true until the profile load sets it.
     */
    data class UIState(
        val loading: Boolean = false,
        val tempImage: Bitmap? = null,
        val imageUri: String? = null,
        val imageUrl: String = "",
        val firstName: String = "",
        val lastName: String = "",
        val email: String = "",
        val readOnly: Boolean = true,
        val phone: String = "",
        val memberSince: UIText? = null,
        val userBio: String = "",
        val firstNameError: UIText? = null,
        val lastNameError: UIText? = null,
        val emailError: UIText? = null,
        val phoneError: UIText? = null,
        val cameraPermissionGranted: Boolean = false,
        val bottomSheetType: ProfileEditMode? = null,
        val imageOptionsMenu: List<ActionItem> = emptyList()
    ) {
        /**
         * listOfNotNull drops unset errors, so if only emailError is set the list has one element
         * and this returns true.
         */
        fun hasErrors(): Boolean {
            return listOfNotNull(firstNameError, lastNameError, emailError, phoneError).isNotEmpty()
        }
    }

    private val mutableUiState: MutableStateFlow<UIState> = MutableStateFlow(UIState())
    val uiState: StateFlow<UIState> = mutableUiState.asStateFlow()

    /**
     * An unbuffered channel: send suspends until the screen receives, which is why every send runs
     * inside a coroutine.
     */
    private val effects = Channel<Event>()
    val eventsFlow: Flow<Event> = effects.receiveAsFlow()

    private val effectsChannel = Channel<AppError>()
    val effectsFlow: Flow<AppError> = effectsChannel.receiveAsFlow()

    init {
        // Loading is set before the launch, so the first state a collector sees already shows the
        // spinner.
        mutableUiState.update {
            it.copy(loading = true)
        }

        viewModelScope.launch(Dispatchers.Main) {
            // Every Success emission overwrites the form fields, so a later emission from this
            // flow would replace edits the user has not saved.
            profileUseCase.myProfile().collect { result: Result<Customer, AppError> ->
                when (result) {
                    is Result.Error -> {
                        // Errors leave loading true here; it is cleared only when the flow ends,
                        // in invokeOnCompletion.
                        effectsChannel.send(result.readError())
                    }

                    is Result.Success -> {
                        val data = result.readData()
                        val imageUrl = data.imagePath.orEmpty()
                        // Resolved later from resources, with only the year of createdTime as its
                        // argument.
                        val memberSince = UIText.ResourceString(
                            com.telsavel.android.gm21.R.string.member_since,
                            data.createdTime.year
                        )
                        // Unverified accounts get a read-only form.
                        val readOnly = !profileUseCase.isAccountVerified()

                        mutableUiState.update {
                            // The photo menu is built with true only when a stored imageUrl
                            // exists, so its options match whether there is an image.
                            it.copy(
                                loading = false,
                                imageUrl = imageUrl,
                                firstName = data.firstName,
                                lastName = data.lastName,
                                email = data.email,
                                readOnly = readOnly,
                                phone = data.phone,
                                memberSince = memberSince,
                                userBio = data.description,
                                imageOptionsMenu = buildPhotoOptions(imageUrl.isNotEmpty())
                            )
                        }
                    }
                }
            }
        }.invokeOnCompletion {
            // Runs on normal completion, failure or cancellation, so loading is cleared even if
            // the collection throws or the ViewModel is cleared.
            mutableUiState.update {
                it.copy(loading = false)
            }
        }
    }

    fun navigateTo(event: Event) {
        // send may suspend until the screen collects, so it runs in its own coroutine and the
        // caller returns at once.
        viewModelScope.launch(Dispatchers.IO) {
            effects.send(event)
        }
    }

    fun removeProfileImage() {
        // With no stored image, only the local pick is discarded and no request is made.
        if (uiState.value.imageUrl.isEmpty()) {
            mutableUiState.update {
                it.copy(
                    tempImage = null,
                    imageUri = null,
                    bottomSheetType = null,
                    imageOptionsMenu = buildPhotoOptions(false)
                )
            }
        } else {
            viewModelScope.launch(Dispatchers.Main) {
                // State changes only on Success; on Error the picked image, the stored URL and the
                // open sheet stay as they were.
                profileUseCase.deleteProfileImage().collect { result: Result<Any, AppError> ->
                    when (result) {
                        is Result.Error -> {
                            effectsChannel.send(result.readError())
                        }

                        is Result.Success -> {
                            mutableUiState.update {
                                it.copy(
                                    tempImage = null,
                                    imageUri = null,
                                    imageUrl = "",
                                    bottomSheetType = null,
                                    imageOptionsMenu = buildPhotoOptions(false)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The picked image is only held in state here and is uploaded later by validateNameAndSave.
     * The sheet is closed and the menu is built as if an image exists, even when bitmap is null.
     */
    fun updateImage(imageUri: String?, bitmap: Bitmap?) {
        viewModelScope.launch(Dispatchers.Main) {
            mutableUiState.update {
                it.copy(
                    tempImage = bitmap,
                    imageUri = imageUri,
                    bottomSheetType = null,
                    imageOptionsMenu = buildPhotoOptions(true)
                )
            }
        }
    }

    /**
     * Writes the argument to cameraPermissionGranted and leaves loading unchanged. It assigns
     * value directly instead of using update.
     */
    fun setLoading(loading: Boolean) {
        mutableUiState.value = mutableUiState.value.copy(
            cameraPermissionGranted = loading
        )
    }

    fun setBottomSheetType(bottomSheetType: ProfileEditMode?) {
        mutableUiState.update {
            it.copy(
                bottomSheetType = bottomSheetType
            )
        }
    }

    /**
     * The limit counts UTF-16 units from chars(), so a 179-character bio plus one emoji made of a
     * surrogate pair counts 181. It is dropped, and the previous bio stays in state.
     */
    fun setUserBio(userBio: String) {
        // Longer bios are ignored
        if (userBio.chars().count() <= 180) {
            mutableUiState.update {
                it.copy(userBio = userBio)
            }
        }
    }

    /**
     * Field setters do no validation; errors are recomputed only when validateNameAndSave runs.
     */
    fun setEmail(email: String) {
        mutableUiState.update {
            it.copy(email = email)
        }
    }

    fun setFirstName(firstName: String) {
        mutableUiState.update {
            it.copy(firstName = firstName)
        }
    }

    fun setLastName(lastName: String) {
        mutableUiState.update {
            it.copy(lastName = lastName)
        }
    }

    fun setPhone(number: String) {
        mutableUiState.update {
            it.copy(phone = number)
        }
    }

    fun validateNameAndSave() {
        // Set before the launch so the screen shows loading at once; invokeOnCompletion clears it
        // on every exit path.
        mutableUiState.update {
            it.copy(loading = true)
        }

        viewModelScope.launch(Dispatchers.Main) {

            // Each validation flow is collected to completion before the next starts, and each one
            // reads the field's value at the moment it starts.
            authenticationUseCase.validateEmail(mutableUiState.value.email)
                .collect { result ->
                    when (result) {
                        is Result.Success -> mutableUiState.update { it.copy(emailError = null) }
                        is Result.Error -> {
                            // The error payload is a validation result rather than an AppError, so
                            // it becomes a field error in state instead of going to
                            // effectsChannel.
                            val validationResult = result.readError()
                            mutableUiState.update {
                                it.copy(
                                    emailError = when (validationResult) {
                                        EmailValidationResult.EmailRequired -> UIText.ResourceString(
                                            com.telsavel.android.gm21.R.string.email_required
                                        )

                                        EmailValidationResult.InvalidEmail -> UIText.ResourceString(
                                            com.telsavel.android.gm21.R.string.invalid_email
                                        )
                                    }
                                )
                            }
                        }
                    }
                }

            // The same validateName call checks both names; each result sets or clears only its
            // own error field.
            authenticationUseCase.validateName(mutableUiState.value.lastName)
                .collect { result ->
                    when (result) {
                        is Result.Success -> mutableUiState.update { it.copy(lastNameError = null) }
                        is Result.Error -> {
                            mutableUiState.update {
                                it.copy(
                                    lastNameError = UIText.ResourceString(
                                        com.telsavel.android.gm21.R.string.validator_last_name_error
                                    )
                                )
                            }
                        }
                    }
                }

            authenticationUseCase.validateName(mutableUiState.value.firstName)
                .collect { result ->
                    when (result) {
                        is Result.Success -> mutableUiState.update { it.copy(firstNameError = null) }
                        is Result.Error -> {
                            mutableUiState.update {
                                it.copy(
                                    firstNameError = UIText.ResourceString(
                                        com.telsavel.android.gm21.R.string.validator_first_name_error
                                    )
                                )
                            }
                        }
                    }
                }

            // Returning here ends the coroutine without saving; the completion handler still
            // clears loading.
            if (uiState.value.hasErrors()) return@launch

            // An upload happens only when an image was picked. An upload error is emitted, but the
            // field save below still runs.
            uiState.value.imageUri?.let {
                profileUseCase.updateProfileImage(it)
                    .collect { result ->
                        when (result) {
                            is Result.Error -> {
                                effectsChannel.send(result.readError())
                            }
                            is Result.Success -> mutableUiState.update {
                                // Success swaps the local bitmap for the URL returned by the
                                // server.
                                it.copy(
                                    tempImage = null,
                                    imageUrl = result.readData().imageUrl,
                                    bottomSheetType = null,
                                    imageOptionsMenu = buildPhotoOptions(true)
                                )
                            }
                        }
                    }
            }

            // Fields are read from the current state, so edits made while validation was running
            // are included.
            profileUseCase.updateCustomerProfile(
                firstName = mutableUiState.value.firstName,
                lastName = mutableUiState.value.lastName,
                description = mutableUiState.value.userBio,
                email = mutableUiState.value.email,
                phone = mutableUiState.value.phone
            ).collect { result ->
                when (result) {
                    is Result.Error -> {
                        // On error the screen stays open; only Success navigates back.
                        effectsChannel.send(result.readError())
                    }
                    is Result.Success -> navigateTo(Event.Back)
                }
            }
        }.invokeOnCompletion {
            // Runs after an early return, an error or a successful save alike.
            mutableUiState.update { it.copy(loading = false) }
        }
    }
}
