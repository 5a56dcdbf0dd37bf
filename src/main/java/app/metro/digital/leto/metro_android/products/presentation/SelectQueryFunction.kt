/*
 * Wraps ProductsPresenter.selectQuery as a plain function of a page; each call casts the stored
 * receiver, so a receiver of another type fails only at call time.
 */
package app.metro.digital.leto.metro_android.products.presentation

import app.metro.digital.leto.metro_android.pagination.LimitAndOffsetPage
import app.metro.digital.leto.metro_android.products.domain.model.SearchParameters

/**
 * Function reference to [ProductsPresenter.selectQuery] bound to the given receiver.
 */
internal class SelectQueryFunction(
    private val receiver: Any
) : (LimitAndOffsetPage<SearchParameters>) -> Unit {
    override fun invoke(queryPage: LimitAndOffsetPage<SearchParameters>) {
        (receiver as ProductsPresenter).selectQuery(queryPage)
    }
}
