/*
 * Bundles a cardholder record with optional email information, which defaults to null when none is
 * supplied.
 */
package app.metro.digital.leto.metro_android.flow.home.profileInfo.model

import app.metro.digital.leto.metro_android.models.corezoidmodels.response.CardholderDto
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultEmailLKInformation

data class LegalEntityInfo(
    val responseCardholder: CardholderDto,
    val resultEmailLKInformation: ResultEmailLKInformation? = null,
)
