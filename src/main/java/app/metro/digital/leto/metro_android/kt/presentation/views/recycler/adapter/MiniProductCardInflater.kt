/*
 * Lets the mini product card be built through the TriFunction interface by forwarding inflater,
 * parent and attach flag unchanged to ProductCardBinding.inflate.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import unnamed.ProductCardBinding
import unnamed.TriFunction

internal object MiniProductCardInflater :
    TriFunction<LayoutInflater, ViewGroup, Boolean, ProductCardBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup,
        attachToParent: Boolean
    ): ProductCardBinding {
        return ProductCardBinding.inflate(inflater, container, attachToParent)
    }
}
