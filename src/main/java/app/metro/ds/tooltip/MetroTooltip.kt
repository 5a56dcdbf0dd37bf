/*
 * A PopupWindow that wraps caller content in a card inside a frame with margins, all built in the
 * constructor, and shows it directly above an anchor. The constructor fixes the views, the style
 * colour and the touch handling. show hooks a scroll listener onto the anchor's view tree and
 * removes it again when the popup is dismissed.
 */
package app.metro.ds.tooltip

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.cardview.widget.CardView
import unnamed.TooltipOutsideTouchListener
import unnamed.TooltipScrollDismisser

/**
 * A tooltip popup: a card (binding.cardView) inside a frame (binding.layout) that callers fill with
 * their content. [show] puts it above the anchor; a touch outside the card or a scroll of the
 * anchor's window dismisses it.
 */
abstract class MetroTooltip(context: Context, val style: Style) : PopupWindow(context) {

    enum class Style { PRIMARY, SECONDARY }

    @JvmField
    val binding: TooltipBinding

    init {
        val density = context.resources.displayMetrics.density
        val card = CardView(context).apply {
            radius = 8 * density
            cardElevation = 4 * density
            // PRIMARY gives a white card and SECONDARY a dark one; the colour is fixed here for
            // the popup's whole life.
            setCardBackgroundColor(if (style == Style.PRIMARY) Color.WHITE else Color.rgb(0x2B, 0x2B, 0x2B))
            val padding = (12 * density).toInt()
            setContentPadding(padding, (8 * density).toInt(), padding, (8 * density).toInt())
        }
        val layout = FrameLayout(context)
        // The margin is 16 dp on the sides and half that at top and bottom: at density 2.0 that is
        // 32 px left and right and 16 px above and below.
        val margin = (16 * density).toInt()
        layout.addView(
            card,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply { setMargins(margin, margin / 2, margin, margin / 2) },
        )
        binding = TooltipBinding(layout, card)
        contentView = layout
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        setTouchInterceptor(TooltipOutsideTouchListener(this))
    }

    fun show(anchor: View) {
        val dismisser = TooltipScrollDismisser(this)
        val observer = anchor.viewTreeObserver
        observer.addOnScrollChangedListener(dismisser)
        // Replaces any earlier dismiss listener. The isAlive check skips the removal when the
        // observer has died since it was read.
        setOnDismissListener {
            if (observer.isAlive) observer.removeOnScrollChangedListener(dismisser)
        }
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        // Measured with no size limits so that its height is known before it is shown.
        contentView.measure(unspecified, unspecified)
        // showAsDropDown puts the popup's top below the anchor. Moving it up by the anchor's
        // height plus the content's measured height puts the popup's bottom at the anchor's top: a
        // 48 px anchor and 120 px of content give -168.
        showAsDropDown(anchor, 0, -(anchor.height + contentView.measuredHeight))
    }
}
