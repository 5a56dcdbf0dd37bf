/*
 * Collects the last, first and middle name of the company head and forwards the user to one of
 * three next screens. The company data, address case and phone number come from navigation
 * arguments. One TextWatcher, shared by all three fields, asks the presenter to revalidate all of
 * them after any change, and the presenter answers through setNextScreenButtonEnabled. Editor
 * actions move focus from last to first to middle name and hide the keyboard on Done. Pressing
 * next writes the joined name into the company data and picks the destination from
 * addressEditType.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.fullnamehead.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.databinding.FragmentEntityFullNameHeadBinding
import app.metro.digital.leto.metro_android.flow.prelogin.entity.fullnamehead.presenter.EntityFullNameHeadPresenter
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.helpers.KeyboardHelper
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanyInnInfoData
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanyPersonalData
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanySendData
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * Fragment for entering the full name of the entity's head.
 */
class EntityFullNameHeadFragment :
    BasicFlowChildFragment<FragmentEntityFullNameHeadBinding>(FragmentEntityFullNameHeadBinding::inflate),
    EntityFullNameHeadView {

    /**
     * Assigned by Moxy through the presenters binder, which takes the instance from
     * provideEntityFullNameHeadPresenter. As a lateinit property, it throws if read before that
     * binding.
     */
    @InjectPresenter
    lateinit var presenter: EntityFullNameHeadPresenter

    @ProvidePresenter
    fun provideEntityFullNameHeadPresenter() = EntityFullNameHeadPresenter()

    private val args by navArgs<EntityFullNameHeadFragmentArgs>()

    /**
     * Nullable: when this argument is null, startOpenNextScreen does nothing, so the next button
     * neither saves the name nor navigates.
     */
    private val companyInnInfoData: CompanyInnInfoData?
        get() = args.companyData
    private val addressEditType: AddressEditType
        get() = args.addressEditType
    private val clientPhoneNumber: String
        get() = args.clientPhoneNumber

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three fields share this one watcher. Whichever field changes, the current text of
        // all three is sent, so the button state follows the whole set rather than only the edited
        // field.
        val callback = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence, start: Int, count: Int, after: Int
            ) { /* not needed */
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) { /* not needed */
            }

            override fun afterTextChanged(editable: Editable) {
                presenter.validateFields(
                    binding.lastNameEditText.text,
                    binding.firstNameEditText.text,
                    binding.middleNameEditText.text
                )
            }
        }

        binding.lastNameEditText.addTextChangedListener(callback)
        binding.firstNameEditText.addTextChangedListener(callback)
        binding.middleNameEditText.addTextChangedListener(callback)

        // Returning true consumes IME_ACTION_NEXT once focus has been moved explicitly. Any other
        // action returns false and keeps its default handling.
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

        // Returns false even for Done, so the default Done handling still runs after the keyboard
        // is hidden.
        binding.middleNameEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
            }
            false
        }

        binding.backButton.setOnClickListener { back() }
        // Hides the keyboard before navigating, so it does not stay open over the next screen.
        binding.nextButton.setOnClickListener {
            hideKeyboard()
            startOpenNextScreen()
        }
    }

    /**
     * Called by the presenter through the view state, so Moxy can reapply the last value when the
     * view is attached again.
     */
    override fun setNextScreenButtonEnabled(valid: Boolean) {
        binding.nextButton.isEnabled = valid
    }

    private fun startOpenNextScreen() {
        companyInnInfoData?.let {
            // Joins the fields with single spaces in last, first, middle order: "Smith", "Anna"
            // and "Marie" give "Smith Anna Marie". The value is written into the argument object,
            // which is then passed on.
            it.managementName =
                "${binding.lastNameEditText.text} ${binding.firstNameEditText.text} ${binding.middleNameEditText.text}"

            // NOT_FOUND leads to legal-address entry and NOT_MATCH to actual-address entry. MATCH
            // skips address entry and goes straight to contacts, with the phone number wrapped in
            // CompanyPersonalData.
            when (addressEditType) {
                AddressEditType.NOT_FOUND -> {
                    openEditEntityLegalAddressScreen(clientPhoneNumber, it)
                }

                AddressEditType.MATCH -> {
                    val companySendData = CompanySendData(it, CompanyPersonalData(clientPhoneNumber))
                    openEditEntityContactsScreen(companySendData)
                }

                AddressEditType.NOT_MATCH -> {
                    openEditEntityActualAddressScreen(clientPhoneNumber, it)
                }
            }
        }
    }

    private fun hideKeyboard() {
        KeyboardHelper.hideKeyboard(context, view)
    }

    private fun openEditEntityContactsScreen(companySendData: CompanySendData) {
        val action =
            EntityFullNameHeadFragmentDirections.actionEntityFullNameHeadFragmentToEntityContactsFragment(
                companySendData
            )
        navController.navigate(action)
    }

    private fun openEditEntityLegalAddressScreen(
        phoneNumber: String,
        companyInnInfoData: CompanyInnInfoData
    ) {
        val action =
            EntityFullNameHeadFragmentDirections.actionEntityFullNameHeadFragmentToEntityLegalAddressFragment(
                phoneNumber, companyInnInfoData
            )
        navController.navigate(action)
    }

    private fun openEditEntityActualAddressScreen(
        phoneNumber: String,
        companyInnInfoData: CompanyInnInfoData
    ) {
        val action =
            EntityFullNameHeadFragmentDirections.actionEntityFullNameHeadFragmentToEntityActualAddressFragment(
                phoneNumber, companyInnInfoData
            )
        navController.navigate(action)
    }

    companion object {
        val TAG: String = EntityFullNameHeadFragment::class.java.simpleName
    }
}
