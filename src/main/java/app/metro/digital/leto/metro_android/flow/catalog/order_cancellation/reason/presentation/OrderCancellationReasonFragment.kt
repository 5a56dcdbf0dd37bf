/*
 * Shows the cancellation reasons for an order and passes the user's choices to a Moxy presenter,
 * which drives the screen back through the OrderCancellationReasonView callbacks. onViewCreated
 * builds the adapter and wires reason selection, comment edits and the confirm button to the
 * presenter. The presenter then answers with showItems, setProgressVisible, setRefreshing,
 * showMessage or showError. cancelReasonsAdapter is lateinit, so showItems and
 * updateLayoutForOrientation depend on onViewCreated having run first.
 */
package app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.presentation

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.databinding.FragmentOrderCancellationReasonBinding
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import androidx.core.view.isVisible
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.BetweenItemsDecoration
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import unnamed.CancelReasonItem
import unnamed.OrderCancellationErrorSheet
import unnamed.OrderCancellationReasonFragmentArgs
import www.metro.com.R

class OrderCancellationReasonFragment : BaseBindingFragment<FragmentOrderCancellationReasonBinding>(
    FragmentOrderCancellationReasonBinding::inflate
), OrderCancellationReasonView {

    private val navArgs: OrderCancellationReasonFragmentArgs by navArgs()

    /**
     * The presenter is created from the order id, its delivery status and the refund analytics'
     * parameters in the navigation arguments.
     */
    private val presenter by moxyPresenter {
        get<OrderCancellationReasonPresenter> { parametersOf(navArgs.orderId, navArgs.status, navArgs.paramsForRefund) }
    }

    /** A new adapter for each view. */
    private lateinit var cancelReasonsAdapter: CancelReasonsAdapter

    override fun showMessage(text: Text) {
        // Pops back to orderDetailsFragment and keeps it, so the error sheet opens over the order
        // details rather than over this screen.
        findNavController().popBackStack(R.id.orderDetailsFragment, false)
        val message = text.getAsString(requireContext())

        val m = OrderCancellationErrorSheet().apply {
            arguments = bundleOf(
                "error_title" to message
            )
        }
        // With no attached fragment manager the message is dropped and no sheet is shown.
        val fm: FragmentManager = this.fragmentManager ?: return
        m.show(fm, "OrderCancellationErrorBottomSheet")
    }

    override fun setProgressVisible(visible: Boolean) {
        binding.progressBar.isVisible = visible
    }

    override fun setRefreshing(refreshing: Boolean) {
        binding.btnConfirmCancellation.apply {
            // The button is enabled and styled red exactly when refreshing is true; false gives
            // the disabled drawable and grey text.
            isEnabled = refreshing

            background = context.getDrawable(
                if (refreshing) R.drawable.red_background_for_button
                else R.drawable.disabled_background_for_button
            )

            setTextColor(
                context.getColor(
                    if (refreshing) R.color.colorRedOrange
                    else R.color.grayButtonDisabled
                )
            )
        }
    }

    override fun showItems(items: List<CancelReasonItem>) {
        cancelReasonsAdapter.setItems(items)
    }

    override fun showError(orderId: String) {
        findNavController().run {
            // Passes only the order id under "order_id" and no navigation options.
            navigate(
                R.id.action_orderCancellationReasonFragment_to_orderSuccessfullyCancelledFragment,
                Bundle().apply {
                    putString("order_id", orderId)
                },
                null,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cancelReasonsAdapter = CancelReasonsAdapter(
            onReasonSelected = presenter::onCancelReasonSelected,
            onCommentChanged = presenter::onCommentChanged,
        )
        binding.rvCancelReasons.apply {
            adapter = cancelReasonsAdapter
            val spacing = this@OrderCancellationReasonFragment.resources.getDimensionPixelSize(R.dimen.size_16)
            // Inserts a gap of size_16 pixels between the reason items.
            addItemDecoration(BetweenItemsDecoration(true, spacing))
        }

        binding.btnConfirmCancellation.setOnClickListener { presenter.onConfirmClicked() }
        binding.navBar.setLeftIconClickListener {
            // Goes back through the parent fragment manager rather than the navigation controller.
            parentFragmentManager.popBackStack()
        }
    }

    fun updateLayoutForOrientation(hideButtons: Boolean) {
        val orientation = resources.configuration.orientation

        val isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE

        // The button group is hidden only when hideButtons is true and the device is in landscape;
        // hideButtons true in portrait keeps it visible.
        binding.groupCancelBtn.visibility = if (hideButtons && isLandscape) View.GONE else View.VISIBLE
        if (hideButtons && isLandscape) {
            // Keeps scrollToPosition from getting -1 on an empty list; with 5 items it scrolls to
            // index 4, the last one.
            if (cancelReasonsAdapter.itemCount > 0) {
                binding.rvCancelReasons.scrollToPosition(cancelReasonsAdapter.itemCount - 1)
            }
        }
    }

}
