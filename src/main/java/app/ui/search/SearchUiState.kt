/*
 * Immutable search screen state; the defaults give an idle screen with an empty query, no results
 * and all flags off.
 */
package app.ui.search

import app.ui.model.SearchItemViewData

data class SearchUiState(
        val results: List<SearchItemViewData> = emptyList(),
        val query: String = "",
        val loading: Boolean = false,
        val showNearMe: Boolean = false,
        val showRecentSearchesLabel: Boolean = false,
        val showEmptyResults: Boolean = false
)
