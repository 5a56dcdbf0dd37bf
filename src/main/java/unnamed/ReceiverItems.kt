/*
 * Renders a tappable checkout card that shows a recipient, with a caption above a row holding a
 * profile icon, the name, the phone number fitted into a mask, and a chevron. ReceiverCard builds
 * the rounded, clickable container and hands the recipient to ReceiverRow, which lays out the row
 * and formats the phone. Colors and text styles come from appColors() and appTypography() at each
 * composition.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlin.text.removePrefix

import www.metro.com.R

object ReceiverItems {
    @Composable
    fun ReceiverCard(
        recipient: CheckoutUiState.Recipient,
        onClick: () -> Unit,
    ) {
        val shape = RoundedCornerShape(8.dp)
        // Clip comes before background and clickable so that the fill and the ripple stay inside
        // the 8dp rounded shape. Padding comes last, so the padded area is also part of the touch
        // target.
        Column(
            modifier = Modifier
                .clip(shape)
                .background(appColors().cardBackground)
                .clickable(interactionSource = null, indication = ripple(), onClick = onClick)
                .padding(horizontal = 12.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.receiver),
                color = appColors().textSecondary,
                style = appTypography().caption
            )
            ReceiverRow(Modifier.fillMaxWidth(), recipient)
        }

    }

    @Composable
    fun ReceiverRow(
        modifier: Modifier,
        recipient: CheckoutUiState.Recipient
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // This is a 40dp circle with 8dp padding, which leaves 24dp for the icon. A null
            // contentDescription marks it as decorative.
            Icon(
                painter = painterResource(R.drawable.ic_ds_profile_24),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .background(appColors().avatarBackground, CircleShape)
                    .padding(8.dp),
                tint = appColors().iconAccent
            )
            // weight(1f) gives the text column all the width that is left, which pushes the
            // chevron to the end and lets long names ellipsize.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = recipient.name,
                    color = appColors().textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = appTypography().bodyMedium
                )
                // Fills the phone's digits into the "+7 (xxx) xxx-xx-xx" mask, stopping when they run out
                var phone = recipient.phone
                // An empty phone skips the formatting and is shown as empty text.
                if (phone.length != 0) {
                    // Only a literal leading "+7" is stripped. A number such as "8916..." keeps
                    // its 8, which then fills the first slot.
                    val digits = phone.removePrefix("+7").toMutableList()
                    digits.removeAll { !it.isDigit() }
                    val builder = StringBuilder()
                    for (maskChar in "+7 (xxx) xxx-xx-xx") {
                        if (maskChar == 'x') {
                            // For example, "+79161234567" gives "+7 (916) 123-45-67", and any
                            // digits past ten are dropped. "+7916" gives "+7 (916) " because the
                            // literal ") " is appended before the next slot finds no digit.
                            val digit = digits.removeFirstOrNull() ?: break
                            builder.append(digit)
                        } else {
                            builder.append(maskChar)
                        }
                    }
                    phone = builder.toString()
                }
                Text(
                    text = phone,
                    color = appColors().textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = appTypography().bodyRegular
                )
            }
            // The row aligns its children to the top, so this override keeps the chevron centered
            // against the taller text column.
            Icon(
                painter = painterResource(R.drawable.ic_ds_chevron_right_16),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .align(alignment = Alignment.CenterVertically),
                tint = appColors().textSecondary
            )
        }
    }
}
