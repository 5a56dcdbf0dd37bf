// Backend stand-in: the program's servers can't be had, so this small HTTPS server answers the REST
// paths and GraphQL operations that the program calls, computing each answer from the request and
// the data it keeps in memory (Store.kt). It listens on 127.0.0.1 only. A setting points the
// program's `.example` hosts at it: the JVM property -Djdk.net.hosts.file=build/backend/hosts,
// and a trust store holding its self-signed certificate (-Djavax.net.ssl.trustStore=...), which
// the server makes with the JDK's keytool on its first start. Start alone: run backend.Backend.
package backend

import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.io.FileInputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.security.MessageDigest
import java.security.Provider
import java.util.concurrent.Executors
import java.util.function.Function
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/** A request as the handlers see it. */
class Call(
    val method: String, val path: String, val query: Map<String, String>,
    val cookies: Map<String, String>, val headers: Map<String, String>, val body: String,
    /** Every value of each query key, in order (`articles[]=1&articles[]=2`); [query] keeps the last. */
    val queryAll: Map<String, List<String>> = emptyMap(),
) {
    @Suppress("UNCHECKED_CAST")
    fun json(): Map<String, Any?> = when {
        headers["content-type"].orEmpty().startsWith("multipart/form-data") -> multipartOperation()
        body.isBlank() -> emptyMap()
        else -> Backend.gson.fromJson(body, Map::class.java) as Map<String, Any?>
    }

    /**
     * A GraphQL multipart request (its body read as ISO-8859-1, byte for byte): the "operations" part,
     * with each file part put where the "map" part says, as {fileName, contentType, content (the bytes
     * as ISO-8859-1 text)}.
     */
    @Suppress("UNCHECKED_CAST")
    private fun multipartOperation(): Map<String, Any?> {
        val boundary = headers["content-type"]!!.substringAfter("boundary=").trim('"')
        val parts = ("\r\n" + body).split("\r\n--$boundary").drop(1).filterNot { it.startsWith("--") }.associate { part ->
            val head = part.substringBefore("\r\n\r\n")
            fun header(name: String) = Regex("$name=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            header("name") to Triple(header("filename"), Regex("(?i)content-type: *(\\S+)").find(head)?.groupValues?.get(1), part.substringAfter("\r\n\r\n"))
        }
        fun text(name: String) = parts.getValue(name).third.toByteArray(Charsets.ISO_8859_1).toString(Charsets.UTF_8)
        val operation = Backend.gson.fromJson(text("operations"), Map::class.java) as MutableMap<String, Any?>
        (Backend.gson.fromJson(text("map"), Map::class.java) as Map<String, List<String>>).forEach { (key, paths) ->
            val (fileName, contentType, content) = parts.getValue(key)
            paths.forEach { path ->
                val steps = path.split('.')
                val parent = steps.dropLast(1).fold<String, Any?>(operation) { node, step ->
                    if (node is List<*>) node[step.toInt()] else (node as Map<String, Any?>)[step]
                }
                val file = mapOf("fileName" to fileName, "contentType" to contentType, "content" to content)
                if (parent is MutableList<*>) (parent as MutableList<Any?>)[steps.last().toInt()] = file
                else (parent as MutableMap<String, Any?>)[steps.last()] = file
            }
        }
        return operation
    }
}

/** [headers]: more response headers (a redirect's Location). */
class Answer(val status: Int, val body: Any?, val cookies: List<String> = emptyList(), val headers: Map<String, String> = emptyMap())

class Backend(seed: Store = Store()) {
    /** The server's data; each test class starts from the seeded one ([BackendRule]). */
    @Volatile var store: Store = seed
    private val routes = mutableListOf<Triple<String, Regex, (Call, MatchResult) -> Answer>>()

    /** GraphQL operations that the parts' route files add, by operation name: (call, basket, basket key) -> data root. */
    internal val operations = HashMap<String, (Call, Basket, String) -> Map<String, Any?>>()

    /** [pattern] is the path after the client's base URL; `{x}` stands for one segment. */
    internal fun route(method: String, pattern: String, handler: (Call, MatchResult) -> Answer) {
        val regex = Regex("(?:^|/)" + Regex.escape(pattern).replace(Regex("\\{\\w+}"), "\\\\E([^/]+)\\\\Q") + "$")
        routes += Triple(method, regex, handler)
    }

    init {
        // Device configuration (MarketplaceApi.getDeviceToken): a token per configured device.
        route("POST", "v1/Client/configure") { c, _ ->
            val info = c.json()
            val version = info["version"] as? String
            if (info["platform"] == null || version.isNullOrBlank()) {
                Answer(400, mapOf("errors" to listOf("platform and version are required")))
            } else {
                val token = store.token()
                store.deviceTokens[token] = info
                Answer(200, mapOf("config_token" to token, "api_version" to "v1", "created_at" to store.now()))
            }
        }
        // Stores (OpvApi.fetchShops / fetchNearestShop).
        route("GET", "tradecenters/") { _, _ -> Answer(200, mapOf("success" to true, "data" to store.shops.map(::shopJson), "errors" to emptyList<Any>())) }
        route("GET", "tradecenters/geo") { c, _ ->
            val lat = c.query["latitude"]?.toDoubleOrNull()
            val lng = c.query["longitude"]?.toDoubleOrNull()
            val shop = if (lat == null || lng == null) store.shops.first()
            else store.shops.minBy { (it.lat - lat) * (it.lat - lat) + (it.lng - lng) * (it.lng - lng) }
            Answer(200, mapOf("success" to true, "data" to shopJson(shop), "errors" to emptyList<Any>()))
        }
        // Silent push registration (AuthRequestInterface.sendSilentPushToken) and device info.
        route("POST", "silent_push_notifications") { c, _ ->
            val body = c.json()
            val token = body["token"] as? String
            if (token.isNullOrBlank()) Answer(422, mapOf("errors" to listOf("token is required")))
            else { store.pushTokens[token] = body; Answer(201, emptyMap<String, Any>()) }
        }
        route("POST", "user_mobile_devises") { c, _ ->
            @Suppress("UNCHECKED_CAST")
            val device = c.json()["user_mobile_devise"] as? Map<String, Any?>
            val id = device?.get("devise") as? String
            if (id.isNullOrBlank()) Answer(422, mapOf("errors" to listOf("user_mobile_devise.devise is required")))
            else { store.devices[id] = device; Answer(201, emptyMap<String, Any>()) }
        }
        // Banners (UmbrellaApi.fetchBanners, IHttpAuthApi.banners): the active ones of a store.
        route("GET", "banners/android") { c, _ ->
            val tradecenter = c.query["tradecenter"]?.toIntOrNull()
            val now = store.now()
            val active = store.banners
                .filter { it.from <= now && now <= it.to && (tradecenter == null || tradecenter in it.tradecenters) }
                .sortedBy { it.sort }
            Answer(200, mapOf("banners" to active.map(::bannerJson)))
        }
        // Splash content (WelcomeScreenAnimationApi): the animation of the asked mode.
        route("GET", "content/welcome_screen_animation") { c, _ ->
            when (val mode = c.query["mode"]) {
                "tracking", "default" -> {
                    val url = "https://images.example/welcome/$mode.json"
                    Answer(200, mapOf(
                        "id" to if (mode == "tracking") 2 else 1, "animatedImageUrl" to url,
                        "animatedImageUrlLand" to url.replace(".json", "_land.json"), "hash" to sha256(url),
                        "sort" to 1, "activeFrom" to "2020-01-01T00:00:00Z", "activeTo" to "2099-12-31T23:59:59Z",
                        "name" to "Welcome ($mode)", "ordToken" to null,
                    ))
                }
                else -> Answer(404, mapOf("errors" to listOf("no animation for mode $mode")))
            }
        }
        // Emergency info (EmergencyInfoApi): the notice that covers the app's build, if any.
        route("GET", "api/notification-config/active") { c, _ ->
            val build = c.query["build"]?.toIntOrNull() ?: -1
            val notice = store.notices.firstOrNull { c.query["platform"] == "android" && build in (it[4] as Int)..(it[5] as Int) }
            if (notice == null) Answer(404, mapOf("errors" to listOf("no active notification")))
            else Answer(200, mapOf("id" to notice[0], "notificationText" to notice[1], "colorScheme" to notice[2], "closable" to notice[3]))
        }
        // Sign-in by a one-time code (CorezoidApi.sendOtp / verifyOtp).
        route("POST", "public/send_otp") { c, _ ->
            val phone = (c.json()["phone"] as? String)?.filter(Char::isDigit)
            if (phone.isNullOrEmpty() || phone.length < 10) {
                Answer(400, mapOf("result" to "error", "errorCode" to 1, "error_description" to "Wrong phone number"))
            } else {
                val (session, code) = store.sendOtp(phone)
                // use_call: the phone is called instead of texted, from a number whose last four digits are the code.
                val byCall = c.json()["use_call"] == true
                if (byCall) println("backend: calling $phone from +7 800 000-$code")
                // "success": what the phone step's reader (CorezoidDataMapper.converterForProcess) takes.
                Answer(200, mapOf(
                    "result" to "success", "auth_session_id" to session,
                    "methods_of_auth" to mapOf("retry_timeout_seconds" to 60, "auth_session_id" to session,
                        "methods" to listOf(if (byCall) mapOf("code" to "call", "name" to "Call") else mapOf("code" to "sms", "name" to "SMS")))))
            }
        }
        route("POST", "public/verify_otp") { c, _ ->
            val body = c.json()
            val phone = (body["phone"] as? String)?.filter(Char::isDigit).orEmpty()
            val tokens = store.verifyOtp(phone, (body["password"] ?: body["code"]) as? String)
            if (tokens == null) {
                // 205 in the answer's body: the code is wrong (ConverterCorezoid reads it as WrongPassword).
                Answer(200, mapOf("result" to "error", "errorCode" to 205, "errorMessage" to "Wrong code", "message_error" to "Wrong code"))
            } else if (needsRegistration(phone)) {
                // 207: a phone with no card (EmptyProfile, the code step opens the sign-up variants);
                // the session's tokens sign the registration or the card's move; the temporary token
                // (tmp_tk) lets the legal entity's registration steps ask the server.
                Answer(200, mapOf("result" to "error", "errorCode" to 207), tokenCookies(tokens) + "tmp_tk=${tokens.first}")
            } else if (cardsToChoose(phone).isNotEmpty()) {
                // A phone of several cards that chose none yet: the cards to choose from (SuccessNotSelectCard);
                // the choice is sent with the temporary token (auth-by-card/set-card, shellRoutes).
                Answer(200, mapOf("result" to "ok", "cardholders" to cardsToChoose(phone).map {
                    mapOf("card" to it.card, "cardholderId" to it.cardholderId, "authPersonFirstName" to it.firstName,
                        "authPersonLastName" to it.lastName, "birthDate" to it.birthDate, "emailAddress" to it.email)
                }), tokenCookies(tokens) + "tmp_tk=${tokens.first}")
            } else {
                // The customer is signed in with the one card on the profile; the server would list the
                // cards only for a choice between several, and the test customer has one.
                Answer(200, mapOf("result" to "ok"), tokenCookies(tokens))
            }
        }
        // Token refresh (RefreshInterceptor): the "rt" cookie buys a new pair of tokens.
        route("POST", "refresh") { c, _ ->
            val tokens = store.refresh(c.cookies["rt"])
            if (tokens == null) Answer(401, mapOf("errors" to listOf("refresh token is not valid")))
            else Answer(200, mapOf("result" to "ok"), tokenCookies(tokens))
        }
        // The signed-in customer's profile and push token (AuthRequestInterface.getUserInfoRx / savePushToken).
        route("GET", "user") { c, _ ->
            val who = store.customerFor(c.cookies["at"])
            if (who == null) Answer(401, mapOf("errors" to listOf("not signed in")))
            else Answer(200, mapOf("id" to who.id, "phone" to who.phone, "firstName" to who.firstName, "lastName" to who.lastName,
                "email" to who.email.ifEmpty { null }, "card" to who.cardNumber.ifEmpty { null }))
        }
        route("POST", "user/push_token") { c, _ ->
            val who = store.customerFor(c.cookies["at"])
            @Suppress("UNCHECKED_CAST")
            val token = ((c.json()["user"] as? Map<String, Any?>)?.get("token") as? String)
            when {
                who == null -> Answer(401, mapOf("errors" to listOf("not signed in")))
                token.isNullOrBlank() -> Answer(422, mapOf("errors" to listOf("user.token is required")))
                else -> { store.userPushTokens[token] = who.id; Answer(201, emptyMap<String, Any>()) }
            }
        }
        // The REST basket (OpvApi): the same baskets as the GraphQL one, in the {success, data, errors} envelope.
        route("GET", "{store}/basket") { c, m -> familyCall(c, m) { basket, key, _ -> familyBasketJson(basket, key) } }
        route("POST", "{store}/basket/delivery") { c, m ->
            familyCall(c, m) { basket, key, shop ->
                val pickUp = c.query["pick_up"] == "1"
                if (pickUp && !shop.pickUp) throw IllegalArgumentException("Store ${shop.storeId} has no pickup")
                synchronized(basket) { basket.storeId = shop.storeId; basket.pickUp = pickUp; basket.address = c.query["address"].orEmpty() }
                mapOf("store" to tradecenterJson(shop), "basket" to familyBasketJson(basket, key), "user_hash" to key.substringAfter(':'))
            }
        }
        route("POST", "{store}/basket/store") { c, m ->
            familyCall(c, m) { basket, key, shop ->
                synchronized(basket) { basket.storeId = shop.storeId }
                mapOf("store" to tradecenterJson(shop), "basket" to familyBasketJson(basket, key), "user_hash" to key.substringAfter(':'))
            }
        }
        route("POST", "{store}/basket/products") { c, m ->
            @Suppress("UNCHECKED_CAST")
            val articles = (c.json()["articles"] as? List<Map<String, Any?>>).orEmpty()
            familyCall(c, m) { basket, key, _ -> familyUpdate(basket, key, articles.map { num(it["article"]) to num(it["count"]) }) }
        }
        route("POST", "{store}/basket/product") { c, m ->
            val line = c.json()
            familyCall(c, m) { basket, key, _ -> familyUpdate(basket, key, listOf(num(line["article"]) to num(line["count"]))) }
        }
        route("DELETE", "{store}/basket/products") { c, m ->
            @Suppress("UNCHECKED_CAST")
            val ids = (c.json()["eshop_products_id"] as? List<Map<String, Any?>>).orEmpty().map { num(it["eshop_product_id"]) }
            familyCall(c, m) { basket, key, _ ->
                familyUpdate(basket, key, ids.map { id -> (store.productById(id)?.article ?: throw IllegalArgumentException("Product $id not found")) to 0 })
            }
        }
        // Order drafts (MarketplaceApi): a signed-in customer's draft of the REST basket that the request's signed
        // basket string names; 204 where there is none.
        route("GET", "v1/order/draft") { c, _ ->
            withCustomer(c) { key -> store.drafts[key]?.let { Answer(200, draftJson(it)) } ?: Answer(204, null) }
        }
        route("POST", "v1/order/draft") { c, _ -> withCustomer(c) { key -> saveDraft(key, c.json()) } }
        route("PUT", "v1/order/draft") { c, _ -> withCustomer(c) { key -> saveDraft(key, c.json()) } }
        route("DELETE", "v1/order/draft") { c, _ ->
            withCustomer(c) { key -> if (store.drafts.remove(key) == null) draftError(404, "NOT_FOUND", "There is no order draft") else Answer(204, null) }
        }
        // A store's products by article or barcode (RequestInterface.getProductById / fetchProductsBarcode).
        route("GET", "{shop}/products") { c, m ->
            val shop = store.shops.firstOrNull { it.storeId == m.groupValues[1].toIntOrNull() }
            val article = c.query["article"]?.toIntOrNull()
            // Several articles at once (IFavoritesApiService.getProductsByArticles: a shared favourites link).
            val articles = c.queryAll["articles[]"].orEmpty().mapNotNull { it.toIntOrNull() }
            when {
                shop == null -> Answer(404, mapOf("http_status" to 404, "data" to emptyList<Any>()))
                articles.isNotEmpty() -> Answer(200, mapOf("http_status" to 200, "success" to true, "errors" to emptyList<Any>(),
                    "data" to articles.mapNotNull(store::productByArticle).map { restProductJson(it, shop.storeId) }))
                article == null && c.query["ean"] == null -> Answer(400, mapOf("http_status" to 400, "data" to emptyList<Any>()))
                else -> Answer(200, mapOf("http_status" to 200,
                    "data" to listOfNotNull(article?.let(store::productByArticle) ?: c.query["ean"]?.let(store::productByBarcode)).map { restProductJson(it, shop.storeId) }))
            }
        }
        // GraphQL (the Apollo client of OpvApolloClientProvider): told apart by operation name.
        route("POST", "products-api/mobilegraph") { c, _ -> graphQl(c) }
        partRoutes()
    }

    /** The session cookies that AuthorizationCookieJar stores; the expiry times are epoch milliseconds. */
    private fun tokenCookies(tokens: Pair<String, String>): List<String> {
        val hour = System.currentTimeMillis() + 3_600_000
        return listOf("at=${tokens.first}", "rt=${tokens.second}", "at_exp=$hour", "rt_exp=${hour + 29 * 86_400_000L}")
    }

    private fun shopJson(s: Shop) = mapOf(
        "id" to s.id, "store_id" to s.storeId, "name" to s.name, "city" to s.city, "address" to s.address,
        "market_pick_up" to s.pickUp, "work_mode" to "08:00-22:00",
        "coordinates" to mapOf("latitude" to s.lat, "longitude" to s.lng), "contacts" to mapOf("phone" to store.shopPhones[s.storeId]),
    )

    private fun bannerJson(b: Banner) = mapOf(
        "id" to b.id, "name" to b.name, "active_from" to b.from, "active_to" to b.to, "sort" to b.sort,
        "url" to "https://online.shop.example/akcii/${b.id}", "has_popup_banner" to false,
        "image_url" to "https://images.example/banners/${b.id}.png", "animated_banner_url" to "", "is_animated" to false,
    )

    // --- REST basket ---

    /**
     * Runs [body] on the caller's basket (see [basketKey]) for the store of the path; its result is
     * the envelope's data. A refused change answers 422 with the reason in errors.
     */
    private fun familyCall(c: Call, m: MatchResult, body: (Basket, String, Shop) -> Any?): Answer {
        val shop = store.shops.firstOrNull { it.storeId == m.groupValues[1].toIntOrNull() }
            ?: return Answer(404, familyEnvelope(null, listOf("Unknown store ${m.groupValues[1]}")))
        val (key, newHash) = basketKey(c)
        val cookies = listOfNotNull(newHash?.let { "metro_user_id=$it" })
        return try {
            Answer(200, familyEnvelope(body(store.basket(key), key, shop), emptyList()), cookies)
        } catch (e: IllegalArgumentException) {
            Answer(422, familyEnvelope(null, listOf(e.message.orEmpty())), cookies)
        }
    }

    private fun familyEnvelope(data: Any?, errors: List<String>) =
        mapOf("success" to errors.isEmpty(), "data" to data, "errors" to errors.map { mapOf("code" to 0, "message" to it) })

    /** Sets each (article, count) and answers the basket; unknown articles refuse the whole call. */
    private fun familyUpdate(basket: Basket, key: String, changes: List<Pair<Int, Int>>): Map<String, Any?> {
        changes.firstOrNull { store.productByArticle(it.first) == null }?.let { throw IllegalArgumentException("Product ${it.first} not found") }
        store.updateBasket(basket, changes)
        return familyBasketJson(basket, key)
    }

    /** The basket as BasketResponse reads it; the basket string lists article:count and its token signs it. */
    private fun familyBasketJson(b: Basket, key: String): Map<String, Any?> = synchronized(b) {
        val shop = store.shops.first { it.storeId == b.storeId }
        val (ok, short) = b.lines.entries.partition { (a, q) -> store.stockOf(store.productByArticle(a)!!, b.storeId) >= q }
        val basketString = b.lines.entries.joinToString(",") { "${it.key}:${it.value}" }
        mapOf(
            "eshop_basket_id" to b.id, "user_hash" to key.substringAfter(':'), "minimal_cost" to 0,
            "articles" to ok.map { familyArticle(it.key, it.value, b.storeId) },
            "unavailable_articles" to short.map { familyArticle(it.key, it.value, b.storeId) },
            "city" to shop.city, "street" to if (b.pickUp) shop.address else b.address, "building" to "", "block_type" to "", "block" to "",
            "total_cost" to store.total(b), "coordinates" to mapOf("lon" to shop.lng, "lat" to shop.lat), "status" to "active",
            "store_id" to b.storeId, "delivery_type" to if (b.pickUp) "pickup" else "delivery",
            "basket_string" to basketString, "basket_string_token" to basketToken(key, b.storeId, basketString),
        )
    }

    /** Signs a basket string for its owner and store, so that a draft can only be made of the owner's own basket. */
    internal fun basketToken(key: String, storeId: Int, basketString: String) = sha256("$key|$storeId|$basketString")

    /** The article:count lines of a basket string. */
    internal fun basketLines(basketString: String): Map<Int, Int> =
        basketString.split(',').filter { it.isNotEmpty() }.associate { it.substringBefore(':').toInt() to it.substringAfter(':').toInt() }

    // --- order drafts ---

    internal fun withCustomer(c: Call, body: (String) -> Answer): Answer {
        val who = store.customerFor(c.cookies["at"]) ?: return Answer(401, mapOf("errors" to listOf("not signed in")))
        return body("customer:${who.id}")
    }

    internal fun draftError(status: Int, code: String, message: String) = Answer(status, mapOf("code" to code, "message" to message))

    /**
     * Makes or changes the customer's draft (the server keys a draft by the customer's basket, so a change
     * that comes before the draft was made makes it, as POST does). A basket string must carry the token the
     * REST basket gave it; the store knows no delivery intervals, payment or replacement options, so asking
     * for one is refused. A customer's changes are made one at a time, so that two at once don't undo each other.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    private fun saveDraft(key: String, body: Map<String, Any?>): Answer {
        val old = store.drafts[key]
        val basketString = body["basket_string"] as? String
        val draft = if (basketString == null) {
            old ?: return draftError(422, "BASKET_REQUIRED", "basket_string is required")
        } else {
            val basket = store.basket(key)
            val (storeId, pickUp) = synchronized(basket) { basket.storeId to basket.pickUp }
            if (body["basket_string_token"] != basketToken(key, storeId, basketString)) {
                return draftError(422, "INVALID_BASKET", "The basket string is not signed for this basket")
            }
            Draft(storeId, pickUp, basketLines(basketString)).apply {
                contact = old?.contact; addressDetails = old?.addressDetails; promocode = old?.promocode.orEmpty(); b2b = old?.b2b ?: false
                // An interval is of one store and one way of receiving: it stays only while both do.
                intervalId = old?.intervalId?.takeIf { old.storeId == storeId && old.pickUp == pickUp }
                paymentOptionId = old?.paymentOptionId?.takeIf { intervalId != null }; replacementOptionId = old?.replacementOptionId
                paymentMethodId = old?.paymentMethodId?.takeIf { paymentOptionId != null }
                owner = key
            }
        }
        checkoutChoice(draft, body)?.let { return draftError(422, "UNKNOWN_OPTION", it) }
        (body["contact"] as? Map<String, Any?>)?.let { draft.contact = it }
        (body["address_details"] as? Map<String, Any?>)?.let { draft.addressDetails = it }
        (body["promocode"] as? String)?.let { draft.promocode = it }
        (body["b2b"] as? Boolean)?.let { draft.b2b = it }
        store.drafts[key] = draft
        return Answer(200, draftJson(draft))
    }

    /** The draft as OrderDraftDto reads it: lines the store can supply, the others out of stock. */
    internal fun draftJson(d: Draft): Map<String, Any?> {
        val shop = store.shops.first { it.storeId == d.storeId }
        val (ok, short) = d.lines.entries.partition { (a, q) -> store.stockOf(store.productByArticle(a)!!, d.storeId) >= q }
        val products = ok.map { (a, q) ->
            val p = store.productByArticle(a)!!
            mapOf("article" to a, "name" to p.name, "eshop" to mapOf("product" to restProductJson(p, d.storeId), "cost" to p.price * q, "count" to q),
                "line_amount" to kopecks(p.price * q), "unit_price" to kopecks(p.price), "quantity" to q, "images" to p.images)
        }
        // The draft's amounts are in kopecks (the program divides them by 100), as its totals.
        val total = kopecks(ok.sumOf { (a, q) -> store.productByArticle(a)!!.price * q })
        val orderType = if (d.pickUp) "pickup" else "delivery"
        val coordinates = mapOf("longitude" to shop.lng, "latitude" to shop.lat)
        val intervals = draftIntervals(d)
        val (discount, promoError) = promoCodeDiscount(d, total)
        return mapOf(
            "order_type" to orderType, "store_id" to d.storeId.toString(), "products" to products,
            "out_of_stock" to short.map { (a, q) ->
                val p = store.productByArticle(a)!!
                mapOf("interval_id" to null, "article" to a, "name" to p.name, "quantity" to q, "unit_price" to kopecks(p.price), "unit_price_type" to "piece",
                    "vat_code" to "", "product_class" to null, "unit_discount" to 0, "unit_to_pay" to kopecks(p.price), "line_price" to kopecks(p.price * q),
                    "line_discount" to 0, "line_to_pay" to kopecks(p.price * q))
            },
            "alternative_interval" to emptyList<Any>(), "alternative_method" to emptyList<Any>(), "cannot_order" to emptyList<Any>(),
            "invalid_price" to emptyList<Any>(),
            "discounts" to listOfNotNull(d.promocode.takeIf { discount > 0 }?.let { mapOf("discount_id" to "promo-$it", "promocode" to it, "amount" to discount, "inactive" to null) }),
            "totals" to mapOf("products_count" to ok.sumOf { it.value }, "products_price" to total, "discount" to discount, "products_prepay" to total - discount,
                "delivery_price" to 0, "delivery_fee" to 0, "delivery_discount" to 0, "total_prepay" to total - discount, "total_cod" to 0, "total_amount" to total - discount),
            "contact" to d.contact?.let { mapOf("name" to it["name"], "email" to it["email"], "phone" to it["phone"], "send_email" to (it["send_email"] == true)) },
            "coordinates" to coordinates,
            // A delivery's address: the basket's (as its delivery change named it; its parts follow the geocoder's country), with the details the draft was given.
            "address" to store.basket(d.owner).address.takeIf { !d.pickUp }?.let { a ->
                val parts = a.removePrefix("Russia, ").split(", ")
                mapOf("string" to a, "city" to parts.first(), "street" to parts.getOrNull(1), "building" to parts.getOrElse(2) { "" }) + d.addressDetails.orEmpty()
            },
            "pickup_location" to if (d.pickUp) mapOf("name" to shop.name, "address" to shop.address) else null,
            "interval" to intervals.firstOrNull { it["interval_id"] == d.intervalId }, "available_intervals" to intervals,
            "payment_option" to paymentOptions(d).firstOrNull { it["id"] == d.paymentOptionId }, "payment_method" to savedCard(d),
            "replacement_option" to REPLACEMENT_OPTIONS.firstOrNull { it["id"] == d.replacementOptionId },
            "errors" to listOfNotNull(promoError),
            "basket" to mapOf("address" to null, "products" to products, "store_id" to d.storeId, "order_type" to orderType, "coordinates" to coordinates),
            "b2b" to d.b2b, "b2b_customer" to null, "active_promo" to false, "progress_bar" to progressBar(d.storeId, total), "promocode" to d.promocode,
        )
    }

    private fun familyArticle(article: Int, count: Int, storeId: Int): Map<String, Any?> {
        val p = store.productByArticle(article)!!
        return mapOf("eshop_products_id" to p.id, "action_id" to null, "count" to count, "cost" to p.price * count,
            "product" to restProductJson(p, storeId))
    }

    /** A product as the REST APIs' ProductModel reads it, with the store's availability. */
    internal fun restProductJson(p: Product, storeId: Int) = mapOf(
        "id" to p.id.toString(), "category_id" to p.categoryId.toString(), "name" to p.name, "images" to p.images,
        "article" to p.article, "prices" to mapOf("price" to p.price, "old_price" to p.oldPrice, "is_promo" to (p.oldPrice != null),
            "type" to if (p.oldPrice != null) "discount" else "defaultPrice"),
        "packing" to mapOf("size" to 1, "type" to "piece", "pack_factors" to mapOf("instamart" to 1.0)), "eshop_availability" to (store.stockOf(p, storeId) > 0),
        "pick_up" to p.ageLimited, "slug" to slug(p),
    )

    private fun tradecenterJson(s: Shop) = mapOf(
        "id" to s.id, "store_id" to s.storeId, "name" to s.name, "address" to s.address, "work_mode" to "08:00-22:00",
        "city" to s.city, "region" to s.city, "director" to mapOf("name" to "", "email" to "", "phone" to ""),
        "contacts" to mapOf("phone" to "", "email" to "", "orders" to "", "masterclasses" to ""), "services" to emptyList<String>(),
        "coordinates" to mapOf("lon" to s.lng, "lat" to s.lat), "site_key" to "",
    )

    // --- GraphQL ---

    private fun graphQl(c: Call): Answer {
        val request = c.json()
        val name = request["operationName"] as? String
        @Suppress("UNCHECKED_CAST")
        val variables = (request["variables"] as? Map<String, Any?>).orEmpty()
        val query = request["query"] as? String ?: return Answer(400, mapOf("errors" to listOf(mapOf("message" to "query is required"))))
        val (basketKey, newHash) = basketKey(c)
        val basket = store.basket(basketKey)
        val root: Map<String, Any?> = when (name) {
            "ShortBasketInfo", "BasketAddressWithProducts", "OrderDraftProductImages" -> mapOf("orderDraft" to orderDraft(basket, emptyList()))
            "UpdateProductsCount" -> mapOf("saveOrderDraft" to Resolver { args ->
                @Suppress("UNCHECKED_CAST")
                val input = (args["input"] as? Map<String, Any?>)?.get("products") as? List<Map<String, Any?>>
                val errors = store.updateBasket(basket, input.orEmpty().map { num(it["article"]) to num(it["quantity"]) })
                orderDraft(basket, errors)
            })
            "CreateOrderDraft", "SaveShippingStoreIdInBasketMutation" -> mapOf("saveOrderDraft" to Resolver { args ->
                @Suppress("UNCHECKED_CAST")
                val storeId = ((args["input"] as? Map<String, Any?>)?.get("store_id") as? String)?.toIntOrNull()
                if (storeId != null) {
                    if (store.shops.none { it.storeId == storeId }) throw GraphQlError("Unknown store $storeId")
                    basket.storeId = storeId
                }
                orderDraft(basket, emptyList())
            })
            "StartOrder" -> mapOf("saveOrder" to Resolver { _ ->
                val order = store.placeOrder(basket, basketKey) ?: throw GraphQlError("The basket has nothing to order")
                orderView(order)
            })
            // The customer's (or guest basket's) orders, newest first.
            "GetActiveOrderInfo", "GetLastCreatedOrder", "GetOnlineOrdersList" -> mapOf("orderHistory" to Resolver { args ->
                val statuses = (args["statuses"] as? List<*>)?.map { it.toString() }
                val mine = store.orders.filter { it.owner == basketKey && (statuses == null || it.status in statuses) }.reversed()
                mapOf("__typename" to "OrderHistory", "totalCount" to mine.size,
                    "items" to mine.drop(num(args["skip"])).take((args["take"] as? Number)?.toInt() ?: mine.size).map(::orderView))
            })
            // The promotion banners of a store, slot by slot (home, info curtain, profile and so on).
            "GetProductCategories", "GetInfoBanners", "GetMobilePromoBanners", "GetMetropoliaBannersAndStickers",
            "GetClientCardBanners", "GetPriceCheckerBanners", "GetSpecialPriceBanner" -> mapOf("promoBanners" to Resolver { args ->
                val storeId = num(args["storeId"])
                val now = store.now()
                val active = store.promoBanners.filter { storeId in it.stores && it.from <= now && now <= it.to }.sortedBy { it.sort }
                mapOf("__typename" to "PromoBanners") + PROMO_SLOTS.associateWith { slot -> active.filter { it.slot == slot }.map(::promoBannerJson) }
            })
            "ProductsCategories" -> mapOf("search" to mapOf("__typename" to "Search", "categories" to Resolver { _ -> categoryTree(null) }))
            "SearchProducts", "Products" -> mapOf("search" to Resolver { searchArgs ->
                // Special prices: products found below their old price (the Products operation's filters stand on search).
                val searched = store.search(searchArgs["text"] as? String, num(searchArgs["storeId"]), null, searchArgs["inStock"] as? Boolean, searchArgs["isPromo"] as? Boolean)
                val special = searched.any { it.oldPrice != null }
                mapOf("__typename" to "Search", "has_special_prices" to special, "products" to Resolver { productArgs ->
                    // The filters stand on search(...) in one operation and on products(...) in the other.
                    val args = searchArgs + productArgs.filterValues { it != null }
                    val storeId = num(args["storeId"])
                    val all = store.search(args["text"] as? String, storeId,
                        (args["categoryPriorityId"] as? Number)?.toInt(), args["inStock"] as? Boolean, args["isPromo"] as? Boolean)
                    // Previously purchased (catalogue part): only what the caller's orders and till purchases hold.
                    val bought = if (args["sort"] != "previouslyPurchased") all else all.filter { it.article in previouslyPurchased(basketKey) }
                    // The filters screen's choice (search part): attribute values and price range, and its sorting.
                    val found = sortedFor(bought.filter { matchesFilters(it, args) }, args["sort"])
                    val from = num(args["from"] ?: 0); val size = num(args["size"] ?: found.size)
                    mapOf("__typename" to "ProductList", "total" to found.size,
                        "products" to found.drop(from).take(size).map { productView(it, storeId) })
                })
            })
            else -> operations[name]?.invoke(c, basket, basketKey)
                ?: return Answer(200, mapOf("errors" to listOf(mapOf("message" to "Unknown operation $name"))))
        }
        val answer = executeGraphQl(query, name, variables) { root }
        // A guest's basket gets its id at the first change (a mutation); a query only reads the (empty) basket.
        val changes = query.trimStart().startsWith("mutation")
        return Answer(200, answer, listOfNotNull(newHash?.takeIf { changes }?.let { "metro_user_id=$it" }))
    }

    /** The articles that [owner]'s orders and till purchases hold (the previously purchased listing and its filters). */
    internal fun previouslyPurchased(owner: String): Set<Int> =
        (store.orders.filter { it.owner == owner }.map { it.lines } + store.purchases.filter { it.owner == owner }.map { it.lines })
            .flatMap { it.keys }.toSet()

    /**
     * A signed-in customer's basket follows the customer (the guest basket that the call's metro_user_id cookie still
     * names is merged into it first, and the cookie deleted); otherwise the metro_user_id cookie.
     */
    private fun basketKey(c: Call): Pair<String, String?> {
        store.customerFor(c.cookies["at"])?.let { who ->
            val guest = c.cookies["metro_user_id"]?.takeIf { it.isNotEmpty() && it != "deleted" }
            val merged = guest != null && store.mergeGuestBasket("guest:$guest", "customer:${who.id}")
            return "customer:${who.id}" to if (merged) "deleted" else null
        }
        c.cookies["metro_user_id"]?.takeIf { it.isNotEmpty() && it != "deleted" }?.let { return "guest:$it" to null }
        val hash = store.token()
        return "guest:$hash" to hash
    }

    private fun line(typename: String, article: Int, qty: Int): Map<String, Any?> {
        val p = store.productByArticle(article)!!
        return mapOf("__typename" to typename, "article" to article, "quantity" to qty, "name" to p.name,
            "unit_price" to kopecks(p.price), "line_price" to kopecks(p.price * qty), "images" to p.images, "slug" to slug(p))
    }

    /** The basket API's amounts are whole kopecks (the program divides them by 100). */
    internal fun kopecks(roubles: Double): Long = Math.round(roubles * 100)

    private fun orderDraft(basket: Basket, errors: List<String>): Map<String, Any?> = synchronized(basket) {
        val (ok, short) = basket.lines.entries.partition { (a, q) -> store.stockOf(store.productByArticle(a)!!, basket.storeId) >= q }
        val total = store.total(basket)
        mapOf(
            "__typename" to "OrderDraft", "__implements" to listOf("OrderDraftView"), "store_id" to basket.storeId.toString(),
            "products" to ok.map { line("OrderDraftProduct", it.key, it.value) },
            "out_of_stock" to short.map { line("MetroBasketProduct", it.key, it.value) },
            "cannot_order" to emptyList<Any>(), "alternative_interval" to emptyList<Any>(), "alternative_method" to emptyList<Any>(),
            "order_type" to "PICKUP", "address" to null,
            "pickup_location" to store.shops.first { it.storeId == basket.storeId }.let { mapOf("__typename" to "PickupLocation", "name" to it.name, "city" to it.city) },
            "errors" to errors.map { mapOf("__typename" to "Error", "code" to "PRODUCT_NOT_FOUND", "message" to it, "inner_errors" to emptyList<Any>()) },
            "totals" to totals(total, ok.sumOf { it.value }),
        )
    }

    private fun totals(total: Double, count: Int) = mapOf(
        "__typename" to "OrderTotals", "products_price" to kopecks(total), "total_amount" to kopecks(total), "discount" to 0, "delivery_price" to 0,
        "delivery_fee" to 0, "delivery_discount" to 0, "total_prepay" to kopecks(total), "total_cod" to 0,
        "weight" to count * 0.5, "products_count" to count, "provider_service_prices" to null,
    )

    private fun orderView(o: Order) = mapOf(
        "__typename" to "Order", "metro_order_id" to o.id, "provider_id" to "metro", "created_at" to o.created,
        "order_type" to store.termsOf(o).type, "store_id" to o.storeId.toString(),
        "state" to mapOf("delivery_status" to store.termsOf(o).deliveryStatus, "status" to o.status), "delivery" to null,
        "fulfillment_order" to mapOf("totals" to totals(o.total, o.lines.values.sum()),
            "packages" to listOf(mapOf("products" to o.lines.map { line("OrderProduct", it.key, it.value) }))),
        "products" to o.lines.map { line("OrderDraftProduct", it.key, it.value) },
        "out_of_stock" to emptyList<Any>(), "alternative_method" to emptyList<Any>(), "cannot_order" to emptyList<Any>(),
        "alternative_interval" to emptyList<Any>(), "discounts" to null, "totals" to totals(o.total, o.lines.values.sum()),
        "pickup" to mapOf("pickup_location" to mapOf("address" to store.shops.first { it.storeId == o.storeId }.address),
            "interval" to mapOf("from" to o.created, "to" to o.created)),
    )

    private fun promoBannerJson(b: PromoBanner) = mapOf(
        "__typename" to "PromoBanner", "id" to b.id, "name" to b.name, "type" to "banner", "sort_order" to b.sort,
        "image" to "https://images.example/promo/${b.id}.png", "mobile_image" to "https://images.example/promo/${b.id}_mobile.png",
        "url" to (b.url ?: "https://online.shop.example/promo/${b.id}"), "is_target_blank" to false, "rkn_token" to null,
        "title" to b.title, "text" to b.text, "button_text" to b.title?.let { "More" }, "inn" to null, "legalName" to null, "alcoguru" to b.alcoguru,
    )

    private fun categoryTree(parent: Int?): List<Map<String, Any?>> = store.categories.filter { it.parentId == parent }.map {
        mapOf("__typename" to "Category", "id" to it.id, "parent_id" to it.parentId, "name" to it.name, "slug" to it.slug,
            "icon" to mapOf("__typename" to "CategoryIcon", "name" to it.slug, "icon" to "https://images.example/categories/${it.slug}.png",
                "mobile_bg_icon" to null),
            "landing" to null, "children" to categoryTree(it.id))
    }

    internal fun productView(p: Product, storeId: Int): Map<String, Any?> {
        val price = mapOf("price" to p.price, "old_price" to p.oldPrice, "discount" to (p.oldPrice?.let { it - p.price } ?: 0.0),
            "is_promo" to (p.oldPrice != null), "online_levels" to emptyList<Any>())
        return mapOf(
            "__typename" to "Product", "id" to p.id, "article" to p.article, "main_article" to p.article, "name" to p.name,
            "name_highlight" to p.name, "slug" to slug(p), "images" to p.images, "icons" to emptyList<Any>(),
            "is_target" to false, "new_status" to false, "health_warning" to if (p.ageLimited) 1 else null, "pick_up" to p.ageLimited, "rating" to 0.0,
            "limited_sale_qty" to null, "packing" to mapOf("size" to 1, "type" to "piece"),
            "stocks" to listOf(mapOf("value" to store.stockOf(p, storeId), "eshop_availability" to (store.stockOf(p, storeId) > 0),
                "actions" to null, "prices" to price, "prices_per_unit" to price)),
            "attributes" to emptyList<Any>(), "category" to mapOf("name" to store.categories.first { it.id == p.categoryId }.name),
        )
    }

    internal fun slug(p: Product) = p.name.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-') + "-" + p.article

    // --- HTTP ---

    fun handle(ex: HttpExchange) {
        try {
            val uri = ex.requestURI
            val pairs = uri.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.map {
                val (k, v) = (it.split('=', limit = 2) + "").take(2)
                URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
            }
            val query = pairs.toMap()
            val cookies = ex.requestHeaders["Cookie"].orEmpty().flatMap { it.split(';') }.mapNotNull {
                it.trim().split('=', limit = 2).takeIf { kv -> kv.size == 2 }?.let { kv -> kv[0] to kv[1] }
            }.toMap()
            val call = Call(ex.requestMethod, uri.path, query, cookies,
                ex.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() },
                ex.requestBody.readBytes().toString(
                    // A multipart body's files are bytes: each byte stays one character.
                    if (ex.requestHeaders.getFirst("Content-Type").orEmpty().startsWith("multipart/")) Charsets.ISO_8859_1 else Charsets.UTF_8,
                ), pairs.groupBy({ it.first }, { it.second }))
            val match = routes.firstNotNullOfOrNull { (method, regex, handler) ->
                if (method == call.method) regex.find(call.path)?.let { handler to it } else null
            }
            val answer = match?.let { (handler, m) -> handler(call, m) } ?: Answer(404, mapOf("errors" to listOf("No route ${call.method} ${call.path}")))
            // A GraphQL call names its operation, so that the log tells the calls on one path apart.
            val operation = Regex(""""operationName"\s*:\s*"(\w+)"""").find(call.body)?.let { " " + it.groupValues[1] }.orEmpty()
            println("backend: ${call.method} ${ex.requestHeaders.getFirst("Host")}${uri}$operation -> ${answer.status}")
            answer.cookies.forEach { ex.responseHeaders.add("Set-Cookie", "$it; Path=/") }
            val bytes = gson.toJson(answer.body).toByteArray()
            ex.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
            answer.headers.forEach { (name, value) -> ex.responseHeaders.set(name, value) }
            ex.sendResponseHeaders(answer.status, if (answer.status == 204) -1 else bytes.size.toLong())
            if (answer.status != 204) ex.responseBody.write(bytes)
        } catch (e: Exception) {
            e.printStackTrace()
            val bytes = gson.toJson(mapOf("errors" to listOf(e.toString()))).toByteArray()
            ex.sendResponseHeaders(500, bytes.size.toLong())
            ex.responseBody.write(bytes)
        } finally {
            ex.close()
        }
    }

    fun listen(port: Int): HttpsServer {
        val server = HttpsServer.create(InetSocketAddress("127.0.0.1", port), 50)
        server.httpsConfigurator = HttpsConfigurator(serverContext())
        server.createContext("/") { handle(it) }
        server.executor = Executors.newFixedThreadPool(8) { r -> Thread(r, "backend").apply { isDaemon = true } }
        server.start()
        return server
    }

    companion object {
        const val PASSWORD = "changeit"
        /** The slots of promoBanners that the program's documents select. */
        private val PROMO_SLOTS = listOf("top", "middle", "bottom", "top_stretched", "mobile_offer", "mobile_metro_today",
            "mobile_client_card", "mobile_price_checker", "shtorka", "shtorka_special_price", "invite_friend", "metro_bonus", "fasol",
            "metropolia_top", "metropolia_invite_friend", "metropolia_sticker_online", "metropolia_sticker_offline").map { "promo_banners_$it" }
        private const val HANDLE = "backend.handle"
        private const val RESET = "backend.reset"
        private const val SERVICE_LOGS = "backend.serviceLogs"

        /** Starts the server if it is not running, with the seeded data either way. */
        fun restart() {
            start()
            (System.getProperties()[RESET] as Runnable).run()
        }
        val gson = GsonBuilder().serializeNulls().create()!!

        val hostsFile: File get() = File(System.getProperty("jdk.net.hosts.file") ?: "build/backend/hosts")
        val trustStore: File get() = File(System.getProperty("javax.net.ssl.trustStore") ?: "target/backend/truststore.p12")
        private val keyStore: File get() = File(trustStore.absoluteFile.parentFile, "backend-key.p12")

        /** The host names that the hosts file points at this machine. */
        fun hosts(): List<String> = hostsFile.readLines().map { it.substringBefore('#').trim() }
            .filter { it.startsWith("127.") }.flatMap { it.split(Regex("\\s+")).drop(1) }.distinct()

        /**
         * Makes the server's key and the trust store with keytool where the trust store is missing;
         * both are build output. A trust store that the server did not make is never touched.
         */
        @Synchronized
        fun ensureKeys() {
            if (trustStore.isFile) {
                check(keyStore.isFile) { "$trustStore is not the backend's trust store: name a new file in javax.net.ssl.trustStore" }
                return
            }
            keyStore.absoluteFile.parentFile.mkdirs()
            keyStore.delete()
            val keytool = File(System.getProperty("java.home"), "bin/keytool").path
            val cert = File(keyStore.parentFile, "backend.crt")
            fun run(vararg args: String) {
                val p = ProcessBuilder(keytool, *args).redirectErrorStream(true).start()
                val out = p.inputStream.readBytes().toString(Charsets.UTF_8)
                check(p.waitFor() == 0) { "keytool failed: $out" }
            }
            run("-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=backend.example", "-ext", "SAN=" + hosts().joinToString(",") { "dns:$it" },
                "-storetype", "PKCS12", "-keystore", keyStore.path, "-storepass", PASSWORD)
            run("-exportcert", "-rfc", "-alias", "backend", "-keystore", keyStore.path, "-storepass", PASSWORD, "-file", cert.path)
            run("-importcert", "-noprompt", "-alias", "backend", "-file", cert.path, "-storetype", "PKCS12",
                "-keystore", trustStore.path, "-storepass", PASSWORD)
        }

        private fun serverContext(): SSLContext {
            ensureKeys()
            val ks = KeyStore.getInstance("PKCS12").apply { FileInputStream(keyStore).use { load(it, PASSWORD.toCharArray()) } }
            val kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE").apply { init(ks, PASSWORD.toCharArray()) }
            // Robolectric makes Conscrypt the first security provider, before or after the server
            // starts, and the JDK's own TLS then fails on Conscrypt's EC parameters: the server uses
            // Conscrypt wherever it is on the class path (it is on the test class path).
            val conscrypt = runCatching { Class.forName("org.conscrypt.Conscrypt").getMethod("newProvider").invoke(null) as Provider }.getOrNull()
            val context = if (conscrypt != null) SSLContext.getInstance("TLS", conscrypt) else SSLContext.getInstance("TLS", "SunJSSE")
            return context.apply { init(kmf.keyManagers, null, null) }
        }

        /**
         * Starts the server once per JVM (port: -Dbackend.port, 443 by default) and returns its state
         * reader. Test class loaders (Robolectric's sandbox) each load their own copy of this class, so
         * the running server is found through a JDK-typed handle in the system properties.
         */
        @Synchronized
        @JvmStatic
        fun start(): Function<String, String?> {
            @Suppress("UNCHECKED_CAST")
            (System.getProperties()[HANDLE] as? Function<String, String?>)?.let { return it }
            synchronized(System.getProperties()) {
                @Suppress("UNCHECKED_CAST")
                (System.getProperties()[HANDLE] as? Function<String, String?>)?.let { return it }
                val backend = Backend()
                val port = System.getProperty("backend.port")?.toInt() ?: 443
                backend.listen(port)
                println("backend: listening on 127.0.0.1:$port for ${hosts().joinToString(" ")}")
                val handle = Function<String, String?> { phone -> backend.store.otpCodes[phone] }
                System.getProperties()[HANDLE] = handle
                System.getProperties()[RESET] = Runnable { backend.store = Store() }
                System.getProperties()[SERVICE_LOGS] = java.util.function.Supplier { backend.store.serviceLogs.keys.toSet() }
                return handle
            }
        }

        /** The one-time code the running server last issued for [phone] (digits only), if any. */
        @JvmStatic
        fun otpCode(phone: String): String? = start().apply(phone)

        /** The GUIDs of the service logs that the running server keeps (errors/save_logs). */
        @Suppress("UNCHECKED_CAST")
        fun serviceLogs(): Set<String> {
            start()
            return (System.getProperties()[SERVICE_LOGS] as java.util.function.Supplier<Set<String>>).get()
        }

        private fun sha256(text: String) = MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

        private fun num(value: Any?): Int = when (value) {
            is Number -> value.toInt()
            is String -> value.toIntOrNull() ?: 0
            else -> 0
        }

        @JvmStatic
        fun main(args: Array<String>) {
            start()
            Thread.currentThread().join()
        }
    }
}

/**
 * Starts the backend stand-in once per JVM. Use it as a @ClassRule in tests that start the program,
 * so that it runs before Robolectric creates the application and the program's first HTTP client
 * reads the trust store.
 */
class BackendRule : org.junit.rules.ExternalResource() {
    override fun before() {
        // Test classes share the JVM's server; each starts from the seeded data, as when it runs alone.
        Backend.restart()
    }

    /** The one-time code that the server last issued for [phone], as the sign-in screen would get it by SMS. */
    fun otpCode(phone: String): String? = Backend.otpCode(phone)

    /** The GUIDs of the service logs that the server kept. */
    fun serviceLogs(): Set<String> = Backend.serviceLogs()

    /**
     * Runs Robolectric's main looper until [condition] holds, or fails after [timeout]: the server's
     * answers reach the program on background threads in real time, and the main looper runs only
     * when a test asks it to. [state] describes what was reached instead, for the failure's message.
     */
    fun idleUntil(timeout: java.time.Duration = java.time.Duration.ofSeconds(30), state: () -> Any? = { null }, condition: () -> Boolean) {
        val end = System.nanoTime() + timeout.toNanos()
        val looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
        while (true) {
            looper.idleFor(java.time.Duration.ofMillis(100))
            if (runCatching(condition).getOrDefault(false)) return
            check(System.nanoTime() < end) { "not reached within $timeout" + (runCatching(state).getOrNull()?.let { ": $it" } ?: "") }
            Thread.sleep(20)
        }
    }
}
