package app.metro.digital.leto.metro_android.orders_flow.order_list.ui

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode
import app.metro.digital.leto.metro_android.dialog.age_limit.AgeLimitFragment
import app.metro.digital.leto.metro_android.flow.catalog.ProductNavigation
import app.metro.digital.leto.metro_android.general.fragment.BaseTwoStoreComposeFragment
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinks
import app.metro.digital.leto.metro_android.orders_flow.order_details.OrderDetailsArguments
import app.metro.digital.leto.metro_android.orders_flow.order_list.OrderListViewModel
import app.metro.digital.leto.metro_android.orders_flow.order_list.commands.OrderListCommand
import app.metro.digital.leto.metro_android.orders_flow.order_list.commands.OrderListEffect
import app.metro.digital.leto.metro_android.orders_flow.order_list.commands.OrderListUiState
import app.metro.digital.leto.metro_android.orders_flow.order_list.ui.content.OrderListContent
import java.io.Serializable
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import unnamed.AgeLimitClicked
import unnamed.AgeLimitEffect
import unnamed.BasketEffect
import unnamed.BasketMessage
import unnamed.BasketNavAction
import unnamed.DeepLinkOpener
import unnamed.DialogEvent
import unnamed.OrderListActions
import unnamed.OrderListFragmentArgs
import unnamed.OrderListToOrderDetailsAction
import unnamed.ProductInfoBuilder
import unnamed.RecommendationEvents
import app.metro.digital.leto.metro_android.core.fragment.result.registry.FragmentResultRegistry
import unnamed.SettingsStore2
import unnamed.ShoppingListEffect
import unnamed.ShoppingListInfoMapper
import unnamed.ShoppingListMessage
import unnamed.ShoppingListNavAction
import unnamed.navigateIfPresent
import unnamed.popBackStackToRoot
import unnamed.resultLauncher
import unnamed.safeNavigate
import unnamed.showToast
import www.metro.com.R

class OrderListFragment :
    BaseTwoStoreComposeFragment<OrderListUiState, OrderListEffect, DialogEvent, OrderListViewModel>(OrderListUiState()) {

    private val navArgs by navArgs<OrderListFragmentArgs>()

    /**
     * Registered when the fragment is constructed, so the callback exists before any dialog is
     * launched.
     */
    private val resultLauncher: FragmentResultRegistry<ResultCode> = resultLauncher(AgeLimitFragment.ChoiceResult) { result ->
        if (result == ResultCode.OK) {
            requireViewModel().dispatchPrimary(OrderListCommand.Primary.Refresh, true)
        }
    }

    @Composable
    override fun renderContent(state: OrderListUiState) {
        // remember has no keys, so the callbacks are built once and capture this view model.
        // Recompositions reuse the same instances.
        val actions = remember {
            val viewModel = requireViewModel()
            OrderListActions(
                {
                    viewModel.dispatchPrimary(OrderListCommand.Primary.BackClick, true)
                },
                { type ->
                    viewModel.dispatchPrimary(OrderListCommand.Primary.TabSelected(type), false)
                },
                { orderId, receiptType ->
                    viewModel.dispatchPrimary(OrderListCommand.Primary.OrderClick(receiptType, orderId), true)
                },
                {
                    viewModel.dispatchPrimary(OrderListCommand.Primary.LoadMore, true)
                },
                {
                    viewModel.dispatchPrimary(OrderListCommand.Primary.CatalogActionClick, true)
                },
                RecommendationEvents(
                    {
                        viewModel.dispatchPrimary(OrderListCommand.Primary.SeeMoreRecommendationsClick, true)
                    },
                    {
                        viewModel.dispatchPrimary(OrderListCommand.Primary.LoadMoreRecommendations, true)
                    },
                    SettingsStore2(
                        { screenName, productUi ->
                            productUi.product?.slug?.let {
                                // Runs only when the product has a slug. Clicks on products
                                // without one are dropped.
                                viewModel.dispatchPrimary(
                                    OrderListCommand.Primary.ProductClick(productUi, it, screenName),
                                    true
                                )
                            }
                        },
                        { screenName, productUi ->
                            viewModel.incrementBasketCount(productUi, screenName)
                        },
                        { screenName, productUi ->
                            viewModel.incrementBasketCount(productUi, screenName)
                        },
                        { productUi ->
                            ProductInfoBuilder.buildProductInfo(productUi, false)?.let {
                                // A decrement goes to the basket handler first and then to the
                                // primary flow. Both happen only when ProductInfoBuilder yields
                                // product info.
                                viewModel.dispatchAdditional(
                                    BasketMessage.Ui.OnChangeProductCountClicked(it),
                                    false
                                )
                                viewModel.dispatchPrimary(
                                    OrderListCommand.Primary.DecrementBasketCount(it, null),
                                    false
                                )
                            }
                        },
                        { _ ->
                            viewModel.dispatchAdditional(AgeLimitClicked, true)
                        },
                        { screenName, productUi ->
                            viewModel.dispatchPrimary(
                                OrderListCommand.Primary.FavoriteClicked(productUi, screenName),
                                false
                            )
                            // A favorite click updates the primary state and then also starts the
                            // shopping list interaction with the item's current status.
                            viewModel.dispatchAdditional(
                                ShoppingListMessage.Interaction.OnShoppingListInteraction(
                                    ShoppingListInfoMapper.fromCartItem(productUi),
                                    productUi.shoppingListStatus
                                ),
                                true
                            )
                        }
                    ),
                    { page, isVisible ->
                        viewModel.dispatchPrimary(
                            OrderListCommand.Primary.RecommendedProductsViewed(page, isVisible),
                            false
                        )
                    },
                    { isVisible, productId ->
                        viewModel.dispatchPrimary(
                            OrderListCommand.Primary.RecommendedProductVisibilityChanged(isVisible, productId),
                            false
                        )
                    }
                ),
                {
                    viewModel.dispatchPrimary(OrderListCommand.Primary.Refresh, true)
                }
            )
        }
        OrderListContent(state, actions, null)
    }

    /**
     * The navigation arguments are handed to Koin as the view model's construction parameter.
     */
    override fun injectViewModel(): OrderListViewModel =
        getViewModel { parametersOf(navArgs) }

    override fun onSideEffect(effect: OrderListEffect) {
        when (effect) {
            OrderListEffect.Back -> {
                findNavController().s()
            }

            OrderListEffect.OpenCatalog -> {
                (activity as? MainActivity)?.selectCatalogTab()
                // The catalog tab is selected before the back stack is popped to its root.
                findNavController().popBackStackToRoot {}
            }

            is OrderListEffect.OpenOrderDetails -> {
                val action = OrderListToOrderDetailsAction(
                    OrderDetailsArguments(effect.receiptType, effect.orderId, false)
                )
                findNavController().navigateIfPresent(action)
            }

            is OrderListEffect.OpenProduct -> {
                val navigation = ProductNavigation.ProductsDetails(
                    effect.productId, false, null, fromSearch = false, recommendationSource = effect.source
                )
                val controller = findNavController()
                val bundle = Bundle()
                // ProductNavigation's type is checked at runtime to choose between the Parcelable
                // and Serializable bundle writers. If it is neither, the bundle has no
                // "navigation" entry, and the product graph still opens with an empty bundle.
                if (Parcelable::class.java.isAssignableFrom(ProductNavigation::class.java)) {
                    bundle.putParcelable("navigation", navigation)
                } else if (Serializable::class.java.isAssignableFrom(ProductNavigation::class.java)) {
                    bundle.putSerializable("navigation", navigation as Serializable)
                }
                // Navigates straight to the graph id without checking the current destination,
                // unlike the other navigation calls here.
                controller.navigate(R.id.product_graph, bundle, null)
            }

            is OrderListEffect.ShowMessage -> {
                val message = effect.text.getAsString(requireContext())
                showToast(message)
            }
        }
    }

    override fun onSecondarySideEffect(effect: DialogEvent) {
        when (effect) {
            is BasketEffect.Navigate -> {
                // The effect value is passed to the action as its string form.
                findNavController().safeNavigate(BasketNavAction(effect.value.toString(), true))
            }

            is BasketEffect.Changed -> Unit

            is BasketEffect.ShowBasketError -> {
                showToast(getString(R.string.basket_error))
            }

            is ShoppingListEffect.OpenShoppingListSelection -> {
                findNavController().safeNavigate(ShoppingListNavAction(effect.shoppingListProductInfo, null))
            }

            is ShoppingListEffect.RequireAuthorization -> {
                DeepLinkOpener.open(this, Uri.parse(DeepLinks.HOME.value))
            }

            is AgeLimitEffect.ShowAgeLimitDialog -> {
                // The launcher is armed before navigating so the age limit choice gets back to
                // this fragment. Only an OK result triggers a refresh.
                resultLauncher.launch()
                val bundle = Bundle()
                val controller = findNavController()
                // The dialog opens only when the current destination defines this action.
                // Otherwise nothing is shown, but the launcher stays armed.
                if (controller.currentDestination
                        ?.getAction(R.id.action_orderListFragment_to_ageLimitFragment) != null
                ) {
                    controller.navigate(R.id.action_orderListFragment_to_ageLimitFragment, bundle, null)
                }
            }
        }
    }

    override fun onDestroyView() {
        // The hidden state is sent before super.onDestroyView, while the view still exists.
        requireViewModel().dispatchPrimary(
            OrderListCommand.Primary.ScreenVisibilityChanged(false), false
        )
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the hidden dispatch in onDestroyView, so visibility follows the view's
        // lifecycle rather than the fragment's.
        requireViewModel().dispatchPrimary(
            OrderListCommand.Primary.ScreenVisibilityChanged(true), false
        )

        // Reload the list once the "key_order_cancelled" flag is set on this entry
        findNavController().currentBackStackEntry?.let { navBackStackEntry ->
            val result =
                navBackStackEntry.savedStateHandle.get<Any>("key_order_cancelled") == true
            if (result) {
                // The flag is removed before refreshing so a later onViewCreated on the same entry
                // does not reload again.
                navBackStackEntry.savedStateHandle.remove<Boolean>("key_order_cancelled")
                requireViewModel().dispatchPrimary(
                    OrderListCommand.Primary.Refresh, true
                )
            }
        }
    }
}
