/*
 * Renders a price as two first-baseline-aligned texts in a row: the integer part and the currency
 * part. Each part has its own style, and both share the text color. For flyers, the row draws a
 * PriceDecorationDrawer behind itself. The first ruble sign in the currency part gets its own font
 * weight.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

@Composable
fun PriceText(
    modifier: Modifier = Modifier,
    price: PriceValue?,
    priceIntegerStyle: TextStyle,
    priceCurrencyStyle: TextStyle,
    textColor: Color,
    isForFlyer: Boolean = false,
) {
    val rowModifier = if (isForFlyer) {
        // remember keyed on textColor builds a new drawer only when the color changes.
        modifier.drawBehind(remember(textColor) { PriceDecorationDrawer(textColor) })
    } else {
        modifier
    }
    Row(modifier = rowModifier) {
        // A null price renders empty strings in both texts rather than hiding them.
        Text(
            text = price?.integerPart ?: "",
            modifier = Modifier.alignBy(FirstBaseline),
            color = textColor,
            style = priceIntegerStyle
        )
        val priceStr = price?.currencyPart ?: ""
        // The ruble sign, when present, gets its own font weight
        val currencyText = if (!priceStr.contains("\u20bd")) {
            buildAnnotatedString { append(priceStr) }
        } else {
            // Splits around the first ruble sign only. For example, ",90 ₽/kg" becomes ",90 ", a
            // weighted sign, and "/kg".
            buildAnnotatedString {
                append(priceStr.substringBefore("\u20bd"))
                withStyle(SpanStyle(fontWeight = FontWeight.l)) {
                    append("\u20bd")
                }
                // The fallback never applies here, because this branch runs only when the sign is
                // present.
                append(priceStr.substringAfter("\u20bd", priceStr))
            }
        }
        Text(
            text = currencyText,
            modifier = Modifier.alignBy(FirstBaseline),
            color = textColor,
            style = priceCurrencyStyle
        )
    }
}
