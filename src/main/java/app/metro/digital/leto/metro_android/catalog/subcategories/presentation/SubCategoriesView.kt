/*
 * Declares what a subcategory screen can be told to do: show its list and title, and open a
 * subcategory or category screen. The Moxy strategy annotations decide how each call is replayed
 * to a view that attaches later: the list and title keep only their latest call, and each
 * navigation call runs once.
 */
package app.metro.digital.leto.metro_android.catalog.subcategories.presentation

import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType
import app.metro.digital.leto.metro_android.catalog.subcategories.domain.SubCategory
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.products.domain.model.Category
import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Serves as the fallback strategy for any method here that carries no annotation of its own.
 */
@AddToEnd
interface SubCategoriesView: BaseMvpView {

    @AddToEndSingle
    fun showItems(items: List<SubCategory>)

    @AddToEndSingle
    fun showTitle(title: String)

    @OneExecution
    fun openSubCategoryFragment(category: SubCategory, type: CategoryType)

    @OneExecution
    fun openCategoryFragment(category: Category, type: CategoryType)

}
