/*
 * Keeps the app's palette of fixed colours, the role names the screens use for them, and top-level
 * names imported by the dialog, grid and restaurants composables. Every role name and top-level
 * name points back to a palette entry, so changing one palette entry changes every name that
 * points to it. For example, editing colorG changes background, surface, cardBackground and
 * SurfaceColor together.
 */
package app.theme

import androidx.compose.ui.graphics.Color

object AppColors {
   val colorA = Color(4289855488)
   val colorB = Color(4291568959)
   val colorC = Color(4278190080)
   val colorD = Color(4290454836)
   val colorE = Color(4005372723)
   val colorF = Color(4291611852)
   val colorG = Color(4294967295)
   /**
    * colorQ holds the same value as this entry, and colorX holds the same value as colorI.
    */
   val colorH = Color(4294572537)
   val colorI = Color(4287532691)
   val colorJ = Color(4293848814)
   val colorK = Color(3724541952)
   val colorL = Color(2566914048)
   val colorM = Color(4280032286)
   val colorN = Color(4284900966)
   val colorO = Color(4288256409)
   val colorP = Color(4282927176)
   val colorQ = Color(4294572537)
   val colorR = Color(4288124823)
   val colorS = Color(4294111991)
   val colorT = Color(4281611316)
   val colorU = Color(4283519313)
   val colorV = Color(4294769916)
   val colorW = Color(4294177779)
   val colorX = Color(4287532691)
   val colorY = Color(4292467161)
   val colorZ = Color(4294572536)

   // Named colours that the screens use, each taken from the palette above.
   val primary = colorA
   val onPrimary = colorG
   val accent = colorA
   val accentBackground = colorH
   /**
    * background, backgroundColor, defaultBackground and surface are all colorG, so they cannot be
    * changed independently.
    */
   val background = colorG
   val backgroundColor = colorG
   val defaultBackground = colorG
   val surface = colorG
   val foreground = colorM
   /**
    * selectedBackground shares colorM with the text and icon colours.
    */
   val selectedBackground = colorM
   val disabledForeground = colorO
   val border = colorY
   val borderColor = colorY
   val disabledBorder = colorJ
   val dialogBackground = colorG
   val gridBackground = colorH
   val cardBackground = colorG
   val cardContainer = colorG
   val topBarBackground = colorG
   val navigationBarBackground = colorG
   val navigationIndicator = colorW
   val textPrimary = colorM
   val textColor = colorM
   val textSecondary = colorN
   val secondaryText = colorN
   val subtitleText = colorN
   val iconTint = colorM
   val linkColor = colorD
   val defaultLink = colorD
   val alternateLink = colorM
   val labelBackground = colorA
   val labelText = colorG
   val dragHandleColor = colorY
}

// Colours that the dialog and grid composables import by name.
val TitleColor = AppColors.colorM
/**
 * These top-level values copy AppColors entries when the file is first loaded, so they hold the
 * same colours as the matching AppColors entries.
 */
val MessageColor = AppColors.colorN
val ButtonTextColor = AppColors.colorA
val HeadingColor = AppColors.colorM
val BorderColor = AppColors.colorY

// Colours that the restaurants screens import by name.
val BackgroundColor = AppColors.background
val IconColor = AppColors.iconTint
val SecondaryColor = AppColors.secondaryText
val SurfaceColor = AppColors.surface
/**
 * ContainerColor and SurfaceColor both read AppColors.surface.
 */
val ContainerColor = AppColors.surface
val CursorColor = AppColors.textPrimary
val IndicatorColor = AppColors.textPrimary
