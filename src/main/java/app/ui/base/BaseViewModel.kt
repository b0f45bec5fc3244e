/*
 * Gives view models a string and a boolean LiveData pair, and a coroutine exception handler
 * passing uncaught failures to handleError.
 */
package app.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineExceptionHandler

@Deprecated("This is garbage, should never be implemented any more")
abstract class BaseViewModel : ViewModel() {
  var mutableStringData = MutableLiveData<String>()
  /**
   * Points at the same object as mutableStringData, so reassigning either var separates them.
   */
  var stringData: LiveData<String> = mutableStringData

  var mutableBooleanData = MutableLiveData<Boolean>()
  var booleanData: LiveData<Boolean> = mutableBooleanData

  val exceptionHandler = CoroutineExceptionHandler { _, e -> handleError(e) }

  abstract fun handleError(throwable: Throwable)
}
