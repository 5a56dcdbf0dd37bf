/*
 * Draws a display-only search field: a row with a search icon, state.text on one ellipsized line,
 * a divider and a barcode icon. Taps on the barcode icon call onBarcodeClick, taps elsewhere on
 * the row call onClick, and neither shows a ripple because the indication is null.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import www.metro.com.R

@Composable
fun SearchBar(
    state: SearchBarState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onBarcodeClick: () -> Unit,
) {
    Box(modifier = modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 2.dp)) {
        // IntrinsicSize.Min makes the row as tall as its tallest child, so VerticalDivider fills
        // that height instead of growing the row.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .background(AppTheme.colors.fieldBackground, RoundedCornerShape(8.dp))
                .clickable(interactionSource = null, indication = null, role = Role.Button, onClick = onClick),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 28dp size includes the 12dp start padding, so the icon is drawn in a 16dp-wide
            // area.
            Icon(
                painter = painterResource(R.drawable.search_icon_blue),
                contentDescription = null,
                tint = AppTheme.colors.iconTint,
                modifier = Modifier
                    .size(28.dp)
                    .padding(start = 12.dp),
            )
            // weight(1f) gives the text all the width left after the icons and the divider, so
            // long text is cut with an ellipsis instead of pushing the barcode icon out.
            Text(
                text = state.text,
                color = AppTheme.colors.fieldText,
                style = AppTheme.typography.body,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp),
            )
            VerticalDivider()
            // Its clickable comes before padding, so the touch area includes the 14dp and 8dp
            // padding, and taps there go to this handler rather than the row's.
            Icon(
                painter = painterResource(R.drawable.ic_barcode_blue),
                contentDescription = null,
                tint = AppTheme.colors.iconTint,
                modifier = Modifier
                    .clickable(interactionSource = null, indication = null, role = Role.Button, onClick = onBarcodeClick)
                    .padding(horizontal = 14.dp, vertical = 8.dp),
            )
        }
    }
}
