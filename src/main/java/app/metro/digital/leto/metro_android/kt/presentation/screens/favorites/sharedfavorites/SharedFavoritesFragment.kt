/*
 * Shows a read-only two-column grid of products from a shared favorites list, built from article
 * numbers passed in the navigation arguments. The presenter is built from those articles and
 * pushes results back through showProducts, which keeps the Product list and hands the adapter
 * ProductModel rows. Row callbacks map each ProductModel back to its Product by article, then
 * forward basket changes to the presenter or open product details. Opening details subscribes a
 * result listener that asks the presenter to reload the products when the details screen reports a
 * change. The login and address prompts are dialogs whose negative action navigates to login or to
 * the profile flow.
 */
package app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.sharedfavorites

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.fragment.result.registry.FragmentResultRegistry
import app.metro.digital.leto.metro_android.core.fragment.result.registry.registerListenerForFragmentResult
import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.core.navigation.destinations.AuthDestinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.ProductDestinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.ProfileDestinations
import app.metro.digital.leto.metro_android.databinding.FragmentSharedFavoritesBinding
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.adapter.FavoritesAdapterInterface
import app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.adapter.FavoritesListAdapter
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.products.domain.model.Product
import com.bumptech.glide.Glide
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject

class SharedFavoritesFragment :
    BasicFlowChildFragment<FragmentSharedFavoritesBinding>(FragmentSharedFavoritesBinding::inflate),
    SharedFavoritesView {

    companion object {
        const val TAG = "SharedFavoritesFragment"
        /**
         * Column count of the grid; each row holds two product cards.
         */
        private const val SPAN_COUNT = 2
    }

    /**
     * Registered when the fragment is constructed, but only subscribed in showProductDetails; the
     * lambda ignores both result arguments and simply reloads the products.
     */
    private val productDetailsFragmentResult: FragmentResultRegistry<ProductModel> = registerListenerForFragmentResult(
        with(ProductDestinations) { Destinations.product }.productDetails.onChanged,
        { _, _ -> presenter.updateProducts() },
    )

    private val presenterBuilder by inject<SharedFavoritesPresenter.Builder>()

    /**
     * The presenter is built from the article list, so creating it reads the navigation arguments
     * through articles.
     */
    private val presenter: SharedFavoritesPresenter by moxyPresenter {
        presenterBuilder.append(articles).build()
    }

    private val args by navArgs<SharedFavoritesFragmentArgs>()

    /**
     * Each read copies the argument array into a new list.
     */
    private val articles: List<Int>
        get() = args.articles.toList()

    /** The products last shown; the adapter's rows are matched back to them by article. */
    private var products: List<Product> = emptyList()

    /**
     * Linear search by article, where the first match wins; returns null when no shown product has
     * that article, and every caller then does nothing.
     */
    private fun ProductModel.toProduct(): Product? = products.firstOrNull { it.article == article }

    /**
     * The favorites list adapter, without its selection and removal: those buttons are not on this
     * screen. Creating the adapter also creates the presenter.
     */
    private val productsAdapter: FavoritesListAdapter by lazy {
        FavoritesListAdapter(
            Glide.with(this),
            object : FavoritesAdapterInterface {
                // These three callbacks and removeProduct are deliberate no-ops.
                override fun setAddToBasketBtnEnable(isEnable: Boolean) = Unit
                override fun setRemoveProductsFromFavoritesBtnEnable(isEnable: Boolean) = Unit
                override fun setIsCheckedAllProducts(isChecked: Boolean) = Unit
                // The position is not used here.
                override fun onOpenProductDetailsClick(productModel: ProductModel, position: Int) {
                    // A product without a slug does not open details.
                    productModel.toProduct()?.let(::showProductDetails)
                }
                override fun removeProduct(productId: Int, article: Int) = Unit
            },
            { model, position ->
                // The row's basket button adds the first item; the counter's plus adds more.
                model.toProduct()?.let {
                    // A product with count 0 is added with its adapter position; with count 2 it
                    // is incremented to 3 through the plus path.
                    if (it.count > 0) presenter.onPlusProductCountToBasket(it)
                    else presenter.onAddProductFromBasket(it, position)
                }
            },
            { model -> model.toProduct()?.let(presenter::onDeleteProductFromBasket) },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backBtn.setOnClickListener {
            back()
        }
        initProductsRecyclerView()
    }

    private fun initProductsRecyclerView() {
        binding.favoritesRV.apply {
            // With no item animator, the clear and refill in showProducts redraw rows without
            // change animations.
            itemAnimator = null
            adapter = productsAdapter
            layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
            // Lets the RecyclerView skip remeasuring itself when the item contents change.
            setHasFixedSize(true)
        }
    }

    private fun showProductDetails(model: Product) {
        model.slug?.let {
            // Subscribed before navigating, so the listener is in place when the details screen
            // reports a change.
            productDetailsFragmentResult.subscribe()
            navController.navigate(
                with(ProductDestinations) { Destinations.product }.productDetails.action(it)
            )
        }
    }

    override fun openProfileFlow() {
        navController.navigate(with(ProfileDestinations) { Destinations.profile }.route())
    }

    override fun showNeedLogin() {
        openDialog(
            type = InfoDialogFragment.Type.IMAGE,
            image = R.drawable.pic_stock_hub,
            title = R.string.need_sign_in_text,
            leftText = R.string.come_in,
            rightText = R.string.cancel,
            onNegativeAction = ::openWelcome
        )
    }

    override fun showGetProductsError() {
        // The error message is shown first, then the screen is popped, so the user returns to the
        // previous screen with the message visible.
        showMessage(R.string.shared_favorites_list_opening_error)
        back()
    }

    override fun showProducts(products: List<Product>, shouldDisplayNewProductCard: Boolean) {
        // The favorites adapter has one card layout, so shouldDisplayNewProductCard is not used.
        this.products = products
        // The adapter is emptied and refilled on every call; an empty list leaves an empty grid.
        productsAdapter.clear()
        productsAdapter.setItems(products.map { it.toProductModel() })
    }

    override fun showNeedAddress() {
        openDialog(
            type = InfoDialogFragment.Type.SIMPLE,
            title = R.string.basket_enter_need_address,
            leftText = R.string.add_verb,
            rightText = R.string.cancel,
            onNegativeAction = ::openProfileFlow
        )
    }

    private fun openWelcome() {
        // Navigation target for the login dialog's negative action.
        navController.navigate(with(AuthDestinations) { Destinations.auth }.login.action())
    }
}
