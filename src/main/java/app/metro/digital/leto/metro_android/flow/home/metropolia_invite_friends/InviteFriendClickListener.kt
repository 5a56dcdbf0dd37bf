/*
 * Handles taps on the invite button: if the button shows one of the two result labels it closes
 * the sheet, otherwise it sends the typed number to the presenter with plus signs, parentheses and
 * spaces removed.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia_invite_friends

import android.view.View

import unnamed.BottomSheetDialogFragmentInviteMetropolisFriendsBinding
import unnamed.NavigationHelper

import www.metro.com.R

class InviteFriendClickListener(
    private val binding: BottomSheetDialogFragmentInviteMetropolisFriendsBinding,
    private val fragment: InviteMetropolisFriendsBottomSheetDialogFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The button's label is the only state checked here; showResultState is what sets it to
        // one of these two strings.
        if (binding.inviteFriendButton.text == fragment.getString(R.string.understand) || binding.inviteFriendButton.text == fragment.getString(R.string.good_string)) {
            NavigationHelper.from(fragment).back()
        } else {
            fragment.presenter.inviteFriend(
                binding.inputPhoneNumber.text.replace("+", "")
                    .replace("(", "")
                    .replace(")", "")
                    .replace(" ", "")
            )
        }
    }
}
