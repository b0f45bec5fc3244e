/*
 * Aliases on Compose's Typography: each getter or function returns one of its existing Material 3
 * styles, so any Typography instance answers these names, and changing a slot in that instance
 * changes every alias that reads it.
 */
package app.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

// The names under which the screens read styles from AppTypography.typography, each mapped to
// one of its Material 3 styles.
val Typography.title: TextStyle get() = titleLarge
/**
 * A property and a function can share a name, so typography.title and typography.title() both
 * compile and both give titleLarge.
 */
fun Typography.title(): TextStyle = titleLarge
val Typography.titleStyle: TextStyle get() = titleLarge
fun Typography.titleStyle(): TextStyle = titleLarge
val Typography.heading: TextStyle get() = headlineSmall
val Typography.headline: TextStyle get() = headlineSmall
val Typography.sectionHeader: TextStyle get() = titleMedium
val Typography.sectionTitle: TextStyle get() = titleMedium
val Typography.subtitle: TextStyle get() = titleSmall
fun Typography.subtitle(): TextStyle = titleSmall
/**
 * Unlike subtitle, which gives titleSmall, this returns bodySmall.
 */
fun Typography.subtitleSmall(): TextStyle = bodySmall
val Typography.body: TextStyle get() = bodyMedium
val Typography.bodyStyle: TextStyle get() = bodyMedium
val Typography.bodyText: TextStyle get() = bodyMedium
fun Typography.bodyText(): TextStyle = bodyMedium
/**
 * link has no style of its own and equals bodyMedium.
 */
val Typography.link: TextStyle get() = bodyMedium
val Typography.caption: TextStyle get() = bodySmall
val Typography.label: TextStyle get() = labelMedium
fun Typography.labelStyle(): TextStyle = labelMedium
val Typography.button: TextStyle get() = labelLarge
val Typography.buttonText: TextStyle get() = labelLarge
fun Typography.buttonLabel(): TextStyle = labelLarge
