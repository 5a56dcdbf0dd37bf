/*
 * Compose promo banner: a rounded, padded row with two lines of text on the left and a ticket icon
 * on the right. The texts come from string resources and the styles from theme providers. The
 * caller's modifier sets the banner's outer size and placement.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.o
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import www.metro.com.R

@Composable
fun PromoBanner(
    modifier: Modifier
) {
    // The background is applied before the padding, so the color also fills the horizontal
    // padding.
    Row(
        modifier = modifier
            .background(
                color = Color(0xFFFFF34D),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the column all the width the icon leaves, so long text wraps instead of
        // pushing the icon out.
        Column(
            modifier = o.b(Modifier, 1f)
                .weight(1f)
                .padding(vertical = 20.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = ArrayUtils.string(R.string.promo_1rub_text1),
                style = MaterialThemeProvider.typography().subtitle,
                color = ColorsProvider.colors().textPrimary,
            )
            Text(
                text = ArrayUtils.string(R.string.promo_1rub_text2),
                style = MaterialThemeProvider.typography().body,
                color = ColorsProvider.colors().textPrimary,
            )
        }
        // A null contentDescription marks the icon as decorative for accessibility services.
        Icon(
            painter = PainterResources.painter(
                R.drawable.ic_ticket
            ),
            tint = OnError,
            contentDescription = null
        )
    }
}
