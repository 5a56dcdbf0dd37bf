/*
 * Builds the client description sent with a device-token request. Every field is a constant except
 * the UTM mark, which the caller passes in.
 */
package app.metro.digital.leto.metro_android.main.data.model.marketplace.devicetoken

import app.metro.digital.leto.metro_android.core.optional.Optional

object ClientConfigurationFactory {

    /**
     * The UTM mark is the only input. Its Optional is unwrapped with toNullable, which is why
     * VersionInfoRo.utmMark is nullable.
     */
    fun createRequestBody(utmMark: Optional<String>): VersionInfoRo {
        return VersionInfoRo(
            channel = "mobile",
            platform = "Android",
            version = "4.3.3",
            utmMark = utmMark.toNullable(),
            paymentProviders = listOf("sbermarket-cloudpayments"),
            paymentOptions = listOf("card_courier", "card_recurring", "cash_atm", "cash_desk", "cash_courier"),
            replacementOptions = listOf("call_or_replace", "call_or_cancel", "replace", "cancel", "call"),
            intervalRestrictions = createIntervalRestrictions()
        )
    }

    /**
     * Caps express delivery intervals at 3 hours; the value is serialized under
     * max_express_delivery_time_in_hours.
     */
    private fun createIntervalRestrictions() = IntervalRestrictionsRo(
        maxTimeInHours = 3
    )

}
