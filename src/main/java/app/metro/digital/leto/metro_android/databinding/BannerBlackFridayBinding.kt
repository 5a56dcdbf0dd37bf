/*
 * Holds the subscribe button and the countdown timer of a banner_black_friday layout beneath its
 * CardView root. Only bind creates one: it looks up the button, then the timer, and throws a
 * NullPointerException naming the first one it can't find.
 */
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

    companion object {
        /** Binds the banner's views inside [rootView], a banner_black_friday layout. */
        @JvmStatic
        fun bind(rootView: View): BannerBlackFridayBinding {
            val button = rootView.findViewById<Button>(www.metro.com.R.id.buttonBlackFridaySubscribe)
                ?: throw NullPointerException("Missing required view with ID: buttonBlackFridaySubscribe")
            val timer = rootView.findViewById<BlackFridayTimer>(www.metro.com.R.id.timer)
                ?: throw NullPointerException("Missing required view with ID: timer")
            // rootView has to be the banner's CardView itself; any other root fails this cast.
            return BannerBlackFridayBinding(rootView as CardView, button, timer)
        }
    }
}
