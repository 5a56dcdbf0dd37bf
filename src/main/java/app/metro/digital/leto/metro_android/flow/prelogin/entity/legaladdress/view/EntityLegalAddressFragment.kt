/*
 * Lets the user choose a legal address and, unless the matches checkbox is ticked, a separate
 * actual address, by typing into two autocomplete fields. Each text change asks the presenter for
 * suggestions, and the presenter fills the dropdowns through showLegalAddressesList and
 * showActualAddressesList. The presenter's legalSelectedAddress and actualSelectedAddress,
 * together with the checkbox, decide through checkStateButton whether statusButton is on. When it
 * is on, pressing next opens the contacts step if INN data and a phone number were passed. In edit
 * mode it also writes the chosen addresses into the passed CompanySendData, fires CloseEvent and
 * goes back.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.legaladdress.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.databinding.FragmentEntityLegalAddressBinding
import app.metro.digital.leto.metro_android.flow.prelogin.entity.legaladdress.presenter.EntityLegalAddressPresenter
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.helpers.KeyboardHelper
import app.metro.digital.leto.metro_android.kt.presentation.utils.toast
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanySendData
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.signupinn.AddressForSignUp
import com.yandex.mapkit.MapKitFactory
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.getKoin

class EntityLegalAddressFragment :
    BasicFlowChildFragment<FragmentEntityLegalAddressBinding>(FragmentEntityLegalAddressBinding::inflate),
    EntityLegalAddressView {
    /**
     * Triggered just before navigating back from edit mode, after the passed CompanySendData has
     * already been changed in place.
     */
    object CloseEvent : FragmentResult.ValueUnit("entity_legal_address_fragment_close_event")

    companion object {
        val TAG: String = EntityLegalAddressFragment::class.java.simpleName
    }

    private val args: EntityLegalAddressFragmentArgs by navArgs()

    /**
     * These getters read the navigation arguments on every access. companyInnInfoData with
     * clientPhoneNumber selects the sign-up path in openNextScreen, and companyData selects the
     * edit path.
     */
    private val companyInnInfoData get() = args.companyInnInfoData

    private val clientPhoneNumber get() = args.clientPhoneNumber

    private val companyDataForEdit get() = args.companyData

    private val addActualMode get() = args.addActualMode

    /**
     * Taken from Koin inside the Moxy delegate, so the presenter instance is managed by Moxy
     * rather than by this fragment's lifecycle.
     */
    private val presenter by moxyPresenter { getKoin().get<EntityLegalAddressPresenter>() }

    private lateinit var legalAddressAdapter: ArrayAdapter<String>

    private lateinit var actualAddressAdapter: ArrayAdapter<String>

    /**
     * Mirrors the last switchButton call. The next button stays clickable either way, and
     * startNextScreen branches on this flag instead.
     */
    private var statusButton = false

    override fun onStart() {
        super.onStart()
        // MapKit is started and stopped in step with the fragment; on stop it is paused before
        // super runs.
        MapKitFactory.getInstance().onStart()
    }

    override fun onStop() {
        MapKitFactory.getInstance().onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both adapters start empty and have their contents replaced wholesale by the
        // show…AddressesList callbacks.
        legalAddressAdapter = ArrayAdapter<String>(
            requireContext(),
            R.layout.holder_search_address_dropdown,
            R.id.titleDropdown,
            arrayListOf()
        )

        binding.legalAddressEditText.setAdapter(legalAddressAdapter)

        actualAddressAdapter = ArrayAdapter<String>(
            requireContext(),
            R.layout.holder_search_address_dropdown,
            R.id.titleDropdown,
            arrayListOf()
        )

        binding.actualAddressEditText.setAdapter(actualAddressAdapter)

        binding.legalAddressEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            // This runs on every edit, including setText from the autocomplete callbacks. Each
            // edit starts two presenter requests and reopens the dropdown.
            override fun afterTextChanged(text: Editable?) {
                presenter.getLegalAddressesNameLocation(text.toString())
                presenter.getLegalLocationDetailInfoFromSuggest(text.toString())
                binding.legalAddressEditText.showDropDown()
            }
        })
        binding.actualAddressEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(text: Editable?) {
                presenter.getActualAddressesNameLocation(text.toString())
                presenter.getActualLocationDetailInfoFromSuggest(text.toString())
                binding.actualAddressEditText.showDropDown()
            }
        })

        // This is set before the change listener is attached, so it neither toggles
        // actualAddressContainer nor calls checkStateButton.
        binding.matchesCheckbox.isChecked = addActualMode
        // Tapping anywhere on the row flips the checkbox, which then goes through the listener
        // below.
        binding.matchesContainer.setOnClickListener {
            binding.matchesCheckbox.isChecked = !binding.matchesCheckbox.isChecked
        }
        // The actual address is only asked for when it differs from the legal one
        binding.matchesCheckbox.setOnCheckedChangeListener { _, isChecked ->
            binding.actualAddressContainer.visibility = if (isChecked) View.GONE else View.VISIBLE
            checkStateButton()
        }

        // In edit mode, the stored addresses are handed to the presenter to prefill the fields.
        companyDataForEdit?.legalAddressData?.let {
            presenter.legalAutoCompleteActualAddress(it)
        }
        companyDataForEdit?.actualAddressData?.let {
            presenter.actualAutoCompleteActualAddress(it)
        }

        // NEXT moves focus to the actual address field and returns true to consume the action; any
        // other action falls through to default handling.
        binding.legalAddressEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.actualAddressEditText.requestFocus()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // DONE hides the keyboard but still returns false, so the system's default handling runs
        // too.
        binding.actualAddressEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
            }
            return@setOnEditorActionListener false
        }

        binding.backButton.setOnClickListener { back() }
        binding.nextButton.setOnClickListener { startNextScreen() }
    }

    private fun startNextScreen() {
        // With the button off, the error names the first missing field. For example, if the legal
        // address is selected, the box is unchecked and no actual address is picked, the toast
        // quotes the actual field's text.
        if (statusButton) {
            openNextScreen()
        } else {
            if (presenter.legalSelectedAddress == null) {
                showAddressError(binding.legalAddressEditText.text)
            } else {
                showAddressError(binding.actualAddressEditText.text)
            }
        }
    }

    private fun showAddressError(text: Editable) {
        // An empty field produces no toast, so pressing next on a blank form does nothing visible.
        if (text.isNotEmpty()) {
            val errorMsg = getString(R.string.not_found_address, text)
            toast(errorMsg)
        }
    }

    private fun openNextScreen() {
        hideKeyboard()
        // Passes the checkbox state so the presenter knows whether the actual address equals the
        // legal one.
        if (companyInnInfoData != null && clientPhoneNumber != null) {
            presenter.openContactsScreen(
                companyInnInfoData!!,
                clientPhoneNumber!!,
                binding.matchesCheckbox.isChecked
            )
        }
        // This is not an else branch: when both sign-up and edit arguments are present, both paths
        // run in one call.
        if (presenter.legalSelectedAddress != null && companyDataForEdit != null) {
            finishEditData(companyDataForEdit!!, presenter.legalSelectedAddress!!)
        }
    }

    private fun finishEditData(
        companyData: CompanySendData,
        legalSelectedAddress: AddressForSignUp
    ) {
        // This mutates the CompanySendData from the arguments. The actual address is overwritten
        // only when the box is unchecked and an actual address was selected; otherwise the
        // previous actualAddressData is kept.
        companyData.legalAddressData = legalSelectedAddress
        if (!binding.matchesCheckbox.isChecked) {
            presenter.actualSelectedAddress?.let {
                companyData.actualAddressData = it
            }
        }
        closeEditScreenAndSaveData()
    }

    private fun closeEditScreenAndSaveData() {
        CloseEvent.trigger()
        back()
    }

    override fun showActualAddressesList(addresses: ArrayList<String>) {
        actualAddressAdapter.clear()
        actualAddressAdapter.addAll(addresses)
        // Filtering with a null constraint lists every new item, rather than narrowing them by the
        // text already typed.
        actualAddressAdapter.filter.filter(null)
        binding.actualAddressEditText.showDropDown()
    }

    override fun showLegalAddressesList(addresses: ArrayList<String>) {
        legalAddressAdapter.clear()
        legalAddressAdapter.addAll(addresses)
        legalAddressAdapter.filter.filter(null)
        binding.legalAddressEditText.showDropDown()
    }

    /**
     * Outcomes: no legal address gives off; a legal address with the box checked gives on; a legal
     * address with the box unchecked gives on only if an actual address is also selected.
     */
    override fun checkStateButton() {
        if (presenter.legalSelectedAddress != null) {
            if (!binding.matchesCheckbox.isChecked) {
                if (presenter.actualSelectedAddress != null) {
                    switchButton(true)
                } else {
                    switchButton(false)
                }
            } else {
                switchButton(true)
            }
        } else {
            switchButton(false)
        }
    }

    /**
     * Lets the presenter force the button off, for example while a selection is being resolved.
     */
    override fun disabledButton() {
        switchButton(false)
    }

    private fun switchButton(switchFlag: Boolean) {
        statusButton = switchFlag
        if (switchFlag) {
            binding.nextButton.setBackgroundResource(R.drawable.ic_round_enabled_btn)
        } else {
            binding.nextButton.setBackgroundResource(R.drawable.ic_round_disable_btn)
        }
    }

    /**
     * setText fires the TextWatcher above, so a prefilled value immediately triggers a new
     * suggestion lookup.
     */
    override fun setActualAddressFromAutoComplete(actualAddressAutoComplete: String?) {
        binding.actualAddressEditText.setText(actualAddressAutoComplete)
    }

    override fun setLegalAddressFromAutoComplete(legalAddressAutoComplete: String?) {
        binding.legalAddressEditText.setText(legalAddressAutoComplete)
    }

    /**
     * Navigates to the contacts step in edit form, carrying the company data.
     */
    override fun openEditEntityContactsScreen(companyData: CompanySendData) {
        val action =
            EntityLegalAddressFragmentDirections.actionEntityLegalAddressFragmentToEntityContactsFragment(
                companyData
            )
        navController.navigate(action)
    }

    private fun hideKeyboard() {
        KeyboardHelper.hideKeyboard(context, view)
    }
}
