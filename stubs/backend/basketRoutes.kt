// Part of the backend stand-in (see Backend.kt): the routes of the basket, checkout and payment part
// of the program.
package backend

import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.time.YearMonth
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Cipher

/** The payment options of an interval: on receipt (cash or card at the store or to the courier), or by a saved card online. */
internal val PAYMENT_OPTIONS = listOf(
    mapOf("id" to "cash", "type" to "cod", "name" to "При получении", "description" to "Наличными или картой при получении",
        "payment_provider_id" to null, "method_required" to false, "method_one_off" to false, "methods" to emptyList<Any>()),
    mapOf("id" to "card_recurring", "type" to "online", "name" to "Картой онлайн", "description" to "Привязанной картой в приложении",
        "payment_provider_id" to "cloudpayments", "method_required" to true, "method_one_off" to false, "methods" to emptyList<Any>()),
)

/** What the store does with a product it is out of when the order is picked. */
internal val REPLACEMENT_OPTIONS = listOf(
    mapOf("id" to "call", "name" to "Позвонить мне", "description" to "Согласовать замену по телефону"),
    mapOf("id" to "remove", "name" to "Убрать товар", "description" to "Не заменять отсутствующий товар"),
)

/** A promo code: [percent] off the products of a draft at one of [stores] whose products cost at least [minTotal] roubles. */
internal class PromoCode(val percent: Int, val minTotal: Double, val stores: Set<Int>)

/** The promo codes that the order drafts accept. */
internal val PROMO_CODES = mapOf(
    "WELCOME10" to PromoCode(10, 100.0, setOf(10, 20, 30)),
    "SOUTH20" to PromoCode(20, 1000.0, setOf(20)),
)

/**
 * The discount (kopecks) of the draft's promo code on its products' price [productsPrice] (kopecks), or the draft's
 * error where the code is unknown (promocode_not_valid) or not for this basket (promocode_not_applicable).
 */
internal fun promoCodeDiscount(d: Draft, productsPrice: Long): Pair<Long, Map<String, Any?>?> {
    val code = d.promocode.trim().uppercase()
    if (code.isEmpty()) return 0L to null
    val promo = PROMO_CODES[code] ?: return 0L to mapOf("code" to "promocode_not_valid", "message" to "Промокод $code не найден")
    if (d.storeId !in promo.stores || productsPrice < Math.round(promo.minTotal * 100)) {
        return 0L to mapOf("code" to "promocode_not_applicable",
            "message" to "Промокод $code действует на заказ от ${promo.minTotal.toInt()} ₽ в магазинах ${promo.stores.joinToString()}")
    }
    return productsPrice * promo.percent / 100 to null
}

/** The intervals' times as the program parses them (DeliveryDateFormat.YYYY_MM_DD_T). */
private val INTERVAL_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")

/** A draft's intervals at its store: tomorrow and the day after, 10-14 and 14-18 Moscow time. */
internal fun Backend.draftIntervals(d: Draft): List<Map<String, Any?>> {
    val zone = ZoneOffset.ofHours(3)
    val lines = d.lines.count { (a, q) -> store.stockOf(store.productByArticle(a)!!, d.storeId) >= q }
    return (1L..2L).flatMap { day ->
        listOf(10, 14).map { hour ->
            val from = LocalDate.now(zone).plusDays(day).atTime(hour, 0).atOffset(zone)
            mapOf("interval_id" to "${d.storeId}-${from.toLocalDate()}-$hour", "provider_id" to "metro", "provider_name" to "METRO",
                "product_count" to lines, "delivery_price" to 0, "store_id" to d.storeId.toString(),
                "from" to from.format(INTERVAL_TIME), "to" to from.plusHours(4).format(INTERVAL_TIME),
                "restrictions" to mapOf("min_order_sum" to -1, "max_order_sum" to -1, "min_weight_kg" to -1.0, "max_weight_kg" to -1.0,
                    "min_volumetric_weight_kg" to -1.0, "max_volumetric_weight_kg" to -1.0, "min_article_count" to -1, "max_article_count" to -1),
                "payment_options" to paymentOptions(d), "replacement_options" to REPLACEMENT_OPTIONS, "inactive" to null,
                "cod_exclude_classes" to emptyList<String>())
        }
    }
}

/** Takes the checkout's choices of a draft change into [d]; the refusal's text where one names no known option. */
internal fun Backend.checkoutChoice(d: Draft, body: Map<String, Any?>): String? {
    val interval = body["interval_id"] as? String
    val payment = body["payment_option_id"] as? String
    val replacement = body["replacement_option_id"] as? String
    val method = body["payment_method_id"] as? String
    if (interval != null && draftIntervals(d).none { it["interval_id"] == interval }) return "Unknown interval_id $interval"
    if (payment != null && (PAYMENT_OPTIONS.none { it["id"] == payment } || (interval ?: d.intervalId) == null)) return "Unknown payment_option_id $payment"
    if (replacement != null && REPLACEMENT_OPTIONS.none { it["id"] == replacement }) return "Unknown replacement_option_id $replacement"
    // A payment method goes with an option that requires one: its provider (no card chosen yet) or a card the customer saved.
    val option = PAYMENT_OPTIONS.firstOrNull { it["id"] == (payment ?: d.paymentOptionId) }
    if (method != null && (option?.get("method_required") != true ||
            (option["payment_provider_id"] != method && store.savedCards[d.owner].orEmpty().none { it["id"] == method }))) return "Unknown payment_method_id $method"
    interval?.let { d.intervalId = it }
    payment?.let { d.paymentOptionId = it; d.paymentMethodId = null }
    method?.let { d.paymentMethodId = it }
    replacement?.let { d.replacementOptionId = it }
    return null
}

/** The payment options of [d]'s intervals: the online card option lists the cards its customer saved. */
internal fun Backend.paymentOptions(d: Draft): List<Map<String, Any?>> = PAYMENT_OPTIONS.map { option ->
    if (option["method_required"] == true) option + ("methods" to store.savedCards[d.owner].orEmpty().toList()) else option
}

/** The saved card that [d] is to be paid with, if one is chosen. */
internal fun Backend.savedCard(d: Draft): Map<String, Any?>? = store.savedCards[d.owner].orEmpty().firstOrNull { it["id"] == d.paymentMethodId }

/**
 * The payment provider's key pair (this stand-in plays the acquirer): the program encrypts the card's data with its
 * public key (the app configuration's acquiring key), which only the acquirer reads.
 */
private val ACQUIRER_KEYS: KeyPair by lazy { KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair() }

/** A card authorization begun for a customer: the card as drafts will list it, and the answer the bank's 3-D Secure page gives. */
class CardAuthorization(val owner: String, val method: Map<String, Any?>, val paRes: String)

/**
 * The card in a payment cryptogram (the SDK's format: version, first six and last four digits, YYMM, then the
 * encrypted "number@YYMM@cvv"): the card's number, expiry (YYMM) and CVV; null when it can't be read.
 */
private fun openCryptogram(packet: String): List<String>? = runCatching {
    val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, ACQUIRER_KEYS.private) }
    String(cipher.doFinal(Base64.getDecoder().decode(packet.drop(16))), Charsets.US_ASCII).split('@').takeIf { it.size == 3 }
}.getOrNull()

/** True for a number that passes the Luhn check. */
private fun luhn(number: String) = number.length in 13..19 && number.all { it.isDigit() } &&
    number.reversed().mapIndexed { i, c -> (c - '0').let { if (i % 2 == 1) (it * 2).let { d -> if (d > 9) d - 9 else d } else it } }.sum() % 10 == 0

private fun acquirerError(message: String) = Answer(400, mapOf("message" to message, "source" to "acquirer"))

/** A step of a store's basket progress bar (Store.progressSteps): a products' price of [to] roubles reaches it. */
class ProgressStep(val id: Int, val to: Int, val title: String, val description: String, val disclaimer: String)

/**
 * The progress bar (ProgressBarDto) of a basket at [storeId] whose products cost [total] kopecks: the store's steps as
 * intervals from one step's amount to the next (kopecks, as the drafts' amounts); progress, the percent of the bar (up to
 * the last step's amount) that the total fills; up_to_interval_boundary, the kopecks left to the first step not reached
 * (0 past the last), whose title, description and disclaimer the bar takes (the last step's once all are reached).
 */
internal fun Backend.progressBar(storeId: Int, total: Long): Map<String, Any?> {
    val steps = store.progressSteps.getValue(storeId)
    val next = steps.firstOrNull { it.to * 100L > total } ?: steps.last()
    return mapOf("id" to storeId, "disclaimer" to next.disclaimer, "title" to next.title, "description" to next.description,
        "progress" to minOf(100L, total * 100 / (steps.last().to * 100L)), "up_to_interval_boundary" to maxOf(0L, next.to * 100L - total),
        "intervals" to steps.mapIndexed { i, s ->
            mapOf("id" to s.id, "from" to (steps.getOrNull(i - 1)?.to ?: 0) * 100, "to" to s.to * 100, "disclaimer" to s.disclaimer,
                "title" to s.title, "description" to s.description, "icon_path" to "https://images.example/progress/${s.id}.png")
        })
}

/** A cashback promotion of the checkout (Store.mastercardCashback): its row's title and the terms that its info icon opens. */
class CashbackPromotion(val slug: String, val active: Boolean, val title: String, val terms: String)

/**
 * A message of the signed-in basket (Store.basketMessages) at [storeId] for a [deliveryMode] (the draft's order type) and
 * a B2B order or not; braces in [title] mark its highlighted part.
 */
class BasketNote(val storeId: Int, val deliveryMode: String, val b2b: Boolean, val title: String, val text: String, val tooltip: String)

internal fun Backend.basketRoutes() {
    // The basket's progress bar (MarketplaceApi.fetchProgressBar, path guessed): of the basket string that the REST basket
    // signed, at the store it was signed for (a guest's call carries no basket cookie: the token tells whose basket it is),
    // from the products that store can supply, as a draft's.
    route("POST", "v1/order/progress_bar") { c, _ ->
        val body = c.json()
        val basketString = body["basket_string"] as? String ?: ""
        val storeId = store.baskets.entries.firstNotNullOfOrNull { (key, b) -> b.storeId.takeIf { body["basket_string_token"] == basketToken(key, it, basketString) } }
            ?: return@route draftError(422, "INVALID_BASKET", "The basket string is not signed for a basket")
        Answer(200, progressBar(storeId, kopecks(store.total(basketLines(basketString), storeId))))
    }
    // The app configuration (InstamartApi): the acquirer's public key for card cryptograms.
    route("GET", "app_configuration") { _, _ ->
        Answer(200, mapOf("app_configuration" to mapOf("acquiring" to mapOf("cloudpayments" to Base64.getEncoder().encodeToString(ACQUIRER_KEYS.public.encoded)))))
    }
    // A card entered at checkout (MarketplaceApi.beginAuthorization): the acquirer reads the cryptogram, refuses a card that
    // is not valid, and asks for 3-D Secure: the bank's page (finalization_url) answers to the TermUrl, whose parameters
    // finish the authorization.
    route("POST", "v1/Payment/begin_authorize") { c, _ ->
        withCustomer(c) { key ->
            val request = c.json()
            @Suppress("UNCHECKED_CAST")
            val card = request["card_data"] as? Map<String, Any?> ?: return@withCustomer acquirerError("card_data is required")
            val option = PAYMENT_OPTIONS.firstOrNull { it["id"] == request["payment_option_id"] && it["method_required"] == true }
            if (option == null || option["payment_provider_id"] != request["payment_provider_id"]) return@withCustomer acquirerError("Unknown payment option")
            val (number, yymm, cvv) = openCryptogram(card["cryptogram_packet"] as? String ?: "") ?: return@withCustomer acquirerError("The card data can't be read")
            val expiry = YearMonth.of(2000 + yymm.take(2).toInt(), yymm.takeLast(2).toInt())
            if (!luhn(number) || !number.startsWith(card["first_digits"] as? String ?: "-") || !number.endsWith(card["last_digits"] as? String ?: "-"))
                return@withCustomer acquirerError("Invalid card number")
            if (expiry.isBefore(YearMonth.now())) return@withCustomer acquirerError("The card has expired")
            if (cvv.length != 3) return@withCustomer acquirerError("Invalid CVV")
            val transaction = store.token()
            val method = mapOf("id" to "card-${transaction.take(8)}", "name" to "${card["type"]} •${number.takeLast(4)}",
                "card" to mapOf("card_pan" to number.take(6) + "*".repeat(number.length - 10) + number.takeLast(4), "card_type" to card["type"],
                    "expiration_date_month" to "%02d".format(expiry.monthValue), "expiration_date_year" to expiry.year.toString()))
            store.cardAuthorizations[transaction] = CardAuthorization(key, method, store.token())
            val base = "https://${c.headers["host"]}${c.path.removeSuffix("begin_authorize")}acs/"
            Answer(200, mapOf("transaction_id" to transaction, "message" to "3-D Secure", "payment_method" to method,
                "finalization_url" to mapOf("url" to base + transaction, "method" to "GET",
                    "parameters" to mapOf("PaReq" to transaction, "MD" to transaction, "TermUrl" to base + "complete"))))
        }
    }
    // The TermUrl, where the bank's page sends the customer back (the program reads its parameters off the address).
    route("GET", "v1/Payment/acs/complete") { c, _ -> Answer(200, mapOf("status" to c.query["status"])) }
    // The bank's 3-D Secure page (the web view opens it): it confirms the customer and sends them to the TermUrl with its answer.
    route("GET", "v1/Payment/acs/{transaction}") { c, m ->
        val transaction = m.groupValues[1]
        val authorization = store.cardAuthorizations[transaction] ?: return@route Answer(404, mapOf("message" to "Unknown transaction"))
        val back = "https://${c.headers["host"]}${c.path.substringBeforeLast('/')}/complete?status=success&MD=$transaction&PaRes=${authorization.paRes}"
        Answer(302, null, headers = mapOf("Location" to back))
    }
    // The 3-D Secure answer (MarketplaceApi.finishAuthorization): the card is authorized and saved for the customer.
    route("POST", "v1/Payment/finish_authorize") { c, _ ->
        withCustomer(c) { key ->
            val request = c.json()
            val transaction = request["transaction_id"] as? String
            val authorization = transaction?.let { store.cardAuthorizations[it] }?.takeIf { it.owner == key }
                ?: return@withCustomer acquirerError("Unknown transaction")
            if ((request["parameters"] as? Map<*, *>)?.get("PaRes") != authorization.paRes) return@withCustomer acquirerError("3-D Secure failed")
            store.cardAuthorizations.remove(transaction)
            store.savedCards.getOrPut(key) { CopyOnWriteArrayList() } += authorization.method
            Answer(200, mapOf("transaction_id" to transaction, "message" to "Approved", "payment_method" to authorization.method))
        }
    }
    // Card deletion (MarketplaceApi.deactivateCard): the card leaves the customer's saved cards, so that drafts no longer
    // list it (nor pay with it); a card that isn't the customer's is refused.
    route("POST", "v1/Payment/deactivate_card") { c, _ ->
        withCustomer(c) { key ->
            val id = c.json()["card_id"] as? String
            val card = store.savedCards[key].orEmpty().firstOrNull { it["id"] == id }
                ?: return@withCustomer Answer(404, mapOf("success" to false, "message" to "Unknown card"))
            store.savedCards.getValue(key).remove(card)
            Answer(200, mapOf("success" to true))
        }
    }
    // The checkout's Mastercard cashback row (AirAgencyApi.getMastercardCashback): the store's promotion, its title on the
    // row and its terms in the info icon's popup (the program shows them while the promotion is on).
    route("GET", "promotions/mastercard_cashback") { _, _ ->
        val promotion = store.mastercardCashback
        Answer(200, mapOf("slug" to promotion.slug, "is_active" to promotion.active,
            "content" to mapOf("title" to promotion.title, "terms" to promotion.terms, "url" to null)))
    }
    // The checkout's last step (MarketplaceApi.orderStart): the draft's basket becomes an order at its store, in its
    // interval, paid as chosen; the program then empties the basket and deletes the draft itself.
    route("POST", "v1/order/start") { c, _ ->
        withCustomer(c) { key ->
            val draft = store.drafts[key] ?: return@withCustomer draftError(404, "NOT_FOUND", "There is no order draft")
            val interval = draftIntervals(draft).firstOrNull { it["interval_id"] == draft.intervalId }
                ?: return@withCustomer draftError(422, "INTERVAL_REQUIRED", "No interval chosen")
            if (draft.paymentOptionId == null) return@withCustomer draftError(422, "PAYMENT_OPTION_REQUIRED", "No payment option chosen")
            // An online option is paid with a card the customer saved.
            val card = savedCard(draft)
            if (PAYMENT_OPTIONS.first { it["id"] == draft.paymentOptionId }["method_required"] == true && card == null)
                return@withCustomer draftError(422, "PAYMENT_METHOD_REQUIRED", "No card chosen")
            val json = draftJson(draft)
            // A promo code that the draft refuses keeps the order from being placed.
            (json["errors"] as List<*>).firstOrNull()?.let { return@withCustomer draftError(422, "PROMOCODE_NOT_VALID", (it as Map<*, *>)["message"].toString()) }
            val order = store.placeOrder(store.basket(key), key) ?: return@withCustomer draftError(422, "BASKET_EMPTY", "Nothing to order")
            val from = OffsetDateTime.parse(interval["from"] as String, INTERVAL_TIME)
            store.orderPayments[order.id] = PAYMENT_OPTIONS.first { it["id"] == draft.paymentOptionId } + ("payment_method" to card)
            draft.contact?.let { store.orderContacts[order.id] = it }
            store.orderTerms[order.id] = OrderTerms(if (draft.pickUp) "PICKUP" else "DELIVERY", "CREATED", from, from.plusHours(4),
                (json["address"] as? Map<*, *>)?.get("string") as? String)
            // An order always has a replacement policy: the chosen one, or the first (a call) when none was chosen.
            Answer(200, json + mapOf("replacement_option" to (json["replacement_option"] ?: REPLACEMENT_OPTIONS.first()),
                "metro_order_id" to order.id, "provider_id" to "metro", "provider_order_references" to listOf(order.number),
                "created_at" to order.created, "state" to mapOf("status" to order.status, "delivery_status" to "CREATED")))
        }
    }
    // The signed-in basket's message (UmbrellaApi.getBasketMessage): the store's message for the draft's store, order type
    // and B2B choice; none (no fields) where the store has none. An unknown store is refused.
    route("GET", "content/basket_message") { c, _ ->
        val storeId = c.query["tradecenter"]?.toIntOrNull()
        if (store.shops.none { it.storeId == storeId }) return@route Answer(404, mapOf("errors" to listOf("unknown tradecenter")))
        val note = store.basketMessages.firstOrNull { it.storeId == storeId && it.deliveryMode == c.query["delivery_mode"] && it.b2b == (c.query["b2b"] == "1") }
        Answer(200, note?.let { mapOf("title" to it.title, "text" to it.text, "tooltip_text" to it.tooltip, "is_black_friday_banner" to false) } ?: emptyMap<String, Any>())
    }
    // The customer's custom fields (CorezoidApi): the chosen legal entity "selectedB2Bcustomer"
    // (fetchDefaultLegalEntity / updateDefaultLegalEntity; no value until one is chosen), and the fields that
    // updateCustomInformation writes one at a time ("addresses", "payment", "replacementOption": any JSON value;
    // null removes it) and fetchCustomInformation reads all at once.
    route("GET", "custom-information") { c, _ ->
        val who = store.customerFor(c.cookies["at"])
        val field = c.query["fieldID"]
        when {
            who == null -> Answer(401, mapOf("errors" to listOf("not signed in")))
            field == null -> Answer(200, mapOf("status" to "ok", "customInformation" to
                store.customInformation[who.id].orEmpty() + listOfNotNull(store.selectedLegalEntities[who.id]?.let { "selectedB2Bcustomer" to it })))
            field != "selectedB2Bcustomer" -> Answer(404, mapOf("errors" to listOf("unknown field")))
            else -> Answer(200, mapOf("fieldID" to "selectedB2Bcustomer", "value" to store.selectedLegalEntities[who.id]))
        }
    }
    route("POST", "custom-information") { c, _ ->
        val who = store.customerFor(c.cookies["at"])
        val request = c.json()
        val field = request["fieldID"] as? String
        val value = request["value"]
        when {
            who == null -> Answer(401, mapOf("errors" to listOf("not signed in")))
            field == "selectedB2Bcustomer" -> (value as? Number)?.toLong()
                ?.let { store.selectedLegalEntities[who.id] = it; Answer(200, mapOf("status" to "ok")) }
                ?: Answer(422, mapOf("status" to "error"))
            field.isNullOrEmpty() -> Answer(422, mapOf("status" to "error"))
            else -> {
                val fields = store.customInformation.getOrPut(who.id) { ConcurrentHashMap() }
                if (value == null) fields.remove(field) else fields[field] = value
                Answer(200, mapOf("status" to "ok"))
            }
        }
    }
}
