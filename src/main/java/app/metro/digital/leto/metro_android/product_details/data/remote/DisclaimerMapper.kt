/*
 * Wraps the disclaimer text from a response in the domain model; a null response or missing info
 * gives null text.
 */
package app.metro.digital.leto.metro_android.product_details.data.remote

import app.metro.digital.leto.metro_android.product_details.domain.model.Disclaimer
import unnamed.DisclaimerResponse

internal object DisclaimerMapper : ((DisclaimerResponse?) -> Disclaimer) {
    override fun invoke(response: DisclaimerResponse?): Disclaimer = Disclaimer(
        response?.disclaimerInfo()?.text(),
    )
}
