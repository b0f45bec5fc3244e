package app.theme;

import unit.TextUnits;

import androidx.annotation.NonNull;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

import kotlin.collections.CollectionsKt;

import font.Font;
import font.FontFamilies;
import font.FontFamily;
import font.FontStyle;
import font.FontWeight;
import font.Fonts;

/**
 * Material 3 typography in which every style uses the buttonTextStyles font family.
 */
public final class AppTypography {
   /**
    * Shared by all fifteen Typography styles, not only button labels.
    */
   @NonNull
   public static final FontFamily buttonTextStyles;
   @NonNull
   public static final Typography typography;

   @NonNull
   public static final Typography getTypography() {
      return typography;
   }

   static {
      // Fourteen resource fonts. Two entries share ExtraBold normal, and none covers Normal weight
      // italic.
      buttonTextStyles = FontFamilies.fontFamily(CollectionsKt.listOf(new Font[]{Fonts.font(2131296256, FontWeight.Companion.getBlack(), FontStyle.Companion.getNormal(), 0, 8, null), Fonts.font(2131296257, FontWeight.Companion.getBlack(), FontStyle.Companion.getItalic(), 0, 8, null), Fonts.font(2131296258, FontWeight.Companion.getBold(), FontStyle.Companion.getNormal(), 0, 8, null), Fonts.font(2131296259, FontWeight.Companion.getBold(), FontStyle.Companion.getItalic(), 0, 8, null), Fonts.font(2131296260, FontWeight.Companion.getExtraBold(), FontStyle.Companion.getNormal(), 0, 8, null), Fonts.font(2131296261, FontWeight.Companion.getExtraBold(), FontStyle.Companion.getNormal(), 0, 8, null), Fonts.font(2131296262, FontWeight.Companion.getExtraBold(), FontStyle.Companion.getItalic(), 0, 8, null), Fonts.font(2131296263, FontWeight.Companion.getLight(), FontStyle.Companion.getNormal(), 0, 8, null), Fonts.font(2131296264, FontWeight.Companion.getLight(), FontStyle.Companion.getItalic(), 0, 8, null), Fonts.font(2131296265, FontWeight.Companion.getMedium(), FontStyle.Companion.getNormal(), 0, 8, null), Fonts.font(2131296266, FontWeight.Companion.getMedium(), FontStyle.Companion.getItalic(), 0, 8, null), Fonts.font(2131296267, FontWeight.Companion.getNormal(), FontStyle.Companion.getNormal(), 0, 8, null), Fonts.font(2131296268, FontWeight.Companion.getSemiBold(), FontStyle.Companion.getNormal(), 0, 8, null), Fonts.font(2131296269, FontWeight.Companion.getSemiBold(), FontStyle.Companion.getItalic(), 0, 8, null)}));
      // This must run after buttonTextStyles is assigned, because each style reads it. Typography
      // takes its fifteen styles by position: displayLarge, Medium and Small, then headline,
      // title, body and label in the same order. Each style sets only size, weight, family, letter
      // spacing and line height, and leaves the rest at defaults. For example, displayLarge is
      // 57sp on a 64sp line, and labelSmall is 11sp on a 16sp line with 0.5sp spacing.
      typography = new Typography(new TextStyle(0L, TextUnits.sp(57), FontWeight.Companion.getNormal(), null, null, buttonTextStyles, null, TextUnits.sp(0), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(64), null, null, null, 0, 0, null, 16645977, null), new TextStyle(0L, TextUnits.sp(45), FontWeight.Companion.getNormal(), null, null, buttonTextStyles, null, TextUnits.sp(0), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(52), null, null, null, 0, 0, null, 16645977, null), new TextStyle(0L, TextUnits.sp(36), FontWeight.Companion.getNormal(), null, null, buttonTextStyles, null, TextUnits.sp(0), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(44), null, null, null, 0, 0, null, 16645977, null), new TextStyle(0L, TextUnits.sp(32), FontWeight.Companion.getNormal(), null, null, buttonTextStyles, null, TextUnits.sp(0), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(40), null, null, null, 0, 0, null, 16645977, null), new TextStyle(0L, TextUnits.sp(28), FontWeight.Companion.getNormal(), null, null, buttonTextStyles, null, TextUnits.sp(0), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(36), null, null, null, 0, 0, null, 16645977, null), new TextStyle(0L, TextUnits.sp(24), FontWeight.Companion.getNormal(), null, null, buttonTextStyles, null, TextUnits.sp(0), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(32), null, null, null, 0, 0, null, 16645977, null), new TextStyle(0L, TextUnits.sp(22), FontWeight.Companion.getMedium(), null, null, buttonTextStyles, null, TextUnits.sp(0), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(28), null, null, null, 0, 0, null, 16645977, null), new TextStyle(0L, TextUnits.sp(16), FontWeight.Companion.getMedium(), null, null, buttonTextStyles, null, TextUnits.sp(0.15), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(24), null, null, null, 0, 0, null, 16645977, null), new TextStyle(0L, TextUnits.sp(14), FontWeight.Companion.getMedium(), null, null, buttonTextStyles, null, TextUnits.sp(0.1), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(20), null, null, null, 0, 0, null, 16645977, null), new TextStyle(0L, TextUnits.sp(16), FontWeight.Companion.getNormal(), null, null, buttonTextStyles, null, TextUnits.sp(0.5), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(24), null, null, null, 0, 0, null, 16645977, null), new TextStyle(0L, TextUnits.sp(14), FontWeight.Companion.getNormal(), null, null, buttonTextStyles, null, TextUnits.sp(0.25), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(20), null, null, null, 0, 0, null, 16645977, null), new TextStyle(0L, TextUnits.sp(12), FontWeight.Companion.getNormal(), null, null, buttonTextStyles, null, TextUnits.sp(0.4), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(16), null, null, null, 0, 0, null, 16645977, null), new TextStyle(0L, TextUnits.sp(14), FontWeight.Companion.getMedium(), null, null, buttonTextStyles, null, TextUnits.sp(0.1), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(20), null, null, null, 0, 0, null, 16645977, null), new TextStyle(0L, TextUnits.sp(12), FontWeight.Companion.getMedium(), null, null, buttonTextStyles, null, TextUnits.sp(0.5), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(16), null, null, null, 0, 0, null, 16645977, null), new TextStyle(0L, TextUnits.sp(11), FontWeight.Companion.getMedium(), null, null, buttonTextStyles, null, TextUnits.sp(0.5), null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(16), null, null, null, 0, 0, null, 16645977, null));
   }
}
