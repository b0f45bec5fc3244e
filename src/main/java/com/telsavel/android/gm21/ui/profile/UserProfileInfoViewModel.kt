/*
 * Holds the state of a profile-editing screen and drives its profile, picture and bio changes
 * through ProfileUseCase. Each use-case flow is collected by a nested FlowCollector class. On
 * success it copies values into mutableUiState, which is exposed read-only as uiState. On error it
 * sends the AppError to the navigation channel. Loading starts in init. The picture can be staged
 * locally, uploaded during onSave, or deleted on the server.
 */
package com.telsavel.android.gm21.ui.profile

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.profile.ProfileEditMode
import com.telsavel.android.gm21.R
import dagger.hilt.android.lifecycle.HiltViewModel
import app.model2.AppError
import app.model2.CustomerDataEntity
import app.model2.ProfilePictureEntity
import app.model2.Result
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ui.model.ActionItem
import app.ui.model.UIText
import uimodel.buildPhotoOptions
import app.profile.usecase.ProfileUseCase

@HiltViewModel
class UserProfileInfoViewModel @Inject constructor(
    val profileUseCase: ProfileUseCase
) : ViewModel() {

    /**
     * Channel() with no capacity is a rendezvous channel, so send suspends until a collector of
     * events receives the value; receiveAsFlow hands each value to only one collector.
     */
    private val mutableEvents = Channel<UiEvent>()
    val events: Flow<UiEvent> = mutableEvents.receiveAsFlow()

    /**
     * Carries every AppError reported by the four collectors below; like events, each send waits
     * for a receiver.
     */
    private val mutableNavigation = Channel<AppError>()
    val navigation: Flow<AppError> = mutableNavigation.receiveAsFlow()

    private val mutableUiState = MutableStateFlow(UIState())
    val uiState: StateFlow<UIState> = mutableUiState.asStateFlow()

    /**
     * Sets loading before the profile flow is collected, so the first state a screen reads after
     * construction already shows loading.
     */
    init {
        mutableUiState.update { it.copy(loading = true) }
        val productLoadJob = viewModelScope.launch(Dispatchers.Main) {
            profileUseCase.myProfile().collect(ProfileStateCollector(this@UserProfileInfoViewModel))
        }
        // Clears loading when the collecting job ends for any reason, including completion,
        // failure or cancellation, so the flag is reset even if no Success ever arrives.
        productLoadJob.invokeOnCompletion {
            mutableUiState.update { it.copy(loading = false) }
        }
    }

    fun navigateTo(event: UiEvent) {
        viewModelScope.launch(Dispatchers.IO) {
            mutableEvents.send(event)
        }
    }

    /**
     * Runs the upload and the profile update one after the other in one coroutine, because collect
     * suspends until the upload flow completes. An upload error is sent to navigation and the
     * update still runs afterwards.
     */
    fun onSave() {
        viewModelScope.launch(Dispatchers.Main) {
            val imageUri = uiState.value.imageUri
            if (imageUri != null) {
                profileUseCase.updateImage(imageUri)
                    .collect(SaveResultCollector(this@UserProfileInfoViewModel))
            }
            // Reads uiState again rather than reusing earlier values, so a name or bio changed
            // while the upload was running is what gets sent.
            profileUseCase.updateProfile(uiState.value.firstName, aboutMe = uiState.value.userBio)
                .collect(ProfileUpdateCollector(this@UserProfileInfoViewModel))
        }
    }

    /**
     * An empty imageUrl means no picture is stored on the server. In that case only the locally
     * staged bitmap and uri are dropped, with no network call. Otherwise the server copy is
     * deleted and ImageRemovalCollector clears the state.
     */
    fun removeProfileImage() {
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
                profileUseCase.deleteImage().collect(ImageRemovalCollector(this@UserProfileInfoViewModel))
            }
        }
    }

    /**
     * Stages a picked image without uploading it. onSave later uploads imageUri if it is not null,
     * and the menu is rebuilt with true because an image is now present.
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
     * Despite the name, the value goes only into cameraPermissionGranted; loading is left
     * unchanged.
     */
    fun setLoading(it: Boolean) {
        mutableUiState.value = mutableUiState.value.copy(cameraPermissionGranted = it)
    }

    fun setBottomSheetType(type: ProfileEditMode?) {
        mutableUiState.update {
            it.copy(bottomSheetType = type)
        }
    }

    /**
     * chars() counts UTF-16 code units, so a character outside the basic plane counts as two. For
     * example, a 181-unit string is rejected and userBio keeps its previous text.
     */
    fun updateBio(updatedBio: String) {
        // The bio is limited to 180 characters; longer input is ignored.
        if (updatedBio.chars().count() <= 180L) {
            mutableUiState.update {
                it.copy(userBio = updatedBio)
            }
        }
    }

    sealed interface UiEvent {
        data object Skip : UiEvent

        data object Save : UiEvent

    }

    /**
     * Single immutable snapshot of the screen. Every change is made through copy, so unchanged
     * fields carry over.
     */
    data class UIState(
        val tempImage: Bitmap? = null,
        val imageUri: String? = null,
        val loading: Boolean = false,
        val imageUrl: String = "",
        val firstName: String = "",
        val memberSince: UIText? = null,
        val userBio: String = "",
        val cameraPermissionGranted: Boolean = false,
        val bottomSheetType: ProfileEditMode? = null,
        val imageOptionsMenu: List<ActionItem> = emptyList()
    )

    /**
     * Nested classes can reach the view model's private channels and state flow, which is how each
     * collector reports back.
     */
    class ProfileStateCollector(private val model: UserProfileInfoViewModel) :
        FlowCollector<Result<CustomerDataEntity, AppError>> {
        override suspend fun emit(value: Result<CustomerDataEntity, AppError>) =
            handleProfileState(value)

        private suspend fun handleProfileState(result: Result<CustomerDataEntity, AppError>) {
            if (result is Result.Error) {
                model.mutableNavigation.send(result.readError())
            }
            // profile.createdAt.year is passed as the format argument of profile_info_subtitle. A
            // null or empty imagePathText becomes "" and builds the menu without existing-image
            // options.
            if (result is Result.Success) {
                val profile = result.readData()
                model.mutableUiState.update {
                    it.copy(
                        loading = false,
                        imageUrl = profile.imagePathText ?: "",
                        firstName = profile.firstNameText,
                        memberSince = UIText.ResourceString(
                            resId = R.string.profile_info_subtitle,
                            args = arrayOf(profile.createdAt.year)
                        ),
                        userBio = profile.descriptionText,
                        imageOptionsMenu = buildPhotoOptions(!profile.imagePathText.isNullOrEmpty())
                    )
                }
            }
        }
    }

    class SaveResultCollector(private val model: UserProfileInfoViewModel) :
        FlowCollector<Result<ProfilePictureEntity, AppError>> {
        override suspend fun emit(value: Result<ProfilePictureEntity, AppError>) =
            handleSaveResult(value)

        private suspend fun handleSaveResult(result: Result<ProfilePictureEntity, AppError>) {
            if (result is Result.Error) {
                model.mutableNavigation.send(result.readError())
            }
            // After an upload the staged bitmap is dropped and the server URL takes over, while
            // imageUri is kept.
            if (result is Result.Success) {
                val image = result.readData()
                model.mutableUiState.update {
                    it.copy(
                        tempImage = null,
                        imageUrl = image.imageUrlValue,
                        bottomSheetType = null,
                        imageOptionsMenu = buildPhotoOptions(true)
                    )
                }
            }
        }
    }

    class ProfileUpdateCollector(private val model: UserProfileInfoViewModel) :
        FlowCollector<Result<CustomerDataEntity, AppError>> {
        override suspend fun emit(value: Result<CustomerDataEntity, AppError>) =
            handleProfileUpdate(value)

        private suspend fun handleProfileUpdate(result: Result<CustomerDataEntity, AppError>) {
            if (result is Result.Error) {
                model.mutableNavigation.send(result.readError())
            }
            // Only the bio is refreshed from the server response; the other fields keep their
            // local values.
            if (result is Result.Success) {
                val profile = result.readData()
                model.mutableUiState.update {
                    it.copy(
                        userBio = profile.descriptionText
                    )
                }
            }
        }
    }

    /**
     * Uses a star-projected Result because only success or failure matters here, not the payload
     * of the delete call.
     */
    class ImageRemovalCollector(private val model: UserProfileInfoViewModel) :
        FlowCollector<Result<*, AppError>> {
        override suspend fun emit(value: Result<*, AppError>) = handleImageRemoval(value)

        private suspend fun handleImageRemoval(result: Result<*, AppError>) {
            if (result is Result.Error) {
                model.mutableNavigation.send(result.readError())
            }
            // Clears both the local and the server image fields, so the next removeProfileImage
            // takes the local-only branch.
            if (result is Result.Success) {
                model.mutableUiState.update {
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
