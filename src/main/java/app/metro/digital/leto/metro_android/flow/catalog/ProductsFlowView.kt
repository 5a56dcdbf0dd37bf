/*
 * Declares the navigation and message calls of the products flow screen. Methods default to
 * add-to-end-single replay, but each one here is marked to run only once.
 */
package app.metro.digital.leto.metro_android.flow.catalog

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.products.domain.model.Category

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface ProductsFlowView : BaseMvpView {

    @OneExecution
    fun openCategory(category: Category)

    @OneExecution
    fun onFindCategoryFailed()

    /**
     * Overridden only to give the inherited default one-execution replay; the body just calls the
     * base version.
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
