/*
 * Creates a promo-code row binding by passing all three arguments unchanged to
 * ItemPromocodeBinding.inflate, the same delegation that DetailedPromoCodeInflater performs.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import unnamed.ItemPromocodeBinding
import unnamed.TriFunction

internal object PromoCodeInflater : TriFunction<LayoutInflater, ViewGroup, Boolean, Any?> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        root: Boolean
    ): Any = ItemPromocodeBinding.inflate(inflater, parent, root)
}
