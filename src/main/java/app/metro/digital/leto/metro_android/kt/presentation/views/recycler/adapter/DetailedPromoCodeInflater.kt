/*
 * Builds a promo-code list item by passing the inflater, parent and attach flag unchanged to
 * ItemPromocodeBinding.inflate and returning its result.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import unnamed.ItemPromocodeBinding
import unnamed.TriFunction

internal object DetailedPromoCodeInflater : TriFunction<LayoutInflater, ViewGroup, Boolean, Any?> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        root: Boolean
    ): Any = ItemPromocodeBinding.inflate(inflater, parent, root)
}
