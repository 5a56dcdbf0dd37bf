/*
 * Inflates the invite-friend hub section, whose whole layout is a single AppCompatTextView, and
 * wraps that root in ViewItemHubInviteFriendSectionBinding; the view is attached to the parent
 * only when requested.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import unnamed.TriFunction
import app.metro.digital.leto.metro_android.databinding.ViewItemHubInviteFriendSectionBinding

internal object InviteFriendInflater :
    TriFunction<LayoutInflater, ViewGroup, Boolean, ViewItemHubInviteFriendSectionBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup,
        attachToParent: Boolean
    ): ViewItemHubInviteFriendSectionBinding {
        val view = inflater.inflate(www.metro.com.R.layout.view_item_hub_invite_friend_section, container, false)
        if (attachToParent) {
            container.addView(view)
        }

        return if (view != null) {
            // The root itself is the only view the binding holds, so a layout whose top element is
            // not an AppCompatTextView throws ClassCastException here.
            ViewItemHubInviteFriendSectionBinding(
                view as AppCompatTextView
            )
        } else {
            throw java.lang.NullPointerException("rootView")
        }
    }
}
