/*
 * Displays a legal entity's details and sends the user on from there. The presenter is created
 * from the navigation arguments and reports back through the EntityInfoView callbacks.
 * showRegistrationType fills the detail rows and wires Confirm, and Confirm asks the presenter
 * whether the address is complete. A complete address goes through the presenter toward the
 * contacts screen. An incomplete one navigates straight to the legal address screen.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.info.view

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.databinding.FragmentEntityInfoBinding
import app.metro.digital.leto.metro_android.flow.prelogin.entity.info.presenter.EntityInfoPresenter
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanyInnInfoData
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanySendData
import app.metro.digital.leto.metro_android.user.data.model.b2b.CustomerResponse
import moxy.ktx.moxyPresenter
import www.metro.com.R

/**
 * Shows the legal entity that the INN step found (its name, INN, KPP, OGRN and registration
 * address); Confirm goes on to the entity's contacts, or to its legal address while that is
 * incomplete.
 */
class EntityInfoFragment : BaseBindingFragment<FragmentEntityInfoBinding>(FragmentEntityInfoBinding::inflate), EntityInfoView {

    /** Why the screen opened: a new legal entity's registration, or the basket's checkout. */
    enum class Type { REGISTRATION, BASKET }

    /**
     * Resolved lazily from the fragment's arguments. Both companyInnInfoData and clientPhoneNumber
     * may be null, so each read below supplies a fallback.
     */
    private val args: EntityInfoFragmentArgs by navArgs()

    /**
     * Created on first access and scoped by Moxy. A missing companyInnInfoData is replaced by an
     * empty CompanyInnInfoData, so the builder always receives an object.
     */
    private val presenter: EntityInfoPresenter by moxyPresenter {
        EntityInfoPresenter.Builder().append(args.companyInnInfoData ?: CompanyInnInfoData()).build()
    }

    /**
     * Each row is made visible before its text is set. The click listener captures this
     * companyInnInfoData, so Confirm always checks and forwards the same data that is on screen.
     */
    override fun showRegistrationType(companyInnInfoData: CompanyInnInfoData) {
        binding.run {
            textEntityLabel.visibility = View.VISIBLE
            textEntityLabel.text = companyInnInfoData.nameShortWithOpf
            layoutInn.visibility = View.VISIBLE
            textInnValue.text = companyInnInfoData.inn
            layoutKpp.visibility = View.VISIBLE
            textKppValue.text = companyInnInfoData.kpp
            layoutOgrn.visibility = View.VISIBLE
            textOgrnValue.text = companyInnInfoData.ogrn
            layoutMailIndex.visibility = View.VISIBLE
            mailIndexValue.text = companyInnInfoData.addressDataPostalCode
            regionLayout.visibility = View.VISIBLE
            textRegionValue.text = companyInnInfoData.addressDataRegionWithType
            layoutCity.visibility = View.VISIBLE
            textCityValue.text = companyInnInfoData.addressDataCityWithType
            layoutStreet.visibility = View.VISIBLE
            textStreetValue.text = companyInnInfoData.addressDataStreetWithType
            layoutNumberHome.visibility = View.VISIBLE
            textNumberHomeValue.text = companyInnInfoData.addressDataHouse
            buttonConfirm.setOnClickListener {
                if (presenter.checkAddressDataIsFull(companyInnInfoData)) {
                    // A missing phone number is passed on as an empty string rather than null.
                    presenter.openEditEntityContactsScreen(companyInnInfoData, args.clientPhoneNumber.orEmpty())
                } else {
                    // This navigation carries no arguments, unlike the contacts route.
                    findNavController().navigate(R.id.action_entityInfoFragment_to_entityLegalAddressFragment)
                }
            }
        }
    }

    override fun showBasketCheckoutType(customerResponse: CustomerResponse) {
        // Only the label text changes; the detail rows keep whatever visibility the layout gives
        // them.
        binding.textEntityLabel.text = customerResponse.customer.custLastName
    }

    override fun openEditEntityContactsScreen(companySendData: CompanySendData) {
        // The data travels in a plain bundle under the key companySendData, not through generated
        // directions.
        findNavController().navigate(
            R.id.action_entityInfoFragment_to_entityContactsFragment,
            bundleOf("companySendData" to companySendData)
        )
    }

    override fun enableSpinner(isEnable: Boolean) {
        // The flag is inverted: while the spinner is on, Confirm is disabled, which blocks
        // repeated taps during a pending request.
        binding.buttonConfirm.isEnabled = !isEnable
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener { goBack() }
    }
}
