/*
 * Draws the saved-card editing screen: a top bar with back navigation, then one row per card in
 * the state's list, in list order. Each row shows a brand icon, the masked card number, and either
 * a delete icon or a loader while that card is busy. Deletion is only reported upward with the
 * whole card item. The rows keep no state, so the parent decides what isLoading shows and when a
 * card leaves the list.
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
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.metro.ds.loader.MetroLoader.Style
import ru.cloudpayments.sdk.card.CardType
import www.metro.com.R

@Composable
fun SavedCardRow(
    modifier: Modifier = Modifier,
    card: CheckoutEditCardsUiState.CardItem,
    onDeleteClick: (CheckoutEditCardsUiState.CardItem) -> Unit,
) {
    Row(
        modifier = modifier
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Brands other than the four listed fall back to a generic 24 dp card icon.
        val iconRes = when (card.cardType) {
            CardType.VISA -> R.drawable.ic_ds_visa
            CardType.MASTERCARD -> R.drawable.ic_ds_mastercard
            CardType.MIR -> R.drawable.ic_ds_mir
            CardType.UNIONPAY -> R.drawable.ic_ds_unionpay
            else -> R.drawable.ic_ds_card_24
        }
        // Color.Unspecified keeps the brand icon's own colours instead of tinting it.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Color.Unspecified
        )
        // maskPan receives 4 and the card's PAN, and its result fills the mask string resource;
        // ellipsis keeps long text on a single line.
        Text(
            text = stringResource(R.string.checkout_edit_cards_mask, maskPan(4, card.cardPan)),
            modifier = Modifier.weight(1f),
            color = AppColors.current.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialThemeProvider.current.body
        )
        // While a card is loading, its delete icon is replaced by a loader, so a second delete tap
        // on that same card cannot be made.
        if (!card.isLoading) {
            Icon(
                painter = painterResource(R.drawable.ic_delete_24),
                contentDescription = null,
                modifier = Modifier
                    .clickable(
                        interactionSource = null,
                        indication = ripple(bounded = false)
                    ) { onDeleteClick(card) }
                    .size(24.dp),
                tint = AppColors.current.iconSecondary
            )
        } else {
            Loader(
                Modifier
                    .background(AppColors.current.backgroundSecondary, RectangleShape)
                    .size(width = 40.dp, height = 24.dp),
                Style.DARK
            )
        }
    }
}

@Composable
fun SavedCardScaffold(
    modifier: Modifier = Modifier,
    state: CheckoutEditCardsUiState,
    onBackClick: () -> Unit,
    onCardDeleteClick: (CheckoutEditCardsUiState.CardItem) -> Unit,
) {
    // The third slot gets an empty lambda, so the scaffold shows nothing there.
    ScreenScaffold.Default.Content(
        modifier.fillMaxWidth(),
        { EditCardsTopBar(onBackClick = onBackClick) },
        {
            Column {
                state.cards.forEach { card ->
                    SavedCardRow(
                        card = card,
                        onDeleteClick = onCardDeleteClick,
                    )
                }
            }
        },
        {},
    )
}
