/*
 * Supplies a DeepLinkRouterApi on demand by resolving it from the Koin root scope reachable
 * through the given component, passing along the optional qualifier and parameters factory.
 */
package app.metro.digital.leto.metro_android

import android.content.ComponentCallbacks

import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkRouterApi

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectDeepLinkRouter(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> DeepLinkRouterApi {

    /**
     * Resolves on every call; this class keeps no reference to the result.
     */
    override fun invoke(): DeepLinkRouterApi =
        callbacks.getKoin().scopeRegistry.rootScope.get(
            clazz = DeepLinkRouterApi::class,
            qualifier = qualifier,
            parameters = parameters
        )
}
