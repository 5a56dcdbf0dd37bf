/*
 * A screen that lets the user choose between picking up an order in a store and courier delivery,
 * and then choose a store or a saved delivery address. User actions go to a Moxy presenter, and
 * the presenter answers through the ShippingMethodPickerView callbacks: it switches the tab, fills
 * the list, shows or hides the spinner, asks for confirmation and reports the final result. The
 * lockButton flag is shared state set only by showSpinner, and the click handlers check it to
 * ignore taps while a request is pending. Each fragment-result listener is subscribed just before
 * the screen that produces its result is opened. Store fetching always goes through a
 * location-permission request first.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.address.AddressPickIntent
import app.metro.digital.leto.metro_android.address.B2bDeliveryDialog
import app.metro.digital.leto.metro_android.address.ExpressDeliveryDialog
import app.metro.digital.leto.metro_android.address.presentation.map.picker.MapAddressPickerDialogFragment
import app.metro.digital.leto.metro_android.address.presentation.model.AddressBottomSheetState
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode
import app.metro.digital.leto.metro_android.core.fragment.result.registry.registerListenerForFragmentResult
import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.core.navigation.findMainNavigationController
import app.metro.digital.leto.metro_android.core.navigation.onDestination
import app.metro.digital.leto.metro_android.core.navigation.tryNavigate
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.ShippingDestinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.ShopsDestinations
import app.metro.digital.leto.metro_android.core.rx.Determinate
import app.metro.digital.leto.metro_android.databinding.FragmentShippingMethodPickerBinding
import app.metro.digital.leto.metro_android.flow.prelogin.favoritestore.view.StoreAdapter
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment.Type
import app.metro.digital.leto.metro_android.general.simpleaction.SimpleAction
import app.metro.digital.leto.metro_android.general.simpleaction.SimpleActionDialogFragment
import app.metro.digital.leto.metro_android.helpers.isEnabledGps
import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.shipping.presentation.deliveryaddresspicker.DeliveryAddressAdapter
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.redesigned.NewShippingMethodPickerFragment
import app.metro.digital.leto.metro_android.shipping.presentation.shoppicker.ShopPickerFragment
import app.metro.digital.leto.metro_android.shop.data.model.ShopWithDistance
import app.metro.digital.leto.metro_android.user.data.mapper.getShortOrFullAddress
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod

import com.tbruyelle.rxpermissions2.RxPermissions

import moxy.ktx.moxyPresenter

import org.koin.android.ext.android.inject

/**
 * View side of the screen; the presenter drives it through the ShippingMethodPickerView methods
 * overridden below.
 */
class ShippingMethodPickerFragment :
    BasicFlowChildFragment<FragmentShippingMethodPickerBinding>(FragmentShippingMethodPickerBinding::inflate),
    ShippingMethodPickerView {

    companion object {
        const val TAG = "ShippingMethodPickerFragment"

        private const val EXTRA_SUCCESS_ACTION = "successAction"
        private const val EXTRA_DEFAULT_TAB = "defaultTab"
        private const val EXTRA_NEED_SHOW_SKIP_ACTION = "need_show_skip_action"

        private const val EXTRA_SHOP = "shop"
        private const val EXTRA_ADDRESS = "address"
        private const val EXTRA_IS_EXPRESS_DELIVERY = "isExpressDelivery"
        private const val EXTRA_IS_B2B_DELIVERY = "isB2bDelivery"

        private const val REQUEST_CODE_B2B_DELIVERY = 1010
        /**
         * Compared against the result code coming back from the shop picker; when they match, this
         * screen opens the store map instead of closing.
         */
        const val RESULT_CODE_OPEN_MAP = 1009
    }

    /**
     * True while the spinner is shown; adapter clicks, skip, the action button,
     * skipWithNearestShop and delete confirmation all return early while it is set.
     */
    private var lockButton = false
    /**
     * Created in onAttach because it needs the host activity, so onViewCreated and onResume can
     * rely on it being initialised.
     */
    private lateinit var rxPermissions: RxPermissions

    /**
     * Subscribed only in openExpressDeliveryDialog; hands the picked address intent and the
     * express flag back to the presenter.
     */
    private val expressDeliveryFragmentResult = registerListenerForFragmentResult(ExpressDeliveryDialog.ToShoppingActionResult, { _, (addressPickIntent, isExpressDelivery) ->
        presenter.proceedAddressPickIntent(addressPickIntent, isExpressDelivery)
    })

    /**
     * ResultCode.OK from the address picker ends the flow through finish; any other code keeps
     * this screen and asks the presenter to refresh the delivery address.
     */
    private val deliveryAddressPickerFragmentResult = registerListenerForFragmentResult(
        ShippingDestinations.deliveryAddressPicker.onPickResult,
        { _, resultCode ->
        if (resultCode == ResultCode.OK) {
            finish()
        } else {
            presenter.refreshDeliveryAddress()
        }
    })

    /**
     * Used when a new address is added from the map: on any result it pops the whole shipping
     * graph, this screen included.
     */
    private val mapAddressPickerDialogFragmentResult = registerListenerForFragmentResult(MapAddressPickerDialogFragment.AddressPickingResult, { _, _ ->
        findNavController().popBackStack(R.id.shipping_graph, true)
    })

    /**
     * Shares the result key with the listener above but is subscribed only from openAddressPicker
     * for editing; a null address is ignored, otherwise the presenter edits it.
     */
    private val mapAddressPickerDialogFragmentResult1 = registerListenerForFragmentResult(MapAddressPickerDialogFragment.AddressPickingResult, { _, deliveryAddress ->
        deliveryAddress?.let {
            presenter.editAddress(deliveryAddress)
        }
    })

    /**
     * RESULT_OK fires the selection action and closes the shipping graph; RESULT_CODE_OPEN_MAP
     * opens the store map; any other code does nothing.
     */
    private val shopPickerFragmentResult = registerListenerForFragmentResult(ShopPickerFragment.OpenMapResult, { _, resultCode ->
        if (resultCode == Activity.RESULT_OK) {
            NewShippingMethodPickerFragment.SelectionAction.trigger()
            findNavController().popBackStack(R.id.shipping_graph, true)
        }
        if (resultCode == RESULT_CODE_OPEN_MAP) {
            openMap()
        }
    })

    /**
     * The B2B dialog is shown through childFragmentManager; its result bundle is unpacked in
     * saveB2bAddress.
     */
    private val b2bDialogResultListener = registerListenerForFragmentResult(B2bDeliveryDialog.OnActionSelected, { _, data ->
        saveB2bAddress(data)
    })

    private val args: ShippingMethodPickerFragmentArgs by navArgs()

    private val successAction: Int
        get() = args.successAction

    /**
     * Converted with enum valueOf, so a name that matches no ShippingMethod constant throws
     * IllegalArgumentException; a null argument means no default tab.
     */
    private val defaultTab: ShippingMethod?
        get() = args.defaultTab?.let { ShippingMethod.valueOf(it) }

    private val presenterProvider: ShippingMethodPickerPresenter.Builder by inject()

    /**
     * Moxy builds the presenter from the builder, which receives successAction and defaultTab in
     * that order, so navigation args must be readable when the presenter is first used.
     */
    private val presenter: ShippingMethodPickerPresenter by moxyPresenter {
        presenterProvider
            .append(successAction)
            .append(defaultTab)
            .build()
    }

    /**
     * Created lazily on first use; a store tap is passed on only when the screen is not locked.
     */
    private val storeAdapter by lazy {
        StoreAdapter().apply {
            onClickListener = {
                if (!lockButton) {
                    presenter.saveShop(it.shop)
                }
            }
        }
    }

    /**
     * Both row taps and the row's more button are ignored while the screen is locked.
     */
    private val deliveryAddressAdapter by lazy {
        DeliveryAddressAdapter().apply {
            onClickListener = { deliveryAddress ->
                if (!lockButton) {
                    presenter.saveAddress(deliveryAddress)
                }
            }

            onMoreClickListener = { deliveryAddress ->
                if (!lockButton) {
                    presenter.onMoreClick(deliveryAddress)
                }
            }
        }
    }

    /**
     * Kept as one lazy instance so onShippingMethodChange can detach and reattach the same
     * listener. It maps the checked radio id to a method and throws for any other id. It shows the
     * spinner first, which disables the radio buttons until the presenter answers.
     */
    private val shippingMethodCheckedListener by lazy {
        RadioGroup.OnCheckedChangeListener { _, checkedId ->

            val shippingMethod = when (checkedId) {
                R.id.radioButtonDelivery -> ShippingMethod.BY_COURIER
                R.id.radioButtonPickup -> ShippingMethod.PICKUP
                else -> error("Unsupported shipping method id: $checkedId")
            }

            showSpinner(true)
            presenter.switchShippingMethod(shippingMethod)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        rxPermissions = RxPermissions(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())

            backButton.apply {
                // INVISIBLE rather than GONE keeps the button's space in the layout when the skip
                // action is not wanted.
                visibility = if (!args.needShowSkipAction) View.INVISIBLE else View.VISIBLE
                // Fires the selection action and clears the spinner, which also unlocks the
                // screen, before going back.
                setOnClickListener {
                    NewShippingMethodPickerFragment.SelectionAction.trigger()
                    showSpinner(false)
                    back()
                }
            }

            switchShippingMethod.setOnCheckedChangeListener(shippingMethodCheckedListener)
            skipButton.setOnClickListener { if (!lockButton) presenter.skip() }
        }

        // The first store load waits for the permission answer; see
        // fetchShopsOrRequestPermissionFirst.
        fetchShopsOrRequestPermissionFirst()
    }

    override fun onResume() {
        super.onResume()

        // On each resume the stores are fetched again only if permission is already granted, so
        // this path reads the current GPS state and can still trigger no permission prompt.
        if (rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            fetchShopsOrRequestPermissionFirst()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    /**
     * Does nothing when the intent has no logistics store; otherwise it subscribes to the result
     * before navigating so the dialog's answer reaches the presenter.
     */
    override fun openExpressDeliveryDialog(addressPick: AddressPickIntent) {
        addressPick.logistics?.let { logistics ->

            expressDeliveryFragmentResult.subscribe()

            val expressDeliveryDialog =
                ShippingMethodPickerFragmentDirections.actionShippingMethodPickerFragmentToExpressDeliveryDialog(
                    logisticsStore = logistics,
                    showNavigation = args.showNavigation,
                    addressPick = addressPick
                )

            navController.tryNavigate(expressDeliveryDialog)
        }
    }

    /**
     * Like the express dialog: without logistics nothing is shown, and the result listener is
     * subscribed before the dialog is added under its tag.
     */
    override fun openB2bDeliveryDialog(addressPick: AddressPickIntent, isHideB2b: Boolean) {
        addressPick.logistics?.let { logistics ->

            b2bDialogResultListener.subscribe()

            val businessDeliveryDialog = B2bDeliveryDialog.newInstance(
                addressPick,
                logistics,
                isHideB2b
            )

            businessDeliveryDialog.show(
                childFragmentManager,
                "BusinessDeliveryDialog"
            )
        }
    }

    /**
     * Called by the presenter to show a method on screen; it selects the matching radio button and
     * rebuilds the content for that method.
     */
    override fun onShippingMethodChange(shippingMethod: ShippingMethod) {
        val radioButtonId = when (shippingMethod) {
            ShippingMethod.PICKUP -> R.id.radioButtonPickup
            ShippingMethod.BY_COURIER -> R.id.radioButtonDelivery
        }

        // The listener is detached while checking; otherwise check would fire it, show the spinner
        // and call presenter.switchShippingMethod again for the method the presenter just set.
        with(binding.switchShippingMethod) {
            setOnCheckedChangeListener(null)
            check(radioButtonId)
            setOnCheckedChangeListener(shippingMethodCheckedListener)
        }

        when (shippingMethod) {
            ShippingMethod.PICKUP -> configurePickupShippingMethod()
            ShippingMethod.BY_COURIER -> configureByCourierShippingMethod()
        }
    }

    /**
     * The data is set before the adapter is attached; an empty list shows the empty-list text, and
     * the spinner is hidden either way.
     */
    override fun showSavedAddresses(addresses: List<DeliveryAddress>) {
        with(binding.recyclerView) {
            deliveryAddressAdapter.setData(addresses)
            adapter = deliveryAddressAdapter
        }
        with(binding.textEmptyList) {
            visibility = if (addresses.isEmpty()) View.VISIBLE else View.GONE
        }
        showSpinner(false)
    }

    /**
     * The button text and target depend on the flag: true opens the saved-address picker, false
     * opens the map to add a new address. This replaces the click listener set for pickup, and the
     * button is enabled again after courier mode disabled it.
     */
    override fun setupActionButton(needShowMoreAddresses: Boolean) {
        val actionText = if (needShowMoreAddresses) {
            R.string.fragment_shipping_details_button_action_delivery_pick
        } else {
            R.string.fragment_shipping_details_button_action_delivery_add
        }

        with(binding.buttonAction) {
            setText(actionText)
            isEnabled = true
        }

        binding.buttonAction.setOnClickListener {
            if (lockButton) return@setOnClickListener

            if (needShowMoreAddresses) {
                navigateToDeliveryAddressPicker()
            } else {
                navigateToMapAddressPicker()
            }
        }
    }

    /**
     * The request emits whether permission was granted, and that value goes straight to fetchShops
     * with the current GPS state. On error the stack trace is printed and fetchShops gets the
     * permission state as it is now. Either way the presenter is asked for stores once.
     */
    private fun fetchShopsOrRequestPermissionFirst() {
        val disposable = rxPermissions
            .request(Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribeOn(schedulers.mainThread)
            .observeOn(schedulers.mainThread)
            .subscribe({
                presenter.fetchShops(it, isEnabledGps())
            }, {
                it.printStackTrace()
                presenter.fetchShops(rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION), isEnabledGps())
            })

        // The subscription is handed to autoDisposable.
        disposable.autoDisposable()
    }

    /**
     * Subscribe first so the picker's result code is caught when it returns.
     */
    private fun navigateToDeliveryAddressPicker() {
        deliveryAddressPickerFragmentResult.subscribe()

        with(ShippingDestinations.deliveryAddressPicker) {
            navController.navigate(action())
        }
    }

    /**
     * The map picker opens with no address and in the marker-selection state, so it creates a new
     * address; its result closes the shipping graph.
     */
    private fun navigateToMapAddressPicker() {
        mapAddressPickerDialogFragmentResult.subscribe()

        val stateBottomSheet = AddressBottomSheetState.SelectAddressMarker

        val action =
            ShippingMethodPickerFragmentDirections.actionShippingMethodPickerFragmentToMapAddressPickerDialogFragment(
                args.showNavigation,
                null,
                stateBottomSheet
            )

        navController.tryNavigate(action)
    }

    /**
     * Pickup mode shows the description and list hint, uses the store adapter, hides the
     * empty-list text and points the action button at the shop picker.
     */
    private fun configurePickupShippingMethod() {

        binding.textDescription.visibility = View.VISIBLE

        binding.textTitle.setText(R.string.fragment_shipping_details_title_pickup)
        binding.textDescription.setText(R.string.fragment_shipping_details_description_pickup)
        binding.textListHint.setText(R.string.fragment_shipping_details_list_hint_pickup)

        with(binding.recyclerView) {
            adapter = storeAdapter
        }

        binding.textEmptyList.visibility = View.GONE
        binding.textListHint.visibility = View.VISIBLE

        with(binding.buttonAction) {
            setText(R.string.fragment_shipping_details_button_action_pickup)
            setOnClickListener {
                if (lockButton) return@setOnClickListener

                navigateToShopPicker()
            }
        }
    }

    /**
     * The shop picker receives the same successAction, and its result is handled by
     * shopPickerFragmentResult.
     */
    private fun navigateToShopPicker() {
        shopPickerFragmentResult.subscribe()

        val action =
            ShippingMethodPickerFragmentDirections
                .actionShippingMethodPickerFragmentToShopPickerFragment(
                    showNavigation = args.showNavigation,
                    successAction = successAction,
                )
        navController.navigate(action)
    }

    /**
     * Courier mode clears the list and shows the empty-list text. The action button stays disabled
     * until setupActionButton enables it with an address action.
     */
    private fun configureByCourierShippingMethod() {

        binding.textDescription.visibility = View.GONE
        binding.textListHint.visibility = View.GONE

        binding.textTitle.setText(R.string.fragment_shipping_details_title_delivery)
        binding.recyclerView.adapter = null
        binding.textEmptyList.visibility = View.VISIBLE

        with(binding.buttonAction) {
            isEnabled = false
        }
    }

    /**
     * Every child of the radio group is cast to RadioButton, so any other child view type would
     * throw ClassCastException here.
     */
    private fun enableSwitchButton(isEnable: Boolean) {
        repeat(binding.switchShippingMethod.childCount) {
            with(binding.switchShippingMethod.getChildAt(it) as RadioButton) {
                isEnabled = isEnable
            }
        }
    }

    /**
     * The only place lockButton changes: showing the spinner locks clicks and disables the radio
     * buttons, and hiding it reverses both.
     */
    override fun showSpinner(isShown: Boolean) {
        lockButton = isShown
        enableSwitchButton(!isShown)
        binding.loader.root.visibility = if (isShown) View.VISIBLE else View.GONE
    }

    /**
     * Hides the spinner once stores arrive; the store adapter does not have to be the attached
     * one, so in courier mode the data waits until pickup is shown.
     */
    override fun showShops(shops: List<ShopWithDistance>) {
        storeAdapter.setData(shops)

        showSpinner(false)
    }

    /**
     * The spinner is hidden before asking; only the positive button reaches the presenter, with
     * the same address and express flag.
     */
    override fun showConfirmSaveAddressDialog(
        address: DeliveryAddress,
        isExpressDelivery: Boolean
    ) {
        showSpinner(false)

        openDialog(
            Type.IMAGE,
            R.drawable.pic_stock_hub,
            R.string.сhange_shipping_address,
            getString(R.string.product_prices_and_availability_may_change),
            R.string.change,
            R.string.cancel_verb,
            onPositiveAction = { presenter.setExpressDelivery(address, isExpressDelivery) }
        )
    }

    /**
     * Same flow as the express confirmation, but confirming calls setB2bDelivery.
     */
    override fun showConfirmSaveB2bAddressDialog(
        address: DeliveryAddress,
        isB2bDelivery: Boolean
    ) {
        showSpinner(false)

        openDialog(
            Type.IMAGE,
            R.drawable.pic_stock_hub,
            R.string.сhange_shipping_address,
            getString(R.string.product_prices_and_availability_may_change),
            R.string.change,
            R.string.cancel_verb,
            onPositiveAction = { presenter.setB2bDelivery(address, isB2bDelivery) },
        )
    }

    /**
     * Unlike the address confirmations, this one leaves the spinner state unchanged; confirming
     * calls confirmSaveShop.
     */
    override fun showConfirmSaveShopDialog(shop: ShopModel) {
        openDialog(
            Type.IMAGE,
            R.drawable.pic_stock_hub,
            R.string.сhange_the_mall,
            getString(R.string.product_prices_and_availability_may_change),
            R.string.change,
            R.string.cancel_verb,
            onPositiveAction = { presenter.confirmSaveShop(shop) }
        )
    }

    /**
     * Ignored while locked; it switches to pickup before saving the shop so the shop is saved
     * under the pickup method.
     */
    override fun skipWithNearestShop(shop: ShopModel) {
        if (!lockButton) {
            presenter.switchShippingMethod(ShippingMethod.PICKUP)
            presenter.saveShop(shop)
        }
    }

    private fun showDeleteAddressConfirmation(deliveryAddress: DeliveryAddress) {

        // The title is formatted with the address's short form, or its full form when no short one
        // exists.
        val title = getString(
            R.string.are_you_sure_you_want_to_delete_the_address,
            deliveryAddress.getShortOrFullAddress()
        )

        openDialog(
            type = Type.IMAGE,
            image = R.drawable.pic_stock_hub,
            title = title,
            rightText = R.string.ok,
            leftText = R.string.cancel_verb,
            onPositiveAction = { presenter.deleteAddress(deliveryAddress) }
        )
    }

    /**
     * Loading locks the screen, Completed unlocks it and runs finish, and Error unlocks it and
     * shows the error message with a dialog that does nothing on confirm; a null message gives an
     * empty title.
     */
    override fun onSelectionConfirmed(determinate: Determinate) {
        when (determinate) {
            is Determinate.Loading -> showSpinner(true)

            is Determinate.Completed -> {
                showSpinner(false)
                finish()
            }

            is Determinate.Error -> {
                determinate.throwable.printStackTrace()
                showSpinner(false)
                openDialog(
                    type = Type.IMAGE,
                    image = R.drawable.pic_stock_hub,
                    title = determinate.throwable.localizedMessage.orEmpty(),
                    rightText = R.string.ok,
                    leftText = R.string.cancel_verb,
                    onPositiveAction = { }
                )
            }
        }
    }

    /**
     * The pair carries the address and the actions offered for it.
     */
    override fun openMore(moreInformation: Pair<DeliveryAddress, List<SimpleAction>>) {
        val (deliveryAddress, moreActions) = moreInformation

        // The result listener is set before the action dialog is opened. Delete asks for
        // confirmation, edit opens the map picker, cancel does nothing, and any other id throws.
        SimpleActionDialogFragment.ActionSelectedResult.selectedResult.setResultListener {
            when (it) {
                R.id.action_delete -> checkShowAddressConfirmation(deliveryAddress)
                R.id.action_edit -> openAddressPicker(deliveryAddress)
                R.id.action_cancel -> return@setResultListener

                else -> throw IllegalArgumentException("Unsupported action id: $it")
            }
        }

        showSpinner(false)

        navController.tryNavigate(
            ShippingMethodPickerFragmentDirections.actionShippingMethodPickerFragmentToSimpleActionDialogFragment(
                actions = moreActions.toTypedArray(),
                showNavigation = args.showNavigation
            )
        )
    }

    /**
     * Map options come from the navigation args; the third argument is always false here.
     */
    private fun openMap() {
        val action =
            ShopsDestinations.map.action(args.shopMapType, args.shopMapHasBackButton, false)
        navController.navigate(action)
    }

    // region Navigation

    private fun checkShowAddressConfirmation(deliveryAddress: DeliveryAddress?) {
        // A locked screen or a missing address ignores the delete request.
        if (lockButton || deliveryAddress == null) return

        showDeleteAddressConfirmation(deliveryAddress)
    }

    /**
     * Opens the map picker in the address-details state with the chosen address, handled by the
     * edit listener.
     */
    private fun openAddressPicker(deliveryAddress: DeliveryAddress? = null) {
        mapAddressPickerDialogFragmentResult1.subscribe()

        val stateBottomSheet = AddressBottomSheetState.AddressDetails

        val action =
            ShippingMethodPickerFragmentDirections.actionShippingMethodPickerFragmentToMapAddressPickerDialogFragment(
                args.showNavigation,
                deliveryAddress,
                stateBottomSheet
            )

        // The action dialog is popped, itself included, before navigating so it does not stay
        // under the map picker on the back stack.
        navController.popBackStack(R.id.simpleActionDialogFragment, true)
        navController.navigate(action)
    }

    private fun saveB2bAddress(data: Bundle?) {
        // Reads the keys written by the B2B dialog; a null bundle passes null for both the intent
        // and the flag.
        val addressPickIntent = data?.getParcelable<AddressPickIntent>("address_pick")
        val isB2bDelivery = data?.getBoolean("business_delivery", false)
        presenter.proceedAddressPickIntentB2bDelivery(addressPickIntent, isB2bDelivery)
    }

    /**
     * Fires the selection action, then acts on successAction: 0 goes back, 1 or 2 shows the main
     * navigation, 3 waits to return to this screen and then goes back; any other value does
     * nothing more.
     */
    private fun finish() {
        NewShippingMethodPickerFragment.SelectionAction.trigger()
        when (successAction) {
            0 -> back()
            1, 2 -> showNavigation()
            3 -> update()
        }
    }

    private fun update() {
        // Goes back once this screen becomes the current destination again
        navController.onDestination(R.id.shippingMethodPickerFragment, this) { _, _ ->
            NewShippingMethodPickerFragment.SelectionAction.trigger()
            back()
        }
    }

    private fun showNavigation() {
        // Acts on the main navigation controller rather than this fragment's own one.
        findMainNavigationController().showNavigation()
    }
    // endregion
}
