package sections

import app.ui.model.EditorialCardViewData
import app.ui.model.TitleColumnViewData
import app.ui.model.ViewItemSize

/** One editorial section of the restaurants home: its header, its cards, their size and layout. */
data class EditorialSectionViewData(
    val id: String,
    val title: TitleColumnViewData,
    val contents: List<EditorialCardViewData>,
    val size: ViewItemSize,
    val layout: SectionLayout,
)
