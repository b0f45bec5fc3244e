/*
 * Builds a Compose restaurant search screen. A stateful entry point connects a view model's state,
 * error events and actions to a stateless content composable, which draws a query field and a
 * result list. State flows down from viewModel.uiState, and user input flows back up through
 * lambdas: each keystroke updates the query and then runs a search. Picking an entry resolves a
 * search type, saves it as a recent search with the device language, and then navigates. Recent
 * searches load once when the screen enters composition, and a preview renders the content with
 * one sample result and no-op callbacks.
 */
package restaurantsearch

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.ui.home.search.SearchRestaurantsViewModel
import app.ui.model.ObserveAsEvents
import app.ui.model.LocationOption as SearchDestination
import app.ui.model.SearchItemViewData as SearchResult
import app.ui.model.SearchResultItem
import androidx.compose.material3.TextField as SearchTextField
import app.util.getDeviceLocale as getLocale
import app.util.showErrorDialog
import app.theme.AppTypography
import app.theme.BackgroundColor
import app.theme.ContainerColor
import app.theme.CursorColor
import app.theme.IndicatorColor
import app.ui.search.SearchUiState as RestaurantSearchUiState

/**
 * Only this stateful layer touches the view model and the Android context. It turns view model
 * calls into plain lambdas so the content composable can also run with fakes, as the preview does.
 */
@Composable
fun RestaurantSearchDestination(
    viewModel: SearchRestaurantsViewModel,
    navigate: (SearchDestination) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Collection only runs while the lifecycle is at least STARTED, and each new state recomposes
    // the content below.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Each emitted event opens an error dialog built from its currentError with the current
    // context.
    ObserveAsEvents(viewModel.events) { errorEvent ->
        showErrorDialog(context, errorEvent.currentError)
    }

    // The Unit key runs this once per entry into composition, not on recomposition, so recent
    // searches reload only when the screen is composed again.
    LaunchedEffect(Unit) {
        viewModel.loadRecentSearches(getLocale(context))
    }

    // The lambdas are positional, so their order must match the content parameters: updateQuery,
    // clearQuery, search, navigate.
    RestaurantSearchDestinationContent(
        uiState,
        { query -> viewModel.updateQuery(query) },
        { viewModel.clearQuery() },
        { viewModel.search(getLocale(context)) },
        { type ->
            val searchType = viewModel.resolveSearchType(type)
            // Only the locale's language goes to saveToRecentSearches, while loadRecentSearches
            // and search receive the full locale.
            val language = getLocale(context).language
            // Saving happens before navigate, so the entry is recorded before the screen can be
            // left. The back icon and the keyboard search action also reach this lambda with Back
            // and NONE, so they pass through resolveSearchType and saveToRecentSearches too.
            viewModel.saveToRecentSearches(searchType, language)
            navigate(searchType)
        },
        modifier
    )
}

/**
 * Stateless, so everything shown comes from uiState and every action goes out through the four
 * callbacks.
 */
@Composable
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
fun RestaurantSearchDestinationContent(
    uiState: RestaurantSearchUiState,
    updateQuery: (String) -> Unit,
    clearQuery: () -> Unit,
    search: () -> Unit,
    navigate: (SearchDestination) -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember keeps one FocusRequester across recompositions, so the modifier on the text field
    // and the focus effect below refer to the same object.
    val focusRequester = remember { FocusRequester() }

    Scaffold(
        modifier = modifier,
        topBar = {
            SearchTextField(
                value = uiState.query,
                onValueChange = {
                    updateQuery(it)
                    search()},
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .fillMaxWidth(),
                textStyle =  AppTypography.bodyLarge,
                placeholder = { Text(stringResource(R.string.search_placeholder)) },
                leadingIcon = {
                    Icon(
                        painter =  painterResource(R.drawable.ic_chevron_backward),
                        contentDescription = "Search Icon back",
                        modifier = Modifier.clickable { navigate(SearchDestination.Back) })
                },
                trailingIcon = {
                    if (uiState.query.isNotEmpty()) {
                        // The clear icon appears only when the query is non-empty. Unlike typing,
                        // clearing calls clearQuery alone and does not call search.
                        Icon(
                            painter =  painterResource(R.drawable.ic_xmark),
                            contentDescription = "Search Icon close",
                            modifier = Modifier.clickable { clearQuery() })
                    }
                },
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Search
                ),
                keyboardActions = KeyboardActions(onSearch = {
                    navigate(SearchDestination.NONE) }),
                maxLines = 1,
                colors = TextFieldDefaults.colors (
                    focusedContainerColor = ContainerColor,
                    unfocusedContainerColor = ContainerColor,
                    cursorColor = CursorColor,
                    focusedIndicatorColor = IndicatorColor
                )
            )
        },
    ) { innerPadding ->
        Surface(
            modifier = Modifier.fillMaxSize().padding(innerPadding),
            color = BackgroundColor,
        ) {
            // When showEmptyResults is set, this message replaces the whole list, including the
            // near-me row and the recent-searches label.
            if (uiState.showEmptyResults) {
                Column (modifier = Modifier.padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        stringResource(R.string.no_matches_found),
                        style = AppTypography.bodyLarge
                    )
                    Text(
                        stringResource(R.string.try_adjusting_filters),
                        color = Color.Gray,
                        style = AppTypography.bodySmall
                    )
                }
            } else {
                LazyColumn(
                    modifier = modifier
                        .padding(start = 16.dp, end = 16.dp),
                    contentPadding = PaddingValues(top = 16.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The list order is fixed: the near-me row, then the recent-searches label,
                    // then the results, each part shown only if its flag or data allows.
                    if(uiState.showNearMe) {
                        item {
                            // The near-me row is built here with the NearMe type, so tapping it
                            // sends NearMe through navigate like any result.
                            SearchResultItem(
                                SearchResult(
                                    type = SearchDestination.NearMe,
                                    name = stringResource(R.string.search_near_me_title),
                                    image = R.drawable.location
                                ),
                                navigate
                            )
                        }
                    }

                    if (uiState.showRecentSearchesLabel) {
                        item {
                            Text(
                                stringResource(R.string.recent_searches),
                                style = AppTypography.bodyLarge
                            )
                        }
                    }

                    // The items are index-based with no keys and read uiState.results by position,
                    // so a reordered list recomposes by index.
                    items(uiState.results.size){
                        SearchResultItem(
                            uiState.results[it],
                            navigate
                        )
                    }
                }
            }
        }

        // Focus the search field once the screen is shown.
        LaunchedEffect(Unit) {
            // Running inside LaunchedEffect means this happens after composition, when the topBar
            // field has already attached focusRequester. Compose rejects requestFocus on a
            // requester that is not attached.
            focusRequester.requestFocus()
        }
    }
}

@Composable
@Preview
fun PreviewRestaurantSearchDestination() {
    // The City arguments are positional and follow LocationOption.City's constructor order. The
    // wrapper's name is "New York".
    val item = SearchResult( type = SearchDestination.City(
        "", 0.0f, 0.0f, "New York",
        "New York", "",
        "", "New York, United States"),
        name = "New York"
    )
    val items = listOf(item)

    // Only results and query are set, so every other flag keeps the SearchUiState default, and the
    // no-op callbacks make taps do nothing.
    RestaurantSearchDestinationContent(
        uiState = RestaurantSearchUiState(results = items, query = ""),
        {},
        {},
        {},
        {},
    )
}
