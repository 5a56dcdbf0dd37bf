/*
 * Formats a raw phone string with PhoneFormatter and passes the result to the view, one method for
 * the personal contact field and one for the company contact field.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.entity.checkoutdata.presenter

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.entity.checkoutdata.view.EntityCheckoutDataView
import app.metro.digital.leto.metro_android.helpers.PhoneFormatter

class EntityCheckoutDataPresenter : BaseMvpPresenter<EntityCheckoutDataView>() {

    /**
     * The conversion happens here, so the view only receives text that is already formatted.
     */
    fun convertPhoneAndBindDataPersonalContactInfo(phone: String) {
        viewState.bindPhoneToViewPersonalContactInfo(PhoneFormatter.convertPhone(phone))
    }

    fun convertPhoneAndBindDataCompanyContact(phone: String) {
        viewState.bindPhoneToViewCompanyContact(PhoneFormatter.convertPhone(phone))
    }

}
