/*
 * Shows a form for a company contact's last, first and middle name, email and date of birth,
 * prefilled from the CompanySendData navigation argument, with the stored phone displayed
 * formatted. Every text change, and the birthday view's listener, sends all five current values to
 * the presenter's validateFields. The presenter answers through setNextScreenButtonEnabled, which
 * toggles the next button. Next writes the fields back into the argument's personalContact, then
 * either fires CloseEvent and goes back in edit mode or opens the checkout data screen for
 * registration. The window resizes for the keyboard while the view exists and is set to pan again
 * in onDestroyView.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.personalinformation.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.databinding.FragmentEntityPersonalInformationBinding
import app.metro.digital.leto.metro_android.flow.prelogin.entity.checkoutdata.view.EntityCheckoutDataFragment
import app.metro.digital.leto.metro_android.flow.prelogin.entity.personalinformation.presenter.EntityPersonalInformationPresenter
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.helpers.KeyboardHelper
import app.metro.digital.leto.metro_android.helpers.PhoneFormatter
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanySendData
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class EntityPersonalInformationFragment :
    BasicFlowChildFragment<FragmentEntityPersonalInformationBinding>(
        FragmentEntityPersonalInformationBinding::inflate
    ), EntityPersonalInformationView {

    /**
     * Assigned by the presenters binder, which casts the object returned by
     * provideEntityPersonalInformationPresenter and stores it here.
     */
    @InjectPresenter
    lateinit var presenter: EntityPersonalInformationPresenter

    @ProvidePresenter
    fun provideEntityPersonalInformationPresenter() = EntityPersonalInformationPresenter()

    /**
     * Unit result with a fixed key, triggered only when next is pressed in edit mode.
     */
    object CloseEvent :
        FragmentResult.ValueUnit("entity_personal_information_fragment_close_event")

    private val args: EntityPersonalInformationFragmentArgs by navArgs()
    /**
     * Getters re-read the navigation arguments on each access. If companyData is null, nothing is
     * prefilled and next only hides the keyboard.
     */
    private val companySendData get() = args.companyData
    private val editMode get() = args.editMode

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Soft input mode belongs to the whole activity window, so onDestroyView sets it to
        // ADJUST_PAN again.
        activity?.window
            ?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Tapping the root background dismisses the keyboard.
        binding.main.setOnClickListener { hideKeyboard() }
        with(binding.dateOfBirthEditText) {
            // The birthday view shows the clickable date field that its host inflates into it.
            dateView = View.inflate(context, R.layout.fragment_individual_gender_birthday_item, this)
                .findViewById(R.id.birthdayTextView)
            // The birthday view handles clicks on its own date field, and its listener revalidates
            // so the button reflects a changed date.
            dateView?.setOnClickListener(this)
            listener = { startValidateDate() }
        }
        // One watcher is shared by the four text fields; it ignores which field changed and
        // revalidates all of them.
        val textChangedListener: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                startValidateDate()
            }
        }
        binding.lastNameEditText.addTextChangedListener(textChangedListener)
        binding.firstNameEditText.addTextChangedListener(textChangedListener)
        binding.middleNameEditText.addTextChangedListener(textChangedListener)
        binding.emailEditText.addTextChangedListener(textChangedListener)
        // The IME chain runs last, first, middle, then email. Returning true consumes the action
        // so no default focus move follows.
        binding.lastNameEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.firstNameEditText.requestFocus()
                return@setOnEditorActionListener true
            }
            false
        }
        binding.firstNameEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.middleNameEditText.requestFocus()
                return@setOnEditorActionListener true
            }
            false
        }
        binding.middleNameEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.emailEditText.requestFocus()
                return@setOnEditorActionListener true
            }
            false
        }
        binding.emailEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Done on the last field closes the keyboard instead of moving focus.
                hideKeyboard()
                return@setOnEditorActionListener true
            }
            false
        }
        binding.backButton.setOnClickListener { back() }
        // Each value is applied only when non-null, so a missing value leaves the layout's default
        // in place.
        companySendData?.personalContact?.phone?.let {
            binding.phoneTextView.text = PhoneFormatter.convertPhone(it)
        }
        // The watchers are already attached, so setText here also triggers validation for each
        // prefilled name and email.
        companySendData?.personalContact?.lastName?.let {
            binding.lastNameEditText.setText(it)
        }
        companySendData?.personalContact?.firstName?.let {
            binding.firstNameEditText.setText(it)
        }
        companySendData?.personalContact?.middleName?.let {
            binding.middleNameEditText.setText(it)
        }
        companySendData?.personalContact?.email?.let {
            binding.emailEditText.setText(it)
        }
        companySendData?.personalContact?.dateOfBirth?.let {
            binding.dateOfBirthEditText.setBirthDate(
                it
            )
            // The date is not set through a TextWatcher, so validation is run explicitly to
            // include the prefilled date.
            startValidateDate()
        }
        binding.nextButton.setOnClickListener {
            hideKeyboard()
            companySendData?.let { sendData ->
                sendData.personalContact.apply {
                    lastName = binding.lastNameEditText.text.toString()
                    firstName = binding.firstNameEditText.text.toString()
                    middleName = binding.middleNameEditText.text.toString()
                    email = binding.emailEditText.text.toString()
                    dateOfBirth = binding.dateOfBirthEditText.getDateValue()
                }
                if (editMode) {
                    closeEditScreenAndSaveData()
                } else {
                    openEntityCheckoutDataScreen(
                        sendData,
                        EntityCheckoutDataFragment.Type.REGISTRATION
                    )
                }
            }
        }
    }

    /**
     * Validates all five fields, not just the date, passing each field's live Editable plus the
     * birthday view's date value.
     */
    private fun startValidateDate() {
        presenter.validateFields(
            binding.lastNameEditText.text,
            binding.firstNameEditText.text,
            binding.middleNameEditText.text,
            binding.emailEditText.text,
            binding.dateOfBirthEditText.getDateValue()
        )
    }

    /**
     * Callback from the presenter with the result of validateFields.
     */
    override fun setNextScreenButtonEnabled(valid: Boolean) {
        binding.nextButton.isEnabled = valid
    }

    private fun openEntityCheckoutDataScreen(
        companySendData: CompanySendData,
        fragmentType: EntityCheckoutDataFragment.Type
    ) {
        navController.navigate(
            EntityPersonalInformationFragmentDirections
                .actionEntityPersonalInformationFragmentToEntityCheckoutDataFragment(
                    fragmentType,
                    companySendData
                )
        )
    }

    private fun closeEditScreenAndSaveData() {
        // The edited values are already written into companyData when the event fires and the
        // screen is popped.
        CloseEvent.trigger()
        back()
    }

    override fun onDestroyView() {
        // Done before super so the mode is changed while the activity window is still reachable.
        activity?.window
            ?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onDestroyView()
    }

    private fun hideKeyboard() {
        KeyboardHelper.hideKeyboard(context, view)
    }
}
