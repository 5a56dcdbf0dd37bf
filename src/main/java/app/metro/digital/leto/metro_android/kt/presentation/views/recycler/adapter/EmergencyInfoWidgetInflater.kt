/*
 * Inflates the emergency info list item, whose root is a ComposeView, and wraps it in
 * ListItemEmergencyInfoBinding with that one view passed as both arguments. The root is attached
 * to the parent only when the caller asks.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.metro.digital.leto.metro_android.databinding.ListItemEmergencyInfoBinding
import unnamed.TriFunction

internal object EmergencyInfoWidgetInflater :
    TriFunction<LayoutInflater, ViewGroup, Boolean, ListItemEmergencyInfoBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup,
        attachToParent: Boolean
    ): ListItemEmergencyInfoBinding {
        val view = inflater.inflate(www.metro.com.R.layout.list_item_emergency_info, container, false)
        if (attachToParent) {
            container.addView(view)
        }

        return if (view != null) {
            // After this cast, view is smart-cast to ComposeView; a root of another class throws
            // ClassCastException here.
            view as ComposeView
            ListItemEmergencyInfoBinding(
                view,
                view
            )
        } else {
            throw java.lang.NullPointerException("rootView")
        }
    }
}
