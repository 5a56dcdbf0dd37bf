/*
 * Wraps a Resource into a RetailRocketConfig message, passing the argument unchanged to the
 * constructor each time invoke runs.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.tea

import rx.Resource
import msg.RetailRocketConfig

internal object RetailRocketConfigFactory : (@JvmSuppressWildcards Resource) -> RetailRocketConfig {
    override fun invoke(retailRocketConfigUseCase: Resource): RetailRocketConfig =
        RetailRocketConfig(retailRocketConfigUseCase)
}
