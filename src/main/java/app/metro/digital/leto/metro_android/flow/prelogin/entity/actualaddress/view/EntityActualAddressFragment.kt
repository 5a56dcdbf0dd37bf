/*
 * On each text change the presenter is asked both for address suggestions and for the details of
 * the typed text; the view methods at the end are how suggestions, the filled-in address and the
 * next button's state come back. The next button starts disabled and acts only when the presenter
 * holds a selected address. Which route it takes depends on which navigation arguments arrived:
 * companyData for editing, or the INN data with the client's phone for a registration.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.actualaddress.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.databinding.FragmentEntityActualAddressBinding
import app.metro.digital.leto.metro_android.flow.prelogin.entity.actualaddress.presenter.EntityActualAddressPresenter
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.helpers.KeyboardHelper
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanyPersonalData
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanySendData
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.getKoin

/**
 * The legal entity's actual address: typed with the address suggestions, then either handed back
 * to the checkout data screen that opened it for editing (CloseEvent) or, in a registration, sent
 * on to the contacts step with the company that the INN step found.
 */
class EntityActualAddressFragment :
    BasicFlowChildFragment<FragmentEntityActualAddressBinding>(FragmentEntityActualAddressBinding::inflate),
    EntityActualAddressView {
    /**
     * It carries no value: the edited address is written onto args.companyData before the event is
     * triggered.
     */
    object CloseEvent : FragmentResult.ValueUnit("entity_actual_address_fragment_close_event")

    private val args: EntityActualAddressFragmentArgs by navArgs()

    private val presenter by moxyPresenter { getKoin().get<EntityActualAddressPresenter>() }

    private lateinit var addressAdapter: ArrayAdapter<String>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The backing list is a mutable ArrayList because clear and addAll in showAddressesList
        // need a modifiable list; the adapter is created here, before the text watcher can lead to
        // a call of showAddressesList.
        addressAdapter = ArrayAdapter<String>(
            requireContext(),
            R.layout.holder_search_address_dropdown,
            R.id.titleDropdown,
            arrayListOf()
        )
        binding.actualAddressEditText.setAdapter(addressAdapter)
        binding.actualAddressEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each edit, including text written by setAddressFromAutoComplete, sends the whole
            // text to both presenter calls and reopens the dropdown.
            override fun afterTextChanged(text: Editable?) {
                presenter.getAddressesNameLocation(text.toString())
                presenter.getLocationDetailInfoFromSuggest(text.toString())
                binding.actualAddressEditText.showDropDown()
            }
        })
        // When an existing company is edited, its saved address is handed to the presenter to be
        // filled in; without companyData nothing is filled.
        args.companyData?.actualAddressData?.let { presenter.autoCompleteActualAddress(it) }
        // The button stays off until the presenter calls enabledButton.
        disabledButton()
        binding.backButton.setOnClickListener { back() }
        binding.nextButton.setOnClickListener { openNextScreen() }
    }

    private fun openNextScreen() {
        // Nothing happens while the presenter has no selected address, even if the button is
        // enabled.
        val address = presenter.getActualSelectedAddress() ?: return
        KeyboardHelper.hideKeyboard(context, view)
        val companyData = args.companyData
        val companyInnInfoData = args.companyInnInfoData
        val clientPhoneNumber = args.clientPhoneNumber
        // companyData wins: when it is present, the edit path runs even if the INN data is also
        // present. Without companyData and without both the INN data and the phone, only the
        // keyboard is hidden.
        if (companyData != null) {
            companyData.actualAddressData = address
            CloseEvent.trigger()
            back()
        } else if (companyInnInfoData != null && clientPhoneNumber != null) {
            navController.navigate(
                EntityActualAddressFragmentDirections.actionEntityActualAddressFragmentToEntityContactsFragment(
                    CompanySendData(companyInnInfoData, CompanyPersonalData(clientPhoneNumber), actualAddressData = address)
                )
            )
        }
    }

    override fun showAddressesList(addresses: ArrayList<String>) {
        addressAdapter.clear()
        addressAdapter.addAll(addresses)
        // A null constraint resets the filter, so the dropdown shows every suggestion just added
        // rather than an earlier filter's subset.
        addressAdapter.filter.filter(null)
        binding.actualAddressEditText.showDropDown()
    }

    override fun enabledButton() {
        binding.nextButton.isEnabled = true
    }

    override fun disabledButton() {
        binding.nextButton.isEnabled = false
    }

    override fun setAddressFromAutoComplete(actualAddressAutoComplete: String) {
        binding.actualAddressEditText.setText(actualAddressAutoComplete)
    }
}
