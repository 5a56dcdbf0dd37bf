package app.metro.digital.leto.metro_android.flow.prelogin.entity.info.view

import android.os.Bundle
import android.view.View
import unnamed.FragmentEntityInfoBinding
import app.metro.digital.leto.metro_android.flow.prelogin.entity.info.presenter.ConsigneeAddressPresenter
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.user.data.model.b2b.CustomerResponse
import moxy.ktx.moxyPresenter
import unnamed.AddressMatchChecker
import unnamed.CustomerView

/**
 * Shows a legal entity's customer details with its registration and living addresses.
 */
class EntityInfoFragment : BaseBindingFragment<FragmentEntityInfoBinding>(FragmentEntityInfoBinding::inflate), CustomerView {

    private val presenter: ConsigneeAddressPresenter by moxyPresenter {
        injector.consigneeAddressPresenter()
    }

    override fun showCustomer(response: CustomerResponse) {
        // The response has arrived, so loading ends before any field is filled.
        showLoading(false)
        val customer = response.customer
        val addressRegistration = response.addressRegistration
        val addressLiving = response.addressLiving

        binding.run {
            textEntityLabel.visibility = View.VISIBLE
            imageEntityArrow.visibility = View.VISIBLE
            textEntityLabel.text = customer.custLastName
            textAddressLabel.visibility = View.VISIBLE
            imageAddressArrow.visibility = View.VISIBLE
            layoutInn.visibility = View.VISIBLE
            textInnValue.text = customer.specVatNo
            layoutKpp.visibility = View.VISIBLE
            textKppValue.text = customer.legalIdNo
            layoutMailIndex.visibility = View.VISIBLE
            // The registration address may be null; each field then shows empty text instead of
            // failing.
            mailIndexValue.text = addressRegistration?.zipCd
            regionLayout.visibility = View.VISIBLE
            textRegionValue.text = addressRegistration?.state
            layoutCity.visibility = View.VISIBLE
            textCityValue.text = addressRegistration?.town
            layoutStreet.visibility = View.VISIBLE
            textStreetValue.text = addressRegistration?.street
            layoutNumberHome.visibility = View.VISIBLE
            textNumberHomeValue.text = addressRegistration?.houseNo
            // The separate living address block is only shown when it differs from the registration address
            layoutMatches.run {
                // This and the block below use opposite conditions, so exactly one of
                // layoutMatches and layoutAddressesLiving is visible.
                visibility = if (AddressMatchChecker.matches(response)) View.VISIBLE else View.GONE
            }
            layoutAddressesLiving.run {
                visibility = if (AddressMatchChecker.matches(response)) View.GONE else View.VISIBLE
            }
            // Living fields are filled even when their block is hidden; a null living address
            // leaves them empty.
            textZipLivingValue.text = addressLiving?.zipCd
            textRegionLabelValue.text = addressLiving?.state
            textCityLabelValue.text = addressLiving?.town
            textStreetLabelValue.text = addressLiving?.street
            textNumberHomeLabelValue.text = addressLiving?.houseNo
        }
    }

    /**
     * Loading state goes through the presenter rather than touching views here.
     */
    override fun showLoading(isLoading: Boolean) {
        presenter.showLoading(isLoading)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading stays on until showCustomer delivers the response.
        showLoading(true)
        binding.apply {
            backButton.setOnClickListener {
            }
            buttonConfirm.setOnClickListener {
            }
            textEntityLabel.setOnClickListener {
            }
            textAddressLabel.setOnClickListener {
            }
            textAddressLiving.setOnClickListener {
            }
        }
    }
}
