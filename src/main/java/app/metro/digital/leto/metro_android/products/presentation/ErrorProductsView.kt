/*
 * Declares the commands a presenter sends to a screen that has two product lists, basket counts
 * for each list, a promo banner and recipes. Through Moxy's view state, a command marked
 * AddToEndSingle keeps only its latest call and replays it to a reattached view. A command marked
 * OneExecution runs once and is not replayed.
 */
package app.metro.digital.leto.metro_android.products.presentation

import app.metro.digital.leto.metro_android.basket.data.db.ProductEntity
import app.metro.digital.leto.metro_android.catalog.presentation.model.SectionModel
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData
import unnamed.RecipesModel
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface ErrorProductsView : BaseMvpView {

    @OneExecution
    fun updateSpecProductsAdapterItem(product: ProductModel)

    @OneExecution
    fun updateSpecProductsCountFromBasket(products: List<ProductEntity>)

    @OneExecution
    fun refreshSpecProductsAdapter()

    @OneExecution
    fun showSpecProductsItems(products: Resource<List<ProductModel>>)

    @OneExecution
    fun updateProductsOffWeekAdapterItem(product: ProductModel)

    @OneExecution
    fun updateProductsOffWeekCountFromBasket(products: List<ProductEntity>)

    @OneExecution
    fun refreshProductsOffWeekAdapter()

    /**
     * Unlike the other OffWeek commands, this list is replayed, so a recreated view shows it
     * again.
     */
    @AddToEndSingle
    fun showProductsOffWeekItems(products: List<ProductModel>)

    @AddToEndSingle
    fun setProductsOffWeekPromoModel(banner: SectionModel)

    @OneExecution
    fun openRecipe(data: RecipeData)

    @AddToEndSingle
    fun setRecipesData(recipes: List<RecipesModel>?)
}
