/*
 * Asks a remote source whether the device's location counts as European and exposes the answer
 * through LiveData.
 */
package com.telsavel.android.gm21.ui.profile

import dagger.hilt.android.lifecycle.HiltViewModel as AssistedFactoryMarker
import app.result.DataResult
import data.remote.GeolocationRemoteDataSourceImpl
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AssistedFactoryMarker
class PolicyAndPrivacyViewModel @Inject constructor(
    private val repository: GeolocationRemoteDataSourceImpl
) : ViewModel() {

    private var mutableResult = MutableLiveData<DataResult<Boolean?>>()
    var result: LiveData<DataResult<Boolean?>> = mutableResult

    /**
     * Loading is set synchronously with value, so this must run on the main thread; the IO
     * coroutine then uses postValue. Success holds null whenever any link in the response chain is
     * null, and any throwable becomes an error result with null data.
     */
    fun requestGeolocation() {
        mutableResult.value = DataResult.loading(null)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                mutableResult.postValue(DataResult.success(
                    repository.locate().data?.result?.location?.isEuropeanValue()
                ))
            } catch (throwable: Throwable) {
                mutableResult.postValue(DataResult.fromThrowable(null, throwable))
            }
        }
    }
}
