/*
 * Inflates the enable-notifications banner layout into this FrameLayout as soon as the view is
 * constructed, from code or XML.
 */
package app.metro.digital.leto.metro_android.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.metro.digital.leto.metro_android.databinding.ItemBannerEnableNotificationsBinding

/** The hub's banner asking to turn push notifications on: the enable-notifications card. */
class BannerEnableNotifications @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Passing true adds the inflated layout as this frame's child; the binding is not kept.
        ItemBannerEnableNotificationsBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
