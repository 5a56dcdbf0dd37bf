/*
 * Composes no UI; it only reports a content load to ContentEventService.
 */
package ai.valdalix.gravity_sdk.ui

import ai.valdalix.gravity_sdk.utils.ContentEventService
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import unnamed.Campaign
import unnamed.CampaignContent

@Composable
internal fun GravitySnackbarContent1(
    contentState: CampaignContent,
    contentEvents: Campaign,
)  {
    // Keyed on contentState, so trackLoad reruns only when a non-equal content arrives, not on
    // every recomposition.
    LaunchedEffect(contentState) {
        ContentEventService.trackLoad(contentState, contentEvents)
    }
}
