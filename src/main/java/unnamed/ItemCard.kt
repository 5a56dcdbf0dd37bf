/*
 * Draws a fixed-size product card for one slot, with the name above the price on a background with
 * rounded corners. Both texts come from the slot's item map under the keys "name" and "price", and
 * a missing or null entry shows as empty text.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ItemCard(item: ProductSlot) {
    // The size is fixed at 160 by 210 dp, so a long name does not grow the card; it is cut to two
    // lines with an ellipsis instead.
    Box(
        Modifier
            .size(
                width = 160.dp,
                height = 210.dp
            )
            .background(
                color = ColorValue.cardBackground,
                shape = xf9.a(4f)
            )
    ) {
        Column {
            Spacer(Modifier.height(6.dp))
            // The string template turns any non-String map value into text through its toString,
            // so the map values need not be strings.
            Text(
                text = "${item.item["name"] ?: ""}",
                modifier = Modifier.padding(horizontal = 12.dp),
                color = ColorValue.textColor,
                fontSize = 12.sp,
                fontWeight = wt3.l,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Spacer(Modifier.height(8.dp))
            // The row and its single column hold only the price, which uses the same 12 dp side
            // padding as the name so both line up.
            Row(
                modifier = Modifier.padding(horizontal = 12.dp)
            ) {
                Column {
                    Text(
                        text = "${item.item["price"] ?: ""}",
                        color = ColorValue.textColor,
                        fontSize = 12.sp,
                        fontWeight = wt3.n
                    )
                }
            }
        }
    }
}
