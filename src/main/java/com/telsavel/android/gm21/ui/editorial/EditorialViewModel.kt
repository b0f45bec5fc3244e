/*
 * Editorial items are loaded from the repository in a background coroutine, filtered, and
 * published through LiveData, while an observable boolean reports whether a fetch is in progress.
 * A screen calls getEditorials and observes editorials. mapContent then turns one item and one of
 * its contents into the destination to open, chosen by the item's type key.
 */
package com.telsavel.android.gm21.ui.editorial

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.editorial.model.EditorialContent
import app.editorial.model.EditorialDestination
import app.editorial.model.EditorialItem
import app.editorial.model.EditorialItem.Companion.toKey
import app.editorial.model.LabeledUrl
import app.editorial.model.LocationDestination
import app.editorial.model.PropertyDestination
import app.editorial.model.RestaurantDestination
import app.repository.EditorialType as FragmentViewBindingDelegate
import app.util.logException
import com.telsavel.android.gm21.domain.repository.EditorialRepositoryImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.databinding.ObservableBoolean as x_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

/**
 * Its job is to provide the data that needs to be displayed on the screen
 *
 */
@HiltViewModel
class EditorialViewModel
    @Inject
    constructor(
        private val repository: EditorialRepositoryImpl,
    ) : ViewModel() {
        // Only this model writes the mutable holder; observers see it read-only through
        // editorials.
        private val mutableEditorials = MutableLiveData<List<EditorialItem>>()
        val editorials: LiveData<List<EditorialItem>> = mutableEditorials
        val loading = x_2(false)

        /**
         * Get the editorial data.
         */
        fun getEditorials(
            type: FragmentViewBindingDelegate,
            local: Locale = Locale.getDefault(),
        ) {
            // Work runs on Dispatchers.Default, off the main thread, which is why results are
            // published with postValue rather than setValue.
            viewModelScope.launch(Dispatchers.Default) {
                // Set while the editorials are fetched, and cleared once they have returned,
                // whether or not the response is null.
                loading.set(true)
                val response = repository.getEditorials(type, local)
                loading.set(false)

                if (response != null) {
                    // An item is kept only if its appliesTo contains "app" and its
                    // editorialContent is neither null nor empty; for example, an item whose
                    // appliesTo contains "app" but whose content is null is dropped.
                    val editorialData =
                        response
                            .filter { it.appliesTo.contains("app") }
                            .filter { !it.editorialContent.isNullOrEmpty() }

                    mutableEditorials.postValue(editorialData)
                } else {
                    // On a null response editorials keeps whatever value it held before.
                    logException(null)
                }
            }
        }

        // Article, banner and any unknown type map to a LabeledUrl, with a missing url or title
        // replaced by an empty string. new_restaurants prefers the restaurant id and falls back to
        // the URL.
        fun mapContent(
            editorialItem: EditorialItem,
            editorialContent: EditorialContent,
        ): EditorialDestination =
            when (editorialItem.type.toKey()) {
                "article" -> {
                    LabeledUrl(editorialContent.url ?: "", editorialContent.title ?: "")
                }
                "banner" -> {
                    LabeledUrl(editorialContent.url ?: "", editorialContent.title ?: "")
                }
                "new_restaurants" -> {
                    editorialContent.restaurantId?.let {
                        RestaurantDestination(it)
                    } ?: LabeledUrl(editorialContent.url ?: "", editorialContent.title ?: "")
                }
                "deals" -> {
                    // Deals pick the first id present in the order property, restaurant, location,
                    // then the URL; content with both a restaurant id and a location id becomes a
                    // RestaurantDestination.
                    val property = editorialContent.propertyId
                    val restaurant = editorialContent.restaurantId
                    val locationId = editorialContent.locationId

                    when {
                        property != null -> PropertyDestination(property)
                        restaurant != null -> RestaurantDestination(restaurant)
                        locationId != null -> LocationDestination(locationId, editorialContent.title ?: "")
                        else -> LabeledUrl(editorialContent.url ?: "", editorialContent.title ?: "")
                    }
                }
                else -> {
                    LabeledUrl(editorialContent.url ?: "", editorialContent.title ?: "")
                }
            }
    }
