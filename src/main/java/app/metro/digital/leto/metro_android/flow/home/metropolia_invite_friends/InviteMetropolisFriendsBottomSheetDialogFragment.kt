/*
 * Shows a bottom sheet where the user types a friend's phone number, or picks one from contacts,
 * and sends an invite, then turns the same sheet into a result screen. The invite button is
 * enabled only while the masked input holds 18 characters, and its click listener passes the
 * number to the presenter, which calls back one of the show methods. Outcomes that end the flow go
 * through showResultState, which hides the form and relabels the button so the next tap closes the
 * sheet; the other outcomes only show an error over the form.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia_invite_friends

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View

import androidx.core.content.res.ResourcesCompat

import app.metro.ds.bottomsheet.MetroBottomSheetDialog

import com.google.android.material.bottomsheet.BottomSheetBehavior

import moxy.ktx.moxyPresenter

import org.koin.android.ext.android.get

import unnamed.BottomSheetDialogFragmentInviteMetropolisFriendsBinding
import unnamed.BottomSheetHeaderBinding
import unnamed.InviteMetropolisFriendsView
import unnamed.hideKeyboard
import unnamed.showError

import www.metro.com.R

class InviteMetropolisFriendsBottomSheetDialogFragment :
    MetroBottomSheetDialog<BottomSheetDialogFragmentInviteMetropolisFriendsBinding>(BottomSheetDialogFragmentInviteMetropolisFriendsBinding::inflate),
    InviteMetropolisFriendsView {
    /**
     * Created through Koin inside Moxy's delegate, which keeps the presenter across configuration
     * changes; it is public so InviteFriendClickListener can call inviteFriend.
     */
    val presenter: InviteMetropolisFriendsPresenter by moxyPresenter { get<InviteMetropolisFriendsPresenter>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A DialogFragment style only takes effect if set before the dialog is created, so it is
        // set in onCreate.
        setStyle(STYLE_NORMAL, R.style.DS_Theme_Dialog_BottomSheet_Floating)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores cancelled picks and results for any other request code.
        if (Activity.RESULT_OK == resultCode && requestCode == REQUEST_PHONE_BOOK) {
            val contactData: Uri? = data?.data
            // The picked contact URI is queried for its _ID; a null intent or URI leaves the
            // cursor null, so the loop body never runs.
            val cursor = contactData?.let { context?.contentResolver?.query(it, null, null, null, null) }
            while (cursor?.moveToNext() == true) {
                val id: String = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                // Looks up that contact's phone rows by CONTACT_ID; only the first row is used,
                // and a contact with no phone leaves the input unchanged.
                val phones = context?.contentResolver?.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id,
                    null,
                    null
                )
                if (phones?.moveToFirst() == true) {
                    val number = phones.getString(
                        phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER),
                    )
                    // Drop the country prefix, the input mask adds its own
                    if (number.startsWith('+')) {
                        // Two leading characters are dropped here, e.g. "+79991234567" becomes
                        // "9991234567". A leading trunk or country digit drops one, e.g.
                        // "89991234567" becomes "9991234567". Other numbers are kept whole.
                        requireBinding().inputPhoneNumber.setText(number.substring(2))
                    } else if (number.startsWith('8') || number.startsWith('7')) {
                        requireBinding().inputPhoneNumber.setText(number.substring(1))
                    } else {
                        requireBinding().inputPhoneNumber.setText(number)
                    }
                }
                phones?.close()
            }
            cursor?.close()
        }
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = requireBinding()
        super.onViewCreated(view, savedInstanceState)
        // Opens the sheet fully expanded by setting the behavior on the view's parent container.
        BottomSheetBehavior.from(view.parent as View).state = BottomSheetBehavior.STATE_EXPANDED
        (headerBinding as BottomSheetHeaderBinding).titleTextView.setText(R.string.input_phone_number_your_friend)
        // Launches the system contact picker; its result comes back in onActivityResult under
        // REQUEST_PHONE_BOOK.
        binding.chooseFromContactTextView.setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), REQUEST_PHONE_BOOK)
        }
        // The button is enabled only once the phone mask is completely filled
        binding.inputPhoneNumber.onTextChanged = { text ->
            binding.inviteFriendButton.isEnabled = text.length == 18
        }
        // onTextChanged reacts only to later edits, so the text already present when the view is
        // created sets the starting state here.
        binding.inviteFriendButton.isEnabled = binding.inputPhoneNumber.text.length == 18
        binding.inviteFriendButton.setOnClickListener(InviteFriendClickListener(binding, this))
    }

    /**
     * errorText fills the subtitle and text the title; the understand label later makes the click
     * listener close the sheet.
     */
    override fun showInviteSuccessful() {
        val errorText = getString(R.string.invite_metropoly_successful)
        val text = getString(R.string.invited_has_been_sent)
        showResultState(text, errorText, ResourcesCompat.getDrawable(resources, R.drawable.ic_circle_okey, null), getString(R.string.understand))
    }

    /**
     * Same result screen and icon as a successful invite, but labelled good_string, the other
     * label the click listener treats as close.
     */
    override fun showFriendNotMetroCustomer() {
        val errorText = getString(R.string.friend_is_not_metro_customer)
        val text = getString(R.string.invited_has_been_sent)
        showResultState(text, errorText, ResourcesCompat.getDrawable(resources, R.drawable.ic_circle_okey, null), getString(R.string.good_string))
    }

    /**
     * Uses the close icon; the presenter sends both the LimitExceeded result and error code 343
     * here.
     */
    override fun showInvitationLimitExceeded() {
        val errorText = getString(R.string.invitation_restrictions)
        val text = getString(R.string.invited_limit_exceeded)
        showResultState(text, errorText, ResourcesCompat.getDrawable(resources, R.drawable.ic_circle_close, null), getString(R.string.understand))
    }

    /**
     * Unlike the result states, the error methods keep the form visible, so another number can be
     * entered.
     */
    override fun showAlreadyActiveActivation(){
        val error = getString(R.string.invited_already_has_active_activation)
        showError(error)
    }

    override fun showAlreadyActiveActivationError(){
        val error = getString(R.string.invited_already_has_active_activation)
        showError(error)
    }

    override fun showAlreadySavingUp() {
        val error = getString(R.string.user_already_saving_up)
        showError(error)
    }

    override fun showGenericError() {
        val error = getString(R.string.oops_something_went_wrong)
        showError(error)
    }

    /**
     * Swaps the form for the information container; the new button text is what
     * InviteFriendClickListener checks to choose between closing and inviting again.
     */
    private fun showResultState(title: String, subtitle: String, drawable: Drawable?, textButton: String) {
        (headerBinding as BottomSheetHeaderBinding).titleTextView.text = title
        val binding = requireBinding()
        hideKeyboard(binding.inputPhoneNumber.context, binding.inputPhoneNumber)
        binding.inviteContainer.visibility = View.GONE
        binding.inviteInformationContainer.visibility = View.VISIBLE
        binding.invitedInformationTextView.text = subtitle
        binding.inviteFriendButton.text = textButton
        binding.statusImage.setImageDrawable(drawable)
    }

    private companion object {
        const val REQUEST_PHONE_BOOK = 980
    }
}
