/*
 * Loads action categories when started and resolves a tapped category to a catalog destination,
 * reporting everything through viewState. Both requests go through MarathonRepository, and their
 * subscriptions are held in one CompositeDisposable that onDestroy disposes. The fragment must
 * call initPresenter to start the category load; getActionProducts runs once per tap.
 */
package app.metro.digital.leto.metro_android.flow.stocks.healthy_marathon.products

import app.metro.digital.leto.metro_android.helpers.TranslateUtils
import app.metro.digital.leto.metro_android.retrofit.healthy_marathone.CustomThrowable
import app.metro.digital.leto.metro_android.retrofit.healthy_marathone.MarathonRepository
import app.metro.digital.leto.metro_android.retrofit.healthy_marathone.MarathonServerCommunicator.Response
import app.metro.digital.leto.metro_android.retrofit.response.GetActionCategoriesResponse
import app.metro.digital.leto.metro_android.retrofit.response.GetActionProductsResponse
import io.reactivex.disposables.CompositeDisposable
import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class ActionProductsPresenter : MvpPresenter<ActionProductsView>() {

    private val compositeDisposable = CompositeDisposable()
    
    fun initPresenter(){
        getActionCategories()
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    fun getActionProducts(categoryId: Int) {
        compositeDisposable.add(
            MarathonRepository.getActionProducts(categoryId).subscribe({
                when (it) {
                    is Response.Result -> {
                        val response = it.result as GetActionProductsResponse
                        val products = response.data.data
                        // Only the first product is used, and its categoryId and name pick the
                        // catalog to open. A null or empty list does nothing and shows no message.
                        if (!products.isNullOrEmpty()) {
                            val data = products[0]
                            viewState.openCatalogExpanded(data.categoryId, data.name)
                        }
                    }
                    is Response.Error -> {
                        viewState.showMessage((it.throwable as CustomThrowable).errorMessage)
                    }
                    else -> throw IllegalStateException("Unsupported result type: $it")
                }
            }, {
                it.printStackTrace()
            })
        )
    }

    private fun getActionCategories() {
        // The indicator is turned on before subscribing, and each branch below turns it off again.
        // In the translated branch this happens only once the last category's callback has run.
        viewState.showLoading(true)
        compositeDisposable.add(
            MarathonRepository.getActionCategories().subscribe({
                when (it) {
                    is Response.Result -> {
                        val response = it.result as GetActionCategoriesResponse
                        val categories = response.data.categories
                        if (!categories.isNullOrEmpty()) {
                            // Each category name is replaced in place by its translation. The list
                            // is pushed only from the callback for the element equal to the last
                            // one: with A, B and C, the callbacks for A and B just rename, while
                            // C's callback renames C, then sends all three and hides loading.
                            categories.forEach { category ->
                                TranslateUtils.saveTranslate(category.name) { text ->
                                    category.name = text
                                    if (categories.last() == category) {
                                        viewState.setCategories(categories)
                                        viewState.showLoading(false)
                                    }
                                }
                            }
                        } else viewState.showLoading(false)
                    }
                    is Response.Error -> {
                        viewState.showMessage((it.throwable as CustomThrowable).errorMessage)
                        viewState.showLoading(false)
                    }
                    else -> throw IllegalStateException("Unsupported result type: $it")
                }
            }, {
                it.printStackTrace()
                viewState.showLoading(false)
            })
        )
    }
}
