/*
 * Shows a special-price banner as a bottom sheet. newInstance packs the banner's title, text,
 * button text and link into the fragment arguments under fixed keys, and Content reads them back
 * by the same keys, so the two must stay in step. onCreateDialog opens the sheet already expanded.
 * The primary button tries to open the link in another app and then dismisses, while the close
 * button only dismisses.
 */
package app.metro.digital.leto.metro_android.products_listing.presentation.special_prices

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import app.metro.digital.leto.metro_android.core.Text
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.BaseBottomSheetDialogFragment
import unnamed.InfoBanner2
import unnamed.SpecialPricesDialog
import unnamed.SpecialPricesDialogData

class SpecialPricesBottomSheetDialog : BaseBottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Adjust the bottom sheet behavior before the dialog is shown
            behavior.apply {
                // With the collapsed state skipped, swiping the sheet down hides it instead of
                // stopping at a peeked height.
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    @Composable
    override fun Content() {
        // A missing title or button text falls back to an empty string, but the text becomes null
        // when it is missing or blank, so "  " gives null.
        val dialogData = SpecialPricesDialogData(
            title = Text.StringText(arguments?.getString("extra_title").orEmpty()),
            text = arguments?.getString("extra_text")?.takeIf { it.isNotBlank() }?.let { Text.StringText(it) },
            buttonText = Text.StringText(arguments?.getString("extra_button_text").orEmpty()),
        )
        // The primary click dismisses the sheet after the link attempt in every case: when the
        // link opened, when no app could handle it, and when it was missing or blank.
        SpecialPricesDialog(
            data = dialogData,
            onPrimaryButtonClick = {
                arguments?.getString("extra_url")?.let { url ->
                    if (url.isNotBlank()) {
                        // A URL that no installed activity can open throws
                        // ActivityNotFoundException: the link is then left unopened.
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                        }
                    }
                }
                dismiss()
            },
            onCloseButtonClick = { dismiss() },
            null
        )
    }

    companion object {
        /** The sheet for the listing's special-price banner: its title, text, button and link. */
        fun newInstance(banner: InfoBanner2) = SpecialPricesBottomSheetDialog().apply {
            arguments = bundleOf(
                "extra_title" to banner.title,
                "extra_text" to banner.text,
                "extra_button_text" to banner.buttonText,
                "extra_url" to banner.url,
            )
        }
    }
}
