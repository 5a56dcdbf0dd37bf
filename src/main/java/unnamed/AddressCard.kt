/*
 * Renders a tappable card that shows an icon and a label picked from the address type, the address
 * text and a trailing chevron. AddressCard maps the type to its label and icon and wires the click
 * and background. It then hands four slot lambdas to AddressCardLayout, which positions them and
 * supplies the text style and content colour each slot draws with.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.metro.ds.addresscard.AddressCard.Type
import www.metro.com.R

/**
 * The `type` decides both the label and the leading icon; `highlighted` only switches the address
 * text between bold and normal weight.
 */
@Composable
fun AddressCard(
    modifier: Modifier,
    type: Type,
    address: String,
    onClick: () -> Unit,
    highlighted: Boolean = true,
    backgroundColor: Color = AppColors.current.cardBackground,
) {
    // Each `when` covers every Type value with no else branch, so a new enum constant fails to
    // compile here until it gets a label.
    val text = when (type) {
        Type.DELIVERY -> stringResource(R.string.delivery)
        Type.PICKUP -> stringResource(R.string.shipping_method_pickup)
        Type.STORE -> stringResource(R.string.shop)
    }
    // Both leading icons and the chevron are 16dp drawables, which matches the 16dp minimum height
    // of the title row in the layout.
    val painter = when (type) {
        Type.DELIVERY -> painterResource(R.drawable.ic_ds_delivery_16)
        Type.PICKUP -> painterResource(R.drawable.ic_ds_goods_16)
        Type.STORE -> painterResource(R.drawable.ic_ds_pin_16)
    }
    // Modifier order matters: the 8dp padding comes first, so that outer gap is neither clickable
    // nor painted. The ripple and the background share the same inner area.
    AddressCardLayout(
        modifier = modifier
            .padding(8.dp)
            .clickable(
                interactionSource = null,
                indication = ripple(),
                role = Role.Button,
                onClick = onClick,
            )
            .background(backgroundColor, shape = RectangleShape),
        icon = {
            Image(
                painter = painter,
                contentDescription = null
            )
        },
        title = {
            Text(text)
        },
        body = {
            Text(
                text = address,
                fontWeight = if (highlighted) FontWeight.Bold else FontWeight.Normal
            )
        },
        trailing = {
            Icon(
                painter = painterResource(R.drawable.ic_ds_chevron_right_16),
                contentDescription = null
            )
        }
    )
}

/**
 * Slot layout with the icon and title on one line and the body below them, both in a flexible
 * column. A fixed 24dp column on the right holds the trailing slot.
 */
@Composable
private fun AddressCardLayout(
    modifier: Modifier,
    icon: @Composable () -> Unit,
    title: @Composable () -> Unit,
    body: @Composable () -> Unit,
    trailing: @Composable () -> Unit,
) {
    // Max intrinsic height gives the row a definite height from its tallest child. Without it,
    // fillMaxHeight on the trailing box would have no bounded height to fill.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Max)
            .width(IntrinsicSize.Max)
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) gives the text column all width left after the 24dp trailing box and the 8dp
        // spacing, so long addresses wrap instead of pushing the chevron out.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The 16dp minimum keeps the title line as tall as the icon even when the title text
            // is shorter.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon and title are drawn under the title style and content colour provided
                // here, so the slot lambdas need not set them.
                CompositionLocalProvider(
                    LocalTextStyle provides AppTypography.current.title.copy(color = AppColors.current.content),
                    LocalContentColor provides AppColors.current.content,
                ) {
                    icon()
                    title()
                }
            }
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // Body text gets the body style with the same content colour. An explicit
                // fontWeight passed by the caller still overrides the weight from this style.
                CompositionLocalProvider(
                    LocalTextStyle provides AppTypography.current.body.copy(color = AppColors.current.content),
                    LocalContentColor provides AppColors.current.content,
                ) {
                    body()
                }
            }
        }
        // Filling the row height and centring makes the chevron sit vertically centred on the
        // whole card, whatever the body height. propagateMinConstraints passes the box's minimum
        // size on to the trailing content.
        Box(
            modifier = Modifier.fillMaxHeight().width(24.dp),
            contentAlignment = Alignment.Center,
            propagateMinConstraints = true,
        ) {
            CompositionLocalProvider(LocalContentColor provides AppColors.current.content) {
                trailing()
            }
        }
    }
}
