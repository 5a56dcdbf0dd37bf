package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The design system's colours under the names its components read: the app's [AppColors] scheme,
 * with the few roles it has under other names.
 */
class MetroColorScheme(scheme: AppColorScheme) {
    val accent: Color = scheme.accent
    val accentSurface: Color = scheme.iconBackground
    val critical: Color = scheme.discount
    val criticalBackground: Color = Color(0xFFFDECEA)
    val iconSecondary: Color = scheme.textSecondary
    val neutral: Color = scheme.textSecondary
    val neutralBackground: Color = scheme.surfaceVariant
    val shadow: Color = Color.Black
    val success: Color = Color(0xFF2E7D32)
    val successBackground: Color = Color(0xFFE8F5E9)
    val surface: Color = scheme.surface
    val surfaceSecondary: Color = scheme.surfaceVariant
    val textPrimary: Color = scheme.textPrimary
    val textSecondary: Color = scheme.textSecondary
}

/** The design system's text styles, built on the app's [MaterialThemeProvider] styles. */
class MetroTextStyles(styles: TextStyleScheme) {
    val body: TextStyle = styles.body
    val bodyBold: TextStyle = styles.body.copy(fontWeight = FontWeight.Bold)
    val bodySmall: TextStyle = styles.typography.bodySmall
    val caption: TextStyle = styles.caption
    val captionBold: TextStyle = styles.caption.copy(fontWeight = FontWeight.Bold)
    val titleSmall: TextStyle = styles.subtitle
}

/** The design system's spacings; spacerXn is n dp, as the spacer_xn dimensions in res. */
class MetroDimens(
    val spacerX1: Dp = 1.dp,
    val spacerX2: Dp = 2.dp,
    val spacerX4: Dp = 4.dp,
    val spacerX6: Dp = 6.dp,
    val toolbarHeight: Dp = 56.dp,
    val tooltipMaxHeight: Dp = 320.dp,
)

private val metroDimensDefault = MetroDimens()

@Composable
@ReadOnlyComposable
fun metroColors(): MetroColorScheme = MetroColorScheme(AppColors.current)

@Composable
@ReadOnlyComposable
fun metroTypography(): MetroTextStyles = MetroTextStyles(MaterialThemeProvider.current)

@Composable
@ReadOnlyComposable
fun metroDimens(): MetroDimens = metroDimensDefault
