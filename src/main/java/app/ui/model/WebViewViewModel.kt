/*
 * Holds the web screen's title and URL, read from saved-state keys and set to empty strings when a
 * key is absent. It also turns WebView error codes into one-time NetworkError events.
 * onWebViewError sets the dialogDisplayed flag and then sends the mapped error, but only while the
 * flag is not already set. The screen calls clearError after it has handled the dialog, which lets
 * later errors through again.
 */
package app.ui.model

import android.webkit.WebViewClient
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model2.AppError.NetworkError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WebViewViewModel(
   savedStateHandle: SavedStateHandle
) : ViewModel() {

   //region properties
   private val _uiState = MutableStateFlow(
      WebDestinationUiState(
         title = savedStateHandle["BUNDLE_WEBVIEW_TITLE"] ?: "",
         url = savedStateHandle["BUNDLE_URL"] ?: ""
      )
   )
   val uiState = _uiState.asStateFlow()

   // One-time events
   private val errorChannel = Channel<NetworkError>(onBufferOverflow = BufferOverflow.DROP_LATEST)
   /**
    * Because the capacity is left at its default and DROP_LATEST is set, the channel buffers one
    * error and discards any newer one sent while that error is pending, so send never suspends.
    */
   val errorEvents = errorChannel.receiveAsFlow()
   // endregion

   fun onWebViewError(error: Int) {
      // While a dialog is flagged as shown, any further error codes are ignored.
      if(!uiState.value.dialogDisplayed) {
         viewModelScope.launch(Dispatchers.IO) {
            // The flag is set before the send so that callbacks arriving later find the gate
            // already closed.
            showLoading()
            errorChannel.send(errorForCode(error))
         }
      }
   }

   fun clearError() {
      _uiState.update { it.copy(dialogDisplayed = false) }
   }

   fun showLoading() {
      _uiState.update { it.copy(dialogDisplayed = true) }
   }

   /**
    * Several WebView codes map to the same value. For example, ERROR_HOST_LOOKUP and ERROR_CONNECT
    * both give UNKNOWN_HOST_EXCEPTION, and any code not listed becomes UNKNOWN.
    */
   private fun errorForCode(error: Int): NetworkError {
      return when (error) {
         WebViewClient.ERROR_UNKNOWN, WebViewClient.ERROR_IO -> NetworkError.UNKNOWN
         WebViewClient.ERROR_HOST_LOOKUP, WebViewClient.ERROR_CONNECT -> NetworkError.UNKNOWN_HOST_EXCEPTION
         WebViewClient.ERROR_BAD_URL -> NetworkError.BAD_REQUEST
         WebViewClient.ERROR_TIMEOUT -> NetworkError.GATEWAY_TIMEOUT
         WebViewClient.ERROR_UNSUPPORTED_SCHEME -> NetworkError.INTERNAL_SERVER_ERROR
         WebViewClient.ERROR_UNSUPPORTED_AUTH_SCHEME -> NetworkError.UNAUTHORIZED
         WebViewClient.ERROR_AUTHENTICATION -> NetworkError.UNAUTHORIZED
         WebViewClient.ERROR_PROXY_AUTHENTICATION -> NetworkError.UNAUTHORIZED
         WebViewClient.ERROR_REDIRECT_LOOP -> NetworkError.CONFLICT
         WebViewClient.ERROR_TOO_MANY_REQUESTS -> NetworkError.INTERNAL_SERVER_ERROR
         WebViewClient.ERROR_FAILED_SSL_HANDSHAKE -> NetworkError.SSL_HANDSHAKE_EXCEPTION
         WebViewClient.ERROR_UNSAFE_RESOURCE -> NetworkError.FORBIDDEN
         WebViewClient.ERROR_FILE_NOT_FOUND -> NetworkError.UNKNOWN
         WebViewClient.ERROR_FILE -> NetworkError.UNKNOWN
         else -> NetworkError.UNKNOWN
      }
   }
}
