/*
 * Runs the invite-a-friend screen: the user types a friend's number or picks one from contacts,
 * and the number is normalized and sent to the presenter with the user's own phone and card. The
 * presenter answers through the view methods, and each of them opens the same dialog destination
 * with a different title and text. The send button gets its click handler only when setUser is
 * called. The rules text starts as a string resource and is replaced whenever setRulesText
 * delivers a translation. Picking a contact goes through a permission check, then the picker, then
 * two content-resolver queries.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.presentation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.FragmentBringAFriendBinding
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.helpers.KeyboardHelper
import app.metro.digital.leto.metro_android.helpers.TranslateUtils
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get

class BringAFriendFragment: BasicFlowChildFragment<FragmentBringAFriendBinding>(
    FragmentBringAFriendBinding::inflate
), BringAFriendView {

    /**
     * Koin supplies the presenter instance, and moxyPresenter binds it to this fragment's Moxy
     * lifecycle.
     */
    private val presenter by moxyPresenter { get<BringAFriendPresenter>() }
    /**
     * Holds the text shown by showDisclaimer; it is set from a resource before the rules click
     * listener is attached, so the lateinit is never read uninitialized.
     */
    private lateinit var termDescription: String
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        termDescription = getString(R.string.bring_a_friend_agreement_label)
        val inputEditText = binding.phoneNumEditText
        val validateButton = binding.bringAFriendButton
        BringAFriendTextWatcher.getTextWatcherObservable(inputEditText,validateButton)
        // The button starts disabled, and no click listener is attached until setUser runs.
        binding.bringAFriendButton.isEnabled = false
        binding.bringAFriendContactButton.setOnClickListener{
            checkPermission()
        }
        initLinkDisclaimer()
        // The result is not awaited here; termDescription keeps the resource text until
        // setRulesText overwrites it.
        presenter.getBringAFriendTermInfo()

        binding.phoneNumEditText.setOnEditorActionListener { _, actionId, _->
            when(actionId){
                EditorInfo.IME_ACTION_DONE ->{
                    KeyboardHelper.hideKeyboard(context, view)
                }
            }
            // Returning false leaves the action unconsumed, so the default IME handling still runs
            // after the keyboard is hidden.
            false
        }

    }

    override fun setUser(userEntity: UserEntity) {
        // Used when the user has no card.
        val userCard = userEntity.card ?: EMPTY_STRING
        binding.bringAFriendButton.setOnClickListener {
            showSpinner(true)
            // The user's own phone only gets the "+7" to "8" swap, while the friend's number goes
            // through setInvitedPhone; the field is read at click time, not when setUser ran.
            presenter.inviteFriend(userEntity.phone.replace("+7","8"), userCard, setInvitedPhone(binding.phoneNumEditText.text.toString()))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            PICK_CONTACT -> {
                if(resultCode == Activity.RESULT_OK){
                    // Null result data or a detached fragment leaves contactData null.
                    val contactData = data?.data?.let { context?.contentResolver?.query(it, null,null,null,null)}
                    while (contactData!!.moveToNext()){
                        val id = contactData.getString(contactData.getColumnIndex(ContactsContract.Contacts._ID))
                        // Selects phone rows whose CONTACT_ID equals the picked contact's _ID.
                        val phones = context?.contentResolver?.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID+" = " + id, null,null)
                        // Only the first phone row is used; if contactData has several rows, each
                        // later contact overwrites the field.
                        if (phones!!.moveToFirst()) {
                            val phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                            // Strip the country prefix ("+7", or a leading 8 or 7) before putting it into the mask
                            if(phoneNumber.startsWith('+')){
                                // Drops two characters, so "+79991234567" becomes "9991234567".
                                binding.phoneNumEditText.setText(phoneNumber.substring(2))
                            }
                            else if(phoneNumber.startsWith('8') || phoneNumber.startsWith('7')){
                                // Drops one character, so "89991234567" becomes "9991234567".
                                binding.phoneNumEditText.setText(phoneNumber.substring(1))
                            }
                            else{
                                // A number stored without a prefix, e.g. "9991234567", is kept whole.
                                binding.phoneNumEditText.setText(phoneNumber)
                            }
                        }
                        // Each phone cursor is closed before the next contact row is queried.
                        phones.close()
                    }
                    contactData.close()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when(requestCode){
            REQUEST_CODE_PERMISSION_READ_CONTACTS -> {
                val codeForYes = 0
                // Only the first grant result is checked, and 0 equals
                // PackageManager.PERMISSION_GRANTED. An empty array gives null, so the picker does
                // not open.
                if((grantResults.firstOrNull() == codeForYes)){
                    openContactList()
                }
            }
        }
    }

    /**
     * Strips formatting and the country prefix, e.g. "+7 (999) 123-45-67" becomes "8 (999)
     * 123-45-67", then "8 999 123-45-67", then "8999123-45-67", and finally "89991234567".
     */
    private fun setInvitedPhone(number: String): String{
        return number.replace("+7","8")
            .replace("(","")
            .replace(")","")
            .replace(" ","")
            .replace("-","")
    }

    /**
     * If the permission is already granted, the picker opens at once; otherwise the answer to the
     * system prompt comes back in onRequestPermissionsResult under
     * REQUEST_CODE_PERMISSION_READ_CONTACTS.
     */
    private fun checkPermission() {
        val permission = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_CONTACTS)
        if(permission == PackageManager.PERMISSION_GRANTED){
            openContactList()
        }
        else{
            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), REQUEST_CODE_PERMISSION_READ_CONTACTS)
        }
    }

    private fun openContactList() {
        val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        // The chosen contact comes back in onActivityResult under PICK_CONTACT.
        startActivityForResult(intent, PICK_CONTACT)
    }

    private fun initLinkDisclaimer(){
        binding.termTextView.setOnClickListener {
            showDisclaimer()
        }
        binding.rulesCloseButton.setOnClickListener {
            back()
        }
    }

    /**
     * Only the rules dialog passes startAlignment true; every status dialog below passes false.
     */
    private fun showDisclaimer(){
        val title = getString(R.string.rules_title)
        navigateToBringAFriendDialog(
            title = title,
            description = termDescription,
            startAlignment = true
        )
    }

    override fun showSpinner(isShowSpinner: Boolean) {
        when(isShowSpinner){
            true -> binding.spinnerContainer.visibility = View.VISIBLE
            false -> if(!isShowSpinner) binding.spinnerContainer.visibility = View.GONE
        }
    }

    override fun showBringLimit() {
        val title = getString(R.string.bring_a_friend_limit_title)
        val bringLimit = getString(R.string.bring_a_friend_limit_description)
        navigateToBringAFriendDialog(
            title = title,
            description = bringLimit,
            startAlignment = false
        )
    }

    override fun showAlreadyClient() {
        val title = getString(R.string.bring_a_friend_modal_phone_already_client_title)
        val desc = getString(R.string.bring_a_friend_modal_phone_already_client_description)
        navigateToBringAFriendDialog(
            title = title,
            description = desc,
            startAlignment = false
        )
    }

    override fun showAlreadyInvited() {
        val title = getString(R.string.bring_a_friend_modal_phone_already_invited_title)
        val desc = getString(R.string.bring_a_friend_modal_phone_already_invited_description)
        navigateToBringAFriendDialog(
            title = title,
            description = desc,
            startAlignment = false
        )
    }

    override fun showAlreadyInvitedBySomeone() {
        val title = getString(R.string.bring_a_friend_modal_phone_already_invited_by_someone_title)
        val desc = getString (R.string.bring_a_friend_modal_phone_already_invited_by_someone_description)
        navigateToBringAFriendDialog(
            title = title,
            description = desc,
            startAlignment = false
        )
    }

    override fun showBringSuccess() {
        val title = getString(R.string.bring_a_friend_success_title)
        val desc = getString(R.string.bring_a_friend_success_description)
        navigateToBringAFriendDialog(
            title = title,
            description = desc,
            startAlignment = false
        )
    }

    override fun setRulesText(termsText: String) {
        // The callback only replaces termDescription, so the new text appears the next time
        // showDisclaimer runs, not immediately.
        TranslateUtils.saveTranslate(termsText){ translateText ->
            termDescription = translateText
        }
    }

    private fun navigateToBringAFriendDialog(title: String, description: String, startAlignment: Boolean){
        // Every dialog on this screen goes through this one action, with title, description and
        // startAlignment as its only arguments.
        BringAFriendFragmentDirections.actionBringAFriendFragmentToBringAFriendDialog(title = title, description = description, startAlignment = startAlignment).apply { navController.navigate(this) }
    }


    companion object{
        private const val EMPTY_STRING = " "
        /**
         * The two request codes differ so that the permission and picker callbacks can tell their
         * results apart.
         */
        const val REQUEST_CODE_PERMISSION_READ_CONTACTS = 982
        const val PICK_CONTACT = 980
        const val TAG = "BringAFriendFragment"
    }

}
