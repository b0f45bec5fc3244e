/*
 * Runs guest create, update and delete requests through GuestsUseCase on the IO dispatcher and
 * hands every Result the use case emits to LiveData that the screen observes. Ordinary create,
 * update and delete results go to result, while the after-registration create goes to status
 * instead, so the two flows can react separately. Each operation has its own FlowCollector, and
 * each one uses postValue because collection runs off the main thread. When isDemo is true, both
 * create paths wait 1.5 seconds before calling the use case.
 */
package com.telsavel.android.gm21.ui.profile.guest

import app.model2.AppError
import app.model2.Result
import app.profile.usecase.GuestsUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

@HiltViewModel
class AddGuestViewModel @Inject constructor(
    private val useCase: GuestsUseCase
) : ViewModel() {

    /**
     * Written only by the create, update and delete collectors; the screen sees it through the
     * read-only result.
     */
    private val mutableResult = MutableLiveData<Result<Any, AppError>>()
    val result: LiveData<Result<Any, AppError>> = mutableResult

    /**
     * Declared as a var because resetStatus swaps in a new instance, so an observer attached
     * before a reset stops getting values and must observe the new object.
     */
    var status = MutableLiveData<Result<Any, AppError>>()


    fun createGuest(
        firstName: String,
        lastName: String,
        email: String,
        phone: String?,
        isDemo: Boolean
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Demo mode waits 1500 ms before the request starts; real requests start at once.
            if (isDemo) delay(1500L)

            useCase.createGuest(firstName, lastName, email, phone)
                .collect(CreateGuestCollector(model = this@AddGuestViewModel))
        }
    }

    private class CreateGuestCollector(
        private val model: AddGuestViewModel
    ) : FlowCollector<Result<Any, AppError>> {

        override suspend fun emit(value: Result<Any, AppError>) {
            emitState(value)
        }

        private fun emitState(value: Result<Any, AppError>) {
            // postValue posts to the main thread; if several values arrive before it runs,
            // observers get only the latest one.
            model.mutableResult.postValue(value)
        }
    }

    fun createGuestAfterRegister(
        firstName: String,
        lastName: String,
        email: String,
        phone: String?,
        isDemo: Boolean
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            viewModelScope.launch(Dispatchers.IO) {
                if (isDemo) delay(1500L)

                useCase.createGuest(firstName, lastName, email, phone)
                    .collect(CreateGuestAfterRegisterCollector(model = this@AddGuestViewModel))
            }
        }
    }

    private class CreateGuestAfterRegisterCollector(
        private val model: AddGuestViewModel
    ) : FlowCollector<Result<Any, AppError>> {

        override suspend fun emit(value: Result<Any, AppError>) {
            emitState(value)
        }

        private fun emitState(value: Result<Any, AppError>) {
            // Goes to status rather than result, so a create made after registration does not
            // trigger the handlers that watch result.
            model.status.postValue(value)

        }
    }


    fun updateGuest(
        guestId: String,
        firstName: String,
        lastName: String,
        email: String,
        phone: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            useCase.updateGuest(guestId, firstName, lastName, email, phone)
                .collect(UpdateGuestCollector(model = this@AddGuestViewModel))
        }
    }

    private class UpdateGuestCollector(
        private val model: AddGuestViewModel
    ) : FlowCollector<Result<Any, AppError>> {

        override suspend fun emit(value: Result<Any, AppError>) {
            emitState(value)
        }

        private fun emitState(value: Result<Any, AppError>) {
            model.mutableResult.postValue(value)
        }

    }

    fun deleteUser(guestId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            useCase.deleteGuest(guestId).collect(DeleteUserCollector(model = this@AddGuestViewModel))
        }
    }

    private class DeleteUserCollector(
        private val model: AddGuestViewModel
    ) : FlowCollector<Result<Any, AppError>> {

        override suspend fun emit(value: Result<Any, AppError>) {
            emitState(value)
        }

        private fun emitState(value: Result<Any, AppError>) {
            model.mutableResult.postValue(value)
        }

    }

    fun resetStatus() {
        // Swaps the instance instead of setting a value, so anything left in the old status is
        // never delivered again.
        status = MutableLiveData()
    }
}
