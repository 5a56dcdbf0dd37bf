/*
 * Runs the bring-a-friend screen, where the user enters a friend's phone number by typing or by
 * choosing a contact. Once the contacts permission is granted, the contact picker opens, and the
 * chosen contact's first phone number is written into the phone field after its country prefix is
 * removed. The presenter calls back through the BringAFriendView methods: setUser attaches the
 * invite click handler, and updateRulesText stores the rules text. Each invite outcome opens an
 * info dialog through navigation. loadingState and the phone field's length set whether the terms
 * link is visible and whether the invite button is enabled.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.bring_friend.presentation

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View

import androidx.navigation.fragment.findNavController

import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.user.data.db.UserEntity

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import moxy.ktx.moxyPresenter

import org.koin.android.ext.android.get

import unnamed.BringAFriendView
import unnamed.ContactButtonClickListener
import unnamed.FragmentBringAFriendBinding
import unnamed.LoadingStateCallback
import unnamed.LoadingStateDelegates
import unnamed.PhoneEditorActionListener
import unnamed.PhoneTextWatcher
import unnamed.RulesCloseClickListener
import unnamed.TermTextClickListener
import unnamed.WindowInsetsConfig

import www.metro.com.R

class BringAFriendFragment :
    BaseBindingFragment<FragmentBringAFriendBinding>(FragmentBringAFriendBinding::inflate),
    BringAFriendView {

    /**
     * The presenter is created through the moxyPresenter delegate, which takes the instance from
     * the Koin container.
     */
    val presenter: BringAFriendPresenter by moxyPresenter { get<BringAFriendPresenter>() }

    /**
     * Its isLoading and suppressLoading flags decide whether the terms link is shown, both here
     * and in onViewStateRestored.
     */
    val loadingState = LoadingStateDelegates.create(this, null, null, LoadingStateCallback(2, this), 31)

    /**
     * Kept in a field, so provideWindowInsetsConfig returns the same object each time. The colours
     * are white at alpha 230 of 255 and dark grey (27,27,27) at alpha 128, which is about half
     * transparent.
     */
    val spinnerStyle = WindowInsetsConfig(
        0,
        true,
        false,
        Color.argb(230, 255, 255, 255),
        Color.argb(128, 27, 27, 27)
    )
    override fun provideWindowInsetsConfig() = spinnerStyle

    /**
     * Navigation happens only when the current destination declares this action. Otherwise the
     * call does nothing, which avoids the IllegalArgumentException that navigate throws for an
     * unknown action.
     */
    fun showInfoDialog(title: String, description: String, startAlignment: Boolean) {
        val navController = findNavController()
        if (navController.currentDestination?.getAction(R.id.action_bringAFriendFragment_to_bringAFriendDialog) != null) {
            // These three keys form the dialog's arguments. Every show* method in this class
            // passes false for startAlignment.
            val options = Bundle().apply {
                putString("title", title)
                putString("description", description)
                putBoolean("startAlignment", startAlignment)
            }
            navController.navigate(R.id.action_bringAFriendFragment_to_bringAFriendDialog, options, null)
        }
    }

    /**
     * Handles the contact picker's result. The picked contact URI is queried, and the _ID of each
     * row is used to look up that contact in the phone table.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for the picker request is handled; a cancelled pick leaves the
        // field as it is.
        if (requestCode == CONTACT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val contactUri = data?.data
            // The query yields null when the fragment has no context or the result carries no URI.
            val cursor = context?.contentResolver?.let {
                if (data != null && contactUri != null) {
                    it.query(
                        contactUri, null, null, null, null
                    )
                } else {
                    null
                }
            }
            while (cursor!!.moveToNext()) {
                val id: String = cursor.getString(
                    cursor.getColumnIndex(ContactsContract.Contacts._ID)
                )
                // The phone rows are filtered by CONTACT_ID, with the contact id passed as a
                // selection argument.
                val phoneCursor = context?.contentResolver?.let {
                    it.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", arrayOf(id), null
                    )
                }
                // Only the first phone row is read, so a contact with several numbers fills in
                // just one.
                if (phoneCursor!!.moveToFirst()) {
                    val rawPhone = phoneCursor.getString(
                        phoneCursor.getColumnIndex(
                            ContactsContract.CommonDataKinds.Phone.NUMBER
                        )
                    )
                    // The 8 and 7 checks run first, so "89121234567" becomes "9121234567".
                    // "+79121234567" does not start with 7, so it reaches the next branch and also
                    // becomes "9121234567".
                    if (rawPhone.startsWith("8") || rawPhone.startsWith("7")) {
                        binding.phoneNumEditText.setText(rawPhone.substring(1))
                    } else if (rawPhone.startsWith("+7")) {
                        binding.phoneNumEditText.setText(rawPhone.substring(2))
                    } else {
                        binding.phoneNumEditText.setText(rawPhone)
                    }
                }
                // Each phone cursor is closed inside the loop, before the next contact row is
                // read.
                phoneCursor.close()
            }
            cursor.close()
        }
    }

    /**
     * Only a granted contacts permission opens the picker, and its result comes back to
     * onActivityResult under CONTACT_REQUEST_CODE.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CONTACT_PERMISSION_REQUEST_CODE) {
            // Only the first grant result is checked. An empty array, which is returned when the
            // request is interrupted, gives null and is ignored, as a denial is.
            when (grantResults.firstOrNull()) {
                PackageManager.PERMISSION_GRANTED -> {
                    val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                    startActivityForResult(intent, CONTACT_REQUEST_CODE)
                }
                PackageManager.PERMISSION_DENIED -> Unit
                null -> Unit
            }
        }
    }

    /**
     * Wires the phone field, the contact button, the terms link and the rules close button, then
     * asks the presenter for the rules text.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val editText = binding.phoneNumEditText
        val button = binding.bringAFriendButton

        val publishSubject: Observable<Any> = PublishSubject.create()
        editText.addTextChangedListener(
            PhoneTextWatcher(button, editText)
        )

        publishSubject.debounce(3, TimeUnit.SECONDS)
            .distinctUntilChanged()

        // The button starts disabled. onViewStateRestored runs after this method and enables it
        // again when the restored number is complete.
        binding.bringAFriendButton.isEnabled = false
        binding.bringAFriendContactButton.setOnClickListener(ContactButtonClickListener(this, 1))
        binding.termTextView.setOnClickListener(TermTextClickListener(1, this))
        binding.rulesCloseButton.setOnClickListener(RulesCloseClickListener(1, this))
        // The answer arrives asynchronously through updateRulesText.
        presenter.getBringAFriendTermInfo()
        binding.phoneNumEditText.setOnEditorActionListener(PhoneEditorActionListener(this))
    }

    /**
     * Holds the rules text from the presenter and stays empty until that request succeeds.
     */
    var rulesText = ""
    override fun updateRulesText(text: String) {
        rulesText = text
    }

    /**
     * By the time this runs, the phone field has restored its text, so the button and the terms
     * link reflect the restored number and the loading state.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The button is enabled only when the phone field holds 18 characters
        binding.bringAFriendButton.isEnabled = binding.phoneNumEditText.length() == 18
        // Same visibility rule as in onLoadingStateChanged: the terms link is hidden while loading
        // or while loading is suppressed.
        val hideTerms = loadingState.isLoading || loadingState.suppressLoading
        binding.termTextView.visibility = if (hideTerms) View.GONE else View.VISIBLE
    }

    /**
     * Each user emission replaces the click listener, so the invite uses the latest user. A
     * missing card number becomes a single space.
     */
    override fun setUser(entity: UserEntity) {
        val cardNumber = entity.card ?: " "
        binding.bringAFriendButton.setOnClickListener(
            InviteFriendClickListener(this, entity, cardNumber)
        )
    }

    /**
     * The delegate is updated first, and then the terms visibility is computed from the new
     * isLoading value.
     */
    override fun onLoadingStateChanged(isLoading: Boolean) {
        loadingState.updateLoading(isLoading)
        val hideTerms = isLoading || loadingState.suppressLoading
        binding.termTextView.visibility = if (hideTerms) View.GONE else View.VISIBLE
    }

    /**
     * InviteFriendResultHandler calls this with false after every invite result.
     */
    override fun showLoading(isLoading: Boolean) {
        when (isLoading) {
            true -> binding.spinnerContainer.visibility = View.VISIBLE
            false -> binding.spinnerContainer.visibility = View.GONE
        }
    }

    /**
     * Each show* method loads its title and description strings and opens the info dialog with
     * start alignment off.
     */
    override fun showLimitReached() {
        val title = getString(R.string.bring_a_friend_limit_title)
        val description = getString(R.string.bring_a_friend_limit_description)
        showInfoDialog(title, description, false)
    }

    override fun showAlreadyClient() {
        val title = getString(R.string.bring_a_friend_modal_phone_already_client_title)
        val description = getString(R.string.bring_a_friend_modal_phone_already_client_description)
        showInfoDialog(title, description, false)
    }

    override fun showAlreadyInvitedBySomeone() {
        val title = getString(R.string.bring_a_friend_modal_phone_already_invited_by_someone_title)
        val description = getString(R.string.bring_a_friend_modal_phone_already_invited_by_someone_description)
        showInfoDialog(title, description, false)
    }

    override fun showAlreadyInvited() {
        val title = getString(R.string.bring_a_friend_modal_phone_already_invited_title)
        val description = getString(R.string.bring_a_friend_modal_phone_already_invited_description)
        showInfoDialog(title, description, false)
    }

    override fun showSuccess() {
        val title = getString(R.string.bring_a_friend_success_title)
        val description = getString(R.string.bring_a_friend_success_description)
        showInfoDialog(title, description, false)
    }

    /**
     * Separate codes let onActivityResult and onRequestPermissionsResult each pick out their own
     * request.
     */
    companion object {
        private const val CONTACT_REQUEST_CODE = 980
        private const val CONTACT_PERMISSION_REQUEST_CODE = 982
    }
}
