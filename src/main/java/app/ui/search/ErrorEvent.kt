package app.ui.search

import com.telsavel.android.gm21.data.service.MichelinGuideAPIException

/**
 * Carries one API failure so the UI can react to it as a single event.
 */
data class ErrorEvent(val error: MichelinGuideAPIException)
