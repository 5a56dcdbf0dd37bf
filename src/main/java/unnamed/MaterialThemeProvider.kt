/*
 * Defines the app's text styles as a Compose theme value and the accessors that screens use to
 * read it. TextStyleScheme holds body, caption, title, price and other styles, and it nests a
 * PriceTypography. Several defaults are copies of earlier parameters, so passing a different body
 * also changes bodyStyle, linkStyle and secondary unless those are passed too.
 * LocalTextStyleScheme supplies a default scheme wherever no provider above sets one, and the
 * three members of MaterialThemeProvider all return that same local's current value.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/**
 * Grey shared by the info, secondary, strike-secondary and price-secondary variants.
 */
private val secondaryText = Color(0xFF6B6B6B)
/**
 * Blue of linkStyle, which is also underlined.
 */
private val linkText = Color(0xFF1565C0)

/** Price and small body styles, read as [TextStyleScheme.typography]. */
class PriceTypography(
    val priceSmall: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold),
    val priceMedium: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold),
    val priceLarge: TextStyle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold),
    val bodySmall: TextStyle = TextStyle(fontSize = 12.sp),
)

/** The text styles that screens read through [MaterialThemeProvider.current]. */
class TextStyleScheme(
    val body: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp),
    val bodyStyle: TextStyle = body,
    val caption: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp),
    val captionStyle: TextStyle = caption,
    val labelStyle: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium),
    val title: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold),
    val subtitle: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium),
    val heading: TextStyle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold),
    val textSmall: TextStyle = TextStyle(fontSize = 12.sp),
    val textMedium: TextStyle = TextStyle(fontSize = 14.sp),
    val textLarge: TextStyle = TextStyle(fontSize = 16.sp),
    val linkStyle: TextStyle = body.copy(color = linkText, textDecoration = TextDecoration.Underline),
    val info: TextStyle = caption.copy(color = secondaryText),
    val secondary: TextStyle = body.copy(color = secondaryText),
    val strikeStyle: TextStyle = caption.copy(textDecoration = TextDecoration.LineThrough),
    val strikeSecondaryStyle: TextStyle = strikeStyle.copy(color = secondaryText),
    val ratingStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold),
    val priceStyle: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold),
    val priceSecondaryStyle: TextStyle = priceStyle.copy(color = secondaryText),
    val digitStyle: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium),
    val typography: PriceTypography = PriceTypography(),
)

/** The styles in force in a composition. */
val LocalTextStyleScheme = staticCompositionLocalOf { TextStyleScheme() }

object MaterialThemeProvider {
    /**
     * Because the local is static, providing a new scheme recomposes everything under the provider
     * instead of tracking each reader.
     */
    val current: TextStyleScheme
        /**
         * ReadOnlyComposable fits because the getter only reads the local, so no group is added to
         * the composition.
         */
        @Composable
        @ReadOnlyComposable
        get() = LocalTextStyleScheme.current

    /**
     * Same value as current, for callers that use this name.
     */
    val styles: TextStyleScheme
        @Composable
        @ReadOnlyComposable
        get() = LocalTextStyleScheme.current

    /**
     * Despite its name, this returns the whole scheme, not PriceTypography.
     */
    @Composable
    @ReadOnlyComposable
    fun typography(): TextStyleScheme = LocalTextStyleScheme.current
}
