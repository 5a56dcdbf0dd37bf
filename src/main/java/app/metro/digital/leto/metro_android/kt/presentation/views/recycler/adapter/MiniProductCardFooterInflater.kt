/*
 * Adapts the generated inflate of HolderMiniProductCardFooterVerticalViewBinding to the
 * TriFunction shape, so code that takes an inflater, parent and attach flag can build the vertical
 * mini product card footer; the attach flag is passed straight through.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.metro.digital.leto.metro_android.databinding.HolderMiniProductCardFooterVerticalViewBinding
import unnamed.TriFunction

internal object MiniProductCardFooterInflater :
    TriFunction<LayoutInflater, ViewGroup, Boolean, HolderMiniProductCardFooterVerticalViewBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup,
        attachToParent: Boolean
    ): HolderMiniProductCardFooterVerticalViewBinding {
        return HolderMiniProductCardFooterVerticalViewBinding.inflate(
            inflater,
            container,
            attachToParent
        )
    }
}
