/*
 * Declares what the categories presenter can ask its screen to do. Each method's annotation sets
 * how Moxy queues the call: category and order-count updates persist for replay, while navigation,
 * login prompts and loading toggles run once.
 */
package app.metro.digital.leto.metro_android.catalog.categories.presentation

import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.core.optional.Optional
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Sets the default strategy for any method declared here without its own annotation; each method
 * below names one explicitly.
 */
@AddToEndSingle
interface CategoriesView : BaseMvpView {
    @OneExecution
    fun showNeedLogin()

    @OneExecution
    fun openLogin()

    @AddToEndSingle
    fun showCategories(categories: List<FirstLevelCategory>)

    @AddToEndSingle
    fun showOrdersCount(count: Optional<String>)

    @OneExecution
    fun openFavoritesScreen()

    @OneExecution
    fun openOrdersScreen()

    @OneExecution
    fun navigateToCategory(firstLevelCategory: FirstLevelCategory)

    @OneExecution
    fun hideCategoriesSkeleton()

    @OneExecution
    fun showCategoriesSkeleton()

    @OneExecution
    fun showActionsSkeleton()

    @OneExecution
    fun hidePullToRefresh()
}
