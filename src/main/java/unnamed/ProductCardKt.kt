/*
 * Draws a promo-code row in Compose: a clickable rounded strip with a promo icon, followed either
 * by the applied code and a delete icon or by a placeholder prompt and an arrow. Which pair
 * appears depends only on whether the code is non-blank. Colors come from ColorsProvider and text
 * styles from MaterialThemeProvider, both read at composition time.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import www.metro.com.R

/**
 * Иконка стрелки. //todo вожможно можно вынести
 */
@Composable
fun ArrowIcon() {
    // Size is set before padding, so the outer box is 24dp square and the arrow is drawn in the
    // 16dp by 20dp that is left (24 minus 8 at the start, 24 minus 4 at the top).
    Icon(
        painter = painterResource(R.drawable.ic_arrow),
        contentDescription = null,
        modifier = Modifier
            .size(24.dp)
            .padding(start = 8.dp, top = 4.dp),
        tint = ColorsProvider.current.textPrimary
    )
}
@Composable
fun PromoCodeRow(
    promoCode: PromoCode,
    modifier: Modifier,
    onClick: () -> Unit,
    onDelete: () -> Unit,
) {

    // Clip comes before background so the fill follows the 8dp rounded corners, and clickable
    // comes before padding so the padded edges are tappable too; taps on the row go to onClick,
    // while the delete icon has its own clickable and sends its taps to onDelete.
    Row(
        Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(ColorsProvider.current.surfaceSecondary)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        PromoIcon()
        // A null, empty or whitespace-only code such as "  " falls to the placeholder branch; the
        // let block ends in a Unit call, so run executes only when takeIf yields null.
        promoCode.code?.takeIf { it.isNotBlank() }
            ?.let { promoCodeA ->
                AppliedPromoCode(
                    Modifier.weight(1f),
                    promoCodeA
                )
                DeleteIcon(onDelete)
            } ?: run {
            // Weight 1f lets the text take all the width the icons leave, which pushes the arrow
            // to the end of the row.
            PromoPlaceholderText(Modifier.weight(1f))
            ArrowIcon()
        }
    }

}

/**
 * Иконка удаления промо-кода с кнопкой удаления.
 *
 * @param onDelete Лямбда для обработки нажатия на иконку удаления.
 */
@Composable
fun DeleteIcon(onDelete: () -> Unit) {
    Icon(
        painter = painterResource(id = R.drawable.ic_delete_24),
        contentDescription = null,
        modifier = Modifier
            .clickable(
                interactionSource = null,
                indication = ripple(bounded = false),
                onClick = onDelete
            )
            .size(24.dp),
        tint = ColorsProvider.current.textSecondary
    )
}

/**
 * Заголовок с призывом к действию для ввода промо-кода.
 *
 */
@Composable
fun PromoPlaceholderText(modifier: Modifier) {
    val enterPromocode = stringResource(R.string.enter_promocode_new_checkout)
    Text(
        text = enterPromocode,
        modifier = modifier,
        color = ColorsProvider.current.textPrimary,
        style = MaterialThemeProvider.current.body
    )
}


/**
 *  Иконка промо-кода. //todo вожможно можно вынести
 */
@Composable
fun PromoIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_promo_code_40_dp),
        contentDescription = null,
        modifier = Modifier.size(40.dp),

        tint = ColorsProvider.current.iconAccent,

        )
}


/**
 * Информация о примененном промо-коде.
 *
 * @param promoCode Применённый промо-код.
 */
@Composable
fun AppliedPromoCode(
    modifier: Modifier,
    promoCode: String,
) {
    Column(modifier, horizontalAlignment = Alignment.Start) {
        Text(
            text = stringResource(R.string.promocode_applied),
            color = ColorsProvider.current.textSecondary,
            style = MaterialThemeProvider.current.caption,
        )
        Text(
            text = promoCode.toUpperCase(Locale.current), // Выводим примененный промокод
            color = ColorsProvider.current.textPrimary,
            style = MaterialThemeProvider.current.body,
        )
    }
}
