/*
 * Lists the commands the registration flow can issue. Only SendDynamicRegistrationEvent and
 * SaveCardHolderInfo carry data, a cardholder id or a cardholder; the other four carry nothing.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.b2b_registration.tea

import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder

sealed interface B2bRegistrationCommand {
    data object VerifyCompanyRegister : B2bRegistrationCommand
    data class SendDynamicRegistrationEvent(val cardholderId: String) : B2bRegistrationCommand
    data object GetTmpToken : B2bRegistrationCommand
    data object GetCardholderInfo : B2bRegistrationCommand
    data object GetShopId : B2bRegistrationCommand
    data class SaveCardHolderInfo(val cardholder: Cardholder) : B2bRegistrationCommand
}
