/*
 * Builds two profile sections in Compose: a bio section and a profile-image section. Each one
 * draws a heading through ClickableTextComponent with the same heading style and underlined link
 * span, then its own content below. BioContent puts the bio inside OutlinedText, a bordered
 * rounded box, and sends taps to onBioClick. ProfileImageContent places a 128dp image beside a
 * name and membership-year column and sends image taps to onImageClick. Nothing here holds state,
 * so every value comes from the parameters and the caller drives redraws.
 */
package app.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.graphics.Bitmap
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.model.ClickableTextComponent
import app.ui.model.ClickableTextSegment
import app.ui.model.CircularElevatedImage
import com.telsavel.android.gm21.R

// Section title with a clickable tooltip segment, followed by the outlined bio text
@Composable
fun BioContent(
    modifier: Modifier = Modifier,
    userBio: String,
    onBioClick: () -> Unit
) {
    // The segment uses the same string resource for both of its text arguments.
    val segments = listOf(
        ClickableTextSegment(stringResource(R.string.tooltip_varianza_bio), stringResource(R.string.tooltip_varianza_bio), {})
    )
    // The negative letter spacing tightens the heading; ProfileImageContent uses the same value so
    // both section headings look alike.
    val baseTextStyle = AppTypography.sectionHeading.copy(letterSpacing = (-0.25).sp)
    // Link color with underline
    val clickedTextStyle = SpanStyle(
        color = AppColors.linkColor,
        textDecoration = TextDecoration.Underline
    )
    // The caller's modifier reaches only the heading; the bio box below builds its own Modifier
    // chain.
    ClickableTextComponent(R.string.profile_general_information, modifier, segments, {}, linkColor = clickedTextStyle, textStyle = baseTextStyle)
    val bioTextStyle = AppTypography.body.copy(lineHeight = 20.sp)
    // Because padding comes after heightIn, the 4dp top and 16dp bottom padding count inside the
    // 96dp cap. Border, background and clickable all come after the padding, so they cover only
    // the inner area and a tap on the padding does nothing.
    OutlinedText(
        text = userBio,
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 96.dp)
            .padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 16.dp)
            .clickable(onClick = onBioClick),
        style = bioTextStyle,
        maxLines = 3
    )
}

/**
 * Modifiers from the caller come first, so size limits and padding set there wrap the border and
 * background added here.
 */
@Composable
fun OutlinedText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = AppTypography.typography.bodyMedium, // Default body style, can be overridden
    maxLines: Int = 3, // Default max lines, can be overridden
    overflow: TextOverflow = TextOverflow.Ellipsis, // Default overflow, can be overridden
) {
    // Border and background share the same 8dp rounded shape, so the fill stays inside the rounded
    // outline instead of showing square corners.
    Box(
        modifier = modifier
            .border(
                width = 1.dp,
                color = AppColors.borderColor,
                shape = RoundedCornerShape(8.dp)
            )
            .background(AppColors.backgroundColor, shape = RoundedCornerShape(8.dp))
    ) {
        // The 12dp inner padding keeps the text off the border; text past maxLines is cut
        // according to overflow, which defaults to an ellipsis.
        Text(
            text = text,
            modifier = Modifier.padding(12.dp),
            style = style,
            maxLines = maxLines,
            overflow = overflow
        )
    }
}

// Section title with a clickable tooltip segment, followed by the image and a name/year column
@Composable
fun ProfileImageContent(
    modifier: Modifier = Modifier,
    imageUrl: String,
    bitmap: Bitmap? = null,
    onImageClick: () -> Unit,
    name: String,
    membershipYear: String
) {
    val segments = listOf(
        ClickableTextSegment(stringResource(R.string.tooltip_varianza_bio), stringResource(R.string.tooltip_varianza_bio), {})
    )
    val baseTextStyle = AppTypography.sectionHeading.copy(letterSpacing = (-0.25).sp)
    // Link color with underline
    val clickedTextStyle = SpanStyle(
        color = AppColors.linkColor,
        textDecoration = TextDecoration.Underline
    )
    // As in BioContent, the modifier styles only the heading and not the Row below it.
    ClickableTextComponent(R.string.profile_profile_image, modifier, segments, {}, linkColor = clickedTextStyle, textStyle = baseTextStyle)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both bitmap and imageUrl are forwarded, and bitmap may be null. The image is fixed at
        // 128dp, and only the image forwards clicks.
        CircularElevatedImage(
            bitmap = bitmap,
            imageUrl = imageUrl,
            modifier = Modifier.size(128.dp),
            onClick = onImageClick
        )
        // Padding comes before fillMaxWidth, so the column takes the rest of the row's width with
        // 16dp on each side.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
        ) {
            Text(
                text = name,
                modifier = Modifier.padding(bottom = 4.dp).fillMaxWidth(),
                style = AppTypography.headline.copy(fontWeight = FontWeight.SemiBold),
                textAlign = TextAlign.Start
            )
            // membershipYear is shown exactly as passed in, with no formatting here.
            Text(
                text = membershipYear,
                modifier = Modifier.fillMaxWidth(),
                style = AppTypography.bodySmall,
                textAlign = TextAlign.Start
            )
        }
    }
}
