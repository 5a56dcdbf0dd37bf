/*
 * Renders the checkout section for ordering as a legal entity: a toggle row and, when the toggle
 * is on and a customer is known, a caption plus a bordered, clickable card with the customer's
 * details. The composables hold no state of their own. The toggle's checked value comes from the
 * caller, and each change is reported through the B2b actions, so the parent must pass the new
 * flag back in before the toggle visibly moves.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.metro.ds.toggle.MetroToggle
import app.metro.digital.leto.metro_android.new_basket.domain.model.B2bCustomer
import www.metro.com.R

@Composable
fun CheckoutB2bInfo(
    customer: B2bCustomer,
    actions: CheckoutActions.B2bActions,
) {
    Text(
        text = stringResource(R.string.checkout_b2b_info),
        color = AppColors.current.textSecondary,
        style = MaterialThemeProvider.current.caption
    )
    // The whole card is the tap target for onLegalEntityInfoClicked, with a ripple as the only
    // feedback.
    BorderedCard(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = null,
                indication = ripple(),
                onClick = actions.onLegalEntityInfoClicked
            ),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, AppColors.current.border),
    ) {
        B2bCustomerDetails(customer)
    }
}

@Composable
fun CheckoutB2bSection(
    isB2bEnabled: Boolean,
    b2bCustomer: B2bCustomer?,
    actions: CheckoutActions.B2bActions,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(AppColors.current.backgroundSecondary, RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        LegalEntitySwitch(isB2bEnabled = isB2bEnabled, actions = actions)

        // When the switch is on but b2bCustomer is still null, only the switch is drawn and
        // nothing indicates that the customer is missing.
        if (isB2bEnabled) {
            b2bCustomer?.let {
                CheckoutB2bInfo(customer = it, actions = actions)
            }
        }
    }
}

@Composable
fun LegalEntitySwitch(
    isB2bEnabled: Boolean,
    actions: CheckoutActions.B2bActions,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the label all the width the toggle leaves over, so the toggle always
        // stays at the row's end.
        Text(
            text = stringResource(R.string.order_for_legal_entity),
            style = MaterialThemeProvider.current.subtitle,
            modifier = Modifier.weight(1f)
        )
        MetroToggle(
            checked = isB2bEnabled,
            onCheckedChange = actions.isB2bEnabledChanged,
            modifier = Modifier.padding(start = 12.dp)
        )
    }
}
