/*
 * Shows a snackbar in Compose when an instance is invoked. Each invocation remembers one
 * SnackbarHostState and a coroutine scope tied to the composition, then starts SnackbarEffect with
 * them and the stored content, host state and message, so that effect and the SnackbarHost below
 * use the same state. The snackbar is drawn by SnackbarBody inside a full-width column that is
 * top-aligned and centered horizontally.
 */
package ai.valdalix.gravity_sdk

import ai.valdalix.gravity_sdk.models.TemplateSystemName
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import unnamed.Campaign
import unnamed.CampaignContent
import ai.valdalix.gravity_sdk.ui.DismissController

internal class GravitySnackbarContent(
  private val coroutineScope: CampaignContent,
  private val gravitySdk: GravitySDK,
  private val hostState: Campaign,
  private val message: DismissController,
  private val templateSystemName: TemplateSystemName,
  private val device: SnackbarActionHandler
) {
    @Composable
    operator fun invoke() {
        // remember keeps one host state across recompositions. A new state on each recomposition
        // would cut the link between the effect and the host.
        val snackbarHostState = remember { SnackbarHostState() }
        val scope = rememberCoroutineScope()
        // The effect is keyed on coroutineScope. It runs once per distinct key value and is
        // cancelled and restarted when that value changes.
        LaunchedEffect(coroutineScope) {
            SnackbarEffect(
                coroutineScope = scope,
                snackbarHostState = snackbarHostState,
                gravitySdk = gravitySdk,
                campaignContent = coroutineScope,
                campaignHostState = hostState,
                message = message
            )
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SnackbarHost(
                hostState = snackbarHostState,
            ) {
                // The host calls this content only while a snackbar is shown. The body is built
                // from the stored properties, not from the host's snackbar data.
                SnackbarBody(
                    templateSystemName = templateSystemName,
                    coroutineScope = coroutineScope,
                    hostState = hostState,
                    device = device
                )
            }
        }
    }
}
