// Part of the backend stand-in (see Backend.kt): the routes of the shopping lists, favourites,
// recipes and price guarantee part of the program. Its data is seeded in Store.kt (block "lists").
package backend

/** A shop of another chain where the customer may have seen a lower price. */
data class PriceGuaranteeRivalStore(val id: Int, val name: String, val storeType: String)

/** A refund request; [workPlace] is the employee's own store for a staff request. */
data class PriceGuaranteeRequest(
    val ticketNumber: String, val customerId: String, val purchaseType: String, val source: String,
    val city: Int, val store: Int, val priceTag: String, val barcode: String, val workPlace: Int?,
)

/** A recipe of the recipes screens: the shops that show it, its characteristics' values by characteristic id, its chef and its ingredients. */
data class Recipe(
    val slug: String, val name: String, val shops: Set<Int>, val cookingTime: String, val chef: RecipeChef,
    val characteristics: Map<Long, String>, val ingredients: List<RecipeIngredient>,
)
data class RecipeChef(val id: Long, val name: String)
/** An ingredient (an ingredient filter's id) and the article of the product it is sold as. */
data class RecipeIngredient(val id: Long, val name: String, val article: Int, val amount: Double, val unit: String)

/** A favourites list (IFavoritesApiService) of the customer whose card hash is [hash]; lines are (line id, article). */
class FavoritesList(val id: Int, val hash: String, val storeId: Int, val name: String) {
    val lines = mutableListOf<Pair<Int, Int>>()
}

/**
 * A shopping list of the shopping lists API (GraphQL) made by [owner] (a basket key: a customer or a
 * guest); [members] are the owner and those who added it by its shared link; products: article to quantity.
 */
class ShoppingList(val id: Int, val owner: String, var name: String, val hash: String) {
    @Volatile var isShared = false
    val members: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet<String>().apply { add(owner) }
    val products: MutableMap<Int, Int> = java.util.Collections.synchronizedMap(LinkedHashMap())
}

/** One part of a multipart/form-data body: its field name, file name (for a file) and content. */
private class FormPart(val name: String, val fileName: String?, val content: String)

private fun formParts(c: Call): List<FormPart> {
    val boundary = c.headers["content-type"].orEmpty().substringAfter("boundary=", "").trim('"')
    if (boundary.isEmpty()) return emptyList()
    return c.body.split("--$boundary").mapNotNull { raw ->
        val headers = raw.substringBefore("\r\n\r\n", "")
        val disposition = headers.lines().firstOrNull { it.startsWith("Content-Disposition", ignoreCase = true) } ?: return@mapNotNull null
        val name = Regex("""\bname="([^"]*)"""").find(disposition)?.groupValues?.get(1) ?: return@mapNotNull null
        val fileName = Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1)
        FormPart(name, fileName, raw.substringAfter("\r\n\r\n").removeSuffix("\r\n"))
    }
}

internal fun Backend.listsRoutes() {
    shoppingListOperations()

    // --- favourites (IFavoritesApiService, host api.retail.example): lists keyed by the card's hash ---

    fun favoritesShop(m: MatchResult) = store.shops.firstOrNull { it.storeId == m.groupValues[1].toIntOrNull() }

    fun favoritesProductJson(lineId: Int, article: Int, storeId: Int): Map<String, Any?>? {
        val p = store.productByArticle(article) ?: return null
        return mapOf(
            "shoppinglist_product_id" to lineId, "id" to p.id, "category_id" to p.categoryId, "name" to p.name, "description" to null,
            "images" to p.images, "article" to p.article,
            "prices" to mapOf("price" to p.price, "old_price" to p.oldPrice, "action_price" to null, "discount" to null, "is_promo" to (p.oldPrice != null)),
            "packing" to mapOf("size" to 1, "type" to "piece"), "stock" to mapOf("text" to if (store.stockOf(p, storeId) > 0) "in stock" else "out of stock"),
            "eshop_availability" to (store.stockOf(p, storeId) > 0), "limited_sale_qty" to null, "pick_up" to true, "slug" to "product-${p.article}",
        )
    }

    route("GET", "{store}/shoppinglists") { c, m ->
        val shop = favoritesShop(m) ?: return@route Answer(404, mapOf("success" to false, "data" to emptyList<Any>()))
        val hash = c.headers["user-hash"].orEmpty()
        Answer(200, mapOf("success" to true, "data" to store.favoritesLists.values.filter { it.hash == hash && hash.isNotEmpty() }.map { list ->
            synchronized(list) {
                mapOf("id" to list.id, "products" to list.lines.mapNotNull { (line, article) ->
                    store.productByArticle(article)?.let { mapOf("article" to article, "id" to it.id, "shoppinglist_product_id" to line) }
                })
            }
        }, "tc_id" to shop.storeId))
    }
    route("POST", "{store}/shoppinglists") { c, m ->
        val shop = favoritesShop(m) ?: return@route Answer(404, mapOf("success" to false, "errors" to listOf("Unknown store")))
        val hash = c.query["hash"].orEmpty().ifEmpty { c.headers["user-hash"].orEmpty() }
        if (hash.isEmpty()) return@route Answer(400, mapOf("success" to false, "errors" to listOf("hash is required")))
        val list = store.newFavoritesList(hash, shop.storeId)
        Answer(200, mapOf("success" to true, "errors" to emptyList<Any>(),
            "data" to mapOf("id" to list.id, "name" to list.name, "session_id" to hash, "tc_id" to shop.storeId)))
    }
    route("GET", "{store}/shoppinglists/{id}") { c, m ->
        val shop = favoritesShop(m)
        val list = store.favoritesLists[m.groupValues[2].toIntOrNull()]
        if (shop == null || list == null || list.hash != c.headers["user-hash"]) return@route Answer(404, mapOf("success" to false, "errors" to listOf("List not found")))
        Answer(200, mapOf("success" to true, "data" to synchronized(list) {
            mapOf("id" to list.id, "name" to list.name, "products" to list.lines.mapNotNull { (line, article) -> favoritesProductJson(line, article, shop.storeId) })
        }))
    }
    // Adds the articles of the query (articles[i][article], articles[i][count]); one already in the list stays once.
    route("PUT", "{store}/shoppinglists/{id}") { c, m ->
        val list = store.favoritesLists[m.groupValues[2].toIntOrNull()]
        if (favoritesShop(m) == null || list == null || list.hash != c.headers["user-hash"]) return@route Answer(404, mapOf("success" to false))
        val articles = c.query.filterKeys { it.matches(Regex("""articles\[\d+]\[article]""")) }.values.map { it.toIntOrNull() }
        if (articles.isEmpty() || articles.any { it == null || store.productByArticle(it) == null }) return@route Answer(422, mapOf("success" to false))
        synchronized(list) { articles.filterNotNull().filter { a -> list.lines.none { it.second == a } }.forEach { list.lines += store.favoritesLineId() to it } }
        Answer(200, mapOf("success" to true))
    }
    route("DELETE", "{store}/shoppinglists/{id}") { c, m ->
        val list = store.favoritesLists[m.groupValues[2].toIntOrNull()] ?: return@route Answer(404, mapOf("success" to false))
        val line = c.query["shoppinglist_product_id"]?.toIntOrNull()
        val removed = synchronized(list) { list.lines.removeIf { it.first == line } }
        Answer(if (removed) 200 else 404, mapOf("success" to removed))
    }

    // --- price guarantee (PriceGuaranteeApi, host api.retail.example) ---

    /** The cities of the chain's own stores, numbered in name order. */
    fun cities() = store.shops.map { it.city }.distinct().sorted().mapIndexed { i, name -> (i + 1) to name }

    fun page(results: List<Any?>) = mapOf("count" to results.size, "next" to null, "previous" to null, "results" to results)

    fun customerOf(c: Call) = store.customerFor(c.cookies["at"])

    fun statusJson(who: Customer): Map<String, Any?> {
        val notifyByEmail = store.priceGuaranteeRules[who.id]
        return mapOf(
            // Only a cardholder's purchases are in the store's history.
            "customerTradecenterEligible" to who.cardholderId.isNotEmpty(),
            "rulesAccepted" to (notifyByEmail != null),
            "notifyByEmailAccepted" to (notifyByEmail == true),
            "canOrder" to (notifyByEmail != null && who.cardholderId.isNotEmpty()),
        )
    }

    route("GET", "api/config/v3/") { c, _ ->
        val who = customerOf(c) ?: return@route Answer(401, mapOf("detail" to "not signed in"))
        Answer(200, statusJson(who))
    }
    route("POST", "api/accounts/accept_rules/") { c, _ ->
        val who = customerOf(c) ?: return@route Answer(401, mapOf("detail" to "not signed in"))
        store.priceGuaranteeRules[who.id] = c.json()["notifyByEmail"] == true
        Answer(200, statusJson(who))
    }
    route("GET", "api/banners/") { _, _ ->
        Answer(200, page(store.priceGuaranteeBanners.map { mapOf("imageUrl" to it) }))
    }
    route("GET", "api/cities/") { _, _ ->
        Answer(200, page(cities().map { (id, name) -> mapOf("id" to id, "name" to name) }))
    }
    route("GET", "api/other_stores/") { c, _ ->
        val type = c.query["store_type"]
        Answer(200, page(store.priceGuaranteeRivalStores.filter { type == null || it.storeType == type }
            .map { mapOf("id" to it.id, "name" to it.name, "storeType" to it.storeType) }))
    }
    route("GET", "api/metro_stores/") { _, _ ->
        Answer(200, page(store.shops.map { mapOf("id" to it.id, "externalId" to it.storeId, "city" to it.city, "address" to it.address) }))
    }

    /** Checks the form and records the request; a staff request also names the employee's store. */
    fun refundRequest(c: Call, staff: Boolean): Answer {
        val who = customerOf(c) ?: return Answer(401, mapOf("detail" to "not signed in"))
        if (store.priceGuaranteeRules[who.id] == null) return Answer(403, mapOf("detail" to "The rules are not accepted"))
        val parts = formParts(c).associateBy { it.name }
        fun field(name: String) = parts[name]?.takeIf { it.fileName == null }?.content?.trim()
        val errors = mutableMapOf<String, String>()
        val city = field("city")?.toIntOrNull()?.takeIf { id -> cities().any { it.first == id } }
        if (city == null) errors["city"] = "Unknown city ${field("city")}"
        val rival = field("store")?.toIntOrNull()?.takeIf { id -> store.priceGuaranteeRivalStores.any { it.id == id } }
        if (rival == null) errors["store"] = "Unknown store ${field("store")}"
        val photos = listOf("price_tag", "barcode").associateWith { parts[it]?.takeIf { p -> p.fileName != null && p.content.isNotEmpty() } }
        photos.filterValues { it == null }.keys.forEach { errors[it] = "A photo is required" }
        val workPlace = if (staff) field("work_place")?.toIntOrNull()?.takeIf { id -> store.shops.any { it.id == id } } else null
        if (staff && workPlace == null) errors["work_place"] = "Unknown store ${field("work_place")}"
        if (errors.isNotEmpty()) return Answer(400, errors)
        val request = synchronized(store.priceGuaranteeRequests) {
            PriceGuaranteeRequest(
                "PG-%06d".format(store.priceGuaranteeRequests.size + 1), who.id, field("purchase_type").orEmpty(),
                field("source").orEmpty(), city!!, rival!!, photos["price_tag"]!!.fileName!!, photos["barcode"]!!.fileName!!, workPlace,
            ).also { store.priceGuaranteeRequests += it }
        }
        return Answer(201, mapOf(
            "purchaseType" to request.purchaseType, "source" to request.source, "city" to request.city, "store" to request.store,
            "priceTag" to request.priceTag, "barcode" to request.barcode, "ticketNumber" to request.ticketNumber,
        ) + listOfNotNull(request.workPlace?.let { "workPlace" to it }))
    }
    route("POST", "api/orders/") { c, _ -> refundRequest(c, staff = false) }
    route("POST", "api/staff_orders/") { c, _ -> refundRequest(c, staff = true) }

    // The signed-in customer's card profile and e-mail state (CorezoidApi get-card-profile,
    // get-personal-cabinet), which the price guarantee's identity step shows: profile's routes answer them.

    // --- recipes (OpvApi, the shop's recipes; the list's filtered url carries its filters in the query) ---

    fun recipeShop(m: MatchResult) = store.shops.firstOrNull { it.storeId == m.groupValues[1].trim().toIntOrNull() }
    fun recipeJson(r: Recipe) = mapOf(
        "name" to r.name, "slug" to r.slug, "image" to "https://images.example/recipes/${r.slug}.jpg",
        "thumbnail" to "https://images.example/recipes/${r.slug}-small.jpg", "cookingTime" to r.cookingTime,
        "chef" to mapOf("name" to r.chef.name, "imageSrc" to "https://images.example/chefs/${r.chef.id}.jpg"),
    )
    route("GET", "{shop}/recipes") { c, m ->
        val shop = recipeShop(m) ?: return@route Answer(404, mapOf("success" to false, "errors" to listOf("unknown shop")))
        // The query's keys come as the list builds them (characteristics[i][id], characteristics[i][values][j],
        // ingredient_ids[i], chef_ids[i]); a recipe passes when it has a chosen value of each characteristic
        // and every chosen ingredient and chef.
        val query = c.query.entries.associate { it.key.trim() to it.value.trim() }
        val characteristicIds = query.filterKeys { Regex("""characteristics\[\d+]\[id]""").matches(it) }
            .mapKeys { it.key.substringAfter('[').substringBefore(']') }
        val chosen = characteristicIds.map { (index, id) ->
            id.toLong() to query.filterKeys { it.startsWith("characteristics[$index][values]") }.values.toSet()
        }
        val ingredients = query.filterKeys { it.startsWith("ingredient_ids[") }.values.mapNotNull { it.toLongOrNull() }
        val chefs = query.filterKeys { it.startsWith("chef_ids[") }.values.mapNotNull { it.toLongOrNull() }
        val found = store.recipes.filter { r ->
            shop.storeId in r.shops && chosen.all { (id, values) -> r.characteristics[id] in values } &&
                ingredients.all { id -> r.ingredients.any { it.id == id } } && chefs.all { it == r.chef.id }
        }
        val pageSize = 10
        val lastPage = maxOf(1, (found.size + pageSize - 1) / pageSize)
        val page = (query["page"]?.toIntOrNull() ?: 1).coerceIn(1, lastPage)
        Answer(200, mapOf("success" to true, "errors" to emptyList<Any>(), "data" to mapOf(
            "data" to found.drop((page - 1) * pageSize).take(pageSize).map(::recipeJson),
            "current_page" to page, "last_page" to lastPage, "total" to found.size,
        )))
    }
    route("GET", "{shop}/recipes/get-filters") { _, m ->
        val shop = recipeShop(m) ?: return@route Answer(404, mapOf("success" to false, "errors" to listOf("unknown shop")))
        val shown = store.recipes.filter { shop.storeId in it.shops }
        Answer(200, mapOf("success" to true, "errors" to emptyList<Any>(), "time" to 0.0, "data" to mapOf(
            "characteristics" to store.recipeCharacteristics.map { (id, name) ->
                mapOf("id" to id, "name" to name, "values" to shown.mapNotNull { it.characteristics[id] }.distinct().sorted())
            },
            "ingredients" to shown.flatMap { it.ingredients }.distinctBy { it.id }.map { mapOf("id" to it.id, "name" to it.name) },
            "chefs" to shown.map { it.chef }.distinct().map { mapOf("id" to it.id, "name" to it.name) },
        )))
    }
    route("GET", "{shop}/recipes/get-recipe") { c, m ->
        val shop = recipeShop(m)
        val r = store.recipes.firstOrNull { it.slug == c.query["slug"] && shop != null && shop.storeId in it.shops }
            ?: return@route Answer(404, mapOf("success" to false, "errors" to listOf("no such recipe")))
        Answer(200, mapOf("success" to true, "data" to mapOf(
            "name" to r.name, "slug" to r.slug, "content" to null, "portions" to 1, "main_image" to "https://images.example/recipes/${r.slug}.jpg",
            "cooking_time" to r.cookingTime, "characteristics" to r.characteristics.values.map { mapOf("value" to it) },
            "ingredients" to r.ingredients.map { i ->
                // The product it is sold as first, in the packs one portion takes.
                mapOf("name" to i.name, "amount" to i.amount, "value" to i.unit, "product_articles" to listOf(i.article),
                    "first_product" to mapOf("article" to i.article, "count" to kotlin.math.ceil(i.amount).toInt()))
            },
        )))
    }
}

/** The shopping lists API (GraphQL): the caller's lists, told apart by the basket key (a customer or a guest). */
private fun Backend.shoppingListOperations() {
    fun owned(owner: String) = store.shoppingLists.values.filter { owner in it.members }.sortedBy { it.id }
    /** The owner's default list: the first list the owner made; reading the lists makes it for an owner who has none. */
    fun defaultList(owner: String, make: Boolean = false): ShoppingList? = synchronized(store.shoppingLists) {
        store.shoppingLists.values.filter { it.owner == owner }.minByOrNull { it.id } ?: if (make) store.newShoppingList(owner, "Favourites") else null
    }
    fun listFor(owner: String, args: Map<String, Any?>): ShoppingList {
        val id = (args["id"] as? Number)?.toInt()
        val list = if (id != null) store.shoppingLists[id] else store.shoppingLists.values.firstOrNull { it.hash == args["hash"] }
        return list?.takeIf { owner in it.members || it.isShared } ?: throw GraphQlError("The shopping list was not found")
    }
    fun json(list: ShoppingList, owner: String) = mapOf(
        "__typename" to "ShoppingListData", "id" to list.id, "hash" to list.hash, "name" to list.name,
        "is_active" to (list.id == store.activeShoppingList[owner]), "is_default" to (list.id == defaultList(owner)?.id),
        "is_master" to (list.owner == owner), "is_shared" to list.isShared,
        "products" to list.products.map { (article, qty) -> mapOf("__typename" to "ShoppingListProduct", "article" to article, "qty" to qty) },
    )
    fun name(args: Map<String, Any?>, default: String): String = (args["name"] as? String)?.trim()?.takeIf { it.isNotEmpty() } ?: default
    operations["GetLists"] = { _, _, owner -> mapOf("getLists" to Resolver { defaultList(owner, make = true); owned(owner).map { json(it, owner) } }) }
    operations["GetListInfo"] = { _, _, owner -> mapOf("getListInfo" to Resolver { args -> json(listFor(owner, args), owner) }) }
    operations["GetListShortInfo"] = operations.getValue("GetListInfo")
    operations["CreateList"] = { _, _, owner -> mapOf("createList" to Resolver { args ->
        val taken = owned(owner).map { it.name }
        val list = store.newShoppingList(owner, name(args, "List ${taken.size + 1}"))
        if (list.name in taken) { store.shoppingLists.remove(list.id); throw GraphQlError("A list with this name exists") }
        mapOf("list" to json(list, owner))
    }) }
    operations["EditList"] = { _, _, owner -> mapOf("editList" to Resolver { args ->
        val list = listFor(owner, args).also { it.name = name(args, it.name) }
        mapOf("list" to json(list, owner), "success" to true)
    }) }
    operations["DeleteList"] = { _, _, owner -> mapOf("deleteList" to Resolver { args ->
        val list = listFor(owner, args)
        // The owner deletes the list; a member who added a shared list only leaves it.
        if (list.owner == owner) store.shoppingLists.remove(list.id) else list.members.remove(owner)
        mapOf("success" to true)
    }) }
    operations["CopyList"] = { _, _, owner -> mapOf("copyList" to Resolver { args ->
        val source = listFor(owner, args)
        val copy = store.newShoppingList(owner, name(args, source.name + " (copy)")).also { it.products.putAll(source.products) }
        mapOf("list" to json(copy, owner))
    }) }
    operations["AddList"] = { _, _, owner -> mapOf("addList" to Resolver { args ->
        val list = listFor(owner, args).also { it.members += owner }
        mapOf("list" to json(list, owner))
    }) }
    operations["SetProductQty"] = { _, _, owner -> mapOf("setProductQty" to Resolver { args ->
        // Without a list id the product goes to the caller's default list.
        val list = if (args["id"] == null) defaultList(owner, make = true)!! else listFor(owner, args)
        @Suppress("UNCHECKED_CAST")
        val product = args["product"] as? Map<String, Any?> ?: throw GraphQlError("product is required")
        val article = (product["article"] as Number).toInt()
        if (store.productByArticle(article) == null) throw GraphQlError("Unknown article $article")
        val qty = (product["qty"] as Number).toInt()
        if (qty > 0) list.products[article] = qty else list.products.remove(article)
        mapOf("success" to true, "list" to mapOf("id" to list.id))
    }) }
    operations["DeleteProducts"] = { _, _, owner -> mapOf("deleteProducts" to Resolver { args ->
        val list = listFor(owner, args)
        val articles = (args["articles"] as? List<*>).orEmpty().map { (it as Number).toInt() }.toSet()
        // productList deletes the given articles; any other type clears the list.
        if (args["deleteType"] == "productList") list.products.keys.removeAll(articles) else list.products.clear()
        mapOf("list" to json(list, owner), "success" to true)
    }) }
    for ((operation, shared) in listOf("StartSharingList" to true, "StopSharingList" to false)) {
        val field = operation.replaceFirstChar { it.lowercase() }
        operations[operation] = { _, _, owner -> mapOf(field to Resolver { args ->
            val list = listFor(owner, args)
            if (list.owner != owner) throw GraphQlError("Only the list's owner shares it")
            list.isShared = shared
            mapOf("success" to true, "list" to mapOf("id" to list.id))
        }) }
    }
    operations["SetListActive"] = { _, _, owner -> mapOf("setListActive" to Resolver { args ->
        store.activeShoppingList[owner] = listFor(owner, args).id
        mapOf("success" to true)
    }) }
}
