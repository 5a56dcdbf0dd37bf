/*
 * Shows the user's saved delivery addresses as a selectable list and lets them apply one, add or
 * edit one through the map picker, or delete one, reporting the outcome through
 * AddressPickingResult. A Moxy presenter drives the screen. The fragment forwards clicks and
 * dialog answers to it, and the presenter calls back the view methods here to fill the list,
 * report save progress and open confirm or delivery dialogs. Loading starts in onViewCreated once
 * the location permission request answers, and a spinner stays up until the list or a save result
 * arrives. Answers from other dialogs come back through listeners that are set or subscribed just
 * before each dialog is opened.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.deliveryaddresspicker

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.address.AddressPickIntent
import app.metro.digital.leto.metro_android.address.B2bDeliveryDialog
import app.metro.digital.leto.metro_android.address.ExpressDeliveryDialog
import app.metro.digital.leto.metro_android.address.presentation.map.picker.MapAddressPickerDialogFragment
import app.metro.digital.leto.metro_android.address.presentation.model.AddressBottomSheetState
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode
import app.metro.digital.leto.metro_android.core.fragment.result.registry.registerListenerForFragmentResult
import app.metro.digital.leto.metro_android.core.rx.Determinate
import app.metro.digital.leto.metro_android.databinding.FragmentDeliveryAddressPickerBinding
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.general.simpleaction.SimpleAction
import app.metro.digital.leto.metro_android.general.simpleaction.SimpleActionDialogFragment
import app.metro.digital.leto.metro_android.helpers.isEnabledGps
import app.metro.digital.leto.metro_android.helpers.orFalse
import app.metro.digital.leto.metro_android.kt.presentation.utils.asDpToPx
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.BetweenItemsDecoration
import app.metro.digital.leto.metro_android.user.data.mapper.getShortOrFullAddress
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.rxkotlin.addTo
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get

class DeliveryAddressPickerFragment :
    BasicFlowChildFragment<FragmentDeliveryAddressPickerBinding>(FragmentDeliveryAddressPickerBinding::inflate),
    DeliveryAddressPickerView {

    private val presenter: DeliveryAddressPickerPresenter by moxyPresenter { get() }
    /**
     * Set in onAttach, which runs before onViewCreated, so the permission request there always
     * finds it initialised; it is built on the host activity rather than on this fragment.
     */
    private lateinit var rxPermissions: RxPermissions

    /**
     * Created on first use, when it is assigned to the RecyclerView in onViewCreated; row clicks
     * and "more" clicks go straight to presenter methods.
     */
    private val adapter by lazy {
        DeliveryAddressSelectableAdapter().apply {
            onClickListener = presenter::onAddressSelected
            onMoreClickListener = presenter::onMoreClick
        }
    }

    /**
     * Its showNavigation flag is passed on to every destination this screen opens.
     */
    private val args: DeliveryAddressPickerFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        rxPermissions = RxPermissions(requireActivity())
    }

    /**
     * Answer from the map picker: a non-null address goes to the presenter as an edit, while null
     * makes the presenter refresh, reports OK to the caller and closes this screen.
     */
    private val addAddressResultListener =
        registerListenerForFragmentResult(MapAddressPickerDialogFragment.AddressPickingResult, { _, address ->
            if (address != null) {
                presenter.editAddress(address)
            } else {
                presenter.refresh()
                AddressPickingResult.setResult(ResultCode.OK)
                back()
            }
        })

    /**
     * The B2B dialog is shown through childFragmentManager rather than the nav graph, so its
     * answer bundle arrives here and is unpacked by saveAddressB2b.
     */
    private val b2bDialogResultListener =
        registerListenerForFragmentResult(B2bDeliveryDialog.OnActionSelected, { _, bundle ->
            saveAddressB2b(bundle)
        })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays visible until showSavedAddresses or a non-loading Determinate hides it.
        showSpinner(true)
        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // Gives an 8 dp gap between rows and at the start and end of the list.
            recyclerView.addItemDecoration(
                BetweenItemsDecoration(
                    isVertical = true,
                    between = 8.asDpToPx(),
                    start = 8.asDpToPx(),
                    end = 8.asDpToPx()
                )
            )
            recyclerView.adapter = adapter
            buttonApply.setOnClickListener {
                /**@State кнопки выбора выставляется через [showSavedAddresses]*/
                presenter.saveAddress()
            }
            // Adding opens the picker with no address in marker selection, while editing (from
            // openMore) passes the address and opens in AddressDetails.
            buttonAdd.setOnClickListener { openAddressPicker(stateBottomSheet = AddressBottomSheetState.SelectAddressMarker) }
        }
        setupToolbar()
        // Fetching shops only starts once the location permission answer arrives. On error the
        // trace is printed and the fetch uses the current permission state.
        rxPermissions.request(ACCESS_FINE_LOCATION)
            .subscribeOn(schedulers.mainThread)
            .observeOn(schedulers.mainThread)
            .subscribe({
                presenter.fetchShops(hasPermission = it, isEnabledGps = isEnabledGps())
            }, {
                it.printStackTrace()
                presenter.fetchShops(hasPermission = rxPermissions.isGranted(ACCESS_FINE_LOCATION), isEnabledGps = isEnabledGps())
            }).addTo(compositeDisposable)
    }

    override fun showSavedAddresses(addresses: List<Selectable<DeliveryAddress>>, hasSelectedAddress: Boolean) {
        // Apply stays disabled while hasSelectedAddress is false, and the Add button is made
        // visible here once the list has arrived.
        adapter.setData(addresses)
        binding.buttonApply.isEnabled = hasSelectedAddress
        binding.buttonAdd.visibility = View.VISIBLE
        showSpinner(false)
    }

    override fun onShopSelectionConfirmed(determinate: Determinate) {
        // Loading shows the spinner. Completed reports OK and closes the screen. Error only prints
        // the trace and hides the spinner, leaving the user on the list to try again.
        when (determinate) {
            is Determinate.Completed -> {
                AddressPickingResult.setResult(ResultCode.OK)
                showSpinner(false)
                back()
            }
            is Determinate.Error -> {
                determinate.throwable.printStackTrace()
                showSpinner(false)
            }
            is Determinate.Loading -> {
                showSpinner(true)
            }
        }
    }

    override fun openMore(address: DeliveryAddress, actions: List<SimpleAction>) {
        // Set before navigating so the chosen id is handled. Cancel does nothing, edit reopens the
        // map picker for this address, delete asks for confirmation first, and any other id throws
        // IllegalArgumentException.
        SimpleActionDialogFragment.ActionSelectedResult.selectedResult.setResultListener {
            when (it) {
                R.id.action_cancel -> {}
                R.id.action_edit -> openAddressPicker(address, AddressBottomSheetState.AddressDetails)
                R.id.action_delete -> showDeleteAddressConfirmation(address)
                else -> throw IllegalArgumentException("Unsupported action id: $it")
            }
        }
        navController.navigate(
            DeliveryAddressPickerFragmentDirections.actionDeliveryAddressPickerFragmentToSimpleActionDialogFragment(
                actions.toTypedArray(),
                args.showNavigation
            )
        )
    }

    /**
     * Confirming calls setExpressDelivery directly; cancelling leaves the current address
     * unchanged.
     */
    override fun showConfirmSaveAddressDialog(shopId: Long, isExpressDelivery: Boolean) {
        openDialog(
            type = InfoDialogFragment.Type.IMAGE,
            image = R.drawable.pic_stock_hub,
            title = R.string.сhange_shipping_address,
            description = getString(R.string.product_prices_and_availability_may_change),
            rightText = R.string.change,
            leftText = R.string.cancel_verb,
            onPositiveAction = { presenter.setExpressDelivery(shopId, isExpressDelivery) }
        )
    }

    /**
     * Same dialog as the express one, but confirming goes through confirmationSaveAddress, which
     * with this non-null flag calls setB2bDelivery.
     */
    override fun showConfirmSaveB2bAddressDialog(shopId: Long, isB2bDelivery: Boolean) {
        openDialog(
            type = InfoDialogFragment.Type.IMAGE,
            image = R.drawable.pic_stock_hub,
            title = R.string.сhange_shipping_address,
            description = getString(R.string.product_prices_and_availability_may_change),
            rightText = R.string.change,
            leftText = R.string.cancel_verb,
            onPositiveAction = { confirmationSaveAddress(shopId, isB2bDelivery) }
        )
    }

    override fun openExpressDeliveryDialog(addressPick: AddressPickIntent) {
        // With null logistics neither the listener nor the navigation happens, so the call does
        // nothing; otherwise the dialog's pair answer is passed on as two arguments.
        addressPick.logistics?.let { logistics ->
            ExpressDeliveryDialog.ToShoppingActionResult.setResultListener {
                presenter.proceedAddressPickIntent(it.first, it.second)
            }
            navController.navigate(
                DeliveryAddressPickerFragmentDirections.actionDeliveryAddressPickerFragmentToExpressDeliveryDialog(
                    logistics,
                    args.showNavigation,
                    addressPick
                )
            )
        }
    }

    override fun openB2bDeliveryDialog(addressPick: AddressPickIntent, isHideB2b: Boolean) {
        // Same null rule as the express dialog; the listener is subscribed before show so the
        // answer reaches saveAddressB2b.
        addressPick.logistics?.let { logistics ->
            b2bDialogResultListener.subscribe()
            B2bDeliveryDialog
                .newInstance(addressPick, logistics, isHideB2b)
                .show(childFragmentManager, "BusinessDeliveryDialog")
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            // The title is limited to one line and ends with an ellipsis when too long.
            centerIcon.visibility = View.GONE
            toolbarTitle.visibility = View.VISIBLE
            toolbarTitle.text = getString(R.string.fragment_delivery_address_picker_title)
            toolbarTitle.maxLines = 1
            toolbarTitle.ellipsize = TextUtils.TruncateAt.END

            rightButton.visibility = View.GONE
            rightIcon.visibility = View.VISIBLE
            rightIcon.setImageResource(R.drawable.vector_map)

            // back button cancels the address picking
            leftButton.visibility = View.VISIBLE
            leftButton.setOnClickListener {
                AddressPickingResult.setResult(ResultCode.CANCELLED)
                back()
            }
            toolbarBackButton.visibility = View.VISIBLE
            toolbarBackButton.setImageResource(R.drawable.vector_back_arrow)

            middleButton.visibility = View.INVISIBLE
        }
    }

    private fun openAddressPicker(
        deliveryAddress: DeliveryAddress? = null,
        stateBottomSheet: AddressBottomSheetState
    ) {
        val actionAddressPicker = DeliveryAddressPickerFragmentDirections
            .actionDeliveryAddressPickerFragmentToMapAddressPickerDialogFragment(
                args.showNavigation,
                deliveryAddress,
                stateBottomSheet
            )
        // Inclusive pop removes the action sheet when editing was chosen from it; when launched
        // from the Add button that entry is not on the back stack and the pop changes nothing.
        navController.popBackStack(R.id.simpleActionDialogFragment, true)
        // Subscribed right before navigating so the picker's answer reaches
        // addAddressResultListener.
        addAddressResultListener.subscribe()
        navController.navigate(
            actionAddressPicker
        )
    }

    /**
     * A non-null flag takes the B2B path. Null takes the express path with orFalse giving false,
     * so null reaches setExpressDelivery(shopId, false).
     */
    private fun confirmationSaveAddress(shopId: Long, isB2b: Boolean?) {
        if (isB2b != null) {
            confirmSaveB2bAddress(shopId, isB2b)
        } else {
            confirmSaveAddress(shopId, isB2b.orFalse())
        }
    }

    private fun confirmSaveAddress(shopId: Long, isExpressDelivery: Boolean) {
        presenter.setExpressDelivery(shopId, isExpressDelivery)
    }

    private fun confirmSaveB2bAddress(shopId: Long?, isB2bDelivery: Boolean?) {
        // If either value is null, nothing is sent and no error is shown.
        if (shopId != null && isB2bDelivery != null) {
            presenter.setB2bDelivery(shopId, isB2bDelivery)
        }
    }

    private fun showDeleteAddressConfirmation(deliveryAddress: DeliveryAddress) {
        // The question includes the address's short or full text, and only the positive button
        // deletes.
        openDialog(
            type = InfoDialogFragment.Type.SIMPLE,
            title = getString(
                R.string.are_you_sure_you_want_to_delete_the_address,
                deliveryAddress.getShortOrFullAddress()
            ),
            rightText = R.string.ok,
            leftText = R.string.cancel_verb,
            onPositiveAction = { presenter.deleteAddress(deliveryAddress) }
        )
    }

    private fun saveAddressB2b(data: Bundle?) {
        // A null bundle passes two nulls to the presenter. A bundle without "business_delivery"
        // gives false, because getBoolean falls back to its default.
        val addressPick = data?.getParcelable<AddressPickIntent>("address_pick")
        val isB2bDelivery = data?.getBoolean("business_delivery", false)
        presenter.proceedAddressPickIntentB2bDelivery(addressPick, isB2bDelivery)
    }

    private fun showSpinner(isShown: Boolean) {
        // GONE rather than INVISIBLE, so the hidden spinner takes no layout space.
        binding.containerSpinner.visibility = if (isShown) View.VISIBLE else View.GONE
    }

    companion object {
        const val TAG = "DeliveryAddressPickerFragment"
    }

    /**
     * Result read by the screen that opened this one. It is set to OK after a completed save or
     * when the picker returns no address, and to CANCELLED by the toolbar back button.
     */
    object AddressPickingResult : FragmentResult.ValueTyped<ResultCode>("delivery_address_picker_address_picking_result")
}
