/*
 * Remembers the signed-in user id and reports whether the SDK now gives a different id.
 */
package com.telsavel.android.gm21.ui.profile

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
class LogoutUserViewModel
    @Inject
    constructor() :
    ViewModel(){

    private var currentUserId: String? = null

    fun isUserChanged(userIdFromSdk: String?): Boolean {
        // Before setCurrentUserId, or when the SDK gives null, this returns false; a stored "a"
        // with "b" given returns true.
        if(currentUserId == null) return false;
        return userIdFromSdk != null && currentUserId != userIdFromSdk
    }

    fun setCurrentUserId(userId: String) {
        this.currentUserId = userId
    }
}
