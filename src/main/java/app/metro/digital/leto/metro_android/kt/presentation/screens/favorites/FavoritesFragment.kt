/*
 * Shows the user's favorite products in a searchable list with swipe-to-delete, and lets the user
 * check items to add to the basket, remove them in bulk or share them as text. User actions reach
 * a Moxy presenter taken from Koin: search text, swipes, adapter callbacks and dialog
 * confirmations. The presenter answers through the FavoritesView methods, which fill the adapter,
 * switch between the list and the empty-state views, and navigate. Dialogs return their choices
 * through fragment-result listeners, and each listener is subscribed just before the matching
 * navigation. The adapter exists only between onViewCreated and onDestroyView, so every use goes
 * through a nullable reference.
 */
package app.metro.digital.leto.metro_android.kt.presentation.screens.favorites

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.basket.data.db.ProductEntity
import app.metro.digital.leto.metro_android.core.backpress.registerOnBackPressCallback
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.fragment.result.registry.registerListenerForFragmentResult
import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.core.navigation.destinations.AuthDestinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.BasketDestinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.ProductDestinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.ProfileDestinations
import app.metro.digital.leto.metro_android.databinding.FragmentFavoritesBinding
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.helpers.KeyboardHelper
import app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.adapter.FavoritesAdapterInterface
import app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.adapter.FavoritesListAdapter
import app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.dialog.AddToBasketWarningDialogFragment
import app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.dialog.RemoveProductsWarningDialogFragment
import app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.dialog.SelectProductsDialogFragment
import app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.helper.SwipeToDeleteCallback
import app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.model.SelectorType
import app.metro.digital.leto.metro_android.kt.presentation.utils.toast
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import com.bumptech.glide.Glide
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get

/**
 * Implements FavoritesView so the presenter can drive the screen. The base class inflates the
 * binding through FragmentFavoritesBinding::inflate.
 */
class FavoritesFragment :
    BasicFlowChildFragment<FragmentFavoritesBinding>(FragmentFavoritesBinding::inflate),
    FavoritesView {

    companion object {
        const val TAG = "FavoritesFragment"
        /**
         * A percent-encoded comma placed after each article in the share link. Its three
         * characters are what shareFavoritesList cuts from the end.
         */
        private const val COMMA_HEX = "%2C"
        private const val ACTION_SEND_TYPE = "text/plain"
        /**
         * Used as the number 0: it is the fallback id and article on swipe, and the lower bound in
         * the size checks.
         */
        private const val ZERO_ELEMENT_OF_STRING = 0
        private const val EMPTY_STRING = ""
    }

    /**
     * Fired on back press before leaving, so a listener registered for this key learns that the
     * screen closed.
     */
    object CloseEvent : FragmentResult.ValueUnit("favorites_fragment_close_event")

    private val presenter by moxyPresenter { get<FavoritesPresenter>() }

    private var favoritesAdapter: FavoritesListAdapter? = null

    /**
     * Set only by the adapter through setIsCheckedAllProducts. It is passed to the selector dialog
     * and decides whether SelectorType.ALL checks or unchecks everything.
     */
    private var isAllProductsChecked = false

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs each time view state is restored, which follows onViewCreated, so the adapter
        // already exists when the presenter pushes items back.
        presenter.updateFavouriteItems()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner stays visible until showFavoritesList or hideFavoritesList hides it.
        binding.favoritesProgressBar.visibility = View.VISIBLE
        initAdapter()
        initListeners()
    }

    private fun initListeners() {
        binding.run {
            btnCheckFavoritesList.setOnClickListener { openCheckSelectorDialog() }

            btnRemoveAllCheckedProducts.setOnClickListener { openRemoveProductsWarningDialog() }

            btnShareFavoritesList.setOnClickListener { shareFavoritesList() }

            backBtn.setOnClickListener { back() }

            searchEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Every edit, including clearing the field, sends the full current text to the
                    // presenter for filtering.
                    presenter.updateSearch(s.toString())
                }
            })

            btnAddToBasket.setOnClickListener {
                // Nothing happens when no product is checked. Otherwise the checked list goes to
                // the presenter together with a context.
                favoritesAdapter?.getCheckedProductsList()?.apply {
                    if (isNotEmpty())
                        presenter.handleProductsListBeforeAddToBasket(requireContext(), this)
                }
            }
        }
    }

    private fun initAdapter() {
        val context = requireContext()
        val manager = Glide.with(this)
        // The adapter reports row clicks, button-state changes, the all-checked state and row
        // removals through these callbacks.
        val favoritesAdapterInterface = object : FavoritesAdapterInterface {
            override fun onOpenProductDetailsClick(productModel: ProductModel, position: Int) {
                val slug = productModel.slug
                // The event is sent even when the slug is null, but navigation happens only for a
                // non-null slug.
                presenter.sendOpenedProductOwoxEvent(productModel, position)
                slug?.let {
                    // Subscribes the details listener with this slug before navigating, so a
                    // change made on the details screen comes back to onProductChanged.
                    productDetailsFragmentResult.subscribe(slug)
                    val action = with(ProductDestinations) { Destinations.product }
                        .productDetails
                        .action(slug)
                    navController.navigate(action)
                }
            }

            // Enabled uses blue with white text; disabled uses the lighter disabled blue pair, so
            // the look follows the isEnabled state.
            override fun setAddToBasketBtnEnable(isEnable: Boolean) {
                binding.btnAddToBasket.isEnabled = isEnable
                if (isEnable) {
                    binding.btnAddToBasket.backgroundTintList =
                        ContextCompat.getColorStateList(context, R.color.colorBlue)
                    binding.btnAddToBasket.setTextColor(
                        ContextCompat.getColor(context, R.color.colorWhite)
                    )
                } else {
                    binding.btnAddToBasket.backgroundTintList =
                        ContextCompat.getColorStateList(context, R.color.colorDisableBlue)
                    binding.btnAddToBasket.setTextColor(
                        ContextCompat.getColor(context, R.color.colorDisabledDarkBlue)
                    )
                }
            }

            override fun setRemoveProductsFromFavoritesBtnEnable(isEnable: Boolean) {
                binding.btnRemoveAllCheckedProducts.isEnabled = isEnable
                if (isEnable)
                    binding.btnRemoveAllCheckedProducts.setImageResource(R.drawable.ic_remove_favorite_products_enable)
                else
                    binding.btnRemoveAllCheckedProducts.setImageResource(R.drawable.ic_remove_favorite_products_disable)
            }

            override fun setIsCheckedAllProducts(isChecked: Boolean) {
                isAllProductsChecked = isChecked
            }

            override fun removeProduct(productId: Int, article: Int) {
                presenter.deleteProductFromFavorites(productId, article)
            }
        }
        // The last two arguments are presenter method references that the adapter calls when a
        // row's add-to-basket or delete-from-basket control is used.
        favoritesAdapter =
            FavoritesListAdapter(
                manager,
                favoritesAdapterInterface,
                presenter::onAddProductToBasketClicked,
                presenter::onDeleteProductFromBasketClicked
            )
        binding.favoritesRV.run {
            // Item animations are off, so in-place updates and removals redraw at once.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = favoritesAdapter
        }
        val swipeToDeleteCallback: SwipeToDeleteCallback =
            object : SwipeToDeleteCallback(context) {
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    val currentPosition = viewHolder.adapterPosition
                    // If the adapter is gone, both the article and folozkaId fall back to 0. The
                    // presenter is told first, then the row is removed locally without waiting for
                    // a reply.
                    val article = favoritesAdapter?.getProductArticle(currentPosition) ?: ZERO_ELEMENT_OF_STRING
                    val folozkaId = favoritesAdapter?.getProductId(currentPosition) ?: ZERO_ELEMENT_OF_STRING
                    presenter.deleteProductFromFavorites(folozkaId, article)
                    favoritesAdapter?.removeAt(currentPosition)
                }
            }
        val itemTouchHelper = ItemTouchHelper(swipeToDeleteCallback)
        itemTouchHelper.attachToRecyclerView(binding.favoritesRV)
    }

    /**
     * The dialog's negative action is wired to openWelcome, which opens the login screen.
     */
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

    override fun showNeedAddress() {
        // The negative action here opens the profile flow, where an address can be entered.
        openDialog(
            type = InfoDialogFragment.Type.SIMPLE,
            title = R.string.basket_enter_need_address,
            leftText = R.string.add_verb,
            rightText = R.string.cancel,
            onNegativeAction = ::openProfileFlow
        )
    }

    //<editor-fold desc="FavoritesView">
    private val selectProductsDialogFragmentResult =
        registerListenerForFragmentResult(SelectProductsDialogFragment.SelectorTypeResult, { _, selectorType ->
            onProductsTypeSelected(selectorType)
        })

    /**
     * These listeners are registered when the fragment is constructed, as property initializers.
     * Each one only receives results after its subscribe call.
     */
    private val openAddToBasketWarningDialogFragmentResult =
        registerListenerForFragmentResult(AddToBasketWarningDialogFragment.ConfirmAction, { _, _ ->
            onContinueAddProductsToBasket()
        })
    private val openRemoveProductsWarningDialogFragmentResult =
        registerListenerForFragmentResult(RemoveProductsWarningDialogFragment.ConfirmAction, { _, _ ->
            onRemovedProductsWarningDialog()
        })
    private val productDetailsFragmentResult =
        registerListenerForFragmentResult(with(ProductDestinations) { Destinations.product }.productDetails.onChanged, { _, p ->
            onProductChanged(p)
        })

    override fun showMessage(message: String) {
        toast(message)
    }

    override fun setFavoritesList(favoritesList: List<ProductModel>) {
        favoritesAdapter?.run {
            // Clears the adapter before setting items, so the list is replaced rather than
            // appended to. The presenter is then asked to update the adapter for the new items.
            clear()
            setItems(favoritesList)
        }
        presenter.updateAdapter()
    }

    /**
     * The exact inverse of hideFavoritesList. Both hide the progress bar, so either one ends the
     * initial loading state.
     */
    override fun showFavoritesList() {
        binding.emptyListWarningText.isVisible = false
        binding.favoritesProgressBar.isVisible = false
        binding.favoritesRV.isVisible = true
        binding.bottomLayout.isVisible = true
        binding.btnCheckFavoritesList.isVisible = true
        binding.btnShareFavoritesList.isVisible = true
        binding.btnRemoveAllCheckedProducts.isVisible = true
    }

    override fun hideFavoritesList() {
        binding.emptyListWarningText.isVisible = true
        binding.favoritesProgressBar.isVisible = false
        binding.favoritesRV.isVisible = false
        binding.bottomLayout.isVisible = false
        binding.btnCheckFavoritesList.isVisible = false
        binding.btnShareFavoritesList.isVisible = false
        binding.btnRemoveAllCheckedProducts.isVisible = false
    }

    override fun onProductRemoved() {
        // Called after a removal. Once the adapter holds no products, the empty-state view
        // replaces the list.
        if (favoritesAdapter?.isProductsListEmpty()!!)
            hideFavoritesList()
    }

    private fun openWelcome() {
        navController.navigate(with(AuthDestinations) { Destinations.auth }.login.action())
    }

    private fun openCheckSelectorDialog() {
        // The listener is subscribed before navigating so the dialog's SelectorTypeResult is not
        // missed.
        selectProductsDialogFragmentResult.subscribe()
        val action =
            FavoritesFragmentDirections.actionFavoritesFragmentToSelectProductsDialogFragment(
                isAllProductsChecked
            )
        navController.navigate(action)
    }

    private fun openRemoveProductsWarningDialog() {
        openRemoveProductsWarningDialogFragmentResult.subscribe()
        val action =
            FavoritesFragmentDirections.actionFavoritesFragmentToRemoveProductsWarningDialogFragment()
        navController.navigate(action)
    }

    override fun openAddToBasketWarningDialog(
        availableProducts: List<ProductModel>,
        textProductsList: String,
        unavailableProductsSize: Int
    ) {
        // Only the product text and the unavailable count go to the dialog. On confirmation,
        // onContinueAddProductsToBasket recomputes the available products from the adapter.
        openAddToBasketWarningDialogFragmentResult.subscribe()

        val action =
            FavoritesFragmentDirections.actionFavoritesFragmentToAddToBasketWarningDialogFragment(
                textProductsList,
                unavailableProductsSize,
            )
        navController.navigate(action)
    }

    private fun onProductsTypeSelected(selectorType: SelectorType) {
        when (selectorType) {
            // ALL acts as a toggle: if everything is already checked, it unchecks all; otherwise
            // it checks all.
            SelectorType.ALL -> if (isAllProductsChecked) {
                favoritesAdapter?.unCheckAllProducts()
            } else {
                favoritesAdapter?.checkAllProducts()
            }
            SelectorType.AVAILABLE -> favoritesAdapter?.checkAvailableProducts()
            SelectorType.UNAVAILABLE -> favoritesAdapter?.checkUnavailableProducts()
            else -> {}
        }
    }

    private fun onContinueAddProductsToBasket() {
        // Keeps only the checked products that are available. If none remain, or the adapter is
        // gone, it goes straight to the basket instead of adding.
        val availableProducts = favoritesAdapter?.getCheckedProductsList()?.filter {
            it.isProductAvailable
        }
        if (availableProducts.isNullOrEmpty())
            navController.navigate(with(BasketDestinations) { Destinations.basket }.route())
        else {
            presenter.updateAndAddProductListToBasket(availableProducts)
        }
    }

    private fun onRemovedProductsWarningDialog() {
        // Iterate over a copy, removing items changes the checked list
        (favoritesAdapter?.getCheckedProductsList() ?: emptyList()).toList().forEach { product ->
            presenter.deleteProductFromFavorites(
                product.id?.toInt() ?: 0,
                product.article ?: 0
            )
            favoritesAdapter?.removeItemByProductId(product.id?.toInt() ?: 0)
        }
    }

    private fun onProductChanged(product: ProductModel) {
        // The changed product itself is ignored; the presenter refreshes the whole adapter.
        presenter.updateAdapter()
    }

    private fun shareFavoritesList() {
        val favoritesListSize = favoritesAdapter?.getAllFavoriteProductsList()?.size
        val checkedProductsListSize = favoritesAdapter?.getCheckedProductsList()?.size
        // Sharing needs a live adapter with at least one favorite. Otherwise only the empty-list
        // message appears.
        if (favoritesAdapter != null && favoritesListSize != null &&
            favoritesListSize > ZERO_ELEMENT_OF_STRING
        ) {
            var result = getString(R.string.share_link)
            var text = EMPTY_STRING
            var productsList: List<ProductModel>? =
                if (checkedProductsListSize != null && checkedProductsListSize > ZERO_ELEMENT_OF_STRING) {
                    favoritesAdapter?.getCheckedProductsList()
                } else {
                    favoritesAdapter?.getAllFavoriteProductsList()
                }
            if (productsList == null) {
                showMessage(getString(R.string.empty_favofites_list_text))
                return
            }
            // Example: articles 101 and 202 give share_link + "101%2C202%2C", and the names give
            // "A; B; ".
            productsList.forEach {
                result +=
                    "${it.article}$COMMA_HEX"
                text += "${it.name}; "
            }
            // Drop the trailing separator
            result = result.substring(0, result.length - 3)
            // The product names follow the link after a blank line.
            result += " \n\n$text"

            // A plain-text ACTION_SEND intent is started directly, so the system picks or asks for
            // the app that receives the text.
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, result)
                type = ACTION_SEND_TYPE
            }
            startActivity(sendIntent)
        } else
            showMessage(getString(R.string.empty_favofites_list_text))
    }

    /**
     * Hides the spinner, reports the count text formatted into products_count, then moves to the
     * basket flow.
     */
    override fun addProductsResult(eventText: String) {
        showSpinner(false)
        presenter.reportEvent(getString(R.string.products_count, eventText))
        openBasketFlow()
    }

    private fun openBasketFlow() {
        navController.navigate(with(BasketDestinations) { Destinations.basket }.route())
    }

    private fun openProfileFlow() {
        navController.navigate(with(ProfileDestinations) { Destinations.profile }.route())
    }

    override fun showSpinner(isShow: Boolean) {
        // The loader belongs to the base fragment. The presenter toggles it around basket
        // operations, and addProductsResult turns it off.
        contentLoader.isShowed = isShow
    }

    override fun openBasketFragment() {
        // Uses the same basket route as openBasketFlow; this one is the entry point the presenter
        // calls.
        navController.navigate(with(BasketDestinations) { Destinations.basket }.route())
    }

    override fun updateProductInAdapter(product: ProductModel) {
        favoritesAdapter?.updateItem(product)
    }

    override fun updateProductCountFromBasketInAdapter(products: List<ProductEntity>) {
        favoritesAdapter?.updateItemCountFromBasket(products)
    }

    //</editor-fold>
    override fun onDestroyView() {
        // The keyboard is hidden while the activity is still reachable, and the adapter reference
        // is dropped so it does not outlive the destroyed view.
        hideKeyboard()
        favoritesAdapter = null
        super.onDestroyView()
    }

    private fun hideKeyboard() {
        KeyboardHelper.hideKeyboard(requireActivity())
    }

    private val onBackPressedCallback = registerOnBackPressCallback {
        // The callback disables itself first, so the back() call below is not caught again by this
        // same callback. CloseEvent is sent before leaving.
        it.isEnabled = false
        CloseEvent.trigger()
        back()
    }
}
