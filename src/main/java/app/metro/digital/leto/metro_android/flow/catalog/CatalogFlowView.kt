/*
 * Declares the navigation, dialog, spinner and message calls the catalog flow presenter sends to
 * its screen, and the Moxy strategy that decides how each call is queued and replayed.
 */
package app.metro.digital.leto.metro_android.flow.catalog

import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory
import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType
import app.metro.digital.leto.metro_android.catalog.subcategories.domain.SubCategory
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.products.domain.model.Category
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * AddToEndSingle is the default for any method without its own strategy annotation. Each method
 * declared below sets OneExecution instead.
 */
@AddToEndSingle
interface CatalogFlowView : BaseMvpView {

    /**
     * OneExecution means the call is delivered once, and it is held until a view attaches if none
     * is attached.
     */
    @OneExecution
    fun openSubCategory(category: FirstLevelCategory, type: CategoryType)

    @OneExecution
    fun openSubCategoryFragment(category: SubCategory, type: CategoryType)

    @OneExecution
    fun openCategoryFragment(category: Category, type: CategoryType)

    @OneExecution
    fun openCatalog()

    @OneExecution
    fun showDialogCategoryNotFound()

    @OneExecution
    fun showSharedFavoritesProducts(articles: List<Int>)

    @OneExecution
    fun enableSpinner()

    @OneExecution
    fun disableSpinner()

    @OneExecution
    fun showOrders()

    @OneExecution
    fun showProductDetails(slug: String)

    @OneExecution
    fun showDialogActionNotFound()

    /**
     * Re-declared from BaseMvpView so that both showMessage overloads get OneExecution here. The
     * body only calls the inherited default.
     */
    @OneExecution
    override fun showMessage(resId: Int) {
        super.showMessage(resId)
    }

    @OneExecution
    override fun showMessage(message: String) {
        super.showMessage(message)
    }
}
