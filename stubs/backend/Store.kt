// Part of the backend stand-in (see Backend.kt): the data it keeps in memory, seeded at start, and
// the operations on it. Every answer of the server is computed from these.
package backend

import java.security.SecureRandom
import java.time.OffsetDateTime
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

data class Category(val id: Int, val parentId: Int?, val name: String, val slug: String)

data class Product(
    val id: Int, val article: Int, val name: String, val categoryId: Int, val price: Double,
    val oldPrice: Double?, val stock: MutableMap<Int, Int>, val images: List<String>, val weight: Double,
    /** Sold to adults only (alcohol): picked up in the store, never delivered (basket part). */
    val ageLimited: Boolean = false,
)

data class Shop(
    val id: Int, val storeId: Int, val name: String, val city: String, val address: String,
    val lat: Double, val lng: Double, val pickUp: Boolean,
    /** Who may order delivery from the store (its logistics answer's customer types). */
    val customerTypes: List<String> = listOf("b2c"),
)

data class Customer(
    val id: String, val phone: String, val firstName: String, val lastName: String,
    val email: String, val cardNumber: String, val cardholderId: String,
)

data class Banner(val id: Long, val name: String, val sort: Int, val tradecenters: Set<Int>, val from: String, val to: String)

/** A banner of the GraphQL promoBanners slots ([slot] is the field name, e.g. promo_banners_top). */
data class PromoBanner(
    val id: Int, val slot: String, val name: String, val sort: Int, val stores: Set<Int>, val from: String, val to: String,
    val title: String? = null, val text: String? = null, val url: String? = null,
    /** The Alcoguru programme's banner: true opens its card, false its onboarding; null for any other banner. */
    val alcoguru: Boolean? = null,
)

/** [pickUp] and [address]: how the customer gets the order (REST basket's delivery type). */
class Basket(var storeId: Int, val id: Int = 0) {
    val lines = linkedMapOf<Int, Int>()
    var pickUp = true
    var address = ""
}

/** A signed-in customer's order draft of the basket [lines] that a signed basket string named, at [storeId]. */
class Draft(val storeId: Int, val pickUp: Boolean, val lines: Map<Int, Int>) {
    var contact: Map<String, Any?>? = null
    var addressDetails: Map<String, Any?>? = null
    var promocode = ""
    var b2b = false
    // The checkout's choices (see basketRoutes.kt): the pickup or delivery interval, the payment and replacement options.
    var intervalId: String? = null
    var paymentOptionId: String? = null
    var replacementOptionId: String? = null
    var paymentMethodId: String? = null
    /** The customer's basket key (basket part: the draft lists that customer's saved cards). */
    var owner = ""
}

/** [owner] is the basket key of whoever ordered: a customer or a guest basket. */
data class Order(val id: String, val number: String, val owner: String, val storeId: Int, val lines: Map<Int, Int>, val total: Double, val created: String) {
    var status = "CREATED"
}

/** The shapes of the pasta seeded beside spaghetti and penne (catalogue part). */
private val PASTA_SHAPES = listOf("conchiglie", "farfalle", "fusilli", "linguine", "macaroni", "orzo", "rigatoni", "tagliatelle")

/** The whole in-memory state. All members are safe to call from the server's threads. */
class Store {
    private val random = SecureRandom()

    val categories = listOf(
        Category(1, null, "Dairy", "dairy"), Category(11, 1, "Milk", "milk"), Category(12, 1, "Cheese", "cheese"),
        Category(2, null, "Grocery", "grocery"), Category(21, 2, "Pasta", "pasta"), Category(22, 2, "Coffee", "coffee"),
    )
    /** Catalogue part: the products' attribute values (attribute id to value), by article, that filters choose by. */
    val productAttributes = mapOf(1004 to mapOf(2 to "spaghetti"), 1005 to mapOf(2 to "penne")) +
        PASTA_SHAPES.withIndex().associate { (i, shape) -> 1008 + i to mapOf(2 to shape) } +
        // Search part: the milks' pack, which a search's filters for "milk" choose by.
        mapOf(1001 to mapOf(3 to "bottle"), 1002 to mapOf(3 to "carton"))
    /** Catalogue part: each attribute's name and its slug in human-readable filter links (`/f/shape/penne`), by id. */
    val attributeNames = mapOf(2 to ("Shape" to "shape"), 3 to ("Pack" to "pack"))
    /** Catalogue part: the HTML descriptions of categories' listings, by category id (Pasta's links to its penne). */
    val categoryDescriptions = mapOf(21 to "Durum wheat pasta. <a href=\"https://online.retailer.example/category/pasta/f/shape/penne\">All penne</a>")
    /** Catalogue part: the quick filters of a category's listing, by category id. */
    val quickFilters = mapOf(
        21 to listOf(
            QuickFilter(211, "Spaghetti", listOf(QuickFilterSetting("characteristic", 2, listOf("spaghetti")))),
            QuickFilter(212, "Penne", listOf(QuickFilterSetting("characteristic", 2, listOf("penne")))),
            QuickFilter(213, "Discounts", listOf(QuickFilterSetting("promo"))),
        ),
    )
    val shops = listOf(
        Shop(10, 10, "Store North", "Moscow", "1 North Street", 55.80, 37.60, true),
        Shop(20, 20, "Store South", "Moscow", "2 South Street", 55.65, 37.62, true, listOf("b2c", "b2b")),
        Shop(30, 30, "Store Neva", "Saint Petersburg", "3 River Embankment", 59.93, 30.31, false, listOf("b2c", "b2b")),
    )
    /** Basket part: the steps of each store's basket progress bar (basketRoutes.kt), by store id. */
    val progressSteps = mapOf(
        10 to listOf(
            ProgressStep(11, 500, "Минимальный заказ", "Заказ от 500 ₽", "Store North принимает заказы на сумму товаров от 500 ₽, без скидки по промокоду."),
            ProgressStep(12, 3000, "Бесплатная доставка", "Доставка бесплатно от 3 000 ₽", "Store North доставляет бесплатно заказы на сумму товаров от 3 000 ₽, без скидки по промокоду."),
        ),
        20 to listOf(
            ProgressStep(21, 1000, "Минимальный заказ", "Заказ от 1 000 ₽", "Store South принимает заказы на сумму товаров от 1 000 ₽, без скидки по промокоду."),
            ProgressStep(22, 5000, "Бесплатная доставка", "Доставка бесплатно от 5 000 ₽", "Store South доставляет бесплатно заказы на сумму товаров от 5 000 ₽, без скидки по промокоду."),
        ),
        30 to listOf(
            ProgressStep(31, 700, "Минимальный заказ", "Заказ от 700 ₽", "Store Neva принимает заказы на сумму товаров от 700 ₽, без скидки по промокоду."),
            ProgressStep(32, 4000, "Бесплатная доставка", "Доставка бесплатно от 4 000 ₽", "Store Neva доставляет бесплатно заказы на сумму товаров от 4 000 ₽, без скидки по промокоду."),
        ),
    )
    val products = listOf(
        product(101, 1001, "Milk 3.2% 1 l", 11, 89.90, 99.90, 40, 0, 12),
        product(102, 1002, "Milk 1.5% 1 l", 11, 79.90, null, 0, 15, 8),
        product(103, 1003, "Cheese Gouda 300 g", 12, 349.00, null, 10, 5, 0),
        product(104, 1004, "Spaghetti 500 g", 21, 119.50, 139.00, 100, 60, 30),
        product(105, 1005, "Penne 500 g", 21, 109.00, null, 25, 0, 20),
        product(106, 1006, "Coffee beans 1 kg", 22, 1499.00, 1799.00, 7, 3, 2),
        // Basket part: an age-limited product (alcohol).
        product(107, 1007, "Coffee liqueur 0.5 l", 22, 899.00, null, 3, 6, 0).copy(ageLimited = true),
        // Catalogue part: more pasta, one shape each, so that Pasta's "Shape" holds ten values (the filters screen's
        // row shows nine: "All" opens the rest).
    ) + PASTA_SHAPES.withIndex().map { (i, shape) ->
        product(108 + i, 1008 + i, "${shape.replaceFirstChar(Char::uppercase)} 500 g", 21, 99.00 + 5 * i, null, 5, 5, 0)
    }
    val customer = Customer("c-1", "79990000001", "Ivan", "Petrov", "ivan@mail.example", "20000000000017", "ch-1")
    val banners = listOf(
        Banner(1, "Weekly offers", 2, setOf(10, 20), "2020-01-01T00:00:00Z", "2099-12-31T23:59:59Z"),
        Banner(2, "Coffee days", 1, setOf(10), "2020-01-01T00:00:00Z", "2099-12-31T23:59:59Z"),
        Banner(3, "Old promo", 3, setOf(10, 20, 30), "2020-01-01T00:00:00Z", "2021-01-01T00:00:00Z"),
    )
    val promoBanners = listOf(
        PromoBanner(11, "promo_banners_mobile_metro_today", "Fresh this week", 2, setOf(10, 20), "2020-01-01T00:00:00Z", "2099-12-31T23:59:59Z"),
        PromoBanner(12, "promo_banners_mobile_metro_today", "Coffee days", 1, setOf(10), "2020-01-01T00:00:00Z", "2099-12-31T23:59:59Z"),
        PromoBanner(13, "promo_banners_mobile_offer", "Pasta offer", 1, setOf(10, 20, 30), "2020-01-01T00:00:00Z", "2099-12-31T23:59:59Z"),
        // home part: the services promotion, which the promotions tab opens by its name.
        PromoBanner(16, "promo_banners_mobile_metro_today", "fasol", 3, setOf(20), "2020-01-01T00:00:00Z", "2099-12-31T23:59:59Z"),
        // home part: the loyalty programme (Metropolis), which the promotions tab opens by its name.
        PromoBanner(17, "promo_banners_mobile_metro_today", "metropoliya", 4, setOf(20), "2020-01-01T00:00:00Z", "2099-12-31T23:59:59Z"),
        // home part: bring a friend, which the promotions tab opens by its name for a signed-in customer.
        PromoBanner(18, "promo_banners_mobile_metro_today", "inviteFriends", 5, setOf(20), "2020-01-01T00:00:00Z", "2099-12-31T23:59:59Z"),
        // home part: QR codes and restaurants, which the promotions tab opens by its name for a signed-in customer.
        PromoBanner(19, "promo_banners_mobile_metro_today", "qr", 6, setOf(20), "2020-01-01T00:00:00Z", "2099-12-31T23:59:59Z"),
        // home part: a promotion whose link is an action of the catalogue (metro://actions/<category id>): it opens its products.
        PromoBanner(20, "promo_banners_mobile_metro_today", "Coffee week", 7, setOf(20), "2020-01-01T00:00:00Z", "2099-12-31T23:59:59Z",
            url = "metro://actions/22"),
        // lists part: the price guarantee, which the promotions tab opens by its name (a backslash before the slash).
        PromoBanner(23, "promo_banners_mobile_metro_today", "Guarantee 23.06-31.12\\/2023", 8, setOf(20), "2020-01-01T00:00:00Z", "2099-12-31T23:59:59Z"),
        PromoBanner(14, "promo_banners_top", "Old promo", 1, setOf(10, 20, 30), "2020-01-01T00:00:00Z", "2021-01-01T00:00:00Z"),
        PromoBanner(15, "promo_banners_shtorka", "Free pickup", 1, setOf(10, 20), "2020-01-01T00:00:00Z", "2099-12-31T23:59:59Z",
            "Free pickup", "Pick up your order in the store at no charge"),
        // home part: the special-price banner that the products listing shows over its products.
        PromoBanner(21, "promo_banners_shtorka_special_price", "Special prices", 1, setOf(10, 20), "2020-01-01T00:00:00Z", "2099-12-31T23:59:59Z",
            "Special prices for you", "Your card's prices are marked on the products", url = "metro://actions/22"),
        // profile part: the banner of the loyalty card's QR dialog.
        PromoBanner(17, "promo_banners_mobile_client_card", "Double points", 1, setOf(10), "2020-01-01T00:00:00Z", "2099-12-31T23:59:59Z"),
        // home part: the Alcoguru programme's banner of the card's QR dialog (store 20): it opens the Alcoguru router.
        PromoBanner(22, "promo_banners_mobile_client_card", "Alco guru", 1, setOf(20), "2020-01-01T00:00:00Z", "2099-12-31T23:59:59Z",
            alcoguru = true),
    )
    /** Emergency notices: (id, text, colour scheme, closable, first build, last build). */
    val notices = listOf(
        listOf(7L, "Deliveries may be late because of the weather", "warning", true, 1, 499),
        listOf(8L, "Please update the app", "error", false, 0, 0),
    )

    /** The code last issued for each phone. Tests read it with [Backend.otpCode]. */
    val otpCodes = ConcurrentHashMap<String, String>()
    private val otpSessions = ConcurrentHashMap<String, String>() // auth session id -> phone
    private val accessTokens = ConcurrentHashMap<String, Customer>() // "at" cookie -> customer
    private val refreshTokens = ConcurrentHashMap<String, Customer>() // "rt" cookie -> customer
    val deviceTokens = ConcurrentHashMap<String, Map<String, Any?>>() // config token -> request body
    val pushTokens = ConcurrentHashMap<String, Map<String, Any?>>() // silent push token -> request body
    val userPushTokens = ConcurrentHashMap<String, String>() // a signed-in device's push token -> customer id
    val devices = ConcurrentHashMap<String, Map<String, Any?>>() // device name -> user_mobile_devise
    internal val baskets = ConcurrentHashMap<String, Basket>()
    private val basketIds = java.util.concurrent.atomic.AtomicInteger()
    val orders = java.util.concurrent.CopyOnWriteArrayList<Order>()
    val drafts = ConcurrentHashMap<String, Draft>() // customer's basket key -> draft

    // --- shell (splash, sign-in and registration) ---

    /** The splash screen's background pictures (their addresses); none is seeded. */
    val welcomeImages = java.util.concurrent.CopyOnWriteArrayList<String>()

    // --- orders part: the places that the geocoder and the suggest service know (ordersRoutes.kt) ---

    val places: List<Place> = listOf(
        Place("Moscow", "Tverskaya Street", "7", 55.7577, 37.6136),
        Place("Moscow", "Tverskaya Street", "12", 55.7614, 37.6090),
        Place("Moscow", "Arbat Street", "10", 55.7519, 37.5955),
        Place("Moscow", "Leninsky Avenue", "30", 55.7078, 37.5860),
        Place("Saint Petersburg", "Nevsky Avenue", "28", 59.9358, 30.3259),
    ).let { houses -> houses + houses.distinctBy { it.city to it.street }.map { it.copy(house = null) } }

    /** How and when each online order is received, by order id (see [termsOf]). */
    val orderTerms = ConcurrentHashMap<String, OrderTerms>()

    /** Purchases at a store's till (the orders history's offline orders). */
    val purchases = java.util.concurrent.CopyOnWriteArrayList<Purchase>()

    init {
        // The test customer's history: a delivery still to come, a pickup that the store has
        // accepted for tomorrow, a pickup received ten days ago and a purchase at Store South's till
        // five days ago.
        val owner = "customer:${customer.id}"
        val today = OffsetDateTime.now().withHour(10).withMinute(0).withSecond(0).withNano(0)
        val delivery = Order("5f0c2a71d6e94b4c9f2d3a1b7c8e9f01", "100001", owner, 10, mapOf(1001 to 2, 1004 to 1),
            2 * 89.90 + 119.50, today.minusHours(20).toString())
        val pickup = Order("8a3e6b25c1d04f7e8b9a0c2d4e6f8a13", "100002", owner, 20, mapOf(1006 to 1), 1499.00,
            today.minusDays(10).toString()).apply { status = "COMPLETED" }
        val accepted = Order("c41d7e90b2a54f6e9d8c1b3a5f7e9d24", "100003", owner, 10, mapOf(1002 to 1, 1005 to 2),
            79.90 + 2 * 109.00, today.minusHours(2).toString()).apply { status = "ACCEPTED" }
        orders += pickup
        orders += accepted
        orders += delivery
        orderTerms[delivery.id] = OrderTerms("DELIVERY", "CREATED", today.plusDays(1), today.plusDays(1).plusHours(2),
            "Moscow, Tverskaya Street, 7")
        orderTerms[accepted.id] = OrderTerms("PICKUP", "ACCEPTED", today.plusDays(1), today.plusDays(1).plusHours(12), null)
        orderTerms[pickup.id] = OrderTerms("PICKUP", "DELIVERED", today.minusDays(9), today.minusDays(9).plusHours(12), null)
        purchases += Purchase("3d9f1c7e-52a4-4e0b-9c61-8f2b7a4d0e35", owner, 20, mapOf(1002 to 3, 1005 to 2),
            3 * 79.90 + 2 * 109.00, today.minusDays(5).plusHours(8).toString())
    }

    /** An order's terms; an order placed in the app without any is picked up at its store the next day. */
    fun termsOf(order: Order): OrderTerms = orderTerms.getOrPut(order.id) {
        val from = OffsetDateTime.parse(order.created).plusDays(1).withHour(10).withMinute(0).withSecond(0).withNano(0)
        OrderTerms("PICKUP", "CREATED", from, from.plusHours(12), null)
    }

    /** The places whose text holds every word of [query] at the start of one of its words; houses first. */
    fun findPlaces(query: String): List<Place> {
        val words = query.lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() && it != "russia" }
        if (words.isEmpty()) return emptyList()
        return places.filter { p ->
            val own = p.text.lowercase().split(Regex("[^\\p{L}\\p{N}]+"))
            words.all { w -> own.any { it.startsWith(w) } }
        }.sortedBy { it.house == null }
    }

    // Profile part: each customer's loyalty cards (their own card first, active at the start; the seeded customer
    // also holds a company card) and the customers whose e-mail is confirmed in the personal cabinet.
    private val loyaltyCardsByCustomer = ConcurrentHashMap<String, MutableList<LoyaltyCard>>()
    val confirmedEmails: MutableSet<String> = ConcurrentHashMap.newKeySet<String>().apply { add(customer.id) }
    private val profiles = ConcurrentHashMap<String, ProfileData>()
    fun profile(who: Customer): ProfileData = profiles.getOrPut(who.id) { ProfileData(who.firstName, who.lastName, "01.02.1985", who.email) }
    private val contactPreferences = ConcurrentHashMap<String, ContactPreferences>()
    fun contactPreferences(who: Customer): ContactPreferences = contactPreferences.getOrPut(who.id) { ContactPreferences(true, false) }
    val appRatings = java.util.concurrent.CopyOnWriteArrayList<Pair<String, Float>>() // (customer id, stars)
    val mnogoruCards = ConcurrentHashMap<String, String>() // customer id -> bound Mnogo.ru card
    val faqThemes = listOf(
        Triple(1, "Orders", listOf(Triple(11, "How do I track my order?", "Open Profile, then My orders."),
            Triple(12, "Can I change the delivery time?", "Yes, until the order is being packed."))),
        Triple(2, "Loyalty card", listOf(Triple(21, "How do I show my card at the checkout?", "Tap the barcode on your card in Profile."))),
    )
    val feedbackThemes = listOf(1 to "Order and delivery", 2 to "Product quality", 3 to "Store service", 4 to "Mobile app")
    val supportMessages = java.util.concurrent.CopyOnWriteArrayList<SupportMessage>()
    private val inboxes = ConcurrentHashMap<String, MutableList<InboxNotification>>()
    fun inbox(who: Customer): MutableList<InboxNotification> = inboxes.getOrPut(who.id) {
        java.util.concurrent.CopyOnWriteArrayList(listOf(
            InboxNotification("n-3", "2026-12-14T09:00:00Z", "Your order is ready", "Pick it up at Store North today", "external_url", "https://shop.example/orders", false),
            InboxNotification("n-2", "2026-12-12T18:30:00Z", "Coffee days", "Coffee beans at a lower price this week", "actions", "", false),
            InboxNotification("n-1", "2026-12-01T10:00:00Z", "Welcome", "Thank you for joining", "", "", true),
        ))
    }
    fun loyaltyCards(who: Customer): MutableList<LoyaltyCard> = loyaltyCardsByCustomer.getOrPut(who.id) {
        java.util.Collections.synchronizedList(listOfNotNull(
            LoyaltyCard(who.cardholderId, who.cardNumber, false, who.firstName, who.lastName, 152.9, 3, true)
                .takeIf { who.cardNumber.isNotEmpty() },
            LoyaltyCard("ch-2", "20000000000024", true, "Petrov Trading", "LLC", 40.0, 1, false)
                .takeIf { who.id == customer.id },
        ).toMutableList())
    }

    // Services (profile and shell parts): whether each service is on (services/<name>), the Android builds that
    // the B2B service is off for (an old one, not this build's 4.3.3), whether owox may send an order's data, the
    // price guarantee's promotion (the lists part's banner: the guarantee runs while it does), the
    // registration's mailing gift and its terms, the service logger's logs by their GUID, the orders registered
    // with a bound Mnogo.ru card (order id -> card) and the GalveNor tickets issued (ticket -> customer id).
    val servicesOn = mapOf("b2b" to true, "owox" to true, "mnogoru" to true)
    val b2bDisabledVersions = listOf("4.1.0")
    val owoxSendsOrderData = true
    val guaranteePromotion get() = promoBanners.first { it.id == 23 }
    val mailingGift = mapOf(
        "text" to "300 bonus points", "bonus_info" to "on your card after the first purchase",
        "accept_checkbox" to "I want news and offers by e-mail and accept the terms of the gift",
    )
    val mailingGiftTerms = "Subscribe to the e-mails when you register and get 300 bonus points on your card after your " +
        "first purchase. The points are valid for 60 days; one gift a card."
    val serviceLogs = ConcurrentHashMap<String, Map<String, Any?>>()
    val mnogoruOrders = ConcurrentHashMap<String, String>()
    val galvenorTickets = ConcurrentHashMap<String, String>()

    private fun product(id: Int, article: Int, name: String, cat: Int, price: Double, old: Double?, vararg stock: Int) =
        Product(id, article, name, cat, price, old, ConcurrentHashMap(shops.zip(stock.toList()).associate { it.first.storeId to it.second }),
            listOf("https://images.example/products/$article.png"), 0.5)

    fun now(): String = OffsetDateTime.now().toString()
    fun token(): String = UUID.randomUUID().toString().replace("-", "")

    // --- sign-in ---

    /** Issues a fresh 4-digit code for [phone] and opens an auth session for it. */
    fun sendOtp(phone: String): Pair<String, String> {
        val code = String.format("%04d", random.nextInt(10000))
        otpCodes[phone] = code
        val session = token()
        otpSessions[session] = phone
        println("backend: one-time code for $phone is $code")
        return session to code
    }

    /** Checks [code] for [phone]; on success the code is spent and (access, refresh) tokens are issued. */
    fun verifyOtp(phone: String, code: String?): Pair<String, String>? {
        if (code == null || otpCodes[phone] != code) return null
        otpCodes.remove(phone)
        return issueTokens(listOf(customer, listsCustomer).firstOrNull { it.phone == phone } ?: Customer("c-$phone", phone, "", "", "", "", ""))
    }

    /** Swaps a refresh token for new (access, refresh) tokens; the old pair stops working. */
    fun refresh(refreshToken: String?): Pair<String, String>? {
        val who = refreshToken?.let { refreshTokens.remove(it) } ?: return null
        accessTokens.values.removeIf { it == who }
        return issueTokens(who)
    }

    private fun issueTokens(who: Customer) = (token() to token()).also { (access, refresh) ->
        accessTokens[access] = who
        refreshTokens[refresh] = who
    }

    fun customerFor(accessToken: String?): Customer? = accessToken?.let { accessTokens[it] }
        ?.let { who -> chosenCards[who.phone]?.let { who.copy(cardNumber = it.card, cardholderId = it.cardholderId.toString()) } ?: who }

    // --- baskets and orders ---

    fun basket(key: String): Basket = baskets.computeIfAbsent(key) { Basket(shops.first().storeId, basketIds.incrementAndGet()) }

    fun productById(id: Int) = products.firstOrNull { it.id == id }

    fun productByArticle(article: Int) = products.firstOrNull { it.article == article }

    /** Sets each (article, quantity); 0 removes the line. Unknown articles are reported back. */
    fun updateBasket(basket: Basket, changes: List<Pair<Int, Int>>): List<String> = synchronized(basket) {
        val errors = mutableListOf<String>()
        for ((article, qty) in changes) {
            if (productByArticle(article) == null) errors += "Product $article not found"
            else if (qty <= 0) basket.lines.remove(article) else basket.lines[article] = qty
        }
        errors
    }

    fun stockOf(p: Product, storeId: Int) = p.stock[storeId] ?: 0

    fun total(basket: Basket): Double = synchronized(basket) { total(basket.lines, basket.storeId) }

    /** The price of the [lines] (article to count) that the store holds enough of. */
    fun total(lines: Map<Int, Int>, storeId: Int): Double = lines.entries.sumOf { (article, qty) ->
        val p = productByArticle(article)!!
        if (stockOf(p, storeId) >= qty) p.price * qty else 0.0
    }

    /**
     * Makes an order of the lines that the basket's store can supply, takes them from the store's
     * stock and out of the basket.
     */
    fun placeOrder(basket: Basket, owner: String): Order? = synchronized(this) {
        synchronized(basket) {
            val lines = basket.lines.filter { (a, q) -> stockOf(productByArticle(a)!!, basket.storeId) >= q }
            if (lines.isEmpty()) return null
            val order = Order(token(), (100000 + orders.size + 1).toString(), owner, basket.storeId, lines, total(basket), now())
            lines.forEach { (a, q) -> productByArticle(a)!!.stock.merge(basket.storeId, -q, Int::plus) }
            orders += order
            basket.lines.keys.removeAll(lines.keys)
            order
        }
    }

    // --- catalogue ---

    /** The barcodes (EAN-13) on the seeded products' packs, as a scanner reads them. */
    val barcodes = mapOf("4607001010018" to 1001, "4607001010025" to 1002, "4607001040015" to 1004)

    fun productByBarcode(ean: String) = barcodes[ean]?.let(::productByArticle)

    fun search(text: String?, storeId: Int, categoryId: Int?, inStock: Boolean?, isPromo: Boolean?): List<Product> =
        products.filter { p ->
            (text.isNullOrBlank() || p.name.contains(text.trim(), ignoreCase = true) || p.article.toString() == text.trim()) &&
                (categoryId == null || p.categoryId == categoryId || categories.any { it.id == p.categoryId && it.parentId == categoryId }) &&
                (inStock != true || stockOf(p, storeId) > 0) &&
                (isPromo != true || p.oldPrice != null)
        }

    // --- home (home hub and promotions) ---

    /** The promotions tab's promotions with their catalogues (one image a page). */
    val promotions = listOf(
        Promotion(501, "Autumn sale", "autumn-sale", setOf(10, 20), listOf(
            PromoCatalogue("Autumn catalogue", (1..3).map { "https://images.example/catalogues/autumn/$it.jpg" }))),
        Promotion(502, "Coffee week", "coffee-week", setOf(10), listOf(
            PromoCatalogue("Coffee catalogue", (1..2).map { "https://images.example/catalogues/coffee/$it.jpg" }))),
    )

    /** The services promotion's page (services/fasol): its blocks as the screen reads them. */
    val fasolService = ServicePage("fasol", true, mapOf(
        "top_block" to mapOf("title" to "Your own store with us", "description" to "We help to open or improve a neighbourhood store",
            "image" to "https://images.example/services/fasol.png"),
        "info_block" to mapOf("title" to "What you get", "description" to "Supply, shelf planning and the sign of the chain"),
        "steps_block" to mapOf("title" to "How it goes", "items" to listOf("Send the form", "Meet our manager", "Open the store")),
        "details_block" to mapOf("title" to "Terms", "description" to "The full terms of the programme",
            "link_text" to "Read the terms", "link_path" to "https://online.shop.example/fasol/terms"),
    ))

    /** The service requests sent from that page's form, in order. */
    val serviceRequests = java.util.concurrent.CopyOnWriteArrayList<Map<String, Any?>>()

    /** The Black Friday settings (services/black_friday_settings): the hub's banner and its subscribe button are on. */
    var blackFriday = BlackFridaySettings(enabledTimer = true, enabledButton = true, date = "2027-11-26T00:00:00+03:00")

    /** The Metropolis accounts by customer id: the seeded customer has 120 points and is not a digital one yet. */
    val metropolisAccounts = ConcurrentHashMap(mapOf(customer.id to MetropolisAccount(balance = 120, digital = false)))

    /** Cashback entries by customer id: the seeded customer has 150 points valid for two months, 80 that expired, and 50 written off. */
    val cashback = ConcurrentHashMap(mapOf(customer.id to java.time.LocalDate.now().let { today ->
        listOf(CashbackEntry(150, today.minusDays(10), today.plusDays(60), redemption = false),
            CashbackEntry(80, today.minusDays(40), today.minusDays(5), redemption = false),
            CashbackEntry(50, today.minusDays(20), null, redemption = true))
    }))

    /** Coupons of the current promotion: the coffee one is issued to the seeded customer (by cardholder id, which the program sends as card_number). */
    val coupons = listOf(
        StoreCoupon(901, "Coffee discount", 15, setOf(10, 20), setOf(customer.cardholderId), "2026-12-01", "2027-01-31", "One coupon a purchase"),
        StoreCoupon(902, "Cheese discount", 10, setOf(10), emptySet(), "2026-12-01", "2027-01-31", "One coupon a purchase"),
        StoreCoupon(903, "Pasta discount", 5, setOf(20), emptySet(), "2026-12-01", "2027-01-31", "One coupon a purchase"),
    )

    // Shell part: loyalty cards moved to another phone (card -> phone), over the seeded customer's own card; cards
    // that a phone asked for while another phone holds them (card -> asking phone); cards issued by the registration
    // of a new customer (phone -> card).
    val movedCards = ConcurrentHashMap<String, String>()
    val pendingMoves = ConcurrentHashMap<String, String>()
    val registeredCards = ConcurrentHashMap<String, String>()

    /** The card that each phone of several cards chose at its code step (phone -> card). */
    internal val chosenCards = ConcurrentHashMap<String, HeldCard>()

    /** The legal entities that each phone registered (phone -> its companies). */
    internal val registeredLegalEntities = ConcurrentHashMap<String, List<LegalEntity>>()

    /** The legal entity (B2B customer id) that each signed-in customer chose for orders, by customer id. */
    val selectedLegalEntities = ConcurrentHashMap<String, Long>()
    /** The customers' other custom-information fields (delivery addresses, the preferred payment option, replacement): customer id -> field -> value. */
    val customInformation = ConcurrentHashMap<String, ConcurrentHashMap<String, Any>>()

    // --- basket part: card payments (basketRoutes.kt) ---
    /** The cards each customer authorized for online payment, as the order draft lists them: customer's basket key -> payment methods. */
    val savedCards = ConcurrentHashMap<String, java.util.concurrent.CopyOnWriteArrayList<Map<String, Any?>>>()
    /** Card authorizations waiting for the bank's 3-D Secure answer: transaction id -> authorization. */
    val cardAuthorizations = ConcurrentHashMap<String, CardAuthorization>()
    /** The checkout's Mastercard cashback promotion (promotions/mastercard_cashback): on, with its terms. */
    val mastercardCashback = CashbackPromotion("mastercard_cashback", true, "Кэшбэк 5% при оплате картой Mastercard",
        "Оплатите заказ онлайн картой Mastercard до 31 декабря: 5% суммы заказа, до 500 ₽, вернутся на карту в течение 30 дней.")
    /** The signed-in basket's messages (content/basket_message): by store, order type and B2B choice (the others have none). */
    val basketMessages = listOf(
        BasketNote(10, "pickup", false, "Самовывоз {бесплатно}", "Store North соберёт заказ к выбранному времени: заберите его на стойке выдачи.",
            "Заказ хранится на стойке выдачи до закрытия магазина."),
        BasketNote(10, "delivery", false, "Доставка {от 3 000 ₽ бесплатно}", "Store North привезёт заказ в выбранный интервал.",
            "Курьер позвонит за час до приезда."),
        BasketNote(20, "pickup", false, "Самовывоз {бесплатно}", "Store South соберёт заказ к выбранному времени: заберите его на стойке выдачи.",
            "Заказ хранится на стойке выдачи до закрытия магазина."),
        BasketNote(20, "pickup", true, "Для бизнеса {с НДС}", "Store South выставит счёт на выбранное юридическое лицо.",
            "Закрывающие документы придут на почту компании."),
    )
    /**
     * A guest's basket that a signed-in call still names goes into the customer's (the counts of an article in both add
     * up) and is dropped: true when there was one.
     */
    fun mergeGuestBasket(guestKey: String, customerKey: String): Boolean {
        val guest = baskets.remove(guestKey) ?: return false
        val customer = basket(customerKey)
        synchronized(guest) { synchronized(customer) { guest.lines.forEach { (article, qty) -> customer.lines.merge(article, qty, Int::plus) } } }
        return true
    }
    /** How each order placed at checkout is paid: order id -> its payment option, with the saved card ("payment_method") when online. */
    val orderPayments = ConcurrentHashMap<String, Map<String, Any?>>()
    /** The recipient of each order placed at checkout: order id -> its draft's contact (name, email, phone). */
    val orderContacts = ConcurrentHashMap<String, Map<String, Any?>>()

    init {
        // The seeded history's payments: the delivery paid online with a card, the pickups on receipt.
        orders.forEach { o ->
            val option = if (orderTerms[o.id]?.type == "DELIVERY") "card_recurring" else "cash"
            orderPayments[o.id] = PAYMENT_OPTIONS.first { it["id"] == option } + ("payment_method" to null)
        }
    }

    /** The cards subscribed to the Black Friday notice (black_friday_users): card number -> the customer's time zone. */
    val blackFridayUsers = ConcurrentHashMap<String, String>()

    /** Bring a friend: the customers (ids) who accepted its terms (the seeded one has), and the invitations: invited phone (10 digits) -> inviting customer id. */
    val bringAFriendAgreements: MutableSet<String> = ConcurrentHashMap.newKeySet<String>().apply { add(customer.id) }
    val invitations = ConcurrentHashMap<String, String>()
    /** The promotion's page (promotions/bring_a_friend): on, with its terms. */
    val bringAFriendTerms = "Invite up to 3 friends who are not customers yet: each gets an SMS with an invitation code."

    /** The QR codes programme's partner restaurants: cities and types by id, the restaurants, and each card's QR codes (issue day, last day). */
    val restaurantCities = linkedMapOf(1 to "Moscow", 2 to "Kazan", 3 to "Tver")
    val restaurantTypes = linkedMapOf(1 to "Cafe", 2 to "Pizza", 3 to "Sushi")
    val restaurants = listOf(
        PartnerRestaurant(1, "Corner cafe", 1, "Tverskaya 7", "55.757,37.613", listOf(1)),
        PartnerRestaurant(2, "Pizza yard", 1, "Arbat 12", "55.751,37.593", listOf(2)),
        PartnerRestaurant(3, "Sushi bar", 1, "Lenina 3", "55.740,37.620", listOf(3, 1)),
        PartnerRestaurant(4, "Kazan pizza", 2, "Baumana 5", "55.790,49.115", listOf(2)),
    )
    val qrCodes = ConcurrentHashMap(mapOf(customer.cardNumber to listOf("01.12.2026" to "01.03.2027", "10.12.2026" to "10.03.2027")))

    // --- lists (shopping lists, favourites, recipes and price guarantee) ---

    /** Price guarantee: the customers who accepted the rules, each with the e-mail notification choice. */
    val priceGuaranteeRules = ConcurrentHashMap<String, Boolean>()
    val priceGuaranteeRequests = java.util.concurrent.CopyOnWriteArrayList<PriceGuaranteeRequest>()
    val priceGuaranteeBanners = listOf("https://images.example/price-guarantee/1.png", "https://images.example/price-guarantee/2.png")
    /** Shopping lists (GraphQL) by id, and each owner's active list. */
    val shoppingLists = ConcurrentHashMap<Int, ShoppingList>()
    val activeShoppingList = ConcurrentHashMap<String, Int>()
    private val shoppingListIds = java.util.concurrent.atomic.AtomicInteger(700)

    fun newShoppingList(owner: String, name: String): ShoppingList =
        ShoppingList(shoppingListIds.incrementAndGet(), owner, name, token()).also { shoppingLists[it.id] = it }

    /** A second customer, of a card registered at a store (no registration step), whose two lists hold the same product. */
    val listsCustomer = Customer("c-79990000027", "79990000027", "Anna", "Lebedeva", "anna.lebedeva@mail.example", "2079990000027", "ch-79990000027")

    init {
        // Penne (1005) in two lists: the card's heart opens the add-to-list sheet for it (a product in two lists or more).
        registeredCards[listsCustomer.phone] = listsCustomer.cardNumber
        for (name in listOf("Favourites", "Weekend")) newShoppingList("customer:${listsCustomer.id}", name).products[1005] = 1
    }

    /** Favourites lists by id; their line ids are unique across lists. */
    val favoritesLists = ConcurrentHashMap<Int, FavoritesList>()
    private val favoritesIds = java.util.concurrent.atomic.AtomicInteger(500)

    fun newFavoritesList(hash: String, storeId: Int): FavoritesList =
        FavoritesList(favoritesIds.incrementAndGet(), hash, storeId, "Favourites").also { favoritesLists[it.id] = it }

    fun favoritesLineId(): Int = favoritesIds.incrementAndGet()

    /** Recipes: their characteristics by id, and the recipes of the shops 10 and 20 (shop 10's eleven ingredients make
     *  a filter of more than ten values; articles 20xx are sold in no shop, so the ingredients screen leaves them out). */
    val recipeCharacteristics = mapOf(1L to "Cuisine", 2L to "Meal")
    val recipes = listOf(
        Recipe("pasta-carbonara", "Pasta carbonara", setOf(10, 20), "30 min", RecipeChef(7, "Anna Rossi"),
            mapOf(1L to "Italian", 2L to "Dinner"), listOf(RecipeIngredient(31, "Spaghetti", 1004, 1.0, "pack"), RecipeIngredient(32, "Cheese", 1003, 1.0, "pack"))),
        Recipe("penne-cheese", "Penne with cheese", setOf(10), "20 min", RecipeChef(7, "Anna Rossi"),
            mapOf(1L to "Italian", 2L to "Lunch"), listOf(RecipeIngredient(33, "Penne", 1005, 1.0, "pack"), RecipeIngredient(32, "Cheese", 1003, 1.0, "pack"),
                RecipeIngredient(36, "Butter", 2036, 20.0, "g"), RecipeIngredient(37, "Garlic", 2037, 1.0, "clove"), RecipeIngredient(38, "Black pepper", 2038, 1.0, "pinch"))),
        Recipe("iced-latte", "Iced latte", setOf(10, 20), "5 min", RecipeChef(8, "Ivan Petrov"),
            mapOf(1L to "Cafe", 2L to "Breakfast"), listOf(RecipeIngredient(34, "Coffee", 1006, 1.0, "pack"), RecipeIngredient(35, "Milk", 1001, 0.5, "bottle"),
                RecipeIngredient(39, "Ice", 2039, 100.0, "g"), RecipeIngredient(40, "Sugar", 2040, 1.0, "spoon"), RecipeIngredient(41, "Caramel syrup", 2041, 20.0, "ml"))),
    )

    val priceGuaranteeRivalStores = listOf(
        PriceGuaranteeRivalStore(1, "Corner Market", "offline"),
        PriceGuaranteeRivalStore(2, "Big Box Hypermarket", "offline"),
        PriceGuaranteeRivalStore(3, "Web Grocer", "online"),
    )

    // --- product part (stocks sheet): each store's phone, as the store list gives it ---
    val shopPhones = mapOf(10 to "+7 495 100-10-10", 20 to "+7 495 200-20-20", 30 to "+7 812 300-30-30")
    /** Product reviews, newest last; their photos are addresses of the images host. */
    val reviews = java.util.concurrent.CopyOnWriteArrayList(listOf(
        ProductReview(1, 1001, "Anna", 5, "Fresh and tasty.", "2026-11-02T10:15:00", listOf("https://images.example/reviews/1-1.jpg")),
        ProductReview(2, 1001, "Ivan", 3, "Good, but the pack leaked.", "2026-11-20T18:40:00", emptyList()),
        ProductReview(3, 1004, "Olga", 4, "Cooks in nine minutes.", "2026-12-01T12:00:00", emptyList()),
        ProductReview(4, 1006, "Pavel", 5, "Dark roast, as shown.", "2026-12-05T09:30:00",
            (1..3).map { "https://images.example/reviews/4-$it.jpg" }),
        ProductReview(5, 1006, "Maria", 4, "Strong.", "2026-12-08T08:00:00",
            (1..2).map { "https://images.example/reviews/5-$it.jpg" }),
    ) + (1..12).map { n ->
        // Gouda's twelve reviews (more than a page of the reviews list): odd ones 5 stars, even ones 3.
        ProductReview(5 + n, 1003, "Buyer $n", if (n % 2 == 1) 5 else 3, "Review $n.", "2026-10-%02dT12:00:00".format(n), emptyList())
    })
    /** The photos that customers sent with their reviews: each file's bytes by its address. */
    val reviewPhotos = java.util.concurrent.ConcurrentHashMap<String, ByteArray>()
    /** Customers' subscriptions to a product's arrival in a store (the notify-on-arrival dialog). */
    val arrivalSubscriptions = java.util.concurrent.CopyOnWriteArrayList<ArrivalSubscription>()
}
