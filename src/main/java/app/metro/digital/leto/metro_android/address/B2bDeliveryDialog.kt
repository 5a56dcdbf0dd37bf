/*
 * Full-screen dialog that lets the user choose between ordinary and business delivery for the
 * store logistics passed in its arguments. When the view is created, it builds the option list
 * from the arguments, hands that list to the presenter and shows it through B2bDeliveryAdapter.
 * Row clicks go back to the presenter together with the same list. The select button publishes the
 * address argument and the presenter's business-delivery choice as a fragment result, then
 * dismisses. The details link navigates away and then dismisses.
 */
package app.metro.digital.leto.metro_android.address

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.core.navigation.destinations.B2bDestinations
import app.metro.digital.leto.metro_android.databinding.DialogBusinessDeliveryBinding
import app.metro.digital.leto.metro_android.general.BaseDialogFragment
import app.metro.digital.leto.metro_android.helpers.Argument
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get

class B2bDeliveryDialog : BaseDialogFragment<DialogBusinessDeliveryBinding>(DialogBusinessDeliveryBinding::inflate), B2bDeliveryView {

    /**
     * The presenter is obtained from Koin through Moxy's delegate, which keeps one presenter
     * across configuration changes.
     */
    private val presenter by moxyPresenter { get<B2bDeliveryPresenter>() }

    /**
     * This is assigned in onViewCreated. setDeliveries reads it, so any call before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var b2bDeliveryAdapter: B2bDeliveryAdapter

    private val logistics by Argument<LogisticsStore>(EXTRA_LOGISTIC)
    private val isHideB2b by Argument<Boolean>(IS_HIDE_B2B)
	private val addressPick by Argument<AddressPickIntent>(EXTRA_ADDRESS)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // showsDialog is false when the fragment is added as an ordinary fragment. Failing early
        // here stops it from running without a dialog window, which onStart configures.
        if (!showsDialog) {
            throw IllegalStateException("This fragment should be used only as dialog")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Window features must be requested before content is set, so the request is made on the
        // freshly created dialog.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Stretches the window to the full screen and makes the window background transparent,
            // so only the layout's own drawn shapes show.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list is built once per view creation, and this same instance is given to the
        // presenter, shown in the adapter and passed back on every click.
        val businessDeliveries = B2bDeliveryFactory.createBusinessDeliveries(logistics, isHideB2b)

        presenter.setDeliveries(businessDeliveries)

        // The click callback is set inside apply, before the adapter is attached, so every holder
        // it creates receives it.
        b2bDeliveryAdapter = B2bDeliveryAdapter().apply {
            onClickDelivery = { item ->
                presenter.updateDeliveries(businessDeliveries, item)
            }
        }

        // Called directly after the adapter exists, so the rows appear without a round trip
        // through the presenter.
        setDeliveries(businessDeliveries)

        with(binding) {
            // With no item animator, a row whose selection changes is redrawn at once instead of
            // being animated.
            recyclerDeliveryType.itemAnimator = null
            recyclerDeliveryType.layoutManager = LinearLayoutManager(requireContext())
            recyclerDeliveryType.adapter = b2bDeliveryAdapter

            buttonSelect.setOnClickListener {
                // EXTRA_B2B_ADDRESS_PICK and EXTRA_B2B_DELIVERY are public so that whoever listens
                // to OnActionSelected can read this bundle.
                val bundle = bundleOf(
                    EXTRA_B2B_ADDRESS_PICK to addressPick,
                    EXTRA_B2B_DELIVERY to presenter.isBusinessDelivery()
                    )

                OnActionSelected.setResult(bundle)

                dismiss()
            }

			// Opens the business-delivery details page through the B2b route, then closes the
			// dialog.
			moreAboutDeliveryForBusiness.setOnClickListener {
                navController.navigate(B2bDestinations.route(B2B_DELIVERY_DETAILS_LINK))
                dismiss()
            }
        }
    }

    /**
     * Both BaseDialogFragment and B2bDeliveryView declare showMessage, so Kotlin requires an
     * explicit override here, and it delegates to the base fragment.
     */
    override fun showMessage(message: String) = super<BaseDialogFragment>.showMessage(message)

    override fun showMessage(resId: Int) = super<BaseDialogFragment>.showMessage(resId)

    override fun setDeliveries(items: List<Selectable<B2bDeliveryItem>>) {
        b2bDeliveryAdapter.setData(items)
    }

    /**
     * Result channel keyed by the given string. Listeners registered for this key receive the
     * bundle built by the select button.
     */
    object OnActionSelected : FragmentResult.ValueTyped<Bundle>("action_b2b_delivery_dialog_result")

    companion object {
        const val TAG = "BusinessDeliveryDialog"

        private const val EXTRA_LOGISTIC = "logistic"
        private const val EXTRA_ADDRESS = "address"
        const val EXTRA_B2B_DELIVERY_DETAILS_LINK = "extra_b2b_delivery_details_link"
        const val EXTRA_B2B_DELIVERY = "business_delivery"
        const val EXTRA_B2B_ADDRESS_PICK = "address_pick"
		private const val B2B_DELIVERY_DETAILS_LINK = "https://online.wholesale.example/b2bexpress/"
        private const val IS_HIDE_B2B = "is_hide_b2b"

        fun newInstance(): B2bDeliveryDialog =
            B2bDeliveryDialog()

        /**
         * Omits the address argument. addressPick is read only when the select button builds its
         * result.
         */
        fun newInstance(logistics: LogisticsStore, isHideB2b: Boolean): B2bDeliveryDialog =
            B2bDeliveryDialog().apply {
                arguments = bundleOf(EXTRA_LOGISTIC to logistics, IS_HIDE_B2B to isHideB2b)
            }

        fun newInstance(addressPick: AddressPickIntent, logistics: LogisticsStore, isHideB2b: Boolean): B2bDeliveryDialog =
            B2bDeliveryDialog().apply {
                arguments = bundleOf(EXTRA_LOGISTIC to logistics, EXTRA_ADDRESS to addressPick, IS_HIDE_B2B to isHideB2b)
            }
    }
}
