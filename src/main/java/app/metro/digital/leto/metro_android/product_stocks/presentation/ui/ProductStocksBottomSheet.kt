/*
 * Shows a product's per-store stock list in a bottom sheet dialog, backed by a view model created
 * for the article from the navigation arguments. The sheet draws ProductStocksScreen from each UI
 * state and handles a single error effect. Both the back callback and the error effect close the
 * sheet by navigating up.
 */
package app.metro.digital.leto.metro_android.product_stocks.presentation.ui

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.metro.digital.leto.metro_android.general.bottom_sheet.BaseComposeBottomSheetDialogFragment
import app.metro.digital.leto.metro_android.product_stocks.presentation.tea.ProductStocksEffect
import app.metro.digital.leto.metro_android.product_stocks.presentation.tea.ProductStocksMessage
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import unnamed.AddressInfoState
import unnamed.FragmentTextHelper
import unnamed.ProductStocksBottomSheetArgs
import unnamed.ProductStocksState
import unnamed.ProductStocksUiState
import unnamed.ProductStocksViewModel
import www.metro.com.R

class ProductStocksBottomSheet :
    BaseComposeBottomSheetDialogFragment<ProductStocksUiState, ProductStocksState, AddressInfoState, ProductStocksMessage, ProductStocksEffect, ProductStocksViewModel>() {

    /**
     * Parsed lazily on first access, when the arguments bundle exists; requireArguments throws if
     * the fragment was created without one.
     */
    private val args: ProductStocksBottomSheetArgs by lazy { ProductStocksBottomSheetArgs.fromBundle(requireArguments()) }

    /**
     * The article is passed as a Koin parameter, so the view model is built for that one product.
     */
    override fun injectViewModel(): ProductStocksViewModel =
        getViewModel<ProductStocksViewModel> { parametersOf(args.article) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog theme is set here because the style must be in place before the dialog is
        // created.
        setStyle(STYLE_NORMAL, R.style.DefaultBottomSheetDialogTheme)
    }

    @Composable
    override fun renderContent(uiState: ProductStocksUiState, onEvent: (AddressInfoState, Boolean) -> Unit) {
        // The controller is looked up during composition, and the back callback uses it to close
        // the sheet.
        val navController = findNavController()
        ProductStocksScreen(
            state = uiState,
            onBack = { navController.navigateUp() }
        )
    }

    override fun handleSideEffect(sideEffect: ProductStocksEffect) {
        when (sideEffect) {
            // The toast is shown through this fragment before navigateUp closes it, so the message
            // stays visible after the sheet is dismissed.
            ProductStocksEffect.ShowErrorMessageAndClose.INSTANCE -> {
                FragmentTextHelper.showToast(this, getString(R.string.something_went_wrong))
                findNavController().navigateUp()
            }
        }
    }
}
