/*
 * Wraps a Resource into a ChooseCompanies message, building a new one on every invoke call.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.tea

import rx.Resource
import msg.ChooseCompanies

internal object ChooseCompaniesFactory : (@JvmSuppressWildcards Resource) -> ChooseCompanies {
    override fun invoke(chooseCompaniesManager: Resource): ChooseCompanies {
        return ChooseCompanies(chooseCompaniesManager)
    }
}
