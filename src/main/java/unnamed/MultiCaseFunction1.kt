/*
 * Runs one of ten behaviours, chosen by the integer kind, over two captured values and the call
 * argument. They are: creating a basket with a resolved contact, verifying a call OTP, emitting
 * certificate rows or checkout sections into a lazy list, normalising a bonus-card phone number
 * before saving it, reloading delivery addresses, adding key and value elements to a descriptor,
 * forwarding a product click, and binding an image row or a search category row. Each branch casts
 * first, second and, where used, p1 to the types it expects, so a kind paired with the wrong
 * values throws ClassCastException at a cast. Branches 0, 1, 4 and 5 return what their calls
 * produce; all others return Unit.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses
import app.metro.digital.leto.metro_android.basket_flow.tea.BasketEffectHandler
import app.metro.digital.leto.metro_android.basket_flow.tea.BasketIntent
import app.metro.digital.leto.metro_android.checkout_flow.checkout.ui.content.CheckoutContentType
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate.CallVerificationProcessor
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.verifystate.VerifyCallCommand
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.new_basket.domain.model.Contact
import app.metro.digital.leto.metro_android.product_details.ui.certificates_bottom_sheet.CertificatesDefaultContentType
import app.metro.digital.leto.metro_android.product_details.ui.certificates_bottom_sheet.CertificatesDefaultItemType
import app.metro.digital.leto.metro_android.product_details.ui.certificates_bottom_sheet.CertificatesDefaultKey
import app.metro.digital.leto.metro_android.product_details.ui.certificates_bottom_sheet.CertificatesItemContent
import app.metro.digital.leto.metro_android.shipping.domain.DeliveryAddressInteractor
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import io.reactivex.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.internal.operators.single.SingleResumeNext

/**
 * Single-argument function whose body is selected by [kind]; [first] and [second] are the captured values.
 */
class MultiCaseFunction1(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    /**
     * Any kind outside 0 to 8, negative values included, runs the else branch, which binds a
     * search suggestion category row.
     */
    override fun invoke(p1: Any?): Any? {
        val kind = this.kind
        // This is read on every call but used only by the else branch, as the divider visibility
        // when the divider is hidden.
        val gone = View.GONE
        var second = this.second
        var first = this.first
        var p1 = p1
        when (kind) {
            0 -> {
                first as BasketEffectHandler
                second as BasketIntent.ForceCreateBasket
                p1 as Optional<*>
                // The contact resolved from p1 replaces the one in the intent's create parameters,
                // and the basket is created from the parameters that withContact returns.
                val basketCreateParams =
                        second.params.withContact(BasketEffectHandler.resolveResult(p1).get() as Contact)
                return first.basketInteractor.createBasket(basketCreateParams)
            }

            1 -> {
                first as CallVerificationProcessor
                second as VerifyCallCommand.StartVerifyOtpPolling
                p1 as Optional<*>
                // If p1 holds null the code becomes an empty string, so verifyOtp still runs with
                // the phone, device and session taken from the command.
                val code: String = p1.get() as String? ?: ""
                return first.cardsStore.verifyOtp(
                        second.phone,
                        second.deviceUuid,
                        second.authSessionId,
                        code
                )
            }

            2 -> {
                first as List<*>
                second as (Any?) -> Any?
                p1 as LazyListScope
                // The key function and the list both go into CertificatesDefaultKey, while the
                // content type and the content are each built over the same list.
                val key = SwitchFunction(5)
                val tag = CertificatesDefaultContentType
                val size = first.size
                val certificatesDefaultKey = CertificatesDefaultKey(key, first)
                val certificatesDefaultItemType = CertificatesDefaultItemType(tag, first)
                val certificatesItemContent = CertificatesItemContent(first, second)
                // One lazy item is emitted per element of first, and second is handed to every
                // item's content. The integer given to ComposableLambdaImpl is a fixed key for
                // that content lambda, and the same fixed keys recur per section in the checkout
                // branch below.
                p1.items(size, certificatesDefaultKey, certificatesDefaultItemType, ComposableLambdaImpl(-632812321,
                        certificatesItemContent, true))
                return Unit
            }

            3 -> {
                first as CheckoutUiState
                second as CheckoutActions
                p1 as LazyListScope
                // All section inputs are read from the state once. Both orderings below emit the
                // same eleven sections under the same conditions and keys and differ only in
                // sequence.
                val isNewCheckoutOrder = first.isNewCheckoutOrder
                val productsPrices = first.productsPrices
                val isB2bShown = first.isB2bShown
                val recipient = first.recipient
                val promoCode = first.promoCode
                val receiptTime = first.receiptTime
                val courierComment = first.courierComment
                val deliveryPrices = first.deliveryPrices
                val replacements = first.replacements
                val paymentMethods = first.paymentMethods
                val addressInfo = first.addressInfo
                val shippingMethod = first.shippingMethod
                // The new checkout order shows the sections in a different sequence
                if (isNewCheckoutOrder) {
                    // The new order is shipping method, address, courier comment, receipt time,
                    // payment, promo code, replacements, recipient, B2B toggle, product prices,
                    // delivery prices. Each key is a distinct CheckoutContentType, so no key
                    // repeats in one pass, and the content type is left null.
                    val addressActions = second.addressActions
                    if (shippingMethod != null) {
                        p1.item(CheckoutContentType.ShippingMethod, null, ComposableLambdaImpl(-1265075658,
                                ComposableLambdaImpl2(1, shippingMethod, addressActions), true))
                    }
                    // The delivery address is the only section emitted unconditionally, and
                    // addressInfo is passed on without a null check.
                    p1.item(CheckoutContentType.DeliveryAddress, null, ComposableLambdaImpl(127082647,
                            ComposableLambda3(2, addressInfo, addressActions), true))
                    if (courierComment != null) {
                        // The courier comment content receives the whole state and actions rather
                        // than the comment value, just as the receipt-time, promo-code, B2B and
                        // product-price sections receive the whole state.
                        p1.item(CheckoutContentType.CourierComment, null, ComposableLambdaImpl(-663574483,
                                ComposableLambda4(1, first, second), true))
                    }
                    val intervalActions = second.intervalActions
                    if (receiptTime != null) {
                        p1.item(CheckoutContentType.ReceiptTime, null, ComposableLambdaImpl(1120802915,
                                ContentLambda8(0, first, intervalActions), true))
                    }
                    val paymentMethodsActions = second.paymentMethodsActions
                    if (paymentMethods != null) {
                        p1.item(CheckoutContentType.PaymentMethod, null, ComposableLambdaImpl(622846195,
                                ScreenContentLambda4(0, paymentMethods, paymentMethodsActions), true))
                    }
                    val promoCodeActions = second.promoCodeActions
                    if (promoCode != null) {
                        p1.item(CheckoutContentType.PromoCode, null, ComposableLambdaImpl(947866915,
                                ComposeLambda5(1, first, promoCodeActions), true))
                    }
                    val onReplacementsClick: () -> Unit = second.onReplacementsClick
                    if (replacements != null) {
                        p1.item(CheckoutContentType.Replacements, null, ComposableLambdaImpl(1836064334,
                                ComposeLambda7(0, replacements, onReplacementsClick), true))
                    }
                    if (recipient != null) {
                        p1.item(CheckoutContentType.Recipient, null, ComposableLambdaImpl(907853275,
                                ComposeContentLambda6(1, recipient, second), true))
                    }
                    val b2bActions = second.b2bActions
                    if (isB2bShown) {
                        p1.item(CheckoutContentType.B2bToggle, null, ComposableLambdaImpl(1766296259,
                                B2bToggleLambda(0, first, b2bActions), true))
                    }
                    if (productsPrices != null) {
                        p1.item(CheckoutContentType.ProductPrices, null, ComposableLambdaImpl(622368374,
                                ContentLambda7(0, first), true))
                    }
                    val onExtraForWeightDisclaimerClick: () -> Unit = second.onExtraForWeightDisclaimerClick
                    if (deliveryPrices != null) {
                        p1.item(CheckoutContentType.DeliveryPrices, null, ComposableLambdaImpl(-420242633,
                                ComposeLambda8(0, deliveryPrices, onExtraForWeightDisclaimerClick), true))
                    }
                    return Unit
                }
                // The default order is shipping method, address, courier comment, B2B toggle,
                // recipient, replacements, receipt time, promo code, payment, product prices,
                // delivery prices.
                val addressActions2 = second.addressActions
                if (shippingMethod != null) {
                    p1.item(CheckoutContentType.ShippingMethod, null, ComposableLambdaImpl(-1265075658,
                            ComposableLambdaImpl2(1, shippingMethod, addressActions2), true))
                }
                p1.item(CheckoutContentType.DeliveryAddress, null, ComposableLambdaImpl(127082647,
                        ComposableLambda3(2, addressInfo, addressActions2), true))
                if (courierComment != null) {
                    p1.item(CheckoutContentType.CourierComment, null, ComposableLambdaImpl(-663574483,
                            ComposableLambda4(1, first, second), true))
                }
                val b2bActions2 = second.b2bActions
                if (isB2bShown) {
                    p1.item(CheckoutContentType.B2bToggle, null, ComposableLambdaImpl(1766296259,
                            B2bToggleLambda(0, first, b2bActions2), true))
                }
                if (recipient != null) {
                    p1.item(CheckoutContentType.Recipient, null, ComposableLambdaImpl(907853275,
                            ComposeContentLambda6(1, recipient, second), true))
                }
                val onReplacementsClick2: () -> Unit = second.onReplacementsClick
                if (replacements != null) {
                    p1.item(CheckoutContentType.Replacements, null, ComposableLambdaImpl(1836064334,
                            ComposeLambda7(0, replacements, onReplacementsClick2), true))
                }
                val intervalActions2 = second.intervalActions
                if (receiptTime != null) {
                    p1.item(CheckoutContentType.ReceiptTime, null, ComposableLambdaImpl(1120802915,
                            ContentLambda8(0, first, intervalActions2), true))
                }
                val promoCodeActions2 = second.promoCodeActions
                if (promoCode != null) {
                    p1.item(CheckoutContentType.PromoCode, null, ComposableLambdaImpl(947866915,
                            ComposeLambda5(1, first, promoCodeActions2), true))
                }
                val paymentMethodsActions2 = second.paymentMethodsActions
                if (paymentMethods != null) {
                    p1.item(CheckoutContentType.PaymentMethod, null, ComposableLambdaImpl(622846195,
                            ScreenContentLambda4(0, paymentMethods, paymentMethodsActions2), true))
                }
                if (productsPrices != null) {
                    p1.item(CheckoutContentType.ProductPrices, null, ComposableLambdaImpl(622368374,
                            ContentLambda7(0, first), true))
                }
                val onExtraForWeightDisclaimerClick2: () -> Unit = second.onExtraForWeightDisclaimerClick
                if (deliveryPrices != null) {
                    p1.item(CheckoutContentType.DeliveryPrices, null, ComposableLambdaImpl(-420242633,
                            ComposeLambda8(0, deliveryPrices, onExtraForWeightDisclaimerClick2), true))
                }
                return Unit
            }

            4 -> {
                first as CreditCardBonuses
                second as CardsRepositoryHolder
                // Keep only the digits of the stored number and prefix the country code
                val mobilePhoneNo = first.mobilePhoneNo
                val digits = StringBuilder()
                // Every non-digit is dropped, so "8 (000) 123-45-67" gives "80001234567", and an
                // empty number gives an empty string.
                for (ch in mobilePhoneNo) {
                    if (Character.isDigit(ch)) {
                        digits.append(ch)
                    }
                }
                // The digit string goes through applyMask with 10 and "+7" is prepended to the
                // result; the copy sent to updateBonuses differs from first only in mobilePhoneNo.
                val updatedBonuses = first.copy(mobilePhoneNo = "+7" + applyMask(10, digits.toString()))
                val update = second.repository.updateBonuses(updatedBonuses)
                val errorMapper = ProductsCountMapper(8)
                // SingleResumeNext is RxJava's onErrorResumeNext operator. If the update Single
                // fails, the error is passed to BasketUpdateMapper, built over
                // ProductsCountMapper(8), and the Single it returns is subscribed in place of the
                // failed one.
                return SingleResumeNext(update, BasketUpdateMapper(8, errorMapper))
            }

            5 -> {
                first as DeliveryAddressInteractor
                second as String
                val addressApi = first.addressApi
                val addresses = addressApi.service.fetchAddresses()
                val switchFunction = SwitchFunction(11)
                val flatMapAdapter = FlatMapAdapter(14, switchFunction)
                // This subscribes to the address fetch and completes with the Completable that
                // FlatMapAdapter, built over SwitchFunction(11), creates from the fetched result.
                val completable = SingleFlatMapCompletable(addresses, flatMapAdapter)
                // The cache is read when invoke runs, not when the returned Completable is
                // subscribed.
                val cachedAddresses = first.addressCache.get()
                return CompletableWrapper.wrap(completable.o(cachedAddresses))
            }

            6 -> {
                first as ObservableAndObserver
                second as ObservableAndObserver
                p1 as DescriptorBuilder
                // Elements are added in the order key then value, each taking its holder's value
                // at the moment this branch runs.
                p1.addElement("key", first.get())
                p1.addElement("value", second.get())
                return Unit
            }

            7 -> {
                first as (Any?, Any?) -> Any?
                second as BindingProvider<*>
                p1 as ProductModel
                // The product and the item held by second are passed to first; first's result is
                // discarded and Unit is returned.
                first.invoke(p1, second.item)
                return Unit
            }

            8 -> {
                first as BindingProvider<*>
                second as ClickCallback
                val binding = first.binding as ItemBinding
                val imageView = binding.icon
                val clickArea = binding.iconClickArea
                val layoutParams = imageView.layoutParams as ViewGroup.LayoutParams
                // The width becomes WRAP_CONTENT only for items with rknIcon; otherwise the
                // current width is written back unchanged.
                layoutParams.width = if ((first.item as ViewItem.ImageViewItem).rknIcon) ViewGroup.LayoutParams.WRAP_CONTENT else layoutParams.width
                imageView.setLayoutParams(layoutParams)
                // The icon and its click area start hidden and without listeners on every bind, so
                // a reused view keeps no earlier visibility or click target. ImageLoadListener is
                // given the binding, provider, description and callback.
                imageView.setVisibility(View.GONE)
                imageView.setOnClickListener(null)
                imageView.setClickable(false)
                clickArea.setVisibility(View.GONE)
                clickArea.setOnClickListener(null as View.OnClickListener?)
                // The request decodes with DecodeFormat.PREFER_RGB_565, which uses 16-bit pixels
                // where the image allows and so halves bitmap memory compared with ARGB_8888.
                val description = (first.item as ViewItem.ImageViewItem).description
                ((Glide.c(binding.root.context).o((first.item as ViewItem.ImageViewItem).imageUrl)
                        .u() as GlideRequestBuilder).format(DecodeFormat.PREFER_RGB_565) as GlideRequestBuilder).j()
                        .M(ImageLoadListener(binding, first, description, second)).into(imageView)
                return Unit
            }

            else -> {
                first as BindingProvider<*>
                second as (Any?) -> Any?
                val binding = first.binding as ProductViewHolder
                // Clicks anywhere on the row go to a ClickListenerAdapter built over the provider
                // and second.
                val clickListener = ClickListenerAdapter(2, first, second)
                val root = binding.root
                root.setOnClickListener(clickListener)
                val titleView = binding.title
                val title = (first.item as SearchSuggestionCategoryViewItem).title.text
                titleView.setText(title)
                val divider = binding.divider
                // The divider is VISIBLE when the item asks for it and GONE otherwise, so a hidden
                // divider takes no space in the layout.
                val visibility = if ((first.item as SearchSuggestionCategoryViewItem).isDividerVisible) View.VISIBLE else gone
                divider.setVisibility(visibility)
                return Unit
            }
        }
    }
}
