package app.metro.ds.tooltip

import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding

/** The views of a [MetroTooltip]: the card that holds the content, inside the popup's frame. */
class TooltipBinding(@JvmField val layout: FrameLayout, @JvmField val cardView: CardView) : ViewBinding {
    override fun getRoot(): FrameLayout = layout
}
