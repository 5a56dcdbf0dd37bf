/*
 * Builds a Disclaimer from a nullable response; text stays null when the response, its content or
 * its text is absent.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.data.datasource.remote

import model.DisclaimerResponse
import entity.Disclaimer

internal class FetchDisclaimerMapper : (DisclaimerResponse?) -> Disclaimer {
    override fun invoke(disclaimerResponse: DisclaimerResponse?) = Disclaimer(
        text = disclaimerResponse?.content?.text
    )
}
