/*
 * Draws the notification settings screen in Compose: a Scaffold whose top bar and body are built
 * from the same NotificationSettingsActions, with a body column holding a title, per-channel
 * switches, an agreement line and a footer. Channel values arrive as LoadState objects inside
 * NotificationSettingsUiState, and all user input leaves through the action lambdas, so these
 * functions hold no state. Colors and text styles come from appColors() and appTypography().
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import www.metro.com.R

object NotificationSettingsComposables {

    @Composable
    fun notificationAgreementText(onClick: () -> Unit, modifier: Modifier = Modifier) {
        // Start text and link are one annotated string so they wrap as a single paragraph; only
        // the appended clickable part gets the link style, the rest uses the caption style and
        // secondaryText color set on the Text.
        val annotatedString = buildAnnotatedString {
            append(stringResource(R.string.notification_agreement_text_start))
            append(" ")
            appendClickableText(
                stringResource(R.string.notification_agreement_text_clickable),
                appTypography().link.copy(color = appColors().link),
                appColors(),
                onClick
            )
        }
        Text(
            text = annotatedString,
            modifier = modifier.fillMaxWidth(),
            color = appColors().secondaryText,
            style = appTypography().caption
        )
    }
    @Composable
    fun notificationSettingsScreen(
        state: NotificationSettingsUiState,
        actions: NotificationSettingsActions,
        modifier: Modifier = Modifier
    ) {
        // The Scaffold's padding goes to the content so the body does not sit under the top bar.
        Scaffold(
            modifier = modifier.fillMaxSize(),
            topBar = { notificationSettingsTopBar(actions) }
        ) { padding ->
            notificationSettingsContent(state, actions, Modifier.padding(padding))
        }
    }

    @Composable
    fun notificationSettingsContent(
        state: NotificationSettingsUiState,
        actions: NotificationSettingsActions,
        modifier: Modifier
    ) {
        // The column fills the full height, which is what lets the weighted Spacer below push the
        // footer to the bottom.
        Column(
            modifier = modifier.fillMaxSize().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.notification_receiving_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                color = appColors().primaryText,
                style = appTypography().title
            )
            Column(modifier = Modifier.fillMaxWidth()) {
                // Each switch reads as unchecked when dataOrNull() gives null, and shows loading
                // only while its LoadState is Loading.
                notificationChannelSwitch(
                    title = stringResource(R.string.notification_sms_label),
                    onCheckedChange = actions.onSmsCheckedChange,
                    checked = state.smsEnabled.dataOrNull().orFalse(),
                    isLoading = state.smsEnabled is LoadState.Loading
                )
                notificationChannelSwitch(
                    title = stringResource(R.string.notification_email_label),
                    onCheckedChange = actions.onEmailCheckedChange,
                    checked = state.emailEnabled.dataOrNull().orFalse(),
                    isLoading = state.emailEnabled is LoadState.Loading
                )
                notificationChannelSwitch(
                    title = stringResource(R.string.notification_push_label),
                    onCheckedChange = actions.onPushCheckedChange,
                    checked = state.pushEnabled.dataOrNull().orFalse(),
                    isLoading = state.pushEnabled is LoadState.Loading
                )
            }
            // Uses the default modifier, so it takes the column's full width and the spacing of 16
            // dp.
            notificationAgreementText(onClick = actions.onAgreementClick)
            // Weight 1f takes the height left over in the column, placing the footer at the bottom
            // edge.
            Spacer(modifier = Modifier.weight(1f))
            // Footer text is resolved from state on each recomposition.
            Text(
                text = resolveText(state.footerText),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp),
                color = appColors().secondaryText,
                textAlign = TextAlign.Center,
                style = appTypography().caption
            )
        }
    }
}
