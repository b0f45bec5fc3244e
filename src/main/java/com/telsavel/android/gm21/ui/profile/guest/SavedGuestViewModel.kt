/*
 * Loads the saved guests as soon as the view model is created and exposes them as a StateFlow that
 * starts as an empty list. Each Success from the use case replaces the whole list, while an Error
 * leaves the last good list in place. Calling guests() again starts a further collection in
 * viewModelScope to reload the list.
 */
package com.telsavel.android.gm21.ui.profile.guest

import app.model2.GuestProfileEntity
import app.model2.GuestProfilesEntity
import app.model2.Result
import app.model2.AppError
import app.profile.usecase.GuestsUseCase
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SavedGuestViewModel @Inject constructor(
    private val guestsUseCase: GuestsUseCase,
) : ViewModel() {

    private val guestsState = MutableStateFlow<List<GuestProfileEntity>>(emptyList())
    val guests: StateFlow<List<GuestProfileEntity>> = guestsState.asStateFlow()

    /**
     * Loading at construction gives the first collector of guests real data without the screen
     * having to request it.
     */
    init {
        guests()
    }

    fun guests() {
        viewModelScope.launch {
            guestsUseCase.guests()
                .collect(GuestsCollector(model = this@SavedGuestViewModel))
        }
    }

    private class GuestsCollector(
        private val model: SavedGuestViewModel
    ) : FlowCollector<Result<GuestProfilesEntity, AppError>> {

        override suspend fun emit(value: Result<GuestProfilesEntity, AppError>) {
            emitState(value)
        }

        private fun emitState(value: Result<GuestProfilesEntity, AppError>) {
            when (value) {
                is Result.Success -> model.guestsState.value = value.data.guests
                is Result.Error -> {
                    // errors leave the current list unchanged
                }
            }
        }
    }
}
