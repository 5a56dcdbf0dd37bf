/*
 * Shows the order list screen in Compose and turns UI events and lifecycle changes into messages
 * dispatched to OrderListViewModel. Side effects coming back from that view model become
 * navigation, a toast or nothing. The view model is created through Koin from the navigation
 * arguments. While the view exists, the view model is told the screen is active. A cancellation
 * flag left on the back stack entry triggers a refresh.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_list.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.general.fragment.BaseComposeFragment
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.orders_flow.order_details.OrderDetailsArguments
import app.metro.digital.leto.metro_android.orders_flow.order_list.OrderListViewModel
import app.metro.digital.leto.metro_android.orders_flow.order_list.commands.OrderListUiState
import app.metro.digital.leto.metro_android.orders_flow.order_list.tea.CreditCardProfile.OpenBasket
import app.metro.digital.leto.metro_android.orders_flow.order_list.tea.ProductDetailsSideEffect
import app.metro.digital.leto.metro_android.orders_flow.order_list.ui.content.OrderListContent
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import unnamed.FragmentTextHelper
import unnamed.OrderListActions
import unnamed.OrderListFragmentArgs
import unnamed.OrderListToOrderDetailsAction
import unnamed.navigateIfPresent

/**
 * The customer's orders, by tab (all, online, at a store), page by page; a tap opens the order's
 * details. The recommendations under the list wait on the product store (not in the build), so
 * the actions carry none.
 */
internal class OrderListFragment : BaseComposeFragment<OrderListUiState, ProductDetailsSideEffect>() {

    private val navArgs by navArgs<OrderListFragmentArgs>()

    /**
     * This cast holds only because injectViewModel below returns an OrderListViewModel.
     */
    private val listViewModel: OrderListViewModel get() = viewModel as OrderListViewModel

    @Composable
    override fun renderContent(state: OrderListUiState) {
        // remember builds the actions once for this composition, so the lambdas capture the view
        // model read at that moment and are not rebuilt on each state change. Tab selection passes
        // false as the second dispatch argument, while the other clicks pass true.
        val actions = remember {
            val viewModel = listViewModel
            OrderListActions(
                { viewModel.dispatch(OpenBasket.OnBackClick, true) },
                { type -> viewModel.dispatch(OpenBasket.OnTabSelected(type), false) },
                { orderId, receiptType -> viewModel.dispatch(OpenBasket.OnOrderClick(orderId, receiptType), true) },
                { viewModel.dispatch(OpenBasket.OnLoadMoreOrders, true) },
                { viewModel.dispatch(OpenBasket.OnCatalogActionClick, true) },
                null,
                { viewModel.dispatch(OpenBasket.OnRefreshClick, true) },
            )
        }
        OrderListContent(state, actions)
    }

    /**
     * Koin receives navArgs.params through parametersOf and hands them to the OrderListViewModel
     * definition.
     */
    override fun injectViewModel(): BaseViewModel<*, OrderListUiState, *, ProductDetailsSideEffect, *> =
        getViewModel<OrderListViewModel>(parameters = { parametersOf(navArgs.params) })

    override fun handleEffect(effect: ProductDetailsSideEffect) {
        when (effect) {
            ProductDetailsSideEffect.NavigateBack -> {
                findNavController().navigateUp()
            }

            ProductDetailsSideEffect.NavigateToCatalog -> {
                (activity as? MainActivity)?.openCatalogFlow()
            }

            is ProductDetailsSideEffect.NavigateToOrderDetails -> {
                // The false third argument is a fixed value for every order opened from this list.
                val action = OrderListToOrderDetailsAction(
                    OrderDetailsArguments(effect.orderId, effect.type, false)
                )
                findNavController().navigateIfPresent(action)
            }

            is ProductDetailsSideEffect.ShowMessage -> {
                // The message text is resolved with the current context here, so this branch needs
                // the fragment attached.
                FragmentTextHelper.showToast(this, effect.text.getAsString(requireContext()))
            }

            // The recommended products are not shown (the product store is not in the build).
            is ProductDetailsSideEffect.NavigateToProductDetails -> Unit
        }
    }

    override fun onDestroyView() {
        // This dispatch runs before super.onDestroyView, while the fragment's view model is still
        // read the same way as in onViewCreated.
        listViewModel.dispatch(OpenBasket.OnScreenActiveChanged(false), false)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the hidden dispatch in onDestroyView, so the active state follows the view.
        listViewModel.dispatch(OpenBasket.OnScreenActiveChanged(true), false)

        // Reload the list once the "key_order_cancelled" flag is set on this entry
        findNavController().currentBackStackEntry?.let { navBackStackEntry ->
            val result = navBackStackEntry.savedStateHandle.get<Any>("key_order_cancelled") == true
            // Comparing the value with true makes a missing value or a non-Boolean value count as
            // not set.
            if (result) {
                // The flag is removed before refreshing so the reload happens once. Without the
                // removal, every later onViewCreated on this entry would refresh again.
                navBackStackEntry.savedStateHandle.remove<Boolean>("key_order_cancelled")
                listViewModel.dispatch(OpenBasket.OnRefreshClick, true)
            }
        }
    }
}
