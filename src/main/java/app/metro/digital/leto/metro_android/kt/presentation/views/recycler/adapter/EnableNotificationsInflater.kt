/*
 * Produces the enable-notifications banner binding for callers that drive inflation through a
 * TriFunction. The layout is inflated detached and added to the parent only when the flag says so.
 * Five child views must then be present by id, and each lookup ends the call with an exception if
 * its view is absent. The returned binding wraps the CardView root together with the enable button
 * and the close icon.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import unnamed.TriFunction
import app.metro.digital.leto.metro_android.databinding.ViewItemBannerEnableNotificationsBinding
import unnamed.ViewFinder

private object EnableNotificationsInflater : TriFunction<LayoutInflater, ViewGroup, Boolean, ViewItemBannerEnableNotificationsBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup,
        attachToParent: Boolean
    ): ViewItemBannerEnableNotificationsBinding {
        // Passing false makes inflate return the item root, not the container, while still using
        // the container to build layout params.
        val view = inflater.inflate(www.metro.com.R.layout.view_item_banner_enable_notifications, container, false)
        // Attaching by hand afterwards keeps view pointing at the item root whichever way the flag
        // is set.
        if (attachToParent) {
            container.addView(view)
        }

        // Typed as TextView, so the layout may declare any TextView subclass under buttonEnable,
        // such as a Button; a view that is not a TextView throws ClassCastException rather than
        // NullPointerException.
        val buttonEnable =
            ViewFinder.findChildViewById(www.metro.com.R.id.buttonEnable, view) as TextView?
                ?: run {
                    throw java.lang.NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.resources.getResourceName(
                                www.metro.com.R.id.buttonEnable
                            )
                        )
                    )
                }

        // A failed lookup reports the missing id by its full resource name through
        // getResourceName, which points straight at a layout that renamed or removed the view.
        val iconClose =
            ViewFinder.findChildViewById(www.metro.com.R.id.iconClose, view) as AppCompatImageView?
                ?: run {
                    throw java.lang.NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.resources.getResourceName(
                                www.metro.com.R.id.iconClose
                            )
                        )
                    )
                }

        // Lookups run in this order, so if several views are missing, the exception names only the
        // first of them, for example buttonEnable before iv_notifications_image.
        val ivNotificationsImage =
            ViewFinder.findChildViewById(www.metro.com.R.id.iv_notifications_image, view) as ImageView?
                ?: run {
                    throw java.lang.NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.resources.getResourceName(
                                www.metro.com.R.id.iv_notifications_image
                            )
                        )
                    )
                }

        val textEnablePush =
            ViewFinder.findChildViewById(www.metro.com.R.id.textEnablePush, view) as AppCompatTextView?
                ?: run {
                    throw java.lang.NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.resources.getResourceName(
                                www.metro.com.R.id.textEnablePush
                            )
                        )
                    )
                }

        val textInformation =
            ViewFinder.findChildViewById(www.metro.com.R.id.textInformation, view) as AppCompatTextView?
                ?: run {
                    throw java.lang.NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.resources.getResourceName(
                                www.metro.com.R.id.textInformation
                            )
                        )
                    )
                }

        // The layout's top element must be a CardView or this cast throws.
        return ViewItemBannerEnableNotificationsBinding(
            view as CardView,
            buttonEnable,
            iconClose
        )
    }
}
