/*
 * Holds the cookie settings screen state as a StateFlow. When it is created, it reads from
 * ProfileUseCase whether statistical cookies are enabled, and it writes changes back through the
 * same use case. Both the read and the write run on the IO dispatcher.
 */
package com.telsavel.android.gm21.ui.welcomescreen

import app.model2.Result
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.profile.usecase.ProfileUseCase
import kotlinx.coroutines.Dispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class CookieSettingViewModel @Inject constructor(
    private val profileUseCase: ProfileUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow(UIState())
    val uiState = _uiState.asStateFlow()

    init {
        // Loading is cleared on an Error result or when the collecting coroutine ends; a Success
        // result alone leaves it true, so a flow that keeps emitting keeps loading set.
        _uiState.update { it.copy(loading = true) }
        viewModelScope.launch(Dispatchers.IO) {
            profileUseCase.isStatisticalCookiesEnabled().collect { result ->
                when (result) {
                    is Result.Error -> _uiState.update { it.copy(loading = false) }
                    is Result.Success -> _uiState.update { it.copy(statisticalCookiesEnabled = result.data) }
                }
            }
        }.invokeOnCompletion { _uiState.update { it.copy(loading = false) } }
    }

    fun setStatisticalCookies(enabled: Boolean) =
        viewModelScope.launch(Dispatchers.IO) {
            // The state changes before the use case is called, so the UI shows the new value right
            // away, during the save.
            _uiState.update { it.copy(statisticalCookiesEnabled = enabled) }
            profileUseCase.setStatisticalCookies(enabled = enabled)
        }

    fun setShowDidomiNotice(show: Boolean) {
        _uiState.update { it.copy(showDidomiNotice = show) }
    }

    /**
     * These defaults hold until init runs; init then sets loading to true at once.
     */
    data class UIState(
        val loading: Boolean = false,
        val statisticalCookiesEnabled: Boolean = false,
        val showDidomiNotice: Boolean = true,
    )
}
