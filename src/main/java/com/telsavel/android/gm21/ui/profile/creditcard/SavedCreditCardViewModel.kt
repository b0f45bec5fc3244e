/*
 * Holds saved billing profiles as a StateFlow, loaded by collecting the use case's profile stream
 * from construction onward.
 */
package com.telsavel.android.gm21.ui.profile.creditcard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.model2.BillingProfileEntity
import app.model2.Result
import app.profile.usecase.BillingUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SavedCreditCardViewModel @Inject constructor(
    private val billingUseCase: BillingUseCase,
) : ViewModel() {
    /**
     * Empty until the first success; a success without data or profiles also yields an empty list.
     */
    private val mutableBillingProfiles = MutableStateFlow<List<BillingProfileEntity>>(emptyList())
    val billingProfiles: StateFlow<List<BillingProfileEntity>> = mutableBillingProfiles.asStateFlow()

    init {
        billingProfiles()
    }

    /**
     * Each call launches another collector writing the same list; viewModelScope cancels them when
     * the view model is cleared.
     */
    fun billingProfiles() {
        viewModelScope.launch {
            billingUseCase.profiles().collect { value ->
                // Only successful results replace the list; errors leave it unchanged.
                (value as? Result.Success)?.let { success ->
                    mutableBillingProfiles.value = success.readData()?.profiles.orEmpty()
                }
            }
        }
    }
}
