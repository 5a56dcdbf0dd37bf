/*
 * Declares the calls the presenter makes on the your-identity screen, and the Moxy strategy
 * annotations decide how each call is kept for views that are not attached. OneExecution calls run
 * once and then leave the queue. AddToEndSingle keeps only the latest call with the same tag and
 * replays it on each new view. The view-state class must give each method the same strategy that
 * is annotated here.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.your_identity

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.CardholderDto
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkData
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.PriceGuaranteeStatus

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface PriceGuaranteeYourIdentityView : BaseMvpView {

    @OneExecution
    fun enableSpinner()

    @OneExecution
    fun disableSpinner()

    @OneExecution
    fun openPriceGuaranteeUnavailableFragment(isTradecenterEligible: Boolean)

    @OneExecution
    fun openMakeRequestForRefundFragment()

    @OneExecution
    fun setPriceGuaranteeStatus(priceGuaranteeStatus: PriceGuaranteeStatus)

    @AddToEndSingle
    fun setUserData(cardholder: CardholderDto)

    @OneExecution
    fun setEmailConfirmState(emailConfirm: Boolean)

    @OneExecution
    fun showEmailNotConfirm(isValidEmail: Boolean)

    @OneExecution
    fun setCheckBoxAdvertiseAgreementUnCheck()

    @OneExecution
    fun setCheckBoxAgreementWithTermsOfPromotionUnCheck()

    @AddToEndSingle
    fun setStateNextButton(isEnable: Boolean)

    @OneExecution
    fun openDeepLink(deepLink: DeepLinkData)

    @OneExecution
    fun showMessageEmailNotConfirm()

    @OneExecution
    fun showErrorMessage()
}
