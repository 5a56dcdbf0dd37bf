package app.metro.digital.leto.metro_android.basket.presentation.payment

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.addresses.data.repository.AddressesRepository
import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.basket.data.model.response.family.products.ArticleBody
import app.metro.digital.leto.metro_android.basket.domain.AuthorizedBasketInteractor
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.basket.presentation.BasketFragment
import app.metro.digital.leto.metro_android.basket.presentation.boundRows
import app.metro.digital.leto.metro_android.basket.presentation.rows
import app.metro.digital.leto.metro_android.basket.presentation.views
import app.metro.digital.leto.metro_android.basket.presentation.payment.addcard.NewAddCardFragment
import app.metro.digital.leto.metro_android.basket.presentation.payment.promocode.PromocodeFragment
import app.metro.digital.leto.metro_android.basket.presentation.replacementoption.ReplacementDialogFragment
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.dialog.comment.EditCommentDialogFragment
import app.metro.digital.leto.metro_android.dialog.contact.EditContactDialogFragment
import app.metro.digital.leto.metro_android.flow.profile.SignedInCustomer
import app.metro.digital.leto.metro_android.kt.presentation.views.HeaderField
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.models.AddressRequest
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import app.metro.digital.leto.metro_android.orders_flow.data.data_source.OrdersRemoteDataSource
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderStatus
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidRetrofitManager
import app.metro.digital.leto.metro_android.start.WebPage
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import app.metro.digital.leto.metro_android.flow.home.hub.view.HubFragment
import backend.BackendRule
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.CancelReasonQuery
import unnamed.OnlineOrder
import unnamed.OrderApi
import www.metro.com.R

/**
 * Checkout: in the signed-in basket the customer picks a pickup day and time, goes to checkout, pays on
 * receipt (or by a card entered there) and places the order; the server then holds the order, the basket is
 * empty and the order's details open.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    private lateinit var activity: MainActivity
    private lateinit var host: NavHostFragment
    /** The customer's orders before this checkout. */
    private lateinit var before: List<String>
    private val orders get() = GlobalContext.get().get<OrderApi>()
    private val basket get() = GlobalContext.get().get<BasketInteractor>()

    /**
     * The signed-in customer's basket (two of article 1001) at the pickup store (or [courier] delivery from it to the
     * customer's address), with the first day and its first time chosen. Answers the basket screen's view.
     */
    private fun openBasket(courier: Boolean = false): View {
        // The store the customer chose before (set before the start: else the start opens the store picker).
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val koin = GlobalContext.get()
        val phone = SignedInCustomer.PHONE
        koin.get<AuthorizationInteractor>().sendSMS(phone, null, true).filter { it !is Resource.Loading }.blockingFirst()
        koin.get<CorezoidRetrofitManager>().sendCode(phone, backend.otpCode(phone)!!).blockingFirst()
        // The sign-in ends as the program's does, with the session's tokens kept (see flow/profile/SignedInCustomer).
        koin.get<UserInteractor>().transferTokens().blockingAwait()
        koin.get<UserInteractor>().updateUserInfoInDatabase(Cardholder(cardholderId = "ch-1", card = "2000000000017",
            authPersonFirstName = "Ivan", authPersonLastName = "Petrov", mobilePhoneNo = phone, emailAddress = "ivan@mail.example")).blockingAwait()
        koin.get<AddressesRepository>().saveShippingMethod(if (courier) ShippingMethod.BY_COURIER else ShippingMethod.PICKUP).blockingAwait()
        if (courier) koin.get<AddressesRepository>().saveDeliveryAddress(AddressRequest(fullAddress = "Moscow, Tverskaya Street, 7",
            city = "Moscow", street = "Tverskaya Street", building = "7", latitude = 55.7577, longitude = 37.6136), "1 North Street").blockingAwait()
        preferPaymentOnReceipt()
        return basketWithTime()
    }

    /** The basket of [openBasket] (two of article 1001 put in it), on the screen's basket tab, with its first day and time. */
    private fun basketWithTime(): View {
        basket.changeProductCountByArticleBody(ArticleBody(1001, 2)).blockingGet()
        before = orders.fetchOrdersPage(0).blockingGet().batch.map { it.id }

        // The start restarts the navigation on the hub once it has read the signed-in customer, which on a busy
        // machine can come after the tab's tap (the hub then stands instead of the basket): the tab is tapped again.
        host = activity.supportFragmentManager.findFragmentById(R.id.container_nav_host_fragment) as NavHostFragment
        activity.findViewById<View>(R.id.basket_graph).performClick()
        backend.idleUntil {
            if (host.childFragmentManager.primaryNavigationFragment is HubFragment) activity.findViewById<View>(R.id.basket_graph).performClick()
            host.childFragmentManager.primaryNavigationFragment is BasketFragment
        }
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerViewContent)
        // The pickup days of the draft's store: the first day, then its first time.
        backend.idleUntil(Duration.ofSeconds(20)) { rows(list).any { (it.findViewById<RecyclerView>(R.id.listData)?.adapter?.itemCount ?: 0) > 0 } }
        boundRows(rows(list).first { it.findViewById<RecyclerView>(R.id.listData) != null }.findViewById(R.id.listData)).first().performClick()
        backend.idleUntil(Duration.ofSeconds(20)) {
            rows(list).any { row -> row.findViewById<RecyclerView>(R.id.listTimeIntervals)?.takeIf { it.isShown }?.adapter?.itemCount ?: 0 > 0 }
        }
        // The customer reads the times before tapping one (2 s here). A draft of the other delivery kind (the courier test's,
        // left for the next test) is changed twice as the screen starts, and the screen keeps the draft answer that arrives
        // last: a time tapped at once, while the second change's answer was still on its way, was shown undone by it (no
        // replacement row).
        val listed = System.nanoTime()
        backend.idleUntil { System.nanoTime() - listed > 2_000_000_000 }
        boundRows(rows(list).first { it.findViewById<RecyclerView>(R.id.listTimeIntervals)?.isShown == true }.findViewById(R.id.listTimeIntervals)).first().performClick()
        return screen
    }

    /** The basket above, then checkout. Answers the checkout screen's view. */
    private fun openCheckout(courier: Boolean = false): View = checkout(openBasket(courier))

    /** Checkout from the basket screen [screen]. Answers the checkout screen's view. */
    private fun checkout(screen: View): View {
        val checkout = screen.findViewById<View>(R.id.buttonCheckout)
        backend.idleUntil(Duration.ofSeconds(20)) { checkout.isEnabled }
        checkout.performClick()
        backend.idleUntil(Duration.ofSeconds(20)) { host.childFragmentManager.primaryNavigationFragment is PaymentFragment }
        return host.childFragmentManager.primaryNavigationFragment!!.requireView()
    }

    /** The payment option row named [name], bound as the list binds it, once the draft's options are shown. */
    private fun paymentOption(payment: View, name: String): View {
        val methods = payment.findViewById<RecyclerView>(R.id.recycleViewPaymentTools)
        fun row() = boundRows(methods).firstOrNull { r -> views(r).any { it is TextView && it.text.toString() == name } }
        backend.idleUntil(Duration.ofSeconds(20)) { row() != null }
        return row()!!
    }

    /**
     * "Картой онлайн" chosen: the rows of its saved cards and new card tile (the last). The selected online option shows its
     * cards, and the new card screen takes the payment provider from the screen's draft: the server's answer to the choice
     * first. The screen reloads its draft as it opens (two requests in turn, with nothing shown meanwhile); a tap before that
     * answer is shown unchosen again when it comes, and the customer taps the option again, as one would seeing it unchosen.
     */
    private fun cardRows(payment: View): List<View> {
        val methods = payment.findViewById<RecyclerView>(R.id.recycleViewPaymentTools)
        fun cards() = rows(methods).firstNotNullOfOrNull { row -> row.findViewById<RecyclerView>(R.id.cards_recycler_view)?.takeIf { it.isShown && (it.adapter?.itemCount ?: 0) > 0 } }
        if (cards() == null) paymentOption(payment, "Картой онлайн").performClick()
        backend.idleUntil(Duration.ofSeconds(20)) {
            if (cards() == null) paymentOption(payment, "Картой онлайн").performClick()
            cards() != null && shownPaymentOption() == "card_recurring"
        }
        return boundRows(cards()!!)
    }

    /**
     * Pays with the card [number] typed on the new card screen (its tile's): the program checks it, then encrypts it with the
     * acquirer's key; the bank's 3-D Secure page in the web view answers, the card is authorized and set on the draft.
     */
    private fun payWithNewCard(payment: View, number: String) {
        cardRows(payment).last().performClick()
        backend.idleUntil(Duration.ofSeconds(20)) { host.childFragmentManager.primaryNavigationFragment is NewAddCardFragment }
        val card = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        card.findViewById<EditText>(R.id.cardNumberInput).setText(number)
        card.findViewById<EditText>(R.id.dateCardEditText).setText("1230")
        card.findViewById<EditText>(R.id.cvvEditText).setText("123")
        card.findViewById<EditText>(R.id.usernameCardEditText).setText("IVAN PETROV")
        card.findViewById<View>(R.id.saveCardButton).performClick()
        val page = card.findViewById<WebView>(R.id.threeDSWebView)
        backend.idleUntil(Duration.ofSeconds(20)) { shadowOf(page).lastLoadedUrl != null }
        WebPage.follow(page)
    }

    /** The option of the draft that the checkout screen shows (the one its new card screen gets), read from its presenter. */
    private fun shownPaymentOption(): String? = (host.childFragmentManager.primaryNavigationFragment as? PaymentFragment)?.let {
        (PaymentFragment::class.java.getDeclaredMethod("getPresenter").apply { isAccessible = true }.invoke(it) as PaymentPresenter)
            .latestOrderDraft.paymentOption?.id
    }

    /** The order placed in this checkout, once the server holds it; its details open (the orders graph). */
    private fun placedOrder(): OnlineOrder {
        backend.idleUntil(Duration.ofSeconds(30)) { orders.fetchOrdersPage(0).blockingGet().batch.any { it.id !in before } }
        val placed = orders.fetchOrdersPage(0).blockingGet().batch.filterIsInstance<OnlineOrder>().single { it.id !in before }
        backend.idleUntil(Duration.ofSeconds(20)) { host.navController.currentDestination?.id == R.id.orderDetailsFragment }
        return placed
    }

    /** The payment that the order's details name (the orders' GraphQL details of [order]). */
    /** The server's order draft, as the program reads it. */
    private fun draft() = GlobalContext.get().get<AuthorizedBasketInteractor>().getOrderDraft().blockingGet()

    private fun paymentName(order: OnlineOrder) = GlobalContext.get().get<OrdersRemoteDataSource>().getOnlineOrderDetails(order.id)
        .blockingGet().orderHistory?.items?.single()?.paymentOption?.name

    @Test
    fun aPickupOrderIsPlacedFromTheBasket() {
        val payment = openCheckout()
        // The address rows name each detail beside its value (the layout's keys), and the cashback shows its info icon.
        assertEquals(listOf(R.string.address_details_flat, R.string.address_details_entrance, R.string.floor, R.string.intercom).map(activity::getString),
            listOf(R.id.viewAddressDetailApartment, R.id.viewAddressDetailBuilding, R.id.viewAddressDetailFloor, R.id.viewAddressDetailIntercom)
                .map { payment.findViewById<View>(it).findViewById<TextView>(R.id.textKey).text.toString() })
        assertTrue("the cashback's info image", payment.findViewById<View>(R.id.viewMastercardCashback).findViewById<ImageView>(R.id.infoImage).drawable != null)
        // The store's Mastercard cashback: its title on the row, and its info icon opens its terms.
        val cashback = payment.findViewById<View>(R.id.viewMastercardCashback)
        backend.idleUntil(Duration.ofSeconds(20)) { cashback.findViewById<TextView>(R.id.actionText).text.toString() == "Кэшбэк 5% при оплате картой Mastercard" }
        cashback.findViewById<View>(R.id.infoImage).performClick()
        fun terms() = host.childFragmentManager.findFragmentByTag("MasterCardCashbackPopupDialogFragment")?.view
        backend.idleUntil { terms() != null }
        assertTrue(terms()!!.findViewById<TextView>(R.id.text_action).text.startsWith("Оплатите заказ онлайн картой Mastercard"))
        terms()!!.findViewById<View>(R.id.icon_close).performClick()
        // The recipient: the checkout's customer row opens the contact dialog, whose name and phone go to the server's
        // draft; the checkout shows them, and the placed order holds them.
        payment.findViewById<View>(R.id.layoutCustomerInformation).performClick()
        backend.idleUntil { host.childFragmentManager.fragments.any { it is EditContactDialogFragment && it.view != null } }
        val contact = host.childFragmentManager.fragments.single { it is EditContactDialogFragment }.requireView()
        contact.findViewById<HeaderField>(R.id.fieldFullName).editText.setText("Anna Petrova")
        contact.findViewById<HeaderField>(R.id.fieldPhone).editText.setText("79990000002")
        contact.findViewById<View>(R.id.buttonSave).performClick()
        backend.idleUntil(Duration.ofSeconds(20)) { payment.findViewById<TextView>(R.id.textNameCustomer).text.toString() == "Anna Petrova" }
        // Checkout: payment on receipt, then the order.
        backend.payOnReceiptAndOrder(host.childFragmentManager.primaryNavigationFragment as PaymentFragment) {
            orders.fetchOrdersPage(0).blockingGet().batch.any { it.id !in before }
        }

        val placed = placedOrder()
        assertEquals(OrderStatus.Created to 2, placed.status to placed.productsCount)
        assertEquals(0, basket.fetchBasket().blockingGet().articles.size)
        assertEquals("При получении", paymentName(placed))
        assertEquals("Anna Petrova" to "79990000002", GlobalContext.get().get<OrdersRemoteDataSource>().getOnlineOrderDetails(placed.id)
            .blockingGet().orderHistory?.items?.single()?.contact?.let { it.name to it.phone })
        // The seeded customer's orders stay as the orders' tests expect them.
        orders.cancelOrder(placed.id, CancelReasonQuery()).blockingAwait()
    }

    /**
     * The promo code: typed on the checkout's promo code screen and applied by the server's order draft, which takes its
     * discount (10% of the products) off the total, and the checkout shows it; deleted, and then a code that the server
     * doesn't know is refused with the server's message.
     */
    @Test
    fun aPromoCodeIsAppliedAtCheckout() {
        openCheckout()
        // The checkout screen's view (made anew when the promo code screen closes back to it).
        fun payment() = (host.childFragmentManager.primaryNavigationFragment as PaymentFragment).requireView()
        fun promoScreen(): View {
            payment().findViewById<View>(R.id.containerActivatePromocode).performClick()
            backend.idleUntil { host.childFragmentManager.primaryNavigationFragment is PromocodeFragment }
            return host.childFragmentManager.primaryNavigationFragment!!.requireView()
        }
        fun apply(code: String): View = promoScreen().also { promo ->
            promo.findViewById<EditText>(R.id.et_promo).setText(code)
            promo.findViewById<View>(R.id.tv_apply).performClick()
        }
        // The checkout screen reloads its draft each time its view is made, alongside the changes it sends: an answer that
        // comes after a change shows the draft as it was before it, and the customer makes the change again, as one would
        // seeing it undone.
        fun shownAsBefore(promocode: String) = host.childFragmentManager.primaryNavigationFragment is PaymentFragment &&
            draft().promocode == promocode && payment().findViewById<View>(if (promocode.isEmpty()) R.id.textDeleteDiscount else R.id.containerActivatePromocode).isShown
        apply("welcome10")
        backend.idleUntil(Duration.ofSeconds(20)) {
            if (shownAsBefore("WELCOME10")) apply("welcome10")
            host.childFragmentManager.primaryNavigationFragment is PaymentFragment && payment().findViewById<View>(R.id.textDeleteDiscount).isShown
        }
        assertEquals(activity.getString(R.string.delete_promocode, "WELCOME10"), payment().findViewById<TextView>(R.id.textDeleteDiscount).text.toString())
        assertEquals(true, payment().findViewById<View>(R.id.textProductsDiscount).isShown)
        // Two of article 1001 at 89.90 ₽: 17.98 ₽ off (in kopecks).
        assertEquals(1798.0 to 16182.0, draft().totals!!.let { it.discount to it.totalPrepay })

        // Deleted: the server's draft drops it, and the checkout offers a code again.
        payment().findViewById<View>(R.id.textDeleteDiscount).performClick()
        backend.idleUntil(Duration.ofSeconds(20)) {
            if (shownAsBefore("")) payment().findViewById<View>(R.id.textDeleteDiscount).performClick()
            draft().promocode.isEmpty() && payment().findViewById<View>(R.id.containerActivatePromocode).isShown
        }
        val promo = apply("NOSUCH")
        val error = promo.findViewById<TextView>(R.id.tv_error)
        backend.idleUntil(Duration.ofSeconds(20)) { error.isShown }
        assertEquals("Промокод NOSUCH не найден", error.text.toString())
        backend.idleUntil(Duration.ofSeconds(20)) { draft().promocode.isEmpty() }
    }

    /**
     * The comment of a courier delivery: the checkout's comment row (under the draft's address) opens the comment dialog;
     * the comment typed there goes to the server's draft with the address's details, and the checkout shows it.
     */
    @Test
    fun aCourierDeliveryTakesACommentAtCheckout() {
        val payment = openCheckout(courier = true)
        fun enterComment() {
            payment.findViewById<View>(R.id.layoutCommentInformation).performClick()
            backend.idleUntil { host.childFragmentManager.fragments.any { it is EditCommentDialogFragment && it.view != null } }
            val dialog = host.childFragmentManager.fragments.single { it is EditCommentDialogFragment }.requireView()
            dialog.findViewById<HeaderField>(R.id.headerFieldComments).editText.setText("Ring twice")
            dialog.findViewById<View>(R.id.buttonSave).performClick()
        }
        enterComment()
        val comment = payment.findViewById<TextView>(R.id.textCommentAddress)
        backend.idleUntil(Duration.ofSeconds(20), { comment.text }) {
            // The screen's reload as it opened can answer after the comment with the address as it was (see aPromoCodeIsAppliedAtCheckout):
            // the customer, seeing the comment gone, enters it again.
            if (comment.text.toString() == activity.getString(R.string.enter_comment) && host.childFragmentManager.fragments.none { it is EditCommentDialogFragment } &&
                draft().address?.comment == "Ring twice") enterComment()
            comment.text.toString() == "Ring twice"
        }
        val address = draft().address
        assertEquals("Moscow, Tverskaya Street, 7" to "Ring twice", address?.fullAddress to address?.comment)
    }

    /**
     * Replacements: the basket's replacement row (the interval's first option until one is chosen) opens the options;
     * one marked and applied goes to the server's draft, and the row shows it.
     */
    @Test
    fun aReplacementOptionIsChosenInTheBasket() {
        val screen = openBasket()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerViewContent)
        fun replacementRow() = rows(list).firstOrNull { it.findViewById<View>(R.id.buttonChange)?.isShown == true }
        backend.idleUntil(Duration.ofSeconds(20)) { replacementRow() != null }
        replacementRow()!!.findViewById<View>(R.id.buttonChange).performClick()
        backend.idleUntil { host.childFragmentManager.fragments.any { it is ReplacementDialogFragment } }
        val dialog = host.childFragmentManager.fragments.single { it is ReplacementDialogFragment }.requireView()
        val options = dialog.findViewById<RecyclerView>(R.id.listReplacement)
        val remove = "Не заменять отсутствующий товар"
        backend.idleUntil { rows(options).any { r -> views(r).any { it is TextView && it.text.toString() == remove } } }
        rows(options).single { r -> views(r).any { it is TextView && it.text.toString() == remove } }.performClick()
        dialog.findViewById<View>(R.id.buttonApply).performClick()

        backend.idleUntil(Duration.ofSeconds(20)) {
            draft().replacementOption?.id == "remove"
        }
        backend.idleUntil { replacementRow()?.findViewById<TextView>(R.id.textSelectedReplacement)?.text?.toString() == remove }
    }

    /**
     * Pay by card: "Картой онлайн", then the new card tile; the card typed in is authorized ([payWithNewCard]), and the
     * order is placed (the stand-in places an online order only with a card it authorized).
     */
    @Test
    fun anOrderIsPaidWithACardEnteredAtCheckout() {
        payWithNewCard(openCheckout(), "4242424242424242")

        val placed = placedOrder()
        assertEquals(OrderStatus.Created to 2, placed.status to placed.productsCount)
        assertEquals("Картой онлайн", paymentName(placed))
        orders.cancelOrder(placed.id, CancelReasonQuery()).blockingAwait()
    }

    /**
     * A saved card deleted: the card paid with at checkout is listed under "Картой онлайн" at the next order's checkout;
     * its delete icon and the dialog's confirm delete it on the server ("Map deleted successfully"), and neither the list
     * nor the server's draft holds it any more.
     */
    @Test
    fun aSavedCardIsDeletedAtCheckout() {
        payWithNewCard(openCheckout(), "5555555555554444")
        orders.cancelOrder(placedOrder().id, CancelReasonQuery()).blockingAwait()
        val payment = checkout(basketWithTime())
        fun saved() = cardRows(payment).filter { it.findViewById<TextView>(R.id.paymentTextView).text.endsWith("•4444") }
        backend.idleUntil(Duration.ofSeconds(20)) { saved().size == 1 }
        saved().single().findViewById<View>(R.id.deleteCard).performClick()
        val screen = host.childFragmentManager.primaryNavigationFragment!!
        backend.idleUntil { screen.childFragmentManager.findFragmentByTag("InfoDialogFragment")?.view != null }
        screen.childFragmentManager.findFragmentByTag("InfoDialogFragment")!!.requireView().findViewById<View>(R.id.enter_button).performClick()
        backend.idleUntil(Duration.ofSeconds(20), { ShadowToast.getTextOfLatestToast() }) {
            ShadowToast.getTextOfLatestToast() == "Map deleted successfully" && saved().isEmpty()
        }
        assertEquals(emptyList<String>(), draft()
            .paymentOption?.methods.orEmpty().map { it.name }.filter { it.endsWith("•4444") })
    }
}
