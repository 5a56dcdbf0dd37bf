package app.metro.digital.leto.metro_android.product_details.ui.multi_card_bottom_sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import unnamed.BaseBottomSheetDialogFragment
import unnamed.MultiCardArgs

/**
 * The card's variants: each characteristic of the multi-card with its values; a tap on a value
 * hands its slug back to the card, which opens that variant.
 */
class MultiCardBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    val args = lazy { MultiCardArgs.fromBundle(requireArguments()) }

    private val viewModel by lazy { getViewModel<MultiCardViewModel> { parametersOf(args.value.productData) } }

    @Composable
    override fun Content() {
        val items by viewModel.screenState.collectAsStateWithLifecycle(emptyList())
        multiCardContent(items, ::dismiss) { characteristic ->
            setFragmentResult(FilterSelectedScreen.selected, bundleOf(FilterSelectedScreen.selected to characteristic.slug))
            dismiss()
        }
    }

    /** The result the sheet gives: the chosen value's slug. */
    object FilterSelectedScreen {
        const val selected = "multiCardFilterSelected"
    }
}
