package app.metro.digital.leto.metro_android.databinding

import android.view.View
import androidx.cardview.widget.CardView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding

/** The views of R.layout.view_item_banner_enable_notifications that EnableNotificationsInflater looks up after inflating it. */
class ViewItemBannerEnableNotificationsBinding(
    private val rootView: CardView,
    val buttonEnable: TextView,
    val iconClose: AppCompatImageView,
) : ViewBinding {
    override fun getRoot(): CardView = rootView
}
