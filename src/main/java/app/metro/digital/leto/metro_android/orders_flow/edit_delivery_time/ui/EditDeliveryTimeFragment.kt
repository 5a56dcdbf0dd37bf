/*
 * Hosts the screen for changing an order's delivery day and time interval. Navigation args supply
 * params, which feed the presenter factory and provide the orderId whose intervals start loading
 * in onCreate. Whole UI states arrive through showState and fill the list and the button row.
 * One-off effects arrive through showDeliveryTimeSlots and scroll the list, show a toast, go back
 * or navigate. Each navigation passes one object under the "params" key.
 */
package app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.metro.digital.leto.metro_android.databinding.FragmentEditDeliveryTimeBinding
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderReceiptType
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.EditDeliveryTimePresenter
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea.EditDeliveryTimeEffect
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea.EditDeliveryTimeEvent
import app.metro.digital.leto.metro_android.orders_flow.order_details.OrderDetailsArguments
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get
import java.io.Serializable
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import unnamed.EditDeliveryTimeFragmentArgs
import unnamed.EditDeliveryTimeUiState
import unnamed.EditDeliveryTimeView
import unnamed.FragmentTextHelper
import unnamed.ScrollToCheckedItemRunnable
import unnamed.SpacingItemDecoration
import www.metro.com.R

class EditDeliveryTimeFragment :
    BaseBindingFragment<FragmentEditDeliveryTimeBinding>(
        FragmentEditDeliveryTimeBinding::inflate
    ),
    EditDeliveryTimeView {

    /**
     * Resolved from Koin while the fragment is being constructed, before any lifecycle callback
     * runs.
     */
    private val _presenterFactory: EditDeliveryTimePresenter.EditDeliveryTimePresenterFactory = get()

    /**
     * Parsed on first access from the fragment's arguments; ArgumentsBundleProvider throws if that
     * bundle is null.
     */
    private val args: EditDeliveryTimeFragmentArgs by NavArgsLazy(
        EditDeliveryTimeFragmentArgs::class,
        ArgumentsBundleProvider(this)::invoke
    )

    /**
     * Built by the factory from args.params, so the first access to the presenter also forces
     * argument parsing.
     */
    val presenter: EditDeliveryTimePresenter by moxyPresenter {
        _presenterFactory.create(args.params)
    }

    /**
     * Created once per fragment instance and reused when the view is recreated; the cast assumes
     * the factory returns an adapter over Any items.
     */
    @Suppress("UNCHECKED_CAST")
    val contentAdapter: AsyncListDifferDelegationAdapter<Any> by lazy {
        ContentAdapterFactory(this).invoke() as AsyncListDifferDelegationAdapter<Any>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dispatched in onCreate rather than onViewCreated, so loading is requested before any
        // view exists and again on every onCreate.
        val orderId = args.params.orderId
        presenter.store.dispatch(EditDeliveryTimeEvent.UiEvent.LoadTimeIntervals(orderId))
    }

    override fun onDestroyView() {
        // The adapter lives as long as the fragment, so detaching it here drops its link to this
        // view's RecyclerView before the view goes away.
        binding!!.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI(binding!!)
    }

    private fun initUI(binding: FragmentEditDeliveryTimeBinding) {
        binding.navBar.setLeftIconClickListener { findNavController().popBackStack() }
        with(binding.recyclerView) {
            // Without an item animator, replacing the list shows no change animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = contentAdapter
            addItemDecoration(SpacingItemDecoration())
        }
        binding.btnCancel.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.btnSave.setOnClickListener {
            presenter.onSaveClicked()
        }
    }

    override fun showState(uiState: EditDeliveryTimeUiState) {
        // Each state replaces the full item list, and the async differ works out the changes.
        contentAdapter.items = uiState.items
        with(binding!!) {
            shimmerButtons.isVisible = uiState.isLoadingIntervals
            btnSave.isVisible = !uiState.isLoadingIntervals
            btnCancel.isVisible = !uiState.isLoadingIntervals
            // Saving is checked first, so a state with isSavingInterval true and canSaveInterval
            // false still takes the saving branch.
            when {
                uiState.isSavingInterval -> {
                    btnSave.setButtonState(true, true)
                    btnCancel.setButtonState(false)
                }

                !uiState.canSaveInterval -> {
                    btnSave.setButtonState(false, false)
                    btnCancel.setButtonState(true)
                }

                else -> {
                    btnSave.setButtonState(true, false)
                    btnCancel.setButtonState(true)
                }
            }
        }
    }

    override fun showDeliveryTimeSlots(effect: EditDeliveryTimeEffect) {
        // Success and blocking-error effects use the two-argument member overload, which opens
        // order details for effect.orderId and then the dialog. Logical and unknown errors use the
        // one-argument overload, which opens the dialog directly. EmptyEffect opens order details
        // for this screen's own orderId without a dialog.
        when (effect) {
            is EditDeliveryTimeEffect.ScrollToSelectedDate -> {
                // The binding is read when the effect arrives and may be null; the runnable is
                // posted on the root view to run about 100 ms later.
                val recyclerView = binding?.recyclerView
                requireView().postDelayed(ScrollToCheckedItemRunnable(this, recyclerView), 100L)
            }

            is EditDeliveryTimeEffect.ShowUpdateIntervalSuccess -> this.navigateWithResult(
                effect.orderId,
                EditTimeIntervalResultParams.Success(effect.title, effect.message)
            )

            is EditDeliveryTimeEffect.ShowLogicalBlockingErrorAndUpdateOrder -> this.navigateWithResult(
                effect.orderId,
                EditTimeIntervalResultParams.LogicalBlockingError(effect.title, effect.message)
            )

            is EditDeliveryTimeEffect.ShowLogicalErrorAndBackToOrderDetails -> this.navigateWithResult(
                EditTimeIntervalResultParams.LogicalError(effect.title, effect.message, effect.editIntervalParams)
            )

            is EditDeliveryTimeEffect.ShowUnknownErrorAndBackToOrderDetails -> this.navigateWithResult(
                EditTimeIntervalResultParams.UnknownError(effect.title, effect.message, effect.editIntervalParams)
            )

            is EditDeliveryTimeEffect.ShowToast -> FragmentTextHelper.showToast(this, effect.message)

            is EditDeliveryTimeEffect.NavigateBack -> findNavController().popBackStack()

            is EditDeliveryTimeEffect.EmptyEffect -> this.navigate(
                destinationId = R.id.action_editDeliveryTimeFragment_to_orderDetailsFragment,
                arguments = OrderDetailsArguments(
                    orderId = args.params.orderId,
                    orderReceiptType = OrderReceiptType.Online,
                    isAfterCreation = false,
                )
            )
        }
    }

    /**
     * Navigates twice, in order: NavController looks up the dialog action from its current
     * destination, which by then is order details.
     */
    private fun navigateWithResult(orderId: String, params: EditTimeIntervalResultParams) {
        this.navigate(
            destinationId = R.id.action_editDeliveryTimeFragment_to_orderDetailsFragment,
            arguments = OrderDetailsArguments(
                orderId = orderId,
                orderReceiptType = OrderReceiptType.Online,
                isAfterCreation = false,
            )
        )
        this.navigate(
            destinationId = R.id.actionShowEditTimeIntervalResultDialogFragment,
            arguments = params
        )
    }
}

/**
 * The call site picks this overload over the member because it takes a single argument; only the
 * effects that carry editIntervalParams use it.
 */
private fun Fragment.navigateWithResult(params: EditTimeIntervalResultParams) {
    this.navigate(
        destinationId = R.id.action_editDeliveryTimeFragment_to_editTimeIntervalResultDialogFragment,
        arguments = params
    )
}

// Destinations read their arguments from the "params" key
private inline fun <reified T : Any> Fragment.navigate(destinationId: Int, arguments: T) {
    val navController = findNavController()
    val bundle = Bundle()
    // The check uses the reified static type T rather than the runtime class, so every
    // EditTimeIntervalResultParams subclass is tested as the base type.
    if (Parcelable::class.java.isAssignableFrom(T::class.java)) {
        bundle.putParcelable("params", arguments as Parcelable)
    } else {
        // Kotlin enums pass this branch because java.lang.Enum implements Serializable.
        if (!Serializable::class.java.isAssignableFrom(T::class.java)) {
            throw UnsupportedOperationException(
                T::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        bundle.putSerializable("params", arguments as Serializable)
    }
    // Null NavOptions leave popping and animations to whatever the action defines in the graph.
    navController.navigate(destinationId, bundle, null)
}
