package app.metro.digital.leto.metro_android.product_stocks.presentation.ui

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.general.bottom_sheet.BaseComposeBottomSheetDialogFragment
import app.metro.digital.leto.metro_android.product_stocks.presentation.tea.ProductStocksEffect
import unnamed.ProductStocksBottomSheetArgs
import unnamed.ProductStocksMessage
import unnamed.ProductStocksUiState
import unnamed.ProductStocksViewModel
import unnamed.dependencyScope
import unnamed.showToast
import unnamed.viewModelParameters
import www.metro.com.R

class ProductStocksBottomSheet :
    BaseComposeBottomSheetDialogFragment<ProductStocksUiState, ProductStocksEffect>() {

    private val args: ProductStocksBottomSheetArgs by navArgs()

    /**
     * The article from the navigation arguments is passed as a parameter, so each sheet's view
     * model is built for that one product.
     */
    override fun createViewModel(): ProductStocksViewModel =
        dependencyScope().get(ProductStocksViewModel::class, viewModelParameters(args.article), null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies the style only when its dialog is created, so this must run in
        // onCreate, before that happens.
        setStyle(STYLE_NORMAL, R.style.DefaultBottomSheetDialogTheme)
    }

    @Composable
    override fun Content(state: ProductStocksUiState, dispatch: (ProductStocksMessage, Boolean) -> Unit) {
        val navController = findNavController()
        ProductStocksScreen(
            state = state,
            onBack = navController::navigateUp
        )
    }

    override fun handleSideEffect(event: ProductStocksEffect) {
        when (event) {
            // The toast comes first because navigateUp closes this sheet. After a failed load the
            // user sees the message and the sheet goes away.
            ProductStocksEffect.ShowErrorMessageAndClose -> {
                showToast(getString(R.string.something_went_wrong))
                findNavController().navigateUp()
            }
        }
    }
}
