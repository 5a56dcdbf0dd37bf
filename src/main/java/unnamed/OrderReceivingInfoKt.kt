/*
 * Composables for the receiving-info card on the order-details screen. ReceivingInfo draws the
 * card from one OrderReceivingInfo value: a header row with an icon, a label and a colored status
 * chip, then a 1dp divider, then a clickable footer drawn through IconText. IconText resolves its
 * Text first and draws nothing when the result is blank. IconStringText lets callers pass an
 * optional string: null becomes Text.Empty before the same blank check. PlainText draws the styled
 * header label.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text as MaterialText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState

/**
 * Everything except onInfoClick comes from info: colors through composeColor, the header and
 * footer text through label() and additionalLabel(), and the status text through its string
 * resource id. Only the footer takes taps. It is clipped to 8dp bottom corners before clickable,
 * so the ripple stays inside the card's lower rounded edge. Padding comes after clickable, so the
 * padded area also responds. If additionalLabel resolves blank, IconText emits nothing and the
 * card ends at the divider.
 */
@Composable
fun ReceivingInfo(
    modifier: Modifier,
    info: OrderDetailsUiState.OrderReceivingInfo,
    onInfoClick: () -> Unit
) {
    // The header label gets weight 1, so it fills the space between the leading 24dp icon and the
    // status chip and pushes the chip to the end of the row. The chip has its own colored
    // background and 8dp by 6dp padding around a 14dp status icon and the status label.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = 8.dp.satoshi,
        color = AppColors.backgroundPrimaryNeutral,
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                content = {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        content = {
                            Icon(
                                modifier = Modifier
                                    .size(24.dp),
                                painter = painterResource(id = info.iconRes),
                                contentDescription = null,
                                tint = info.iconTint.composeColor
                            )

                            Spacer(modifier = Modifier.width(8.dp))

                            PlainText(
                                modifier = Modifier
                                    .padding(vertical = 2.dp)
                                    .weight(1F),
                                text = info.label()
                            )

                            Spacer(modifier = Modifier.width(8.dp))

                            Box(
                                modifier = Modifier
                                    .background(
                                        color = info.statusBackgroundColor.composeColor,
                                        shape = 6.dp.satoshi
                                    )
                                    .padding(horizontal = 8.dp, vertical = 6.dp),
                                content = {
                                    Row(
                                        verticalAlignment = Alignment.CenterVertically,
                                        content = {
                                            Icon(
                                                modifier = Modifier.size(14.dp),
                                                painter = painterResource(id = info.statusIcon),
                                                tint = info.statusIconColor.composeColor,
                                                contentDescription = null
                                            )

                                            Spacer(modifier = Modifier.width(4.dp))

                                            MaterialText(
                                                text = Text.StringRes(info.statusLabelId).resolve(),
                                                color = info.statusLabelColor.composeColor,
                                                style = MetroTypography.Poppins.labelsSmall
                                            )
                                        }
                                    )
                                }
                            )
                        }
                    )

                    Spacer(
                        modifier = Modifier
                            .background(color = AppColors.backgroundTertiary)
                            .height(1.dp)
                            .fillMaxWidth()
                    )

                    IconText(
                        modifier = Modifier
                            .defaultMinSize(minHeight = 64.dp)
                            .clip(
                                shape = RoundedCornerShape(
                                    topStart = 0.dp,
                                    topEnd = 0.dp,
                                    bottomStart = 8.dp,
                                    bottomEnd = 8.dp
                                )
                            )
                            .clickable { onInfoClick() }
                            .padding(24.dp),
                        iconId = info.additionalIconRes,
                        text = info.additionalLabel()
                    )
                }
            )
        }
    )
}

/**
 * Draws a 24dp icon and its text, 8dp apart, vertically centered and both in the content color.
 * The caller's modifier is applied to the row, so any size, clipping or click handling wraps the
 * icon and the text together.
 */
@Composable
fun IconText(
    modifier: Modifier,
    @DrawableRes iconId: Int,
    text: Text,
) {
    // The text is resolved once, so the same string is used for the blank check and for display.
    val resolvedText = text.resolve()
    // A blank result, such as an empty or whitespace-only string, emits nothing at all. The
    // caller's minimum height and padding are dropped as well, so no empty row is left behind.
    if (resolvedText.isBlank()) return

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = {
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = iconId),
                contentDescription = null,
                tint = AppColors.content
            )
            MaterialText(
                modifier = Modifier.padding(vertical = 2.dp),
                text = resolvedText,
                color = AppColors.content,
                style = LocalTextStyles.current.bodyMedium
            )
        }
    )
}

/**
 * Adapts a nullable plain string for IconText: a non-null string is wrapped as Text.StringText and
 * null becomes Text.Empty, and both then go through IconText's blank check.
 */
@Composable
fun IconStringText(
    modifier: Modifier,
    @DrawableRes iconId: Int,
    text: String?,
) {
    IconText(
        modifier = modifier,
        iconId = iconId,
        text = text?.let(Text::StringText) ?: Text.Empty
    )
}

/**
 * Resolves the text and draws it with the descriptionMedium style in the content color. Unlike
 * IconText it has no blank check, so it emits a text element even when the content is empty.
 */
@Composable
fun PlainText(
    modifier: Modifier,
    text: Text,
) {
    MaterialText(
        modifier = modifier,
        text = text.resolve(),
        color = AppColors.content,
        style = LocalTextStyles.current.descriptionMedium
    )
}
