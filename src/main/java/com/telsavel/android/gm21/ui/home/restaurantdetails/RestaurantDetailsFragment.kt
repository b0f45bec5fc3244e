package com.telsavel.android.gm21.ui.home.restaurantdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.model.RestaurantDetailsModel
import app.restaurantdetails.HiltInjectedFragment
import app.result.DataResult
import app.result.ResourceStatus
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.model.NetworkImage
import app.ui.model.ProgressAnimation
import app.ui.model.ProgressBarSize
import app.ui.model.TopAppBarWithTitle
import app.url.ensureHttps
import app.util.dialPhone
import app.util.getDeviceLocale
import app.util.openUrl
import com.telsavel.android.gm21.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Host of the restaurant details (R.id.restaurantDetailsFragment): the restaurant comes by id
 * (BUNDLE_RESTAURANT_ID) or by its web alias (BUNDLE_RESTAURANT_ALIAS_ID); the screen shows its
 * picture, name, distinction, cuisine, address and description, and calls it or opens its website
 * once the website answers over https.
 */
@AndroidEntryPoint
class RestaurantDetailsFragment : HiltInjectedFragment(0) {

    private val viewModel: RestaurantDetailsViewModel by viewModels()

    /** The last details result, as the screen shows it. */
    private val details = mutableStateOf<DataResult<RestaurantDetailsModel>?>(null)

    override fun initViews() = Unit

    override fun setupListeners() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val language = getDeviceLocale(requireContext()).language
            val restaurantId = arguments?.getString("BUNDLE_RESTAURANT_ID")
            val aliasId = arguments?.getString("BUNDLE_RESTAURANT_ALIAS_ID")
            when {
                !restaurantId.isNullOrEmpty() -> {
                    viewModel.updateRestaurantId(restaurantId)
                    viewModel.getRestaurantDetails(restaurantId, language)
                }
                !aliasId.isNullOrEmpty() -> viewModel.getRestaurantDetailsByAliasId(aliasId, language)
            }
        }
        viewModel.restaurantDetailsLiveData.observe(this) { details.value = it }
        // A website that answers over https opens in the browser.
        viewModel.secureWebLinkLiveData.observe(this) { result ->
            val (url, valid) = result.data ?: return@observe
            if (result.status == ResourceStatus.SUCCESS && valid) {
                viewModel.resetSecureWebLinkState()
                openUrl(requireActivity(), url)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    RestaurantDetailsContent(
                        status = details.value?.status,
                        restaurant = details.value?.data,
                        back = { findNavController().navigateUp() },
                        call = { phone -> dialPhone(phone, requireContext()) },
                        openWebsite = { website -> viewModel.checkSecureWebLink(website.ensureHttps()) },
                    )
                }
            }
        }
}

@Composable
private fun RestaurantDetailsContent(
    status: ResourceStatus?,
    restaurant: RestaurantDetailsModel?,
    back: () -> Unit,
    call: (String) -> Unit,
    openWebsite: (String) -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBarWithTitle(
                title = restaurant?.name.orEmpty(),
                backgroundColor = AppColors.topBarBackground,
                onBackAction = back,
            )
        },
        containerColor = AppColors.background,
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            when {
                restaurant != null -> RestaurantDetailsBody(restaurant, call, openWebsite)
                status == ResourceStatus.ERROR -> Text(
                    text = stringResource(R.string.restaurant_details_unavailable),
                    modifier = Modifier.align(Alignment.Center).padding(24.dp),
                    style = AppTypography.body,
                )
                else -> ProgressAnimation(
                    progressBarSize = ProgressBarSize.MEDIUM,
                    modifier = Modifier.align(Alignment.Center),
                )
            }
        }
    }
}

@Composable
private fun RestaurantDetailsBody(
    restaurant: RestaurantDetailsModel,
    call: (String) -> Unit,
    openWebsite: (String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        restaurant.restaurantImages?.firstOrNull()?.url?.let { url ->
            NetworkImage(
                url = url.ensureHttps(),
                placeholderRes = R.drawable.placeholder,
                contentDescription = stringResource(R.string.restaurant_image),
                modifier = Modifier.fillMaxWidth().height(220.dp),
                contentScale = ContentScale.Crop,
            )
        }
        Column(modifier = Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(text = restaurant.name.orEmpty(), style = AppTypography.headline, color = AppColors.textPrimary)
            restaurant.distinction?.label?.takeIf { it.isNotBlank() }?.let {
                Text(text = it, style = AppTypography.body, color = AppColors.primary)
            }
            listOfNotNull(restaurant.cuisine?.label, restaurant.currencySymbol)
                .filter { it.isNotBlank() }
                .takeIf { it.isNotEmpty() }
                ?.let { Text(text = it.joinToString(" · "), style = AppTypography.body, color = AppColors.textSecondary) }
            restaurant.address?.takeIf { it.isNotBlank() }?.let {
                Text(text = it, style = AppTypography.body, color = AppColors.textSecondary)
            }
            restaurant.description?.takeIf { it.isNotBlank() }?.let {
                Text(text = it, style = AppTypography.body, color = AppColors.textPrimary)
            }
            restaurant.phone?.takeIf { it.isNotBlank() }?.let { phone ->
                TextButton(onClick = { call(phone) }) { Text(stringResource(R.string.restaurant_details_call)) }
            }
            restaurant.website?.takeIf { it.isNotBlank() }?.let { website ->
                TextButton(onClick = { openWebsite(website) }) { Text(stringResource(R.string.restaurant_details_website)) }
            }
        }
    }
}
