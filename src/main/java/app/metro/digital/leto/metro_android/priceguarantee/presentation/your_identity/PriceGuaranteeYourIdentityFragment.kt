package app.metro.digital.leto.metro_android.priceguarantee.presentation.your_identity

import directions.NavigateToEmailConfirmationAction

import youridentity.PriceGuaranteeYourIdentityView

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCard
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.general.BaseFragment

import com.jakewharton.rxbinding3.widget.textChanges

import java.util.concurrent.TimeUnit

import databinding.FragmentPriceGuaranteeYourIdentityBinding

import model.PriceGuaranteeStatus

import moxy.ktx.moxyPresenter

import progress.ProgressHelper

import rxextensions.disposeWith

class PriceGuaranteeYourIdentityFragment : BaseFragment<FragmentPriceGuaranteeYourIdentityBinding>(
    FragmentPriceGuaranteeYourIdentityBinding::inflate
), PriceGuaranteeYourIdentityView {

    val presenter by moxyPresenter { PriceGuaranteeYourIdentityPresenter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.apply {
            this.toolbarContainer.setBackgroundColor(root.context.getColor(R.color.toolbarBackground))
            this.toolbarBackButton.visibility = View.VISIBLE
            this.toolbarBackButton.setImageResource(R.drawable.ic_back)
            this.leftButton.visibility = View.VISIBLE
            this.leftButton.setOnClickListener {
                presenter.onBackButtonClicked()
            }
        }

        binding.checkBoxTwo.setOnCheckedChangeListener { _, isChecked ->
            presenter.onCheckBoxTwoStateChanged(isChecked)
        }

        binding.checkBoxOne.setOnCheckedChangeListener { _, isChecked ->
            presenter.onCheckBoxOneStateChanged(isChecked)
        }

        binding.cardViewEmailNotConfirm.setOnClickListener {
            // Sends the state option two has at the moment of the click.
            presenter.onEmailNotConfirmedClicked(binding.checkBoxTwo.isChecked)
        }

        binding.continueButton.setOnClickListener {
            presenter.onContinueButtonClicked()
        }

        binding.termsTextView.text =
            Html.fromHtml(getString(R.string.privacy_policy_then_eop_terms), Html.FROM_HTML_MODE_LEGACY)
        binding.termsTextView.setOnClickListener {
            // The view's tag must hold a String here, or the cast throws.
            presenter.onLinkClicked(it.tag as String)
        }

        // Matches the IME_ACTION_DONE check in the editor action listener below.
        binding.emailView.descriptionEditTextView.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.emailView.descriptionEditTextView.inputType =
            InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

        binding.emailView.descriptionEditTextView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                presenter.onEditorDoneClicked()
            }
            // Returning false leaves the action unconsumed, so the keyboard's default Done
            // handling still runs.
            false
        }

    }

    /**
     * textChanges emits the current text on subscribe, so each start re-sends a non-empty address
     * after the 400 ms pause. Empty text is dropped, so clearing the field never reaches
     * enteringEmail.
     */
    override fun onStart() {
        super.onStart()
        // Passes the typed e-mail to the presenter once typing pauses
        binding.emailView.descriptionEditTextView.textChanges()
            .filter { it.isNotEmpty() }
            .debounce(400, TimeUnit.MILLISECONDS, schedulers.mainThread())
            .map { it.toString() }
            .subscribeOn(schedulers.backgroundThread())
            .observeOn(schedulers.backgroundThread())
            .subscribe(presenter::enteringEmail, RxThrowable.onError(errorHandler))
            .disposeWith(disposables)
    }

    override fun setEmailConfirmed(isEmailConfirmed: Boolean) {
        with(binding) {
            // The address can be edited only while it is unconfirmed.
            emailView.setDescriptionEnabled(!isEmailConfirmed)
            cardViewEmailNotConfirm.isVisible = !isEmailConfirmed
            if (!isEmailConfirmed) {
                // Each time the e-mail is reported unconfirmed, true is pushed to the presenter's
                // emailSentSubject.
                presenter.emailSentSubject.onNext(true)
            }
        }
    }

    /**
     * This also triggers onCheckBoxOneStateChanged(false) through the listener, unless the box was
     * already unchecked.
     */
    override fun resetCheckBoxOne() {
        binding.checkBoxOne.isChecked = false
    }

    override fun navigateToEmailConfirmation(isConfirm: Boolean) {
        findNavController().navigate(NavigateToEmailConfirmationAction(isConfirm))
    }


    override fun showCardholder(cardholder: CreditCard.Cardholder) {
        with(binding) {
            nameView.setDescription(cardholder.name)
            cardholderView.setDescription(cardholder.cardholderNumber)
            emailView.setDescription(cardholder.email)
        }
    }

    override fun setEmailNotConfirmedVisible(isVisible: Boolean) {
        with(binding) {
            cardViewEmailNotConfirm.isVisible = isVisible
            // The not-confirmed card and the enter-email hint are always shown one at a time.
            textEnterEmail.isVisible = !isVisible
        }
    }

    override fun showPriceGuaranteeStatus(priceGuaranteeStatus: PriceGuaranteeStatus) {
        // Setting isChecked from code fires the listeners set in onViewCreated, so restoring a
        // status also reports both options back to the presenter, option two first.
        binding.checkBoxTwo.isChecked = priceGuaranteeStatus.isSecondOptionChecked
        binding.checkBoxOne.isChecked = priceGuaranteeStatus.isFirstOptionChecked
    }

    override fun showGenericError() {
        showMessage(getString(R.string.generic_error_unable_complete))
    }

    override fun showEmailError() {
        showMessage(getString(R.string.incorrect_email_address))
    }

    /**
     * Text stays white in both states; only the tint and the enabled flag change.
     */
    override fun setContinueEnabled(isEnabled: Boolean) {
        with(binding.continueButton) {
            if (isEnabled) {
                this.isEnabled = true
                backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.primaryColor))
                setTextColor(context.getColor(R.color.white))
            } else {
                this.isEnabled = false
                backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.secondaryColorAlpha))
                setTextColor(context.getColor(R.color.white))
            }
        }
    }

    override fun resetCheckBoxTwo() {
        binding.checkBoxTwo.isChecked = false
    }

    override fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Any failure to start the chooser is discarded, so a URL no app can open does nothing
        // instead of crashing.
        runCatching { startActivity(Intent.createChooser(intent, null)) }
    }

    override fun openDialog() {
        findNavController().navigate(ActionOnlyNavDirections(R.id.action_to_price_guarantee_dialog))
    }

    override fun showProgress() {
        ProgressHelper.show(rootView)
    }

    override fun hideProgress() {
        ProgressHelper.hide(rootView)
    }
}
