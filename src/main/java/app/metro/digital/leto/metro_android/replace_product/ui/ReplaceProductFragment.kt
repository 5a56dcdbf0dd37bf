/*
 * Shows the replace-product screen in Compose and turns the view model's output into navigation,
 * toasts and dialogs. Taps on the screen go straight to view model handlers. The view model
 * answers with two effect streams: handleAction takes screen-level effects and handleEffect takes
 * product, basket, shopping-list and age-limit effects. One piece of state is kept across the
 * authorization round trip: pendingShoppingListInfo is set when sign-in is required and survives
 * recreation through the saved-state bundle. It is handed back to the view model only when the
 * dialog returns a positive result.
 */
package app.metro.digital.leto.metro_android.replace_product.ui

import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.dialog.age_limit.AgeLimitFragment
import app.metro.digital.leto.metro_android.flow.catalog.ProductNavigation
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.general.fragment.BaseTwoStoreComposeFragment
import app.metro.digital.leto.metro_android.replace_product.ReplaceProductViewModel
import app.metro.digital.leto.metro_android.replace_product.tea.ReplaceProductEffect
import app.metro.digital.leto.metro_android.replace_product.tea.ReplaceProductEvent
import app.metro.digital.leto.metro_android.replace_product.ui.content.ReplaceProductContent
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo
import java.io.Serializable
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import unnamed.AgeLimitEffect
import unnamed.BasketEffect
import unnamed.ProductActions
import unnamed.ProductsEffect
import unnamed.ReplaceProductActions
import unnamed.ReplaceProductFragmentArgs
import unnamed.ReplaceProductUiState
import unnamed.ShoppingListEffect
import unnamed.ShoppingListToChoiceSelection
import unnamed.WindowInsetsConfig
import unnamed.createArgumentsBundle
import unnamed.mtb
import unnamed.navigator
import unnamed.registerResult
import unnamed.safeNavigate
import unnamed.setNavBarVisible
import unnamed.showToast
import www.metro.com.R

internal class ReplaceProductFragment :
    BaseTwoStoreComposeFragment<ReplaceProductUiState, ReplaceProductEffect, ProductsEffect, ReplaceProductViewModel>(
        ReplaceProductUiState(0),
    ) {

    /**
     * Product waiting to be added to a shopping list once the user signs in. Only a POSITIVE
     * dialog result consumes and clears it; any other result leaves it until the next
     * RequireAuthorization overwrites it.
     */
    private var pendingShoppingListInfo: ShoppingListProductInfo? = null

    private val navArgs by navArgs<ReplaceProductFragmentArgs>()

    /**
     * Registered as a field initializer, so the listener exists before any age-limit dialog can
     * answer. Each returned action code goes unchanged to the view model.
     */
    private val ageLimitResultLauncher = registerResult(
        resultKey = AgeLimitFragment.ChoiceResult,
    ) { actionCode ->
        viewModel.onAgeLimitResult(actionCode)
    }

    /**
     * The requestKey must match the resultKey set on the dialog params in handleEffect, or the
     * positive answer never arrives here.
     */
    private val authorizationDialogLauncher = registerResult(
        resultKey = InfoDialogFragment.OnAction,
        requestKey = "replace_product_need_authorization_dialog_result",
    ) { actionCode ->
        if (actionCode == InfoDialogFragment.Result.POSITIVE) {
            // The product is added only if one was stored, so a result after process death without
            // saved state does nothing.
            pendingShoppingListInfo?.let { viewModel.onAddProductIntoShoppingList(it) }
            pendingShoppingListInfo = null
        }
    }

    /**
     * The status bar scrim is white at alpha 230 of 255 (about 90% opaque). The navigation bar
     * scrim is dark grey at alpha 128 (about half opaque).
     */
    override val systemBarsStyle: WindowInsetsConfig = WindowInsetsConfig(
        0,
        isLightStatusBar = false,
        isLightNavigationBar = true,
        statusBarDarkScrim = Color.argb(230, 255, 255, 255),
        navigationBarLightScrim = Color.argb(128, 27, 27, 27),
    )

    /**
     * Passes the article list, order id and source as Koin parameters in that order, so the view
     * model's definition must read them in the same order.
     */
    override fun createViewModel(): ReplaceProductViewModel = getViewModel<ReplaceProductViewModel> {
        val arg = navArgs.replaceProductListArg
        val articles = arg.articlesId.toList()
        parametersOf(articles, arg.orderId, arg.source)
    }

    @Composable
    override fun renderContent(state: ReplaceProductUiState) {
        ReplaceProductScreen(state)
    }

    /**
     * Both the add-to-basket and increment callbacks go to the same increment handler, so a first
     * add is just an increment from zero in the view model.
     */
    @Composable
    fun ReplaceProductScreen(state: ReplaceProductUiState) {
        // Actions are created once and kept across recompositions
        val actions = remember {
            ReplaceProductActions(
                onBackClick = viewModel::onBackClick,
                onBackToBasketClick = viewModel::onBackToBasketClick,
                onSeeMoreClick = viewModel::onSeeMoreProductsClicked,
                onLoadMoreProducts = viewModel::onLoadMoreProducts,
                onAgeLimitClick = viewModel::onAgeLimitClicked,
                productsActions = ProductActions(
                    onProductClick = viewModel::onProductClick,
                    onAddToBasketClick = viewModel::onIncrementProductCountClick,
                    onIncrementClick = viewModel::onIncrementProductCountClick,
                    onDecrementClick = viewModel::onDecrementProductCountClick,
                    onAgeLimitClicked = { viewModel.onAgeLimitClicked() },
                    onFavoriteClick = viewModel::onProductFavoriteClicked,
                ),
            )
        }
        ReplaceProductContent(
            state = state,
            actions = actions,
        )
    }

    /**
     * Pads the root by the bottom system-bar inset, so content is not drawn under the navigation
     * bar. The insets are returned unchanged so child views still receive them.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: mtb): mtb {
        val bottomIndent = getSystemBarsInsets(windowInsets).bottom
        view.updatePadding(bottom = bottomIndent)
        return windowInsets
    }

    /**
     * Restores the pending product after recreation so an authorization answer that arrives later
     * can still be applied.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // API 33 and later use the typed getParcelable overload, older releases the deprecated
            // one. Both give null when the key is absent.
            pendingShoppingListInfo = if (Build.VERSION.SDK_INT >= 33) {
                savedInstanceState.getParcelable(
                    "key_pending_shopping_list_info",
                    ShoppingListProductInfo::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable<ShoppingListProductInfo>("key_pending_shopping_list_info")
            }
        }
    }

    override fun onDestroyView() {
        // Reports the view as hidden and shows the bottom navigation bar again, undoing what
        // onViewCreated set up.
        viewModel.dispatch(ReplaceProductEvent.Ui.ViewVisibilityChanged(false), false)
        setNavBarVisible(true)
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written even when null, so a restore after a cancelled flow reads null rather than a
        // stale product.
        outState.putParcelable("key_pending_shopping_list_info", pendingShoppingListInfo)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before super.onViewCreated, so the view model learns the screen is visible before
        // content setup starts.
        viewModel.dispatch(ReplaceProductEvent.Ui.ViewVisibilityChanged(true), false)
        setNavBarVisible(false)
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Handles the screen's own effects: going back, opening a product card and showing a text
     * message.
     */
    override fun handleAction(action: ReplaceProductEffect) {
        when (action) {
            is ReplaceProductEffect.NavigateBack -> {
                navigator.popBackStack()
            }

            is ReplaceProductEffect.OpenProductDetails -> {
                val navController = navigator
                val productNavigation = ProductNavigation.ProductsDetails(
                    article = action.article,
                    navigateBack = false,
                    source = action.source,
                    prevScreenName = null,
                    areSimilarProductsAvailable = false,
                )
                // The bundle starts from the controller's arguments, and the navigation descriptor
                // is added under the key "navigation".
                val bundle = createArgumentsBundle(navController)
                // The navigation argument is stored the way its type supports
                if (Parcelable::class.java.isAssignableFrom(ProductNavigation::class.java)) {
                    bundle.putParcelable("navigation", productNavigation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProductNavigation::class.java)) {
                    bundle.putSerializable("navigation", productNavigation as Serializable)
                }
                navController.navigate(R.id.product_graph, bundle, null)
            }

            is ReplaceProductEffect.ShowToastMessage -> {
                // The message text is resolved against the current context, so this must run while
                // the fragment is attached.
                showToast(action.text.getAsString(requireContext()))
            }
        }
    }

    override fun handleEffect(effect: ProductsEffect) {
        when (effect) {
            is BasketEffect.OpenBasket -> {
                // Builds a deep link carrying the product id. For example, productId 42 gives the
                // query article=42&basket_available=true.
                val basketLink = Uri.parse("android-app://shop.example/orders/top_up").buildUpon()
                    .appendQueryParameter("article", effect.productId.toString())
                    .appendQueryParameter("basket_available", true.toString())
                    .build()

                navigator.navigate(basketLink)
            }

            is BasketEffect.ShowError -> {
                showToast(getString(R.string.basket_error))
            }

            // Nothing to do on this screen
            is BasketEffect.BasketUpdated -> Unit

            is ShoppingListEffect.ShowShoppingListSelection -> {
                // safeNavigate opens the shopping-list picker with the product info and null as
                // the second argument.
                navigator.safeNavigate(
                    ShoppingListToChoiceSelection(effect.shoppingListProductInfo, null),
                )
            }

            is ShoppingListEffect.RequireAuthorization -> {
                // The product is stored before the dialog appears, so it is kept through
                // recreation while the dialog is open.
                pendingShoppingListInfo = effect.productToAddAfterAuthorization
                // The result listener is launched before the dialog is shown, so the answer is not
                // missed.
                authorizationDialogLauncher.launch()
                val needAuthorizationDialog = InfoDialogFragment.Params.ParamsBuilder(InfoDialogFragment.Type.IMAGE)
                    .apply {
                        setImage(R.drawable.pic_stock_hub)
                        title = requireContext().getString(R.string.need_sign_in_text)
                        text = requireContext().getString(R.string.for_use_full_app_function)
                        positiveButton = R.string.come_in
                        negativeButton = R.string.cancel
                        // Must equal the requestKey of authorizationDialogLauncher.
                        resultKey = "replace_product_need_authorization_dialog_result"
                        cancelable = true
                    }
                    .build()
                // Shown on childFragmentManager, so the dialog's lifetime is tied to this
                // fragment.
                InfoDialogFragment()
                    .apply { arguments = bundleOf("params" to needAuthorizationDialog) }
                    .show(childFragmentManager, "InfoDialogFragment")
            }

            is AgeLimitEffect.ShowAgeLimitDialog -> {
                // Launches the listener before navigating, so the age-limit choice is received by
                // ageLimitResultLauncher.
                ageLimitResultLauncher.launch()
                val bundle = Bundle()
                // Navigates only when the current destination has this action. This skips the call
                // if another screen is already on top, for example after a repeated effect.
                if (navigator.currentDestination?.getAction(R.id.action_replaceProductFragment_to_ageLimitFragment) != null) {
                    navigator.navigate(R.id.action_replaceProductFragment_to_ageLimitFragment, bundle, null)
                }
            }
        }
    }
}
