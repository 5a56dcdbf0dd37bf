/*
 * Shows the delivery conditions screen as a bottom sheet. onCreate sets the bottom-sheet theme,
 * onCreateDialog builds a BottomSheetDialog with that theme and opens it expanded, and
 * onCreateView hosts the Compose screen. setStyle has to run in onCreate, because onCreateDialog
 * reads `theme` and gets the style set there.
 */
package app.metro.digital.leto.metro_android.basket_flow.ui.delivery_conditions

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.BaseBottomSheetFragment
import unnamed.DeliveryConditionsBottomSheetArgs
import www.metro.com.R

class DeliveryConditionsBottomSheetDialogFragment : BaseBottomSheetFragment() {
    private val args by navArgs<DeliveryConditionsBottomSheetArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.DefaultBottomSheetDialogTheme
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            behavior.apply {
                J = true
                // The sheet opens at full height instead of stopping at its peek height.
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // There is no XML layout; the returned ComposeView becomes the whole sheet content.
        return ComposeView(requireContext()).apply {
            setContent {
                DeliveryConditionsScreen()
            }
        }

    }
}
