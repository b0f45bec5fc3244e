package app.ui.model

import androidx.annotation.StringRes
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import com.telsavel.android.gm21.R
import app.theme.AppColors

/**
 * Composable that renders an AnnotatedString with clickable entities.
 *
 * Usage example:
 * ```
 * ClickableTextComponent(
 *   stringResId = R.string.prefix_consent,
 *   entities = listOf(
 *     ClickableTextSegment(
 *         text = stringResource(R.string.cgu_placeholder),
 *         tag = "terms",
 *         entity = ConsentType.TERMS_OF_USE_AND_SALE
 *       ),
 *     )
 * )
 * ```
 *
 * @param T The type of entity associated with each clickable segment.
 * @param stringResId The resource ID for the main string containing the format specifiers (e.g., %1$s, %2$s)
 * @param entities List of ClickableTextSegment objects, each containing text, tag, and associated entity.
 *                Note: the texts of the segments are formatted into the stringResId resource, in list order
 * @param modifier Modifier to be applied to the text composable
 * @param onEntityClicked Callback invoked when a clickable text is tapped, receiving the associated entity
 * @param linkColor Span style applied to the clickable entities
 * @param textStyle Text style to be applied to all text
 */
@Composable
fun <T> ClickableTextComponent(
    @StringRes stringResId: Int,
    modifier: Modifier = Modifier,
    entities: List<ClickableTextSegment<T>>,
    onEntityClicked: (T) -> Unit = EmptyClickHandler,
    linkColor: SpanStyle = SpanStyle(
        color = AppColors.defaultLink,
        textDecoration = TextDecoration.Underline
    ),
    textStyle: TextStyle = TextStyle(
        textAlign = TextAlign.Start
    )
) {
    // Segment texts fill the format specifiers in list order; a template that needs more arguments
    // than there are segments makes format throw.
    val mainText = stringResource(stringResId).format(*entities.map { it.text }.toTypedArray())

    val annotatedString = buildAnnotatedString {
        // Up to this offset, mainText has been appended verbatim.
        var currentIndex = 0

        entities.forEach { entity ->
            val tagStartIndex = mainText.indexOf(entity.text, currentIndex)
            // A segment not found at or after currentIndex gets no link; its text stays in the
            // plain text appended later.
            if (tagStartIndex == -1) {
                return@forEach
            }

            // we add the text before the segment
            append(mainText.substring(currentIndex, tagStartIndex))

            // we add the annotated text
            val start = length
            append(entity.text)
            // These offsets match mainText: for "Accept Terms and Privacy" with segment "Terms",
            // start = 7 and end = 12.
            val end = length

            addStyle(linkColor, start, end)
            addStringAnnotation(entity.tag, entity.text, start, end)

            // The search resumes after this segment, so segments must occur in list order, and
            // repeated text links its next occurrence.
            currentIndex = tagStartIndex + entity.text.length
        }

        // Appends what follows the last linked segment, or the whole text when nothing matched.
        if (currentIndex < mainText.length) {
            append(mainText.substring(currentIndex))
        }
    }

    // A tap resolves the first annotation at that offset to the first segment with the same tag;
    // taps outside links do nothing.
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = textStyle,
    ) { offset ->
        annotatedString.getStringAnnotations(offset, offset)
            .firstOrNull()?.let { annotation ->
                // Find the entity by tag
                entities.firstOrNull { it.tag == annotation.tag }?.entity?.let {
                    // A null entity never reaches the callback.
                    onEntityClicked(it)
                }
            }
    }
}

@Preview(showBackground = true, locale = "fr")
@Composable
fun UnderlineClickableTextFRPreview() {
    ClickableTextComponent(
        stringResId = R.string.prefix_consent,
        entities = listOf(
            ClickableTextSegment(
                text = stringResource(R.string.cgu_placeholder),
                tag = "terms",
                entity = Any()
            ),
            ClickableTextSegment(
                text = stringResource(R.string.cp_onboarding_consent),
                tag = "privacy",
                entity = Any()
            ),
        ),
        onEntityClicked = UnderlineFrPreviewHandler,
    )
}

@Preview(showBackground = true)
@Composable
fun UnderlineClickableTextPreview() {
    ClickableTextComponent(
        stringResId = R.string.prefix_consent,
        entities = listOf(
            ClickableTextSegment(
                text = stringResource(R.string.cgu_placeholder),
                tag = "terms",
                entity = Any()
            ),
            ClickableTextSegment(
                text = stringResource(R.string.cp_onboarding_consent),
                tag = "privacy",
                entity = Any()
            ),
        ),
        onEntityClicked = UnderlinePreviewHandler,
    )
}

@Preview(showBackground = true)
@Composable
fun WholeStringClickableTextPreview() {
    // Template and segment are the same resource, so a template without format specifiers becomes
    // a single link over the whole text.
    ClickableTextComponent(
        stringResId = R.string.whole_string_clickable_text,
        entities = listOf(
            ClickableTextSegment(
                text = stringResource(R.string.whole_string_clickable_text),
                tag = "reason",
                entity = Any()
            ),
        ),
        linkColor = SpanStyle(
            color = AppColors.alternateLink,
            textDecoration = TextDecoration.LineThrough
        ),
        onEntityClicked = WholeStringPreviewHandler,
    )
}
