package app.metro.digital.leto.metro_android.products_listing.presentation.special_prices

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import app.metro.digital.leto.metro_android.core.Text
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.BaseBottomSheetDialogFragment
import unnamed.ComposeNodeHelper
import unnamed.SpecialPricesDialog
import unnamed.SpecialPricesDialogData

/**
 * Bottom sheet whose texts and link target come only from the fragment arguments.
 */
class SpecialPricesBottomSheetDialog : BaseBottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Adjust the bottom sheet behavior before the dialog is shown
            behavior.apply {
                J = true
                K(3)
            }
        }
    }

    @Composable
    override fun DialogContent() {
        // Missing title or button text becomes an empty string, while a missing or blank body text
        // becomes null.
        val dialogData = SpecialPricesDialogData(
            title = Text.StringText(arguments?.getString("extra_title").orEmpty()),
            text = arguments?.getString("extra_text")?.takeIf { it.isNotBlank() }?.let { Text.StringText(it) },
            buttonText = Text.StringText(arguments?.getString("extra_button_text").orEmpty()),
        )
        // The sheet is dismissed after the primary click even when no URL was given.
        SpecialPricesDialog(
            data = dialogData,
            onPrimaryButtonClick = {
                arguments?.getString("extra_url")?.let { url ->
                    if (url.isNotBlank()) {
                        // A URL that no installed activity can open throws
                        // ActivityNotFoundException, which is routed to the fallback.
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } catch (e: ActivityNotFoundException) {
                            ComposeNodeHelper.openUrlFallback(requireContext(), url)
                        }
                    }
                }
                dismiss()
            },
            onCloseButtonClick = { dismiss() },
            null
        )
    }

}
