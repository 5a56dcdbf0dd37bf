/*
 * A Compose colour scheme with a default for every role, provided through a static composition
 * local and read through AppColors.current. Many roles are aliases whose defaults refer to earlier
 * parameters. For example, AppColorScheme(textPrimary = Color.Black) also turns textColor,
 * primaryText, content, contentPrimary and contentColor black. In the same way, selectedBorder
 * follows accent and defaultBorder follows border, unless those roles are passed too.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The colours of the app's Compose screens, under the names the screens read them by. */
@Immutable
class AppColorScheme(
    val primary: Color = Color(0xFF0B3B8C),
    val accent: Color = Color(0xFF0B3B8C),
    val link: Color = Color(0xFF1565C0),
    val highlight: Color = Color(0xFFFFE600),
    val discount: Color = Color(0xFFD32F2F),
    val surge: Color = Color(0xFFE65100),
    val textPrimary: Color = Color(0xFF1A1A1A),
    val textSecondary: Color = Color(0xFF6B6B6B),
    val textDisabled: Color = Color(0xFFA0A0A0),
    val textColor: Color = textPrimary,
    val primaryText: Color = textPrimary,
    val secondaryText: Color = textSecondary,
    val labelText: Color = textSecondary,
    val labelColor: Color = textSecondary,
    val content: Color = textPrimary,
    val contentPrimary: Color = textPrimary,
    val contentSecondary: Color = textSecondary,
    val contentColor: Color = textPrimary,
    val secondaryContent: Color = textSecondary,
    val baseDark: Color = Color(0xFF000000),
    val iconTint: Color = Color(0xFF3C3C3C),
    val iconBackground: Color = Color(0xFFEEF2F8),
    val surface: Color = Color.White,
    val surfaceVariant: Color = Color(0xFFF2F2F2),
    val lightSurface: Color = Color(0xFFFAFAFA),
    val background: Color = Color(0xFFF5F5F5),
    val backgroundSecondary: Color = Color(0xFFEDEDED),
    val cardBackground: Color = Color.White,
    val itemBackground: Color = Color.White,
    val badgeBackground: Color = Color(0xFFD32F2F),
    val placeholder: Color = Color(0xFFBDBDBD),
    val shimmer: Color = Color(0xFFE0E0E0),
    val border: Color = Color(0xFFDADADA),
    val defaultBorder: Color = border,
    val unselectedBorder: Color = Color(0xFFEDEDED),
    val selectedBorder: Color = accent,
    val optimalLabelBackground: Color = Color(0xFF2E7D32),
    val freeLabelBackground: Color = Color(0xFFEF6C00),
    val thumb: Color = Color.White,
    val thumbDisabled: Color = Color(0xFFF0F0F0),
    val track: Color = Color(0xFFBDBDBD),
    val trackChecked: Color = Color(0xFF0B3B8C),
    val nefertiti: Color = Color(0xFF0B3B8C),
    val royalBlue: Color = Color(0xFF2F52C8),
    val houseMartin: Color = Color(0xFFDADADA),
)

/** The scheme in force in a composition; screens read it through [AppColors.current]. */
val LocalAppColors = staticCompositionLocalOf { AppColorScheme() }

/**
 * Gives composable code the scheme of the nearest provider of LocalAppColors, or a default
 * AppColorScheme() when no provider encloses it.
 */
object AppColors {
    /**
     * The getter only reads the local. Because the local is static, providing a new scheme
     * recomposes the whole provided subtree, not just the code that reads it.
     */
    val current: AppColorScheme
        @Composable
        @ReadOnlyComposable
        get() = LocalAppColors.current
}
