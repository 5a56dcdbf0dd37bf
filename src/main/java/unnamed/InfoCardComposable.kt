/*
 * Draws one of two screens from infoState. While webView is null, it shows a padded, vertically
 * scrolling column with an info notification, the card form and a hint text; otherwise it shows a
 * full-size web view at webView.url. User actions go out through callbacks, and the scroll
 * position lives in the scrollState the caller passes in.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.metro.ds.inlinenotification.compose.InlineNotification

import www.metro.com.R

class InfoCardComposable(
    private val infoState: AddCreditCardUiState,
    private val callbacks: MapCallbackHolder,
    private val scrollState: ScrollState
) : ComposableContent2 {

    /**
     * scope is the padding handed in from outside, and each branch applies it so content does not
     * sit under it.
     */
    @Composable
    override fun invoke(
        scope: PaddingValues,
    ) {
        when (infoState.webView) {
            null -> {
                // The outer scope padding is joined with 16dp sides and a 24dp top. Because
                // padding comes before verticalScroll, the insets stay fixed while the content
                // scrolls inside them.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            CombinedPaddingValues(
                                scope,
                                PaddingValues(
                                    start = 16.dp,
                                    top = 24.dp,
                                    end = 16.dp,
                                    bottom = 0.dp
                                )
                            )
                        )
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                    horizontalAlignment = Alignments.TOP
                ) {
                    InlineNotification(
                        style = InlineNotification.Style.INFO,
                        titleSlot = { Text(StringResources.notificationTitle) },
                        messageSlot = { Text(StringResources.notificationBody) }
                    )
                    // Edits to the card fields are reported through callbacks.cardFormActions, and
                    // the form shows infoState.card as given.
                    CardForm(
                        card = infoState.card,
                        onChanged = callbacks.cardFormActions,
                        modifier = Modifier.fillMaxWidth()
                    )
                    InfoText(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.info_text_card_check)
                    )
                }
            }

            else -> {
                // Here webView is non-null, so its url is read directly, and back navigation and
                // load errors pass their argument straight to the callbacks. padding(scope)
                // followed by consumeWindowInsets(scope) marks those insets as used, so inner
                // content does not pad for them again.
                WebViewComposable(
                    webPageUrl = infoState.webView.url,
                    navigateBack = { callbacks.navigateBack(it) },
                    onReceivedError = { callbacks.onReceivedError(it) },
                    modifier = Modifier
                        .fillMaxSize()
                        .a()
                        .padding(scope)
                        .consumeWindowInsets(scope)
                )
            }
        }
    }
}
