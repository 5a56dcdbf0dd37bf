/*
 * Runs one of many unrelated callback bodies behind a single Function1. caseIndex is fixed when
 * the object is built and picks the branch, and each branch casts captured and the argument p to
 * the types it expects before using them. Most branches forward p to a presenter, view model,
 * fragment or helper held in captured, or react to it there, and return Unit; a few return a value
 * derived from p instead. The longest branch binds an active order's stage markers, progress
 * colors, amount, times and notices into a view holder. Pairing a caseIndex with the wrong
 * captured or argument type fails at the first cast with ClassCastException.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingKt
import androidx.constraintlayout.widget.ConstraintLayout
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CreditCardInput
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.presenter.MetropolisPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.replaceoldnumber.input.presenter.ReplaceOldNumberInputPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.presenter.IndividualCardPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcode.presenter.IndividualCodePresenter
import app.metro.digital.leto.metro_android.flow.profile.faq.presentation.details.FaqDetailFragment
import app.metro.digital.leto.metro_android.helpers.AmountFormat
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.metropolia_new.presentation.directional.MetropoliaDirectionalPresenter
import app.metro.digital.leto.metro_android.orders_flow.domain.model.DeliveryStatus
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderType
import app.metro.digital.leto.metro_android.replace_product.ReplaceProductViewModel
import app.metro.digital.leto.metro_android.replace_product.ui.ReplaceProductFragment
import app.metro.digital.leto.metro_android.servicelogger.data.db.ServiceErrorLogEntity
import app.metro.digital.leto.metro_android.servicelogger.data.remote.ServiceLoggerInterceptor
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea.ShoppingListCommand
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea.ShoppingListMessage
import app.metro.digital.leto.metro_android.vision.BarcodeSearchFragment
import io.ktor.client.plugins.HttpRequestLifecycleKt
import io.reactivex.Flowable
import www.metro.com.R

/**
 * caseIndex chooses the branch in invoke, and captured is the object that branch works on; both
 * are vals, so every call on one instance takes the same branch with the same target.
 */
class Callback3(val caseIndex: Int, val captured: Any?) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        val a = caseIndex
        val b = captured
        // Any caseIndex not matched below, 17 to 20 included, falls to the last branch and is
        // handled as a service-logger insert.
        when (a) {
            0 -> {
                b as ClientOwner
                p as JsonValue
                var b2 = b.tags as ArrayList<*>
                // last() throws NoSuchElementException when tags is empty; otherwise the last tag
                // becomes the key under which p is stored.
                val last = b2.last() as String
                b.putElement(last, p)
                return Unit
            }
            1 -> {
                b as ShoppingListCommand.RemoveFromShoppingList
                p as ShoppingListAction3.ProductRemoved
                // The loaded message carries the list id from the captured command; nothing from p
                // goes into it.
                return ShoppingListMessage.Result2.OnRemoveFromShoppingListLoaded(b.shoppingListId)
            }
            2 -> {
                b as PairHolder
                p as ConfigResult
                // Null data, promoBanners or banners yield an empty list, and null entries or
                // entries whose mapped banner is null are dropped, so the result never holds null.
                return (p.data as GetPriceCheckerBannersQuery.Data?)?.promoBanners?.banners
                    ?.mapNotNull { item -> if (item != null) ConfigMapper.mapBanner(item.banner) else null }
                    ?: emptyList()
            }
            3 -> {
                b as BarcodeSearchFragment
                p as BannerItem
                // The viewed-banner event is tagged with the tab name derived from this fragment,
                // and false is passed as the second dispatch argument.
                b.getViewModel().dispatch(
                    BannerViewedEvent(p, DeepLinkOpener.tabNameOf(b)),
                    false,
                )
                return Unit
            }
            4 -> {
                b as SwitchedFunction1
                // After masking, toInt keeps the bit pattern, so a masked value of 0x80000000
                // reaches b as -2147483648.
                p as mm5
                // lower 32 bits of the packed size value
                b.invoke((p.a() and 0xffffffffL).toInt())
                return Unit
            }
            5 -> {
                b as MapCallbackHolder.CardFormState
                p as Pollable
                // The card-holder-name field is focused only once p reports ready; otherwise this
                // call does nothing.
                if (p.isReady()) {
                    b.onFieldFocus.invoke(CreditCardInput.FieldType.CardHolderName)
                }
                return Unit
            }
            6 -> {
                b as MultiStepMapper
                p as io.ktor.client.plugins.d.a
                b.invoke(p)
                return Unit
            }
            7 -> {
                b as List<*>
                p as PreferenceStore
                // Unlike most branches, this returns whatever completeAll gives for the captured
                // list.
                return p.completeAll(b)
            }
            8 -> {
                b as FaqDetailFragment
                p as BackPressCallback

                // The callback is turned off before either navigation path, so it is already
                // disabled whether the screen pops to the FAQ list or simply goes back.
                p.setEnabled(false)
                if ((b.navArgs.value as FaqDetailArgs).returnToFaqs) {
                    // inclusive is true, so the FAQ list destination is popped as well; the basket
                    // tab is then selected only when the host is MainActivity, and any other or
                    // missing activity skips that step.
                    NavigationHelper.navController(b).popBackStack(R.id.faqsFragment, true)
                    val activity = b.activity
                    val mainActivity = activity as? MainActivity
                    if (mainActivity != null) mainActivity.selectBasketTab(false)
                } else {
                    b.goBack()
                }
                return Unit
            }
            9 -> {
                b as CancelReasonsAdapterDelegate
                // A null p, or a source whose lifecycle is null, skips the call and still returns
                // Unit.
                val source = p as ActionRunner2?
                if (source != null) {
                    val lifecycle = source.lifecycle
                    if (lifecycle != null) {
                        lifecycle.a(b)
                    }
                }
                return Unit
            }
            10 -> {
                b as ErrorMapper
                p as Throwable
                // The throwable is first converted by mapError, and the mapped error, not the
                // original, goes into Flowable.m, whose result is returned.
                val error = b.mapError(p)
                return Flowable.m(error)
            }
            11 -> {
                b as NonCancellableHandler
                p as Throwable?
                val localLogger = HttpRequestLifecycleKt.a_4
                // A non-null cause means the engine job failed, so the request is cancelled with
                // that cause wrapped; null means the job ended normally, so the request is
                // completed instead.
                if (p != null) {
                    localLogger.log("Cancelling request because engine Job failed with error: " + p)
                    b.cancel(NetworkUtils.cancellationException("Engine failed", p))
                } else {
                    localLogger.log("Cancelling request because engine Job completed")
                    b.complete()
                }
                return Unit
            }
            12 -> {
                b as IndividualCardPresenter
                p as Unit
                b.getViewState().hideKeyboard()
                return Unit
            }
            13 -> {
                b as IndividualCodePresenter
                p as CodeCheckResult
                // Any CodeCheckResult re-enables the action; its content is not read.
                b.getViewState().setActionEnabled(true)
                return Unit
            }
            14 -> {
                b as MetropoliaDirectionalPresenter
                p as Throwable
                b.getViewState().showError()
                return Unit
            }
            15 -> {
                b as MetropolisPresenter
                p as List<*>
                // Loading is hidden on both outcomes; an empty list shows the empty state,
                // otherwise the list goes unchanged to showItems.
                b.getViewState().hideLoading()
                if (p.isEmpty()) {
                    b.getViewState().showEmptyState()
                } else {
                    b.getViewState().showItems(p)
                }
                return Unit
            }
            16 -> {
                b as ViewHolderWrapper
                p as List<*>
                val orderInfo = (b.getItem() as ActiveOrderItem).state
                val binding = b.binding as ActiveOrderBinding
                val context = b.context
                val infoCompact = orderInfo.info
                val orderType = infoCompact.type
                val requestedPickupTime = infoCompact.pickupTime
                val requestedDeliveryTime = infoCompact.deliveryTime
                // Pickup and delivery map statuses to stages differently, and any type other than
                // Pickup takes the delivery sets; for example CourierAtStore is the on-the-way
                // stage for pickup but still a waiting stage for delivery.
                val isPickUp = orderType === OrderType.Pickup
                val stringRes = if (isPickUp) R.string.order_pickup else R.string.order_delivery
                binding.orderTypeTitle.setText(stringRes)
                binding.finalStageLabel.setText(if (isPickUp) R.string.pickup else R.string.delivery)
                val status = infoCompact.status
                val isWaitStage = if (isPickUp) ArrayUtils.isOneOf(status, arrayOf(DeliveryStatus.Created, DeliveryStatus.Accepted))
                else ArrayUtils.isOneOf(status, arrayOf(DeliveryStatus.Created, DeliveryStatus.Accepted, DeliveryStatus.CourierAtStore))
                val isOnWayStage = if (isPickUp) ArrayUtils.isOneOf(status, arrayOf(DeliveryStatus.CourierAtStore))
                else ArrayUtils.isOneOf(status, arrayOf(DeliveryStatus.PickedUp))
                val isReadyStage = if (isPickUp) ArrayUtils.isOneOf(status, arrayOf(DeliveryStatus.PickedUp))
                else ArrayUtils.isOneOf(status, arrayOf(DeliveryStatus.InDelivery))
                // A waiting status hides both markers whatever else matches; pickup with PickedUp
                // gives wait false, on-way false, ready true, so both markers show, while a status
                // outside every set hides both.
                val showOnWayMarker = !isWaitStage && (isOnWayStage || isReadyStage)
                val showReadyMarker = !isWaitStage && !isOnWayStage && isReadyStage
                // 4 is View.INVISIBLE and 0 is View.VISIBLE, so hidden markers keep their space;
                // the notices below use 8, View.GONE, and collapse.
                binding.secondStageMarker.setVisibility(if (!showOnWayMarker) 4 else 0)
                binding.thirdStageMarker.setVisibility(if (!showReadyMarker) 4 else 0)
                // The first label is always blue; the second label and the progress background
                // turn blue at the on-way or ready stage, and the final label only at ready.
                val onWayColor = if (isOnWayStage || isReadyStage) R.color.colorBlue else R.color.colorSepia
                val readyColor = if (isReadyStage) R.color.colorBlue else R.color.colorSepia
                val waitColor = if (isOnWayStage || isReadyStage) R.color.colorBlue else R.color.colorSepia
                binding.firstStageLabel.setTextColor(context.getColor(R.color.colorBlue))
                binding.secondStageLabel.setTextColor(context.getColor(onWayColor))
                binding.finalStageLabel.setTextColor(context.getColor(readyColor))
                // share of the progress line that is filled
                val weight = if (isReadyStage) 1.0f else if (isOnWayStage) 0.5f else 0.0f
                // Example: pickup with CourierAtStore gives weight 0.5, a blue progress
                // background, a blue second label and a sepia final label.
                binding.progressBar.setBackgroundColor(context.getColor(waitColor))
                val layoutParams = binding.progressBar.getLayoutParams()
                if (layoutParams != null) {
                    // The cast needs progressBar to hold ConstraintLayout params; any other type
                    // throws ClassCastException and null params throw the NullPointerException
                    // below, and the params are set back so the new weight takes effect.
                    val mStatusBack = layoutParams as ConstraintLayout.LayoutParams
                    mStatusBack.E = weight
                    binding.progressBar.setLayoutParams(mStatusBack)
                } else throw NullPointerException("null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams")

                // totalAmount is divided by 100.0 before formatting, so 12345 is formatted as
                // 123.45.
                val formattedTotal = AmountFormat.AmountFormatFactory(context).format(infoCompact.totalAmount / 100.0, true)
                binding.amount.setText(formattedTotal)
                binding.orderNumber.setText(infoCompact.number)
                binding.firstNotice.setVisibility(if (orderInfo.showFirstNotice) 0 else 8)
                binding.secondNotice.setVisibility(if (orderInfo.showSecondNotice) 0 else 8)
                binding.thirdNotice.setVisibility(if (orderInfo.showThirdNotice) 0 else 8)

                // Delivery time is preferred over pickup time; with neither, deliveryTime keeps
                // the text it already had.
                val dateRange = requestedDeliveryTime ?: requestedPickupTime
                if (dateRange != null) {
                    val dateRangeText = DateRangeFormatter.formatTimeRange(dateRange.start, dateRange.end, context.getResources(), 24)
                    binding.deliveryTime.setText(dateRangeText)
                }

                // When the order can be topped up, the date range from the same preferred time
                // goes into the top-up string; otherwise a fixed reminder string from b is shown.
                val fullDateRange = if (orderInfo.canTopUp) {
                    var range: String
                    val deliveryRange = requestedDeliveryTime ?: requestedPickupTime
                    range = if (deliveryRange != null) {
                        DateRangeFormatter.formatDateRange(deliveryRange.start, deliveryRange.end, context.getResources(), " с ", false)
                    } else ""
                    context.getString(R.string.order_top_up_you_will_add_to_the_order, range)
                } else {
                    b.getString(R.string.if_you_forgot_something_you_can_supplement_your_order)
                }
                binding.topUpHint.setText(fullDateRange)
                return Unit
            }
            21 -> {
                b as ProductDetailsActions.ReviewsActions
                p as Boolean
                b.onCheckedChange.invoke(p)
                return Unit
            }
            22 -> {
                b as ProductsCountInteractor
                p as Pair<*, *>
                val first = p.component1()
                val second = p.component2()
                // The pair's first item is used as the basket Resource2 and its second as a list
                // of strings, with false as the fixed first argument.
                b.handleBasketResult(false, first as Resource2, second as List<String>)
                return Unit
            }
            23 -> {
                b as GravityMargin
                p as androidx.compose.ui.c
                // Each of the four integer margins is converted to Float and passed in left, top,
                // right, bottom order, with p first.
                return PaddingKt.i(p, b.left.toFloat(), b.top.toFloat(), b.right.toFloat(), b.bottom.toFloat())
            }
            24 -> {
                b as ReplaceOldNumberInputPresenter
                p as Resource2
                // The incoming resource p is captured in CaseLambda2 with index 20, wrapped in
                // FunctionAdapter with index 25 and paired with repository.fetch(); the built
                // object is returned.
                val fnSend = io.reactivex.internal.operators.single.a(b.repository.fetch(), FunctionAdapter(25, CaseLambda2(20, p)))
                return fnSend
            }
            25 -> {
                b as ReplaceProductFragment
                p as ProductUi
                (b.getScreenViewModel() as ReplaceProductViewModel).dispatchAdditional(ProductStatusAction, true)
                return Unit
            }
            26 -> {
                b as TimerController
                p as Throwable
                // The timer is marked stopped before 0 is pushed to tickSubject, so a subscriber
                // reading running during that emission sees false.
                b.running = false
                b.tickSubject.onNext(0)
                return Unit
            }
            27 -> {
                b as TriggerEventHolder
                p as DescriptorBuilder
                // Each entry adds one element named by its key with its value's descriptor, in the
                // map's iteration order; an empty map adds nothing.
                for (entry in b.elements.entries) {
                    val key = entry.key as String
                    val value = (entry.value as ObservableAndObserver).getDescriptor()
                    DescriptorBuilder.addElement(p, key, value)
                }
                return Unit
            }
            else -> {
                b as ServiceLoggerInterceptor
                p as ServiceErrorLogEntity
                // The entity is inserted through the store's dao, and that result chained with
                // Flowable.s(Unit) is returned.
                return b.store.dao.insert(p).f(Flowable.s(Unit))
            }
        }
    }
}
