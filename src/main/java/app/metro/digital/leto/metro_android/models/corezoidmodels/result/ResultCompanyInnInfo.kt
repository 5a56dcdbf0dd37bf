/*
 * Outcomes of a company INN info lookup: Success and Liquidated both carry CompanyInnInfoData.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.result

import app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn.CompanyInnInfoData

sealed class ResultCompanyInnInfo {
    data class Success(val companyInnInfoData: CompanyInnInfoData) : ResultCompanyInnInfo()
    data class Liquidated(val companyInnInfoData: CompanyInnInfoData) : ResultCompanyInnInfo()
    /**
     * The already-registered, not-found and unknown-error cases are singleton objects with no
     * data.
     */
    object CompanyAlreadyRegistered : ResultCompanyInnInfo()
    object NotFound : ResultCompanyInnInfo()
    object UnknownError : ResultCompanyInnInfo()
}
