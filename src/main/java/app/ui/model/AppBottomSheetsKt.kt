/*
 * Builds modal bottom sheets on one shared wrapper, AppBottomSheet, which sets the Material3
 * sheet's shape, color, drag handle and dismiss handling. Three sheets fill it: a multiline bio
 * editor, a scrolling filter list with a clear and save row, and a column of image action rows.
 * Each sheet takes the caller's SheetState and onDismiss and passes them straight to the wrapper.
 * Text, selection and chosen actions are not stored here; they go back to the caller through
 * callbacks, so the caller owns that state and must feed it back in. Two previews render the
 * wrapper with sample content.
 */
package app.ui.model

import app.theme.label
import app.theme.title
import app.theme.body
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.theme.AppColors
import app.theme.AppTypography
import app.model2.RestaurantFilter
import com.telsavel.android.gm21.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BioBottomSheet(sheetState: SheetState, onDismiss: () -> Unit, userBio : String, onUpdateBio: (String) -> Unit) {
  // remember keeps the same FocusRequester across recompositions, so the one attached to the field
  // below is the one the effect asks to focus.
  val focusRequester = remember { FocusRequester() }
  // Every sheet in this file passes the same 68dp top padding, which the wrapper applies as the
  // ModalBottomSheet's modifier.
  AppBottomSheet(modifier = Modifier
    .padding(top = 68.dp),
    sheetState = sheetState, onDismiss = onDismiss
  ) {
    // With fillMaxSize here and weight(1f) on the field, the field takes whatever height is left
    // after the button: 58dp plus 24dp of padding above and below, 106dp in all.
    Column(
      modifier = Modifier
        .padding(horizontal = 32.dp)
        .padding(bottom = 16.dp)
        .fillMaxSize(),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // Keyed on Unit, so focus is requested only once per entry into composition. It is launched
      // from the sheet's own composition, in its own window, so it runs once that composition is
      // applied, when the focusRequester modifier below is already attached.
      LaunchedEffect(Unit) {
        focusRequester.requestFocus()
      }
      // The field shows userBio as given, so typed text only appears if the caller updates its bio
      // state in onUpdateBio and recomposes with the new value.
      AppTextField(
        modifier = Modifier
          .focusRequester(focusRequester)
          .fillMaxWidth()
          .weight(1f)
          .background(AppColors.onPrimary),
        value = userBio,
        onValueChange = onUpdateBio,
        type = TextFieldType.MULTILINE,
        keyboardType = KeyboardType.Text,
        maxLines = 10,
        textStyle = AppTypography.typography.body.copy(
          fontWeight = FontWeight.Normal,
          letterSpacing = (-0.3).sp,
          lineHeight = 18.sp
        )
      )
      // The button only dismisses. Edits have already reached the caller through onUpdateBio on
      // each change, so nothing is handed over here.
      MichelinOutlinedButton(
        buttonType = ButtonType.TextButton,
        onClick = onDismiss,
        modifier = Modifier
          .padding(vertical = 24.dp)
          .height(58.dp)
          .fillMaxWidth(),
        text = UIText.ResourceString(R.string.btn_selpic)
      )
    }
  }
}

/**
 * Selection is held by the caller. onItemClicked reports each tapped filter, and the caller passes
 * the updated set back as selectedFacets. Clear and save both receive chipViewData, the same
 * option whose label titles the sheet, rather than the selected set.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterBottomSheetContent(
  sheetState: SheetState,
  onDismiss: () -> Unit,
  onItemClicked: (RestaurantFilter) -> Unit,
  checkboxItems: Set<CheckboxViewData> = emptySet(),
  selectedFacets: Set<RestaurantFilter>,
  onSave: (FilterOption) -> Unit,
  onClear: (FilterOption) -> Unit,
  chipViewData: FilterOption) {
  AppBottomSheet(modifier = Modifier
    .padding(top = 68.dp),
    sheetState = sheetState, onDismiss = onDismiss
  ) {
    Column(
      modifier = Modifier.fillMaxSize(),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      Text(
        text = chipViewData.label.asString(),
        modifier = Modifier
          .padding(start = 24.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
          .align(Alignment.Start),
        style = AppTypography.typography.title)
      // weight(1f) confines the list to the space between the title and the button row, so the row
      // stays on screen while the list scrolls. rememberLazyListState keeps the scroll position
      // across recompositions.
      LazyColumn(
        modifier = Modifier
          .weight(1f)
          .fillMaxWidth(),
        state = rememberLazyListState(),
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        // Passes the items, the current selection and the click callback to filterItemContent,
        // which adds the list's rows.
        filterItemContent(
          items = checkboxItems,
          selectedFacets = selectedFacets,
          onItemClicked = onItemClicked)
      }
      // SpaceBetween places the clear text at the start and the save button at the end of the row.
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = 24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
      ) {
        Text(
          text = stringResource(id = R.string.list_restbyreg_grd_buttytxt),
          modifier = Modifier.clickable {
            onClear(chipViewData)
          },
          style = AppTypography.typography.label.copy(textDecoration = TextDecoration.Underline)
        )

        Button(
          onClick = { onSave(chipViewData) },
          colors = ButtonDefaults.buttonColors().copy(
            containerColor = AppColors.primary,
            contentColor = AppColors.onPrimary
          )
        ) {
          Text(text = stringResource(id = R.string.save))
        }
      }
    }
  }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImageMenuBottomSheet(sheetState: SheetState, onDismiss: () -> Unit, onAction: (ActionItem) -> Unit, imageOptions: List<ActionItem>) {
  AppBottomSheet(modifier = Modifier
    .padding(top = 68.dp),
    sheetState = sheetState, onDismiss = onDismiss
  ) {
    Column(
      modifier = Modifier
        .padding(bottom = 16.dp)
        .fillMaxWidth(),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // Adds one row per option, in list order. An empty list leaves only the drag handle and the
      // 16dp bottom padding. The sheet does not close itself after onAction, so closing is left to
      // the caller.
      imageOptions.forEach { option ->
        ActionItemRow(
          text = option.label,
          iconResId = option.iconResId,
          onClick = {
            onAction(option)
          }
        )
      }
    }
  }
}

/**
 * The default sheetState comes from rememberModalBottomSheetState, so a caller that needs to show
 * or hide the sheet from outside must pass its own.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBottomSheet(
  modifier: Modifier = Modifier,
  sheetState: SheetState = rememberModalBottomSheetState(),
  onDismiss: () -> Unit = {},
  content: @Composable ColumnScope.() -> Unit
) {
  // The scope is tied to this composition, so a hide launched on dismiss is cancelled if the sheet
  // leaves composition.
  val scope = rememberCoroutineScope()

  ModalBottomSheet(
    onDismissRequest = {
      scope.launch(Dispatchers.Main) {
        // hide() suspends while it animates, so it runs in a coroutine. onDismiss is called right
        // after the launch without waiting for it, so a caller that removes the sheet in onDismiss
        // does so while the hide may still be running.
        sheetState.hide()
      }
      onDismiss()
    },
    modifier = modifier,
    sheetState = sheetState,
    shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
    containerColor = AppColors.surface,
    dragHandle = { BottomSheetDefaults.DragHandle() },
    content = content,

    )
}

/**
 * skipPartiallyExpanded = false allows the sheet to open in its partially expanded state, showing
 * how the full-size content looks when cut off.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
fun AppBottomSheetFullScreenPreview() {
  AppBottomSheet(
    sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)) {
    Column(
      modifier = Modifier
        .fillMaxSize(),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // heightIn caps the field at 100dp, so the long sample text shows how the field behaves when
      // its content is taller than that.
      AppTextField(
        modifier = Modifier.heightIn(max = 100.dp),
        value = "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text ever since the 1500s, " +
               "when an unknown printer took a galley of type and scrambled it to make a type specimen book. It has survived not only five centuries, but also the leap into electronic typesetting, " +
               "remaining essentially unchanged",
        onValueChange = {},
        type = TextFieldType.MULTILINE,
        maxLines = 7
      )
    }

  }
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
fun AppBottomSheetPreview() {
  val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
  val isVisible by remember { mutableStateOf(true) }
  val imageOptions = listOf(
            ActionItem(R.drawable.ic_new_dialog_delete,
            UIText.ResourceString(R.string.dialog_delete_title)),
            ActionItem(R.drawable.ic_dialog_edit,
            UIText.ResourceString(R.string.dialog_edit_title)),
            ActionItem(R.drawable.ic_dialog_repicture,
            UIText.ResourceString(R.string.dialog_repicture_title)))
  AppBottomSheet(
    sheetState = sheetState) {
    Column(
      modifier = Modifier
        .padding(bottom = 500.dp)
        .fillMaxSize(),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      imageOptions.forEach { option ->
        ActionItemRow(
          text = option.label,
          iconResId = option.iconResId,
          onClick = {
            isVisible
          },

          )
      }
    }
  }
}
