/*
 * Shows a dialog whose Compose content renders the images and item count taken from the navigation
 * arguments. onCreateView wraps CannotOrderDialogContent in a ComposeView. onViewCreated then
 * sizes the dialog window to full width and content height and gives it a transparent inset
 * background. FragmentEvent holds the result key used for the continue action.
 */
package app.metro.digital.leto.metro_android.basket_flow.ui.cannot_order

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import unnamed.BaseMvpDialogFragment
import unnamed.CannotOrderDialogFragmentArgs
import unnamed.FragmentResults
import unnamed.ReportAdapter
import www.metro.com.R

class CannotOrderDialogFragment() : BaseMvpDialogFragment() {
  private val navArgs: CannotOrderDialogFragmentArgs by navArgs()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View =  ComposeView(requireContext())
    .apply {
      setContent {
        CannotOrderDialogContent(
        images = navArgs.images,
        itemsCount =   navArgs.itemsCount,
        )
      }
    }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    // A null window is passed to ReportAdapter.throwIllegalArgument rather than being skipped
    // without notice.
    requireDialog().window?.let { window ->
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
      val colorDrawable = ColorDrawable(Color.TRANSPARENT)
      val size = resources.getDimensionPixelSize(R.dimen.spacer_x4)
      // InsetDrawable applies the spacer_x4 size to all four sides, so the full-width window keeps
      // a transparent margin around its content.
      val inset = InsetDrawable(colorDrawable, size)
      window.setBackgroundDrawable(inset)
    } ?: ReportAdapter.throwIllegalArgument("Dialog.window is null")
  }

  sealed class FragmentEvent(key: String) : FragmentResults.Event(key) {
    /**
     * The key string identifies this event in FragmentResults, so sender and listener must use the
     * same value.
     */
    object Continue : FragmentEvent("cannot_order_dialog_fragment_continue_click_event")
  }
}
