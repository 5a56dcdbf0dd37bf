package app.metro.digital.leto.metro_android.databinding

import android.view.View
import androidx.cardview.widget.CardView
import android.widget.Button
import app.metro.digital.leto.metro_android.customview.black_friday.BlackFridayTimer
import androidx.viewbinding.ViewBinding

/** The views of R.layout.banner_black_friday that BlackFridayBannerInflater looks up after inflating it. */
class BannerBlackFridayBinding(
    private val rootView: CardView,
    val buttonBlackFridaySubscribe: Button,
    val timer: BlackFridayTimer,
) : ViewBinding {
    override fun getRoot(): CardView = rootView
}
