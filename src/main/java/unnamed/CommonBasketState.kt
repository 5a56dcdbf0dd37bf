package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName

/** The basket part of a screen's state that the reused basket feature keeps: the basket and the top-up mode. */
interface CommonBasketState {
    val tabName: TabName
    val basketProductsInfo: Resource<Optional<BasketResponse>>
    val isOrderTopActive: Boolean
}
