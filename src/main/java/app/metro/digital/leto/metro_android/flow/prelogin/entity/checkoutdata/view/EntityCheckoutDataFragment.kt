/*
 * Shows a read-only summary of a company registration taken from the navigation arguments:
 * personal contact, company INN data, legal and actual addresses, and the company contact. Each
 * value goes into a row through bindDataToView, which hides the row when the value is null or
 * empty. Phone numbers are handed to the presenter, and the two bindPhoneToView… overrides put the
 * converted numbers into their rows. Edit buttons open the matching edit screens, and when those
 * screens send their close events the summary is filled again. The confirm button moves on to the
 * company employers screen with the same CompanySendData.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.checkoutdata.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.FragmentEntityCheckoutDataBinding
import app.metro.digital.leto.metro_android.flow.home.map.interactor.AddressNameInteractor
import app.metro.digital.leto.metro_android.flow.prelogin.entity.actualaddress.view.EntityActualAddressFragment
import app.metro.digital.leto.metro_android.flow.prelogin.entity.checkoutdata.presenter.EntityCheckoutDataPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.entity.contacts.view.EntityContactsFragment
import app.metro.digital.leto.metro_android.flow.prelogin.entity.legaladdress.view.EntityLegalAddressFragment
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.helpers.B2bFunctions
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanyContact
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanyInnInfoData
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanyPersonalData
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanySendData
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.getKoin

/**
 * The view binding is inflated by the base fragment, and the class also implements the presenter's
 * view interface so the presenter can push converted phones back into it.
 */
class EntityCheckoutDataFragment :
    BasicFlowChildFragment<FragmentEntityCheckoutDataBinding>(FragmentEntityCheckoutDataBinding::inflate),
    EntityCheckoutDataView {

    /**
     * All screen data comes from these arguments; the getters below read them again on every
     * access instead of caching them.
     */
    private val args: EntityCheckoutDataFragmentArgs by navArgs()
    /**
     * Moxy creates the presenter lazily and Koin supplies the instance; the when over Type is
     * exhaustive, so adding a Type value will not compile until it gets a branch here.
     */
    private val presenter: EntityCheckoutDataPresenter by moxyPresenter {
        when (fragmentType) {
            Type.REGISTRATION -> getKoin().get<EntityCheckoutDataPresenter>()
        }
    }
    /**
     * A null companySendData makes every navigation and fill method below do nothing, because each
     * one is wrapped in companySendData?.let.
     */
    private val companySendData: CompanySendData? get() = args.companySendData
    private val fragmentType: Type get() = args.type
    private val customerResponse get() = args.customer

    /**
     * TAG is public, so code outside the class can refer to it by the class's simple name.
     */
    companion object {
        val TAG = EntityCheckoutDataFragment::class.java.simpleName
        /**
         * The icon turns by -180 when a section collapses and by +180 when it expands, so each
         * collapse and expand pair nets zero rotation; with a duration of 0 the arrow flips at
         * once instead of animating.
         */
        private const val ROTATION_ICON_MINUS_180_DEGREES = -180F
        private const val ROTATION_ICON_180_DEGREES = 180F
        private const val DURATION_ANIMATION = 0L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the listeners exist before the user can open any edit screen;
        // any of the three edit screens closing triggers the same full refill.
        EntityActualAddressFragment.CloseEvent.setResultListener { updateInformationInView() }
        EntityLegalAddressFragment.CloseEvent.setResultListener { updateInformationInView() }
        EntityContactsFragment.CloseEvent.setResultListener { updateInformationInView() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Exhaustive dispatch on the launch type; REGISTRATION is the only value, so
        // setOrganizationInfo always runs here.
        when (fragmentType) {
            Type.REGISTRATION -> setOrganizationInfo()
        }
    }

    /**
     * Passes the current CompanySendData forward unchanged, and does nothing when it is null.
     */
    private fun openNextScreen() {
        companySendData?.let {
            navController.navigate(
                EntityCheckoutDataFragmentDirections.actionEntityCheckoutDataFragmentToEntityCompanyEmployersFragment(
                    companyData = it
                )
            )
        }
    }

    private fun setOrganizationInfo() {
        // The fields are filled before the click listeners are attached.
        updateInformationInView()
        with(binding) {
            editPersonalDataButton.setOnClickListener { openEditPersonalDataScreen() }
            editLegalAddressEntityDataButton.setOnClickListener { openEditLegalAddressDataScreen() }
            editActualAddressEntityDataButton.setOnClickListener { openEditActualAddressDataScreen() }
            editContactEntityDataButton.setOnClickListener { openEditContactEntityDataScreen() }
            confirmButton.setOnClickListener { openNextScreen() }

            personalSectionContainer.setOnClickListener {
                // Visibility is read before it is flipped at the end of the listener, so a visible
                // section rotates the arrow by -180 and then hides.
                if (personalDataSection.isVisible) {
                    personalSectionImageView.animate()
                        .rotationBy(ROTATION_ICON_MINUS_180_DEGREES)
                        .setDuration(DURATION_ANIMATION)
                } else {
                    personalSectionImageView.animate().rotationBy(ROTATION_ICON_180_DEGREES)
                        .setDuration(DURATION_ANIMATION)
                }
                personalDataSection.isVisible = !personalDataSection.isVisible
            }
            // Same toggle as the personal section, applied to the entity data block and its own
            // arrow icon.
            entitySectionContainer.setOnClickListener {
                if (entityDataSection.isVisible) {
                    entityDataImageView.animate().rotationBy(ROTATION_ICON_MINUS_180_DEGREES)
                        .setDuration(DURATION_ANIMATION)
                } else {
                    entityDataImageView.animate().rotationBy(ROTATION_ICON_180_DEGREES)
                        .setDuration(DURATION_ANIMATION)
                }
                entityDataSection.isVisible = !entityDataSection.isVisible
            }
            backButton.setOnClickListener { back() }
        }
    }

    private fun setConsigneeInfo() {
        setLegalEntityInfo()
        setAddressLegalEntity()

        with(binding) {
            backButton.setOnClickListener { back() }
            confirmButton.setOnClickListener { navController.navigateUp() }

            entitySectionContainer.setOnClickListener {
                if (entityDataSection.isVisible) {
                    entityDataImageView.animate().rotationBy(ROTATION_ICON_MINUS_180_DEGREES)
                        .setDuration(DURATION_ANIMATION)
                } else {
                    entityDataImageView.animate().rotationBy(ROTATION_ICON_180_DEGREES)
                        .setDuration(DURATION_ANIMATION)
                }
                entityDataSection.isVisible = !entityDataSection.isVisible
            }
        }
    }

    // FILL FIELDS IN VIEW

    private fun updateInformationInView() {
        // The company contact is optional and is only shown when present; the other three groups
        // are refilled on every call.
        companySendData?.let {
            with(it) {
                showPersonalContactInfo(personalContact)
                showCompanyInnInfoData(companyInnInfoData)
                showAddressDataInfo(this)
                companyContact?.let { showCompanyContactInfo(it) }
            }
        }
    }

    // OPEN EDIT SCREENS

    private fun openEditPersonalDataScreen() {
        // editMode = true opens the personal information screen for editing the existing data.
        companySendData?.let {
            navController.navigate(
                EntityCheckoutDataFragmentDirections.actionEntityCheckoutDataFragmentToEntityPersonalInformationFragment(
                    companyData = it,
                    editMode = true
                )
            )
        }
    }

    /**
     * addActualMode = false opens the legal address screen to edit the legal address itself.
     */
    private fun openEditLegalAddressDataScreen() {
        companySendData?.let {
            openEditEntityLegalAddressScreen(it, false)
        }
    }

    private fun openEditActualAddressDataScreen() {
        companySendData?.let {
            // When a legal address was entered by hand, the actual address is edited through the
            // legal address screen in addActualMode; otherwise the separate actual address screen
            // is opened.
            if (it.legalAddressData != null) {
                openEditEntityLegalAddressScreen(it, true)
            } else {
                openEditEntityActualAddressScreen(it)
            }
        }
    }

    private fun openEditContactEntityDataScreen() {
        // Sends the whole CompanySendData, not just the contact part, to the contacts screen.
        companySendData?.let {
            navController.navigate(
                EntityCheckoutDataFragmentDirections.actionEntityCheckoutDataFragmentToEntityContactsFragment(
                    companySendData = it
                )
            )
        }
    }

    // FILL FIELDS DEPENDING ON VIEW

    private fun showPersonalContactInfo(personalContact: CompanyPersonalData) = with(binding) {
        // Only the phone goes through the presenter; it comes back through
        // bindPhoneToViewPersonalContactInfo, while the other fields are bound directly.
        presenter.convertPhoneAndBindDataPersonalContactInfo(personalContact.phone)
        bindDataToView(personalContact.lastName, lastNameLayout, lastNameValue)
        bindDataToView(personalContact.firstName, firstNameLayout, firstNameValue)
        bindDataToView(personalContact.middleName, middleNameLayout, middleNameValue)
        bindDataToView(personalContact.email, mailLayout, mailValue)
        bindDataToView(personalContact.dateOfBirth, dateOfBirthLayout, dateOfBirthValue)
    }

    private fun showCompanyInnInfoData(companyInnInfoData: CompanyInnInfoData) {
        with(binding) {
            // Each row shows or hides itself on its own, so a company without a KPP simply has no
            // KPP row.
            bindDataToView(companyInnInfoData.inn, innLayout, innValue)
            bindDataToView(companyInnInfoData.kpp, kppLayout, kppValue)
            bindDataToView(companyInnInfoData.nameShortWithOpf, nameEntityLayout, nameEntityValue)
            // Management name is "last first middle", split by spaces
            companyInnInfoData.managementName?.split(" ")?.let { managementName ->
                if (managementName.isNotEmpty()) {
                    // All three name parts share headEntityLayout, so its visibility is set by the
                    // last part bound: for "Smith John" the size is 2, the call for index 1 binds
                    // "John", and the layout stays visible; an empty managementName splits to one
                    // empty part and hides the layout.
                    bindDataToView(managementName[0], headEntityLayout, headEntityLastNameValue)
                    if (managementName.size > 1) bindDataToView(
                        managementName[1],
                        headEntityLayout,
                        headEntityFirstNameValue
                    )
                    if (managementName.size > 2) bindDataToView(
                        managementName[2],
                        headEntityLayout,
                        headEntityMiddleNameValue
                    )
                }
            }
        }
    }

    private fun showAddressDataInfo(companyData: CompanySendData) {
        with(binding) {
            // A legalAddressData entered by hand takes precedence and makes the legal address edit
            // button visible; otherwise the address comes from the INN data through
            // AddressNameInteractor. This method only ever sets the button visible, never hides
            // it.
            val addressData = companyData.let {
                if (it.legalAddressData != null) {
                    editLegalAddressEntityDataButton.isVisible = true
                    it.legalAddressData
                } else {
                    AddressNameInteractor.convertToCompanyInnAddressData(
                        companyData.companyInnInfoData
                    )
                }
            }

            // A null address hides only the legal address label; the rows below it are not rebound
            // in that branch.
            if (addressData == null) {
                legalAddressLabel.isVisible = false
            } else {
                legalAddressLabel.isVisible = true
                // The row order here differs from the layout's region-first order only in code;
                // each value still goes to its own named row.
                bindDataToView(addressData.zipCd, legalMailIndexLayout, legalMailIndexValue)
                bindDataToView(addressData.town, legalCityLayout, legalCityValue)
                bindDataToView(addressData.street, legalStreetLayout, legalStreetValue)
                bindDataToView(addressData.houseNo, legalNumberHomeLayout, legalNumberHomeValue)
                bindDataToView(addressData.state, legalRegionLayout, legalRegionValue)
            }
            // Called at the end, so the actual address is refreshed together with the legal one.
            showActualAddressDataInfo(companyData)
        }
    }

    private fun showActualAddressDataInfo(companyData: CompanySendData) = with(binding) {
        val addressData = companyData.actualAddressData

        // With no actual address, matchesAddressValue is shown and the actual address rows are
        // left as they are; a present address hides it and binds the five rows.
        if (addressData == null) {
            matchesAddressValue.isVisible = true
        } else {
            matchesAddressValue.isVisible = false
            bindDataToView(addressData.zipCd, actualMailIndexLayout, actualMailIndexValue)
            bindDataToView(addressData.town, actualCityLayout, actualCityValue)
            bindDataToView(addressData.street, actualStreetLayout, actualStreetValue)
            bindDataToView(addressData.houseNo, actualNumberHomeLayout, actualNumberHomeValue)
            bindDataToView(addressData.state, actualRegionLayout, actualRegionValue)
        }
    }

    private fun showCompanyContactInfo(companyContact: CompanyContact) = with(binding) {
        // Only ever turned visible, and only reached when companyContact is not null, so without a
        // contact these views keep their layout default.
        contactEntityLabel.isVisible = true
        editContactEntityDataButton.isVisible = true
        bindDataToView(companyContact.email, emailEntityLayout, emailEntityValue)
        // Like the personal phone, the company phone returns through bindPhoneToViewCompanyContact
        // after the presenter converts it.
        presenter.convertPhoneAndBindDataCompanyContact(companyContact.phone)
    }

    // GENERAL
    private fun bindDataToView(
        valueString: String?,
        layout: ConstraintLayout,
        valueTextView: AppCompatTextView
    ) = with(valueTextView) {
        // Null and "" are treated alike: the row is hidden and its text cleared, so a refill with
        // an emptied field does not leave the old value on screen. For example, middleName ""
        // hides middleNameLayout, and "Ivanovich" shows it with that text.
        if (valueString.isNullOrEmpty()) {
            layout.isVisible = false
            text = ""
        } else {
            layout.isVisible = true
            text = valueString
        }

    }

    /**
     * A thin wrapper with the same hide-on-empty rule, used for the two phone rows.
     */
    private fun bindPhoneToView(
        phone: String?,
        phoneLayout: ConstraintLayout,
        phoneValueLayout: AppCompatTextView
    ) = bindDataToView(phone, phoneLayout, phoneValueLayout)

    // BIND DATA TO VIEW LEGAL ENTITY

    private fun setLegalEntityInfo() {
        with(binding) {
            textTitle.setText(R.string.legal_entity_data)
            personalSectionContainer.isVisible = false
            personalDataSection.isVisible = false
            entityDataSection.isVisible = true

            bindDataToView(customerResponse?.customer?.specVatNo, innLayout, innValue)
            bindDataToView(customerResponse?.customer?.legalIdNo, kppLayout, kppValue)
            bindDataToView(
                customerResponse?.customer?.custLastName,
                nameEntityLayout,
                nameEntityValue
            )
        }
    }

    private fun setAddressLegalEntity() {
        with(binding) {
            legalAddressLabel.isVisible = true
            bindDataToView(
                customerResponse?.addressRegistration?.zipCd,
                legalMailIndexLayout,
                legalMailIndexValue
            )
            bindDataToView(
                customerResponse?.addressRegistration?.state,
                legalRegionLayout,
                legalRegionValue
            )
            bindDataToView(
                customerResponse?.addressRegistration?.town,
                legalCityLayout,
                legalCityValue
            )
            bindDataToView(
                customerResponse?.addressRegistration?.street,
                legalStreetLayout,
                legalStreetValue
            )
            bindDataToView(
                customerResponse?.addressRegistration?.houseNo,
                legalNumberHomeLayout,
                legalNumberHomeValue
            )

            val matchAddress = customerResponse?.let { B2bFunctions.updateVisibleLivingAddress(it) }
            matchAddress?.let {
                matchesAddressValue.isVisible = it
                if (!it) {
                    bindDataToView(
                        customerResponse?.addressLiving?.zipCd,
                        legalMailIndexLayout,
                        legalMailIndexValue
                    )
                    bindDataToView(
                        customerResponse?.addressLiving?.state,
                        legalRegionLayout,
                        legalRegionValue
                    )
                    bindDataToView(
                        customerResponse?.addressLiving?.town,
                        legalCityLayout,
                        legalCityValue
                    )
                    bindDataToView(
                        customerResponse?.addressLiving?.street,
                        legalStreetLayout,
                        legalStreetValue
                    )
                    bindDataToView(
                        customerResponse?.addressLiving?.houseNo,
                        legalNumberHomeLayout,
                        legalNumberHomeValue
                    )
                }
            }
            editActualAddressEntityDataButton.isVisible = false
        }
    }

    // EXTERNAL DATA

    override fun showMessage(resId: Int) = super<BasicFlowChildFragment>.showMessage(resId)

    /**
     * The qualified super call hands both showMessage overloads of the view interface to the base
     * fragment's implementations.
     */
    override fun showMessage(message: String) = super<BasicFlowChildFragment>.showMessage(message)

    /**
     * Presenter callback: puts the converted company phone into the entity phone row, hiding it
     * when the string is empty.
     */
    override fun bindPhoneToViewCompanyContact(convertedPhone: String) = with(binding) {
        bindPhoneToView(convertedPhone, phoneEntityLayout, phoneEntityValue)
    }

    /**
     * Presenter callback for the personal phone row; an empty converted string hides phoneLayout.
     */
    override fun bindPhoneToViewPersonalContactInfo(convertedPhone: String) = with(binding) {
        bindPhoneToView(convertedPhone, phoneLayout, phoneValue)
    }

    // OPEN ADDRESS SCREENS

    private fun openEditEntityLegalAddressScreen(
        companyData: CompanySendData,
        addActualMode: Boolean
    ) {
        // The same legal address destination serves both editing the legal address (addActualMode
        // false) and adding an actual address to a hand-entered legal address (true).
        navController.navigate(
            EntityCheckoutDataFragmentDirections.actionEntityCheckoutDataFragmentToEntityLegalAddressFragment(
                companyData = companyData,
                addActualMode = addActualMode
            )
        )
    }

    /**
     * Used only when no legal address was entered by hand.
     */
    private fun openEditEntityActualAddressScreen(companyData: CompanySendData) {
        navController.navigate(
            EntityCheckoutDataFragmentDirections.actionEntityCheckoutDataFragmentToEntityActualAddressFragment(
                companyData = companyData
            )
        )
    }

    /**
     * The launch type comes from the navigation arguments; with a single value, every when over it
     * has one branch.
     */
    enum class Type {
        REGISTRATION
    }
}
