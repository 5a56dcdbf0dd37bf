/*
 * Supplies the fragment's arguments Bundle on demand and fails fast when none were set.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation

import android.os.Bundle

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda

internal class ProductDetailsNavArgsProvider(
    private val fragment: Fragment
) : Lambda<Bundle>(0), Function0<Bundle> {
    /**
     * Read at call time, not at construction, so arguments set later are still found.
     */
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
