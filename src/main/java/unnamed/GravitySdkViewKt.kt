/*
 * Draws a horizontally scrolling row of product slots for a Gravity action. Padding, item spacing,
 * border and a fixed height are taken from the action's settings. Modifiers are chained
 * conditionally with thenIf, and each remembered modifier is rebuilt only when its key changes.
 */
package unnamed

import ai.valdalix.gravity_sdk.GravitySDK
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
public fun GravityContent(
    action: ai.valdalix.gravity_sdk.models.GravityAction,
    slots: List<ProductSlot>,
    content: CampaignContent,
    campaign: Campaign,
) {
    val size = action.f.g
    val height = size?.b
    val border = action.f.h
    val offsetData = action.f.i

    // Missing offset data gives zero padding. For example, offsets a=8, b=4, c=12, d=0 become
    // start 8, top 12, end 4 and bottom 0 dp.
    val contentPadding = offsetData?.let {
        PaddingValues(start = it.a.dp, top = it.c.dp, end = it.b.dp, bottom = it.d.dp)
    } ?: PaddingValues()
    // A null spacing leaves 0 dp between items.
    val spacing = action.f.v ?: 0

    val borderModifier = Modifier
        .fillMaxWidth()
        .thenIf(border != null, remember(border) { h1(23, border) })

    // A fixed height is only applied once the SDK has been initialized
    val needsManualUpdateCheck = if (size?.b != null) {
        // When a height is set, a missing SDK instance throws instead of rendering.
        GravitySDK.instance
            ?: throw Exception("GravitySDK has not been initialized")
        true
    } else
        false

    val updatesCheckModifier = borderModifier
        .thenIf(needsManualUpdateCheck, remember(height) { lu(15, height) })

    Box(modifier = updatesCheckModifier) {
        val widthModifier = Modifier
            .fillMaxWidth()
            .thenIf(action.f.a_4 != null, remember(action.f) { ra0(21, action.f) })
        LazyRow(
            modifier = widthModifier,
            contentPadding = contentPadding,
            horizontalArrangement = Arrangement.spacedBy(spacing.dp),
            content = ng4(slots, content, campaign, 1),
        )
    }
}
