package app.metro.digital.leto.metro_android.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding

/** The views of R.layout.view_item_hub_invite_friend_section that InviteFriendInflater looks up after inflating it. */
class ViewItemHubInviteFriendSectionBinding(
    private val rootView: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): AppCompatTextView = rootView
}
