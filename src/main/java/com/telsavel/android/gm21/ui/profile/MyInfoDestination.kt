/*
 * Renders the profile editing screen and connects it to MyInfoViewModel. MyInfoDestination
 * collects the view model's UI state and sets up the crop and camera-permission launchers. It
 * sends error effects to a dialog and navigation events to the caller, then passes the state and
 * callbacks into MyInfoContent. MyInfoContent draws the collapsing top bar, profile header, bio,
 * four text fields and save button, and shows a bottom sheet chosen by profileEditMode. Each user
 * edit goes back as a callback into the view model, which produces the next uiState that
 * recomposes the content.
 */
package com.telsavel.android.gm21.ui.profile

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.canhub.cropper.CropImageContract
import com.telsavel.android.gm21.R
import app.ui.model.ActionItem
import app.ui.model.ImageMenuBottomSheet as ActionItemsBottomSheet
import app.ui.model.ButtonType
import app.ui.model.BioBottomSheet as EditBioBottomSheet
import app.ui.model.InputType
import app.ui.model.progress as Loader
import app.ui.model.MichelinOutlinedButton as MichelinButton
import app.ui.model.OutlinedTextField as MichelinTextField
import app.ui.model.ObserveAsEvents
import app.ui.model.TextSource
import app.ui.model.UIText
import app.profile.BioContent as ProfileBio
import app.profile.ProfileEditMode
import app.profile.ProfileImageContent as ProfileHeader
import app.registration.di.RegistrationScaffold as AppScaffold
import app.theme.AppColors.iconTint as IconTint
import app.util.ImageSourceType
import app.util.buildCropOptions
import app.util.showErrorDialog
import app.util.uriToBase64
import app.util.uriToBitmap

/**
 * Stateful entry point: it owns the launchers and event collectors, so MyInfoContent depends only
 * on its parameters. navigate receives each Event the view model emits on eventsFlow, including
 * the Back event raised from the top bar's icon.
 */
@Composable
fun MyInfoDestination(
    modifier: Modifier = Modifier,
    viewModel: MyInfoViewModel,
    navigate: (MyInfoViewModel.Event) -> Unit,
) {
    val context = LocalContext.current

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // changes made while the screen is in the background are picked up when it returns.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Handles the cropper's result. Unsuccessful crops are ignored, and so is a null uriContent.
    // On success the same cropped URI is converted twice, once to a bitmap and once to Base64
    // using the context, and both go to updateImage in one call.
    val imagePickerLauncher =
        rememberLauncherForActivityResult(contract = CropImageContract()) { result ->
            if (result.isSuccessful) {
                result.uriContent?.let { croppedImageUri ->
                    viewModel.updateImage(
                        bitmap = croppedImageUri.uriToBitmap(
                            context
                        ),
                        imageUri = context.uriToBase64(croppedImageUri),
                    )
                }
            }
        }

    // Requests the CAMERA runtime permission. The grant result is passed to setLoading, and only a
    // grant continues into the cropper with a camera source, so a denial leaves the image
    // unchanged.
    val cameraLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.RequestPermission()) { isGranted ->
            viewModel.setLoading(isGranted)
            if (isGranted) imagePickerLauncher.launch(buildCropOptions(ImageSourceType.CAMERA))
        }

    // Check the camera permission once when the screen is first composed
    LaunchedEffect(Unit) {
        // checkSelfPermission returns an int status, so it is compared with PERMISSION_GRANTED to
        // get a boolean.
        val hasPermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
        // Because the effect is keyed on Unit, it runs once when the screen enters composition and
        // is not repeated on recomposition.
        viewModel.setLoading(hasPermission)
    }

    // Each error emitted on effectsFlow is shown as a dialog built from the current context.
    viewModel.effectsFlow.ObserveAsEvents { error ->
        showErrorDialog(context, error)
    }

    // No navigation happens here; each event is passed unchanged to the caller's navigate lambda.
    viewModel.eventsFlow.ObserveAsEvents { event ->
        navigate(event)
    }

    // isLoading and profileEditMode are read from uiState and passed as separate parameters
    // alongside the full uiState.
    MyInfoContent(
        modifier = modifier,
        isLoading = uiState.loading,
        uiState = uiState,
        profileEditMode = uiState.bottomSheetType,
        actionItems = uiState.imageOptionsMenu,
        onImageClick = { viewModel.setBottomSheetType(ProfileEditMode.IMAGE_MENU) },
        onBioClick = { viewModel.setBottomSheetType(ProfileEditMode.BIO) },
        onBottomSheetDismiss = { viewModel.setBottomSheetType(null) },
        updateBio = { userBio ->
            viewModel.setUserBio(userBio)
        },
        updateFirstName = { firstName ->
            viewModel.setFirstName(firstName)
        },
        updateLastName = { lastName ->
            viewModel.setLastName(lastName)
        },
        updateEmail = { email ->
            viewModel.setEmail(email)
        },
        updatePhoneNumber = { phoneNumber ->
            viewModel.setPhone(phoneNumber)
        },
        onSave = {
            viewModel.validateNameAndSave()
        },
        back = {
            viewModel.navigateTo(MyInfoViewModel.Event.Back)
        },
        onActionItemClick = { option ->
            when (option.identifier) {
                "TAKE_PICTURE" -> {
                    // When uiState already records the permission, the cropper opens on the camera
                    // at once. Otherwise the permission is requested first, and cameraLauncher's
                    // callback starts the cropper if it is granted.
                    if (uiState.cameraPermissionGranted) {
                        imagePickerLauncher.launch(buildCropOptions(ImageSourceType.CAMERA))
                    } else {
                        cameraLauncher.launch(Manifest.permission.CAMERA)
                    }
                }

                "CHOOSE_PHOTO" -> {
                    // No runtime permission is requested for the gallery source, so the cropper is
                    // launched directly.
                    imagePickerLauncher.launch(buildCropOptions(ImageSourceType.GALLERY))
                }

                "REMOVE_IMAGE" -> {
                    // Removal is left to the view model; the new image state reaches the header
                    // through uiState.
                    viewModel.removeProfileImage()
                }
            }

        },
    )
}

/**
 * Lays out the screen from its parameters alone and reports every change through the callbacks.
 * With the default null profileEditMode and empty actionItems, no sheet is shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyInfoContent(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    uiState: MyInfoViewModel.UIState,
    profileEditMode: ProfileEditMode? = null,
    actionItems: List<ActionItem> = emptyList(),
    onImageClick: () -> Unit = {},
    onBioClick: () -> Unit = {},
    onBottomSheetDismiss: () -> Unit = {},
    updateBio: (String) -> Unit,
    updateFirstName: (String) -> Unit,
    updateLastName: (String) -> Unit,
    updateEmail: (String) -> Unit,
    updatePhoneNumber: (String) -> Unit,
    onSave: () -> Unit,
    back: () -> Unit,
    onActionItemClick: (ActionItem) -> Unit = {},
) {
    // exitUntilCollapsed shrinks the large top bar as content scrolls up and expands it only when
    // scrolled back to the top. This only works because its nestedScrollConnection is attached to
    // the scaffold's modifier below.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())

    AppScaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            LargeTopAppBar(
                title = { Text(text = stringResource(R.string.my_info_title)) },
                navigationIcon = {
                    Icon(
                        painter = painterResource(R.drawable.ic_back),
                        contentDescription = stringResource(R.string.back),
                        modifier = Modifier
                            .padding(horizontal = 12.dp)
                            .clickable(onClick = back),
                        tint = IconTint,
                    )
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.White,
                    scrolledContainerColor = Color.White,
                    actionIconContentColor = IconTint,
                ),
                scrollBehavior = scrollBehavior,
            )
        },
    ) { paddingValues ->
        Column(
            modifier = modifier
                .padding(paddingValues)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 32.dp)
                .padding(top = 8.dp, bottom = 48.dp)
        ) {
            // The loader is drawn inside the scrolling column above the header, so the form is
            // still composed under it while loading.
            if (isLoading) {
                Loader()
            }

            // memberSince is optional; when it is null the header receives an empty string
            // instead.
            ProfileHeader(
                Modifier.fillMaxWidth(),
                uiState.imageUrl,
                uiState.tempImage,
                onImageClick,
                uiState.firstName,
                uiState.memberSince?.asString() ?: "",
            )

            ProfileBio(
                Modifier
                    .padding(vertical = 4.dp)
                    .fillMaxWidth(),
                uiState.userBio,
                onBioClick,
            )

            // Each field shows its own error from uiState, so a failed validateNameAndSave can
            // mark several fields at once.
            MichelinTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
                label = UIText.ResourceString(R.string.first_name),
                value = uiState.firstName,
                onValueChange = updateFirstName,
                errorMessage = uiState.firstNameError,
                inputType = InputType.NAME,
            )

            MichelinTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 2.dp),
                label = UIText.ResourceString(R.string.last_name),
                value = uiState.lastName,
                onValueChange = updateLastName,
                errorMessage = uiState.lastNameError,
                inputType = InputType.NAME,
            )

            // Only the email field uses uiState.readOnly; the name and phone fields stay editable
            // whatever that flag is.
            MichelinTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
                label = UIText.ResourceString(R.string.email),
                value = uiState.email,
                readOnly = uiState.readOnly,
                onValueChange = updateEmail,
                errorMessage = uiState.emailError,
                inputType = InputType.EMAIL,
            )

            // The PHONE input type is passed on to the text field; the value itself is stored as a
            // plain String through updatePhoneNumber.
            MichelinTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
                label = UIText.ResourceString(R.string.phone_number),
                value = uiState.phone,
                onValueChange = updatePhoneNumber,
                errorMessage = uiState.phoneError,
                inputType = InputType.PHONE,
            )

            Spacer(modifier = Modifier.weight(1f))

            // Arguments are passed by position: button type, click handler, modifier, then label.
            MichelinButton(
                ButtonType.TextButton,
                onSave,
                Modifier
                    .padding(top = 28.dp)
                    .height(62.dp)
                    .fillMaxWidth(),
                UIText.ResourceString(R.string.save),
            )

            // Bottom sheet for the field currently being edited
            when (profileEditMode) {
                // skipPartiallyExpanded is true, so the bio sheet opens fully expanded, while the
                // image menu below allows the half-expanded state. Each branch remembers its own
                // sheet state, so switching modes creates a fresh state.
                ProfileEditMode.BIO -> {
                    EditBioBottomSheet(
                        rememberModalBottomSheetState(skipPartiallyExpanded = true),
                        onBottomSheetDismiss,
                        uiState.userBio,
                        updateBio,
                    )
                }

                ProfileEditMode.IMAGE_MENU -> {
                    // Menu clicks go straight to onActionItemClick, which in MyInfoDestination
                    // dispatches on each item's identifier.
                    ActionItemsBottomSheet(
                        rememberModalBottomSheetState(skipPartiallyExpanded = false),
                        onBottomSheetDismiss,
                        onActionItemClick,
                        actionItems,
                    )
                }

                // null means no field is being edited, so nothing is drawn; the else branch also
                // draws nothing for any other ProfileEditMode value.
                null -> {}

                else -> {}
            }
        }
    }
}
