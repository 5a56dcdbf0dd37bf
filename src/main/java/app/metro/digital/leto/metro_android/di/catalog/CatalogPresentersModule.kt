package app.metro.digital.leto.metro_android.di.catalog

import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderStart
import app.metro.digital.leto.metro_android.flow.catalog.order_details.presentation.OrderDetailsPresenter
import app.metro.digital.leto.metro_android.flow.catalog.orders.presentation.OrdersPresenter
import org.koin.dsl.module

/**
 * The orders and order details presenters, moved out of catalogModule: they don't
 * compile yet, and the catalog repository that deep links need must not wait for them.
 */
val catalogPresentersModule = module {
    // Each get() resolves by its parameter's type, so all eight must be registered in a loaded
    // module or resolution fails at runtime; OrderDetailsFragment injects the Factory.
    factory<OrderDetailsPresenter.Factory> {
        object : OrderDetailsPresenter.Factory {
            override fun create(order: OrderStart) =
                OrderDetailsPresenter(get(), get(), get(), get(), get(), get(), get(), get(), order)
        }
    }

    factory { OrdersPresenter(get()) }
}
