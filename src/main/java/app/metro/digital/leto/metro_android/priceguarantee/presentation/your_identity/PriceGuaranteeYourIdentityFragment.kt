/*
 * Shows the cardholder's card number, phone and e-mail with two consent checkboxes, and passes
 * every tap and checkbox change to a presenter. The presenter answers through the view methods: it
 * toggles the loader, sets or clears the checkboxes, enables the next button, shows the
 * unconfirmed-e-mail card, shows messages, or navigates on. Checkbox listeners are set in
 * onViewCreated, so any later change to a checkbox, including one made from the presenter's
 * callbacks, is reported back to the presenter.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.your_identity

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.content.loader.findContentLoaderController
import app.metro.digital.leto.metro_android.core.content.loader.hide
import app.metro.digital.leto.metro_android.core.content.loader.show
import app.metro.digital.leto.metro_android.core.deeplink.DeepLinkHandlerOwner
import app.metro.digital.leto.metro_android.databinding.FragmentPriceGuaranteeYourIdentityBinding
import app.metro.digital.leto.metro_android.general.BaseFragment
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.CardholderDto
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkData
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.PriceGuaranteeStatus
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get

class PriceGuaranteeYourIdentityFragment : BaseFragment<FragmentPriceGuaranteeYourIdentityBinding>(
    FragmentPriceGuaranteeYourIdentityBinding::inflate
), PriceGuaranteeYourIdentityView {

    /**
     * Moxy creates the presenter lazily and takes the instance from Koin through get, so its
     * dependencies come from the Koin graph rather than from this fragment.
     */
    val presenter by moxyPresenter { get<PriceGuaranteeYourIdentityPresenter>() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The toolbar back button is hidden unless shown here; its tap goes to goBack from
            // BaseFragment.
            toolbarSettings.toolbarBackButton.visibility = View.VISIBLE
            toolbarSettings.toolbarBackButton.setOnClickListener { goBack() }
            toolbarSettings.toolbarBackButton.setImageResource(R.drawable.vector_back_arrow)
            // Both listeners forward the new state as it is, so the presenter sees user taps and
            // programmatic changes alike.
            checkBoxAgreement.setOnCheckedChangeListener { _, isChecked ->
                presenter.onTermsOfPromotionChecked(isChecked)
            }
            checkBoxAdvertiseAgreement.setOnCheckedChangeListener { _, isChecked ->
                presenter.onAdvertisingChecked(isChecked)
            }
            // The card checks the e-mail again (after the user confirmed it in the letter); its
            // link sends the letter again.
            cardViewEmailNotConfirm.setOnClickListener { presenter.onEmailNotConfirmedClicked() }
            textForwardTheEmail.setOnClickListener { presenter.onResendEmailClicked() }
            buttonNext.setOnClickListener { presenter.onNextClicked() }
        }
    }

    override fun enableSpinner() {
        findContentLoaderController().show()
    }

    override fun disableSpinner() {
        findContentLoaderController().hide()
    }

    /**
     * The flag reaches the unavailable screen as a navigation argument through the generated
     * directions.
     */
    override fun openPriceGuaranteeUnavailableFragment(isTradecenterEligible: Boolean) {
        findNavController().navigate(
            PriceGuaranteeYourIdentityFragmentDirections
                .actionPriceGuaranteeYourIdentityFragmentToPriceGuaranteeUnavailableFragment(isTradecenterEligible)
        )
    }

    override fun openMakeRequestForRefundFragment() {
        findNavController().navigate(
            PriceGuaranteeYourIdentityFragmentDirections.actionPriceGuaranteeYourIdentityFragmentToMakeRequestForRefundFragment()
        )
    }

    /**
     * Setting isChecked fires the listeners above, so the presenter learns the restored choices.
     */
    override fun setPriceGuaranteeStatus(priceGuaranteeStatus: PriceGuaranteeStatus) {
        binding.checkBoxAgreement.isChecked = priceGuaranteeStatus.rulesAccepted
        binding.checkBoxAdvertiseAgreement.isChecked = priceGuaranteeStatus.notifyByEmailAccepted
    }

    override fun setUserData(cardholder: CardholderDto) {
        with(binding) {
            cardMetro.description = cardholder.cardholderId
            mobilePhone.description = cardholder.mobilePhoneNo
            email.description = cardholder.emailAddress
        }
    }

    /**
     * The unconfirmed-e-mail card is visible only while the address is not confirmed.
     */
    override fun setEmailConfirmState(emailConfirm: Boolean) {
        binding.cardViewEmailNotConfirm.isVisible = !emailConfirm
    }

    /**
     * A valid address is offered the letter again; an invalid one is asked to be entered.
     */
    override fun showEmailNotConfirm(isValidEmail: Boolean) {
        with(binding) {
            // The "not verified" text is always shown, and exactly one of the resend and
            // enter-e-mail texts appears with it.
            textEmailNotVerified.isVisible = true
            textForwardTheEmail.isVisible = isValidEmail
            textEnterEmail.isVisible = !isValidEmail
        }
    }

    /**
     * Setting false fires the listener, so the presenter gets onAdvertisingChecked(false); a box
     * that is already unchecked fires nothing.
     */
    override fun setCheckBoxAdvertiseAgreementUnCheck() {
        binding.checkBoxAdvertiseAgreement.isChecked = false
    }

    /**
     * As above, this reaches the presenter as onTermsOfPromotionChecked(false) only when the box
     * was checked.
     */
    override fun setCheckBoxAgreementWithTermsOfPromotionUnCheck() {
        binding.checkBoxAgreement.isChecked = false
    }

    /**
     * The presenter alone decides whether the next button can be pressed.
     */
    override fun setStateNextButton(isEnable: Boolean) {
        binding.buttonNext.isEnabled = isEnable
    }

    /**
     * The host activity must implement DeepLinkHandlerOwner, or the cast throws
     * ClassCastException.
     */
    override fun openDeepLink(deepLink: DeepLinkData) {
        (requireActivity() as DeepLinkHandlerOwner).deepLinkHandler.handle(deepLink)
    }

    override fun showMessageEmailNotConfirm() {
        showMessageRes(R.string.error_email_not_confirm)
    }

    override fun showErrorMessage() {
        showMessageRes(R.string.label_error_unexpected)
    }

    /**
     * The id must name a string resource, because it goes straight to showMessageRes like the
     * fixed messages above.
     */
    override fun showMessage(resId: Int) {
        showMessageRes(resId)
    }
}
