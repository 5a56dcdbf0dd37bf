/*
 * Shows the delivery intervals of an order in a list with save and cancel buttons, drawing
 * whatever EditDeliveryTimeState the presenter renders and acting on its side effects. Input
 * reaches the presenter on two paths: list clicks go into presenter.clickEvents, while Init and
 * SaveSelectedInterval are dispatched straight to presenter.store. Output comes back through
 * renderState and handleSideEffect, which scrolls, shows errors or navigates. The order matters:
 * onCreate dispatches Init with the navigation argument's order before any view exists,
 * onViewCreated attaches the shared adapter, and onDestroyView detaches it.
 */
package app.metro.digital.leto.metro_android.edit_delivery_time.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.metro.digital.leto.metro_android.basket.domain.model.marketplace.OrderStart
import app.metro.digital.leto.metro_android.databinding.FragmentEditDeliveryTimeBinding
import app.metro.digital.leto.metro_android.edit_delivery_time.presentation.EditDeliveryTimePresenter
import app.metro.digital.leto.metro_android.edit_delivery_time.presentation.tea.EditDeliveryTimeMessage
import app.metro.digital.leto.metro_android.edit_delivery_time.presentation.tea.EditDeliveryTimeSideEffect
import app.metro.digital.leto.metro_android.general.BaseFragment
import bindingutils.bindingOrNull
import deliveryadapter.DeliveryIntervalsAdapter
import deliveryitems.DeliveryTimeItem
import deliveryitems.EditDeliveryTimeItemClick
import deliverystate.EditDeliveryTimeState
import deliverytime.DeliveryIntervalItemDecoration
import deliverytime.EditDeliveryTimeFragmentArgs
import deliverytime.EditTimeIntervalErrorNavEvent
import deliverytime.OrderStartEvent
import deliveryview.EditDeliveryTimeView
import intervalresult.EditTimeIntervalResultNavEvent
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get

class EditDeliveryTimeFragment :
    BaseFragment<FragmentEditDeliveryTimeBinding>(
        FragmentEditDeliveryTimeBinding::inflate
    ),
    EditDeliveryTimeView {
    val presenter: EditDeliveryTimePresenter by moxyPresenter { get() }
    /**
     * Built lazily once per fragment, so the same adapter outlives each view and is reattached in
     * onViewCreated. That is why onDestroyView has to clear it from the old RecyclerView.
     */
    private val contentAdapter by lazy {
        DeliveryIntervalsAdapter(
            { item: DeliveryTimeItem.DateInterval ->
                presenter.clickEvents.onNext(EditDeliveryTimeMessage.Event.IntervalSelected(item.interval))
            },
            { item: EditDeliveryTimeItemClick ->
                presenter.clickEvents.onNext(EditDeliveryTimeMessage.Event.ItemClicked(item.item))
            }
        )
    }

    override fun handleSideEffect(sideEffect: EditDeliveryTimeSideEffect) {
        when (sideEffect) {
            is EditDeliveryTimeSideEffect.ScrollToBottom -> {
                // The recycler is read now and may be null if the binding is gone. The scroll
                // itself runs 100 ms later on the view's queue, using the adapter's item count at
                // that moment.
                val recycler = bindingOrNull()?.recycler
                requireView().postDelayed(
                    {
                        val lastPosition = contentAdapter.itemCount - 1
                        // On an empty list lastPosition is -1, so no scroll happens.
                        if (lastPosition >= 0) recycler?.smoothScrollToPosition(lastPosition)
                    },
                    100
                )
            }

            is EditDeliveryTimeSideEffect.Success ->
                sendResult(
                    sideEffect.order,
                    EditTimeIntervalResultParams.Success(sideEffect.first, sideEffect.second)
                )

            is EditDeliveryTimeSideEffect.LogicalBlockingError ->
                sendResult(
                    sideEffect.order,
                    EditTimeIntervalResultParams.LogicalBlockingError(
                        sideEffect.first,
                        sideEffect.second
                    )
                )

            is EditDeliveryTimeSideEffect.LogicalError ->
                findNavController().navigate(
                    EditTimeIntervalErrorNavEvent(
                        EditTimeIntervalResultParams.LogicalError(
                            sideEffect.first,
                            sideEffect.second,
                            sideEffect.order
                        )
                    )
                )

            is EditDeliveryTimeSideEffect.UnknownError ->
                findNavController().navigate(
                    EditTimeIntervalErrorNavEvent(
                        EditTimeIntervalResultParams.UnknownError(
                            sideEffect.first,
                            sideEffect.second,
                            sideEffect.order
                        )
                    )
                )

            is EditDeliveryTimeSideEffect.ShowError ->
                showError(sideEffect.message)

            is EditDeliveryTimeSideEffect.Close ->
                findNavController().s()

            is EditDeliveryTimeSideEffect.OpenOrder ->
                findNavController().navigate(OrderStartEvent(sideEffect.order))
        }
    }

    /**
     * Issues two navigations in a row, first to the order screen, then the result event, so the
     * result navigation is always the later one.
     */
    fun sendResult(order: OrderStart, params: EditTimeIntervalResultParams) {
        findNavController().navigate(OrderStartEvent(order))
        findNavController().navigate(EditTimeIntervalResultNavEvent(params))
    }

    override fun renderState(state: EditDeliveryTimeState) {
        // The whole interval list is resubmitted on every render.
        contentAdapter.submit(state.intervals)

        // The `!!` throws if state is rendered while no view binding exists.
        with(binding!!) {
            shimmerButtons.isVisible = state.isLoading
            btnSave.isVisible = !state.isLoading
            btnCancel.isVisible = !state.isLoading
            // The checks run in order, so saving wins over validity. With isSaving true and
            // isValid false, save gets (true, true) and cancel gets false. Only when not saving
            // and invalid does save get (false, false).
            if (state.isSaving) {
                btnSave.setState(true, true)
                btnCancel.setState(false)
            } else if (!state.isValid) {
                btnSave.setState(false, false)
                btnCancel.setState(true)
            } else {
                btnSave.setState(true, false)
                btnCancel.setState(true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs again whenever the fragment is recreated, so Init with the argument's
        // order is dispatched again each time.
        presenter.store.dispatch(
            EditDeliveryTimeMessage.Event.Init(
                navArgs<EditDeliveryTimeFragmentArgs>().value.order
            )
        )
    }

    override fun onDestroyView() {
        // This runs before super so the binding is still available when the adapter is detached.
        with(binding!!) { recycler.adapter = null }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding!!) {
            navBar.setLeftIconClickListener { findNavController().s() }
            with(recycler) {
                // With the animator cleared, resubmitting the list runs no item animations.
                itemAnimator = null
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                adapter = contentAdapter
                addItemDecoration(DeliveryIntervalItemDecoration())
            }
            btnCancel.setOnClickListener { findNavController().s() }
            // Save goes straight to the store rather than through clickEvents, unlike the list
            // clicks.
            btnSave.setOnClickListener {
                presenter.store.dispatch(
                    EditDeliveryTimeMessage.Event.SaveSelectedInterval
                )
            }
        }
    }
}
