/*
 * Full-screen dialog offering a choice between express and regular delivery, built from the
 * logistics store argument, and returning the picked address with that choice. Both options are
 * built in onViewCreated with express preselected. Clicks rewrite the selection list and push it
 * to the presenter's deliveriesSubject, while setDeliveries hands lists to the adapter. The button
 * publishes the result pair through ToShoppingActionResult and then dismisses.
 */
package app.metro.digital.leto.metro_android.address

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.databinding.DialogExpressDeliveryBinding
import app.metro.digital.leto.metro_android.flow.basket.order_checkout.delivery.presenter.DateFormatter
import app.metro.digital.leto.metro_android.general.BaseDialogFragment

import moxy.ktx.moxyPresenter

import www.metro.com.R

class ExpressDeliveryDialog : BaseDialogFragment<DialogExpressDeliveryBinding>(
    DialogExpressDeliveryBinding::inflate
), ExpressDeliveryView {

    private val args: ExpressDeliveryDialogArgs by navArgs()
    private val presenter by moxyPresenter { ExpressDeliveryPresenter() }
    private lateinit var expressDeliveryAdapter: ExpressDeliveryAdapter
    private var deliveryOptions: List<Selectable<ExpressDeliveryItem>> = emptyList()

    /**
     * The pick intent the dialog was opened with, and whether express delivery was chosen.
     */
    object ToShoppingActionResult : FragmentResult.ValueTyped<Pair<AddressPickIntent?, Boolean>>("express_delivery_result")

    /**
     * Throws when the fragment is attached without being shown as a dialog.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!showsDialog) {
            throw IllegalStateException("This fragment should be used only as dialog")
        }
    }

    /**
     * The title feature must be requested before the dialog's content is set, so it is requested
     * here rather than in onStart.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    /**
     * Sizing is applied once the dialog exists, so it fills the screen over a transparent
     * background.
     */
    override fun onStart() {
        super.onStart()

        dialog?.let {
            it.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        args.logisticsStore.let {
            // Missing express or regular data leaves that item's fields null; the product count
            // goes into description and the interval start is formatted as a time.
            val nowDeliveryItem = ExpressDeliveryItem(
                it.expressDelivery?.storeDetails?.productCount,
                it.expressDelivery?.interval?.from?.let(DateFormatter::formatYYYYMMDDTToTime),
                shopId = it.expressDelivery?.storeId,
                isExpressDelivery = true
            )

            val commonDelivery = ExpressDeliveryItem(
                it.delivery?.storeDetails?.productCount,
                it.delivery?.interval?.from?.let(DateFormatter::formatYYYYMMDDTToTime),
                shopId = it.delivery?.storeId,
                isExpressDelivery = false
            )

            // Express comes first and is selected, so the screen opens with it chosen.
            deliveryOptions = listOf(
                Selectable(nowDeliveryItem, true),
                Selectable(commonDelivery, false)
            )

            presenter.deliveriesSubject.onNext(deliveryOptions)

            expressDeliveryAdapter = ExpressDeliveryAdapter().apply {
                // Marks only the tapped option selected; the two items differ in
                // isExpressDelivery, so they never compare equal and exactly one stays selected.
                // It does not itself rebind the adapter or the interval text.
                onClickDelivery = { selected ->
                    deliveryOptions = deliveryOptions.map { item ->
                        item.copy(isSelected = item.data == selected.data)
                    }
                    presenter.deliveriesSubject.onNext(deliveryOptions)
                }
            }

            // The interval texts are bound once, from the initially selected express item;
            // conditionInterval is null in both items, so the condition text is left empty.
            deliveryOptions.find { it.isSelected }?.let { nowDelivery ->
                bindSelectedInterval(nowDelivery)
            }
            // expressDeliveryAdapter is lateinit and must exist before setDeliveries runs, which
            // is why it is created above.
            setDeliveries(deliveryOptions)

            binding.recyclerDeliveryType.apply {
                // With no item animator, selection changes redraw without change animations.
                itemAnimator = null
                layoutManager = LinearLayoutManager(requireContext())
                adapter = expressDeliveryAdapter
            }
        }
        binding.buttonToShopping.setOnClickListener {
            // Falls back to regular delivery when nothing is selected.
            val isExpressDelivery = deliveryOptions.firstOrNull { it.isSelected }?.data?.isExpressDelivery ?: false
            ToShoppingActionResult.setResult(args.addressPick to isExpressDelivery)
            dismiss()
        }
    }

    /**
     * Puts the interval into the string resource for the time text and sets the condition text
     * directly.
     */
    private fun bindSelectedInterval(selectable: Selectable<ExpressDeliveryItem>) {
        binding.textTimeDelivery.text =
            getString(R.string.near_time_delivery, selectable.data.interval)
        binding.textConditionTimeDelivery.text =
            selectable.data.conditionInterval
    }

    override fun setDeliveries(items: List<Selectable<ExpressDeliveryItem>>) {
        expressDeliveryAdapter.setData(items)
    }

    /**
     * Both showMessage variants delegate to BaseDialogFragment's implementation to satisfy
     * ExpressDeliveryView.
     */
    override fun showMessage(message: String) = super<BaseDialogFragment>.showMessage(message)

    override fun showMessage(resId: Int) = super<BaseDialogFragment>.showMessage(resId)
}
