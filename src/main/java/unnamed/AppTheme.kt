package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The colours of the app's theme under the names its screens read: the app's [AppColors] scheme. */
class AppThemeColors(scheme: AppColorScheme) {
    val accent: Color = scheme.accent
    val alternateText: Color = scheme.surface
    val cardBackground: Color = scheme.cardBackground
    val cardBorder: Color = scheme.border
    val contentInverse: Color = scheme.surface
    val contentPrimary: Color = scheme.contentPrimary
    val defaultText: Color = scheme.textPrimary
    val error: Color = scheme.discount
    val fieldBackground: Color = scheme.surfaceVariant
    val fieldText: Color = scheme.textPrimary
    val icon: Color = scheme.iconTint
    val iconTint: Color = scheme.iconTint
    val link: Color = scheme.link
    val outline: Color = scheme.border
    val primary: Color = scheme.primary
    val sheetBackground: Color = scheme.surface
    val surfaceBackground: Color = scheme.background
    val text: Color = scheme.textPrimary
    val textPrimary: Color = scheme.textPrimary
    val textSecondary: Color = scheme.textSecondary
}

/** The theme's text styles, from the app's [MaterialThemeProvider] styles. */
class AppThemeTypography(styles: TextStyleScheme) {
    val body: TextStyle = styles.body
    val button: TextStyle = styles.body.copy(fontWeight = FontWeight.Medium)
    val caption: TextStyle = styles.caption
}

/** The theme's sizes. */
class AppThemeDimensions(val loaderSize: Dp = 24.dp)

private val appThemeDimensions = AppThemeDimensions()

/** The app's Compose theme as screens read it: colours, text styles and sizes of the composition. */
object AppTheme {
    val colors: AppThemeColors
        @Composable
        @ReadOnlyComposable
        get() = AppThemeColors(AppColors.current)

    val typography: AppThemeTypography
        @Composable
        @ReadOnlyComposable
        get() = AppThemeTypography(MaterialThemeProvider.current)

    val dimensions: AppThemeDimensions
        get() = appThemeDimensions
}
