package app.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Material 3 typography in which every style uses the buttonTextStyles font family.
 */
object AppTypography {
   /**
    * Shared by all fifteen Typography styles, not only button labels.
    */
   // Fourteen resource fonts. Two entries share ExtraBold normal, and none covers Normal weight
   // italic.
   val buttonTextStyles: FontFamily = FontFamily(
          Font(2131296256, FontWeight.Black, FontStyle.Normal),
          Font(2131296257, FontWeight.Black, FontStyle.Italic),
          Font(2131296258, FontWeight.Bold, FontStyle.Normal),
          Font(2131296259, FontWeight.Bold, FontStyle.Italic),
          Font(2131296260, FontWeight.ExtraBold, FontStyle.Normal),
          Font(2131296261, FontWeight.ExtraBold, FontStyle.Normal),
          Font(2131296262, FontWeight.ExtraBold, FontStyle.Italic),
          Font(2131296263, FontWeight.Light, FontStyle.Normal),
          Font(2131296264, FontWeight.Light, FontStyle.Italic),
          Font(2131296265, FontWeight.Medium, FontStyle.Normal),
          Font(2131296266, FontWeight.Medium, FontStyle.Italic),
          Font(2131296267, FontWeight.Normal, FontStyle.Normal),
          Font(2131296268, FontWeight.SemiBold, FontStyle.Normal),
          Font(2131296269, FontWeight.SemiBold, FontStyle.Italic)
   )

   // Each style sets only size, weight, family, letter spacing and line height, and leaves the
   // rest at defaults.
   private fun style(size: TextUnit, weight: FontWeight, spacing: TextUnit, lineHeight: TextUnit) =
      TextStyle(fontSize = size, fontWeight = weight, fontFamily = buttonTextStyles, letterSpacing = spacing, lineHeight = lineHeight)

   // This must come after buttonTextStyles, because each style reads it. For example,
   // displayLarge is 57sp on a 64sp line, and labelSmall is 11sp on a 16sp line with 0.5sp spacing.
   val typography: Typography = Typography(
          displayLarge = style(57.sp, FontWeight.Normal, 0.sp, 64.sp),
          displayMedium = style(45.sp, FontWeight.Normal, 0.sp, 52.sp),
          displaySmall = style(36.sp, FontWeight.Normal, 0.sp, 44.sp),
          headlineLarge = style(32.sp, FontWeight.Normal, 0.sp, 40.sp),
          headlineMedium = style(28.sp, FontWeight.Normal, 0.sp, 36.sp),
          headlineSmall = style(24.sp, FontWeight.Normal, 0.sp, 32.sp),
          titleLarge = style(22.sp, FontWeight.Medium, 0.sp, 28.sp),
          titleMedium = style(16.sp, FontWeight.Medium, 0.15.sp, 24.sp),
          titleSmall = style(14.sp, FontWeight.Medium, 0.1.sp, 20.sp),
          bodyLarge = style(16.sp, FontWeight.Normal, 0.5.sp, 24.sp),
          bodyMedium = style(14.sp, FontWeight.Normal, 0.25.sp, 20.sp),
          bodySmall = style(12.sp, FontWeight.Normal, 0.4.sp, 16.sp),
          labelLarge = style(14.sp, FontWeight.Medium, 0.1.sp, 20.sp),
          labelMedium = style(12.sp, FontWeight.Medium, 0.5.sp, 16.sp),
          labelSmall = style(11.sp, FontWeight.Medium, 0.5.sp, 16.sp)
   )

   // Named styles that the screens use, each taken from the typography above.
   val title = typography.titleLarge
   val titleLarge = typography.titleLarge
   val titleStyle = typography.titleLarge
   val subtitle = typography.titleSmall
   val sectionHeading = typography.titleMedium
   val headline = typography.headlineSmall
   val body = typography.bodyMedium
   val bodyLarge = typography.bodyLarge
   val bodySmall = typography.bodySmall
   val messageStyle = typography.bodyMedium
   val itemLabel = typography.bodyMedium
   val searchText = typography.bodyLarge
   val buttonStyle = typography.labelLarge
   fun p(): TextStyle = typography.bodyMedium
}
