// Part of the backend stand-in (see Backend.kt): the routes and GraphQL operations of the home and
// promotions part of the program. Its data is seeded in Store.kt (block "home").
package backend

/** A promotion of the catalogue's "virtual" category: its stores and its catalogues' page images. */
data class Promotion(val id: Int, val name: String, val slug: String, val stores: Set<Int>, val catalogues: List<PromoCatalogue>)

/** A printed catalogue of a promotion: its title and the image of each page. */
data class PromoCatalogue(val title: String, val pages: List<String>)

/** A service promotion's page: whether it is on, and its content blocks by their JSON names. */
data class ServicePage(val slug: String, val active: Boolean, val blocks: Map<String, Map<String, Any>>)

/** The Black Friday service settings: whether the hub's banner (its timer) and its subscribe button show, and the day. */
data class BlackFridaySettings(val enabledTimer: Boolean, val enabledButton: Boolean, val date: String)

/** A customer's account in the loyalty programme (Metropolis): points, and whether the customer is a digital one. */
data class MetropolisAccount(val balance: Int, val digital: Boolean)

/** A cashback entry of a customer: points accrued (or written off, a redemption) on a day, valid until another. */
data class CashbackEntry(val points: Int, val from: java.time.LocalDate, val until: java.time.LocalDate?, val redemption: Boolean)

/** A coupon of a promotion: its discount, the stores that take it, and the cards it was issued to. */
data class StoreCoupon(val id: Int, val name: String, val discount: Int, val stores: Set<Int>, val issuedTo: Set<String>,
    val start: String, val end: String, val disclaimer: String)

/** A partner restaurant of the QR codes programme: its city, address, "latitude,longitude" and types (ids). */
data class PartnerRestaurant(val id: Int, val name: String, val cityId: Int, val address: String, val geo: String, val types: List<Int>)

/** An argument or JSON number as an Int (GraphQL variables come as numbers or strings). */
private fun intOf(value: Any?): Int = (value as? Number)?.toInt() ?: value?.toString()?.toIntOrNull() ?: 0

internal fun Backend.homeRoutes() {
    // The promotions tab's catalogues (CatalogRemoteDataSource.fetchActionCategories): the
    // "virtual" root category holds the promotions of the store as its children, each with the
    // catalogues attached to it.
    operations["ActionCategories"] = { _, _, _ ->
        mapOf("search" to Resolver { args ->
            val storeId = intOf(args["storeId"])
            val children = store.promotions.filter { storeId in it.stores }.map { p ->
                mapOf("__typename" to "Category", "id" to p.id, "parent_id" to 0, "name" to p.name,
                    "category_type" to "action", "alter_image" to null, "slug" to p.slug, "landing" to null,
                    "children" to emptyList<Any>(),
                    "attachments" to p.catalogues.map { mapOf("__typename" to "Attachment", "title" to it.title, "jpg" to it.pages) })
            }
            mapOf("__typename" to "Search", "categories" to listOf(
                mapOf("__typename" to "Category", "slug" to "virtual", "children" to children)))
        })
    }

    // The hub's popular categories (CatalogRemoteDataSource.fetchPopularCategories): the
    // categories whose products the store has in stock, the most stocked first.
    operations["PopularCategories"] = { _, _, _ ->
        mapOf("search" to Resolver { args ->
            val storeId = intOf(args["storeId"])
            val stocked = store.products.filter { store.stockOf(it, storeId) > 0 }
                .groupBy { it.categoryId }.mapValues { (_, products) -> products.sumOf { store.stockOf(it, storeId) } }
            val categories = store.categories.filter { it.id in stocked }.sortedByDescending { stocked[it.id] }.map {
                mapOf("__typename" to "Category", "id" to it.id, "parent_id" to it.parentId, "name" to it.name, "slug" to it.slug,
                    "icon" to mapOf("__typename" to "CategoryIcon", "name" to it.slug, "icon" to "https://images.example/categories/${it.slug}.png"))
            }
            mapOf("__typename" to "Search", "categories" to categories)
        })
    }

    // The hub's offers row (FamilyApi.fetchSpecProducts): the store's products in stock below their old price, at most count.
    route("GET", "{shop}/spec_products") { c, m ->
        val storeId = intOf(m.groupValues[1])
        val offers = store.search(null, storeId, null, true, true).take(c.query["count"]?.toIntOrNull() ?: Int.MAX_VALUE)
        Answer(200, mapOf("success" to true, "data" to offers.map { restProductJson(it, storeId) }))
    }

    // The services promotion's page (IServicesApiService.getFasolService).
    route("GET", "services/fasol") { _, _ ->
        val page = store.fasolService
        Answer(200, mapOf("slug" to page.slug, "is_active" to page.active, "content" to page.blocks))
    }

    // A service request from that page's form (sendFasolForm): kept when each field the form
    // requires is there; the city comes from the geocoder and may be empty.
    route("POST", "services/send_fasol_form") { c, _ ->
        @Suppress("UNCHECKED_CAST")
        val data = c.json()["data"] as? Map<String, Any?> ?: emptyMap()
        val missing = listOf("name", "email", "phone", "address", "i_want").filter { data[it]?.toString().isNullOrBlank() }
        if (missing.isNotEmpty()) return@route Answer(422, mapOf("errors" to missing.map { "$it is required" }))
        store.serviceRequests += data
        Answer(201, mapOf("id" to store.serviceRequests.size))
    }

    // The Black Friday settings (UmbrellaApi.fetchBlackFridaySettings) that the hub's banner reads.
    route("GET", "services/black_friday_settings") { _, _ ->
        val settings = store.blackFriday
        Answer(200, mapOf("content" to mapOf("enabled_timer" to settings.enabledTimer,
            "enabled_button" to settings.enabledButton, "black_friday_date" to settings.date)))
    }

    // A card's subscription to the Black Friday notice (UmbrellaApi.subscribeUser): the card and
    // its time zone are kept; a body without a card is refused.
    route("POST", "black_friday_users") { c, _ ->
        @Suppress("UNCHECKED_CAST")
        val user = c.json()["user"] as? Map<String, Any?> ?: emptyMap()
        val card = user["card"]?.toString()
        if (card.isNullOrBlank()) return@route Answer(422, mapOf("errors" to listOf("user.card is required")))
        store.blackFridayUsers[card] = user["utc"]?.toString().orEmpty()
        Answer(201, mapOf("card" to card))
    }

    // The signed-in customer's Metropolis account (CorezoidApi.getMetropolisState): the points and
    // whether the customer is a digital one (who has the programme's own screen; the others its web page).
    route("POST", "auth/endpoints/get-balance-new") { c, _ ->
        val who = store.customerFor(c.cookies["at"]) ?: return@route Answer(401, mapOf("errors" to listOf("not signed in")))
        val account = store.metropolisAccounts[who.id] ?: return@route Answer(200, mapOf("result" to "not_found"))
        Answer(200, mapOf("result" to "success", "card_number" to who.cardNumber, "balance" to account.balance,
            "is_digital_cust" to account.digital, "is_digital_cust_from" to null, "is_new_cust" to false,
            "active_items" to emptyList<Any>()))
    }
    // The cashback screen's calls (CorezoidApi.getCashbackBalance / getCashbackHistory, one path):
    // the signed-in customer's entries whose day falls between date_from and date_to (MM/dd/yyyy).
    // "getBalance": the points still valid today; "redemption": the written-off entries; "": the
    // accruals, those still valid under "arr", the expired ones under "arrHist".
    route("POST", "auth/endpoints/cashback") { c, _ ->
        val who = store.customerFor(c.cookies["at"]) ?: return@route Answer(401, mapOf("errors" to listOf("not signed in")))
        val body = c.json()
        val day = java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy")
        val from = body["date_from"]?.toString()?.let { java.time.LocalDate.parse(it, day) } ?: java.time.LocalDate.MIN
        val to = body["date_to"]?.toString()?.let { java.time.LocalDate.parse(it, day) } ?: java.time.LocalDate.MAX
        val today = java.time.LocalDate.now()
        val entries = store.cashback[who.id].orEmpty().filter { !it.from.isBefore(from) && !it.from.isAfter(to) }
        val valid = { e: CashbackEntry -> e.until == null || !e.until.isBefore(today) }
        val shown = java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss")
        val row = { e: CashbackEntry -> mapOf("points" to e.points, "fromDate" to e.from.atStartOfDay().format(shown),
            "toDate" to e.until?.atStartOfDay()?.format(shown)) }
        when (body["type"]?.toString().orEmpty()) {
            "getBalance" -> Answer(200, mapOf("AvailablePoints" to entries.filter { !it.redemption && valid(it) }.sumOf { it.points }))
            "redemption" -> {
                val hist = entries.filter { it.redemption }.map(row)
                Answer(200, mapOf("result" to "ok", "arr" to emptyList<Any>(), "arrHist" to hist, "arrHistlength" to "${hist.size}", "arrLenght" to "0"))
            }
            else -> {
                val accruals = entries.filter { !it.redemption }
                val arr = accruals.filter(valid).map(row)
                val hist = accruals.filterNot(valid).map(row)
                Answer(200, mapOf("result" to "ok", "arr" to arr, "arrHist" to hist, "arrHistlength" to "${hist.size}", "arrLenght" to "${arr.size}"))
            }
        }
    }
    // The coupons service's settings (IServicesApiService.getCouponsData): the coupons to show
    // first, those of the current promotion that are issued to some card. Before "coupons", whose
    // pattern would take this path too.
    route("GET", "services/coupons") { _, _ ->
        Answer(200, mapOf("slug" to "coupons", "is_active" to true, "banner_url" to "",
            "content" to mapOf("highlight_coupon_ids" to store.coupons.filter { it.issuedTo.isNotEmpty() }.map { it.id })))
    }

    // A store's coupons for a card (OpvApi.fetchCoupons): the coupons that the store takes, each
    // marked issued when it was issued to that card; one promotion entry with its dates and terms.
    route("GET", "coupons") { c, _ ->
        val shop = c.query["store_id"]?.toIntOrNull()
        val card = c.query["card_number"]
        val coupons = store.coupons.filter { shop == null || shop in it.stores }.map {
            mapOf("id" to it.id, "name" to it.name, "description" to "-${it.discount}%", "discount" to it.discount,
                "image" to "https://images.example/coupons/${it.id}.png", "barcode" to "99${it.id}",
                "issued" to (card != null && card in it.issuedTo), "start_date" to it.start, "end_date" to it.end)
        }
        val first = store.coupons.firstOrNull()
        Answer(200, mapOf("success" to true, "data" to listOf(mapOf("coupons" to coupons,
            "action" to mapOf("start_date" to first?.start, "end_date" to first?.end, "disclaimer" to first?.disclaimer)))))
    }

    // Bring a friend (promotions tab): whether the signed-in customer accepted its terms
    // (AuthRequestInterface.getBringAFriendSubStatus), the promotion's page with its terms
    // (AirAgencyApi.getBringAFriendPromo), and an invitation (CorezoidApi.inviteFriend): a phone
    // (10 last digits) of a customer is refused, one invited before is refused (by this customer or
    // another), a customer invites 3 phones at most; otherwise the invitation is kept (an SMS goes out).
    route("GET", "invite_friend_agreement") { c, _ ->
        val who = store.customerFor(c.cookies["at"]) ?: return@route Answer(401, mapOf("errors" to listOf("not signed in")))
        Answer(200, mapOf("invite_friend_agreement_accepted" to (who.id in store.bringAFriendAgreements)))
    }
    route("POST", "invite_friend_agreement") { c, _ ->
        val who = store.customerFor(c.cookies["at"]) ?: return@route Answer(401, mapOf("errors" to listOf("not signed in")))
        store.bringAFriendAgreements += who.id
        Answer(204, null)
    }
    route("GET", "promotions/bring_a_friend") { _, _ ->
        Answer(200, mapOf("slug" to "bring_a_friend", "is_active" to true,
            "content" to mapOf("terms_url" to "https://online.shop.example/promo/bring-a-friend", "terms_text" to store.bringAFriendTerms)))
    }
    route("POST", "auth/endpoints/byf-invite-friend") { c, _ ->
        val who = store.customerFor(c.cookies["at"]) ?: return@route Answer(401, mapOf("errors" to listOf("not signed in")))
        val invited = c.json()["invited_phone"]?.toString().orEmpty().filter(Char::isDigit).takeLast(10)
        val result = when {
            invited.length != 10 -> "error"
            store.customer.phone.endsWith(invited) -> "metro_customer"
            store.invitations[invited] == who.id -> "already_exist"
            store.invitations.containsKey(invited) -> "already_exist_in_DB"
            store.invitations.values.count { it == who.id } >= 3 -> "limit"
            else -> { store.invitations[invited] = who.id; "sms_sent" }
        }
        Answer(200, mapOf("result" to result))
    }

    // The restaurants of the QR codes programme (IRestaurantsApiService, restaurants-api): the cities
    // that have restaurants, a city's restaurants (of the types asked for, all without types_ids),
    // the types with their number of restaurants, and a card's QR codes (Qr/getAll).
    route("GET", "cities") { c, _ ->
        val withResto = c.query["with_resto"] == "true"
        val cities = store.restaurantCities.filter { (id, _) -> !withResto || store.restaurants.any { it.cityId == id } }
        Answer(200, mapOf("cities" to cities.map { (id, name) -> mapOf("id" to id, "name" to name) }))
    }
    route("GET", "Resto/types") { _, _ ->
        Answer(200, mapOf("action" to "types", "controller" to "Resto", "status" to 1, "statusMeans" to "ok",
            "types" to store.restaurantTypes.map { (id, name) -> mapOf("id" to id, "name" to name, "cnt" to store.restaurants.count { id in it.types }) }))
    }
    route("GET", "Resto") { c, _ ->
        val city = c.query["city_id"]?.toIntOrNull()
        val types = c.queryAll["types_ids"].orEmpty().mapNotNull { it.toIntOrNull() }
        val found = store.restaurants.filter { (city == null || it.cityId == city) && (types.isEmpty() || it.types.any(types::contains)) }
        Answer(200, mapOf("resto" to found.map { r ->
            mapOf("id" to r.id, "name" to r.name, "address" to r.address, "hours" to "10:00-23:00", "phones" to "+7 495 000-00-${r.id}",
                "geo" to r.geo, "price" to mapOf("name" to "$$"), "image" to mapOf("x" to "images/resto/${r.id}.png"),
                "types" to r.types.map { t -> mapOf("name" to store.restaurantTypes[t]) })
        }))
    }
    route("POST", "Qr/getAll") { c, _ ->
        val card = c.json()["card"]?.toString().orEmpty()
        val codes = store.qrCodes[card].orEmpty()
        Answer(200, mapOf("action" to "getAll", "controller" to "Qr", "status" to 1, "statusMeans" to "ok",
            "items" to codes.map { (date, expire) -> mapOf("date" to date, "date_expire" to expire,
                "qr_url" to "https://images.example/qr/$card-${date.replace('.', '-')}.png") }))
    }
}
