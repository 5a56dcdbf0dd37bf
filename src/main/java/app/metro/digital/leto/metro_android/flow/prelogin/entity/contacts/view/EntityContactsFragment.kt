/*
 * Fragment for the entity contacts screen: it shows the phone and e-mail fields and passes every
 * user action to EntityContactsPresenter. In onViewCreated it first lets the presenter import an
 * existing contact from the navigation arguments, and only then adds the text watchers and the
 * listeners for the keyboard and the buttons. The presenter answers through the EntityContactsView
 * methods: it sets the field texts, toggles the next button, navigates forward, or fires
 * CloseEvent and goes back.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.contacts.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.flow.prelogin.entity.contacts.presenter.EntityContactsPresenter
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.databinding.FragmentEntityContactsBinding
import app.metro.digital.leto.metro_android.helpers.KeyboardHelper
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanySendData
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class EntityContactsFragment :
    BasicFlowChildFragment<FragmentEntityContactsBinding>(
        inflate = FragmentEntityContactsBinding::inflate
    ), EntityContactsView {
    companion object {
        val TAG: String = EntityContactsFragment::class.java.simpleName
    }

    @InjectPresenter
    lateinit var presenter: EntityContactsPresenter

    @ProvidePresenter
    fun provideEntityContactsPresenter() = EntityContactsPresenter()

    /**
     * The arguments are read lazily from the fragment's arguments. Each access to companySendData
     * goes through them, so every caller gets the same CompanySendData object.
     */
    private val args by navArgs<EntityContactsFragmentArgs>()
    private val companySendData: CompanySendData
        get() {
            return args.companySendData
        }

    /**
     * A result event that the screen which opened this one can watch, telling it that the edited
     * contact was saved.
     */
    object CloseEvent : FragmentResult.ValueUnit("entity_contacts_fragment_close_event")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.main.setOnClickListener { hideKeyboard() }

        /**
         * Import runs only when the arguments already hold a contact. A new entry leaves the
         * fields empty and the button in its layout default state.
         */
        companySendData.companyContact?.let { companyContact ->
            presenter.autoImportData(
                companyContact = companyContact,
                phoneEditText = binding.phoneEditText.text,
                emailEditText = binding.emailEditText.text
            )
        }

        /**
         * One watcher serves both fields and always re-checks both texts, so an edit in either
         * field can change the button state.
         */
        val fieldWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                presenter.validateFields(phoneEditText = binding.phoneEditText.text, emailEditText = binding.emailEditText.text)
            }
        }

        binding.phoneEditText.addTextChangedListener(fieldWatcher)
        binding.emailEditText.addTextChangedListener(fieldWatcher)

        /**
         * The NEXT action moves focus to the e-mail field and is consumed. Other actions are left
         * to the default handling.
         */
        binding.phoneEditText.setOnEditorActionListener { _, actionId, _ ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.emailEditText.requestFocus()
                handled = true
            }
            handled
        }

        /**
         * The DONE action hides the keyboard, but the listener always returns false, so the
         * default editor handling still runs afterwards.
         */
        binding.emailEditText.setOnEditorActionListener { _, actionId, _ ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
            }
            handled
        }

        binding.backButton.setOnClickListener { back() }

        /**
         * The texts are read at the moment of the click, so the presenter gets exactly what is
         * shown, formatting included.
         */
        binding.nextButton.setOnClickListener {
            hideKeyboard()
            presenter.startNextScreen(
                companySendData = companySendData,
                phone = binding.phoneEditText.text.toString(),
                email = binding.emailEditText.text.toString()
            )
        }
    }

    /**
     * The event is triggered before back(), while this fragment is still on the back stack.
     */
    override fun closeEditScreenAndSaveData() {
        CloseEvent.trigger()
        back()
    }

    /**
     * This always opens the personal information screen with editMode set to false and passes on
     * the CompanySendData object that startNextScreen updated.
     */
    override fun openEntityPersonalInformationScreen(companySend: CompanySendData) {
        val direction = EntityContactsFragmentDirections.actionEntityContactsFragmentToEntityPersonalInformationFragment(
            companyData = companySend,
            editMode = false
        )

        navController.navigate(direction)
    }

    override fun setNextScreenButtonEnabled(valid: Boolean) {
        binding.nextButton.isEnabled = valid
    }

    override fun setPhoneTextData(phoneData: String) {
        binding.phoneEditText.setText(phoneData)
    }

    override fun setEmailTextData(email: String?) {
        binding.emailEditText.setText(email)
    }

    private fun hideKeyboard() {
        KeyboardHelper.hideKeyboard(context = context, rootView = view)
    }
}
