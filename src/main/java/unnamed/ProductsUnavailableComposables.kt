/*
 * Compose card telling the user that some products are unavailable. It shows a title with a close
 * icon, an explanation line, a list over products, an optional "more" count and a full-width
 * continue button. The caller supplies both callbacks: onClose runs from the icon and onContinue
 * from the button. The card holds no state of its own; what it shows depends only on its
 * parameters.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import www.metro.com.R

@Composable
fun ProductsUnavailableContent(
    modifier: Modifier,
    products: List<ShoppingListProduct>,
    moreCount: Int?,
    onClose: () -> Unit,
    onContinue: () -> Unit
) {
    // The caller's modifier comes first, and then the 16dp rounded clip is applied before the
    // background is drawn. The rectangular background is therefore cut to the rounded corners.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(AppColors.current.cardBackground, RectangleShape),
        contentAlignment = Alignment.TopStart
    ) {
        Column(Modifier.padding(16.dp)) {
            // The title takes weight 1f, so it fills the width that the fixed 24dp icon leaves
            // free and pushes the icon to the end of the row.
            Row(Modifier.fillMaxWidth()) {
                Text(
                    stringResource(R.string.products_unavailable),
                    modifier = Modifier.weight(1f),
                    style = AppTypography.current.title
                )
                // The click area is attached before the padding, so the 16dp start gap can also be
                // tapped to close.
                Icon(
                    painter = painterResource(R.drawable.ic_ds_x_24),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable(role = Role.Button, onClick = onClose)
                        .padding(start = 16.dp)
                        .size(24.dp),
                    tint = AppColors.current.contentPrimary
                )
            }
            Text(
                stringResource(R.string.products_replace),
                modifier = Modifier.padding(top = 16.dp),
                color = AppColors.current.contentPrimary,
                style = AppTypography.current.body
            )
            // Items are spaced 8dp apart, and the list begins 16dp below the explanation text.
            LazyColumn(
                modifier = Modifier.padding(top = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                items(products) {
                    // unavailable item
                }
            }
            // Shown only when moreCount is non-null. The count is passed both to pick the plural
            // form and as the format argument, so 3 gives the plural string formatted with 3.
            moreCount?.let {
                Text(
                    LocalContext.current.resources.getQuantityString(
                        R.plurals.more_products,
                        it,
                        it
                    ),
                    modifier = Modifier.padding(top = 8.dp),
                    color = AppColors.current.contentPrimary,
                    style = AppTypography.current.caption
                )
            }
            // Fills the card's width inside its 16dp padding and sits 16dp below whatever comes
            // before it.
            AppButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                text = stringResource(R.string.action_continue),
                onClick = onContinue
            )
        }
    }
}
