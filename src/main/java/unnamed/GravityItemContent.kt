/*
 * Returns the per-index item lambda for a lazy list of product slots. It renders slots[index]
 * together with the content and campaign through the SDK's item composable.
 */
package unnamed

import androidx.compose.runtime.Composer

internal fun GravityItemContent(
    slots: List<ProductSlot>,
    content: CampaignContent,
    campaign: Campaign,
) = QuadFunction<ko5, Int, Composer, Int, Unit> { _, index, composer, changed ->
    // Skip recomposition when the index did not change and the composer allows skipping
    val dirty = if ((changed and 0x70) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
    if ((dirty and 0x2d1) == 144 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // The index must fall within slots, or this throws.
        val slot = slots[index]

        ai.valdalix.gravity_sdk.ui.f.a(
            dl8(slot, content, campaign),
            wq1.b(-217392927, el8(slot, content, campaign), composer),
            composer,
            48
        )
    }
}
