// Part of the backend stand-in (see Backend.kt): the product card's GraphQL operations and REST
// paths (part "product"). Answers are computed from the Store's catalogue and the request.
package backend

internal fun Backend.productRoutes() {
    // The card's product by slug, article or multi-card filter (ProductDetailsDtoFragment), in the
    // store the request names. A multi-card filter picks the product whose article it names.
    for (name in listOf("GetProductDetailsBySlug", "GetProductDetailsByArticle", "GetProductDetailsByMultiCard")) {
        operations[name] = { _, _, _ ->
            mapOf("search" to mapOf("__typename" to "Search", "products" to Resolver { args ->
                val storeId = (args["storeId"] as? Number)?.toInt() ?: throw GraphQlError("storeId is required")
                if (store.shops.none { it.storeId == storeId }) throw GraphQlError("Unknown store $storeId")
                @Suppress("UNCHECKED_CAST")
                val filters = (args["fieldFilters"] as? List<Map<String, Any?>>).orEmpty()
                val slug = filters.firstOrNull { it["field"] == "slug" }?.get("value") as? String
                val article = (filters.firstOrNull { it["field"] == "article" }?.get("value") as? String)?.toIntOrNull()
                @Suppress("UNCHECKED_CAST")
                val multiCard = ((args["multicardFilters"] as? Map<String, Any?>)?.get("filters") as? List<Map<String, Any?>>)
                    ?.firstNotNullOfOrNull { (it["slug"] as? String)?.toIntOrNull() }
                val found = store.products.filter { p ->
                    (slug == null || slug(p) == slug) && (article == null || p.article == article) && (multiCard == null || p.article == multiCard)
                }
                mapOf("__typename" to "ProductList", "products" to found.take(1).map { productDetailsView(it, storeId) })
            }))
        }
    }
    // A product's web link (ProductDetailsRemoteDataSource.searchBySlug, SearchBySlugQuery): the
    // product of the slug in the store the request names; an unknown slug is an error.
    operations["SearchBySlug"] = { _, _, _ ->
        mapOf("search" to Resolver { searchArgs ->
            val storeId = (searchArgs["storeId"] as? Number)?.toInt() ?: throw GraphQlError("storeId is required")
            if (store.shops.none { it.storeId == storeId }) throw GraphQlError("Unknown store $storeId")
            mapOf("__typename" to "Search", "products" to Resolver { args ->
                @Suppress("UNCHECKED_CAST")
                val slug = (args["fieldFilters"] as? List<Map<String, Any?>>).orEmpty().firstOrNull { it["field"] == "slug" }?.get("value")
                val p = store.products.firstOrNull { slug(it) == slug } ?: throw GraphQlError("Unknown product $slug")
                mapOf("__typename" to "ProductList", "products" to listOf(productDetailsView(p, storeId) + ("category_id" to p.categoryId)))
            })
        })
    }
    // The stocks sheet: the product of an article with its stock in every store (allStocks) or in
    // the store the request names.
    operations["ProductAvailabilityInStores"] = { _, _, _ ->
        mapOf("search" to mapOf("products" to Resolver { args ->
            val storeId = (args["storeId"] as? Number)?.toInt() ?: throw GraphQlError("storeId is required")
            if (store.shops.none { it.storeId == storeId }) throw GraphQlError("Unknown store $storeId")
            @Suppress("UNCHECKED_CAST")
            val article = ((args["fieldFilters"] as? List<Map<String, Any?>>).orEmpty()
                .firstOrNull { it["field"] == "article" }?.get("value") as? String)?.toIntOrNull()
            val found = store.products.filter { it.article == article }.take(1)
            mapOf("products" to found.map { p ->
                mapOf("article" to p.article, "stocks" to Resolver { stockArgs ->
                    val shops = if (stockArgs["allStocks"] == true) store.shops else store.shops.filter { it.storeId == storeId }
                    shops.map { shop ->
                        val count = store.stockOf(p, shop.storeId)
                        mapOf("store_id" to shop.storeId, "value" to count.toDouble(), "text" to stockText(count))
                    }
                })
            })
        }))
    }
    // Products by their articles in a store (ProductsRepository.fetchProductByArticle): the card's
    // previously viewed and recommended rows.
    operations["ProductsByArticle"] = { _, _, _ ->
        mapOf("search" to Resolver { searchArgs ->
            val storeId = (searchArgs["storeId"] as? Number)?.toInt() ?: throw GraphQlError("storeId is required")
            if (store.shops.none { it.storeId == storeId }) throw GraphQlError("Unknown store $storeId")
            mapOf("__typename" to "Search", "products" to Resolver { args ->
                @Suppress("UNCHECKED_CAST")
                val articles = (args["fieldFilters"] as? List<Map<String, Any?>>).orEmpty()
                    .filter { it["field"] == "article" }
                    .flatMap { (it["values"] as? List<*>).orEmpty() + it["value"] }
                    .mapNotNull { it?.toString()?.toIntOrNull() }
                val size = (args["size"] as? Number)?.toInt() ?: articles.size
                val found = store.products.filter { it.article in articles }.take(size)
                mapOf("__typename" to "ProductList", "products" to found.map { p ->
                    val stock = store.stockOf(p, storeId)
                    val prices = mapOf("__typename" to "Prices", "price" to p.price, "old_price" to p.oldPrice,
                        "discount" to p.oldPrice?.let { ((it - p.price) / it * 100).toInt() }, "is_promo" to (p.oldPrice != null))
                    mapOf(
                        "__typename" to "Product", "is_target" to false, "slug" to slug(p), "images" to p.images, "icons" to emptyList<Any>(),
                        "health_warning" to 0, "pick_up" to true, "name" to p.name, "id" to p.id, "article" to p.article,
                        "limited_sale_qty" to null, "packing" to mapOf("__typename" to "Packing", "size" to 1.0, "type" to "шт"),
                        "stocks" to listOf(mapOf("__typename" to "Stock", "eshop_availability" to (stock > 0), "prices" to prices, "prices_per_unit" to prices)),
                        "attributes" to emptyList<Any>(),
                    )
                })
            })
        })
    }
    // The subscriptions' e-mails by "article:storeId", for tests (their class loader can't reach this
    // server's Store; a JDK-typed handle in the system properties, as the sign-in codes are read).
    System.getProperties()["backend.arrivalSubscriptions"] = java.util.function.Function<String, String?> { key ->
        store.arrivalSubscriptions.filter { "${it.article}:${it.storeId}" == key }.joinToString(",") { it.email }
    }
    // The bytes of a review's photo by its address, for tests (as above).
    System.getProperties()["backend.reviewPhotos"] = java.util.function.Function<String, ByteArray?> { store.reviewPhotos[it] }
    // A subscription to a product's arrival (the integration API's SubscribeProductAvailabilityEvent):
    // kept once per article, store and e-mail.
    operations["SubscribeProductAvailabilityEvent"] = { _, _, _ ->
        mapOf("subscribe_product_availability_event" to Resolver { args ->
            val article = (args["article"] as? Number)?.toInt() ?: throw GraphQlError("article is required")
            val storeId = (args["storeId"] as? Number)?.toInt() ?: throw GraphQlError("storeId is required")
            val email = (args["email"] as? String)?.trim().orEmpty()
            if (store.productByArticle(article) == null) throw GraphQlError("Product $article not found")
            if (store.shops.none { it.storeId == storeId }) throw GraphQlError("Unknown store $storeId")
            if (!email.contains('@')) throw GraphQlError("Invalid e-mail")
            val subscription = ArrivalSubscription(article, storeId, email, args["subscriptionType"]?.toString() ?: "soldOut")
            if (store.arrivalSubscriptions.none { it.article == article && it.storeId == storeId && it.email == email }) {
                store.arrivalSubscriptions += subscription
            }
            mapOf("success" to true)
        })
    }
    // An article's reviews (GetReviews): a page of them in the asked order, filtered by rating or
    // by having photos, with the article's rating and a page of all its photos.
    operations["GetReviews"] = { _, _, _ ->
        mapOf("getReviews" to Resolver { args ->
            val article = (args["article"] as? Number)?.toInt() ?: throw GraphQlError("article is required")
            val all = store.reviews.filter { it.article == article }
            @Suppress("UNCHECKED_CAST")
            val filters = (args["filters"] as? List<Map<String, Any?>>).orEmpty()
            val filtered = all.filter { r ->
                filters.all { f ->
                    when (f["field"]) {
                        "rating" -> (f["value"] as? Number)?.toInt().let { it == null || it == r.rating } &&
                            (f["in"] as? List<*>).let { it == null || r.rating.toString() in it.map(Any?::toString) }
                        "withAttachment" -> r.photos.isNotEmpty()
                        else -> true
                    }
                }
            }
            val sorted = when (args["sort"]) {
                "date" -> filtered.sortedBy { it.createdAt }
                "rating" -> filtered.sortedBy { it.rating }
                "ratingDesc" -> filtered.sortedByDescending { it.rating }
                else -> filtered.sortedByDescending { it.createdAt }
            }
            val from = (args["from"] as? Number)?.toInt() ?: 0
            val size = (args["size"] as? Number)?.toInt() ?: sorted.size
            val photos = all.flatMap { r -> r.photos.map { mapOf("file_path" to it, "type" to "image") } }
            mapOf(
                "attachments" to Resolver { a ->
                    val aFrom = (a["from"] as? Number)?.toInt() ?: 0
                    val aSize = (a["size"] as? Number)?.toInt() ?: photos.size
                    mapOf("attachments" to photos.drop(aFrom).take(aSize), "total" to photos.size)
                },
                "rating" to mapOf(
                    "avg" to all.map { it.rating }.average().takeIf { all.isNotEmpty() },
                    "values" to (5 downTo 1).map { stars -> mapOf("rating" to stars, "count" to all.count { it.rating == stars }) },
                ),
                "total" to all.size, "totalReviews" to all.count { it.text.isNotBlank() },
                "totalFilteredReviews" to filtered.size, "reviewPossible" to true,
                "reviews" to sorted.drop(from).take(size).map { r ->
                    mapOf(
                        "id" to r.id, "review" to r.text, "user_name" to r.userName, "partner_name" to null, "rating" to r.rating,
                        "created_at" to r.createdAt, "attachments" to r.photos.map { mapOf("type" to "image", "file_path" to it) },
                    )
                },
            )
        })
    }
    // A customer's new review of an article (AddReview): 1 to 5 stars, an optional text and photos (the
    // files of a multipart request, kept in Store.reviewPhotos under addresses of the images host), by the
    // signed-in customer's first name when the call carries a session; it joins the article's reviews.
    operations["AddReview"] = { c, _, _ ->
        mapOf("addReview" to Resolver { args ->
            @Suppress("UNCHECKED_CAST")
            val data = args["data"] as? Map<String, Any?> ?: throw GraphQlError("data is required")
            val article = (data["article"] as? Number)?.toInt() ?: throw GraphQlError("article is required")
            val rating = (data["rating"] as? Number)?.toInt() ?: throw GraphQlError("rating is required")
            if (store.productByArticle(article) == null) throw GraphQlError("Product $article not found")
            if (rating !in 1..5) throw GraphQlError("rating must be 1 to 5")
            val author = store.customerFor(c.cookies["at"])?.firstName?.takeIf { it.isNotBlank() } ?: "Покупатель"
            val id = (store.reviews.maxOfOrNull { it.id } ?: 0) + 1
            val photos = (data["images"] as? List<*>).orEmpty().mapIndexed { n, file ->
                val content = (file as? Map<*, *>)?.get("content") as? String ?: throw GraphQlError("images must be files")
                "https://images.example/reviews/$id-${n + 1}.jpg".also { store.reviewPhotos[it] = content.toByteArray(Charsets.ISO_8859_1) }
            }
            store.reviews += ProductReview(
                id, article, author, rating, (data["review"] as? String)?.trim().orEmpty(),
                java.time.LocalDateTime.now().withNano(0).toString(), photos,
            )
            mapOf("success" to true)
        })
    }
    // The store's legal notice under the card (OpvApi.fetchDisclaimer).
    route("GET", "{store}/disclaimer") { _, m ->
        val shop = store.shops.firstOrNull { it.storeId == m.groupValues[1].toIntOrNull() }
        if (shop == null) {
            Answer(404, mapOf("data" to null))
        } else {
            Answer(200, mapOf("data" to mapOf("disclaimer" to "Prices in ${shop.name} may differ from the prices of the online shop.")))
        }
    }
}

/** The stock text of a count, as the card's stock line reads it. */
private fun stockText(count: Int) = when {
    count == 0 -> "Нет в наличии"
    count < 5 -> "Заканчивается"
    count < 20 -> "Мало"
    count < 50 -> "Достаточно"
    else -> "Много"
}

/** A product as the fragment ProductDetailsDtoFragment selects it, with its stock in [storeId]. */
private fun Backend.productDetailsView(p: Product, storeId: Int): Map<String, Any?> {
    val stock = store.stockOf(p, storeId)
    val category = store.categories.first { it.id == p.categoryId }
    val parents = generateSequence(category) { c -> c.parentId?.let { id -> store.categories.first { it.id == id } } }.toList()
    val discount = p.oldPrice?.let { ((it - p.price) / it * 100).toInt() }
    val prices = mapOf(
        "price" to p.price, "old_price" to p.oldPrice, "discount" to discount, "is_promo" to (p.oldPrice != null),
        "levels" to emptyList<Any>(), "start_date" to null, "end_date" to null,
    )
    return mapOf(
        "__typename" to "Product", "id" to p.id, "main_article" to p.article, "article" to p.article, "name" to p.name,
        "description" to "${p.name}: ${category.name.lowercase()}, ${p.weight} kg per piece.",
        "images" to p.images, "slug" to slug(p), "limited_sale_qty" to null, "new_status" to false,
        "health_warning" to 0, "pick_up" to store.shops.first { it.storeId == storeId }.pickUp,
        "category" to mapOf("id" to category.id, "name" to category.name, "slug" to category.slug, "parent_id" to category.parentId),
        "categories" to parents.map { mapOf("id" to it.id, "name" to it.name, "parent_id" to it.parentId) },
        "packing" to mapOf("size" to 1.0, "type" to "шт"),
        "stocks" to listOf(
            mapOf(
                "actions" to mapOf("__typename" to "StockActions", "mn_online" to null, "mn_offline" to null),
                "prices" to prices + mapOf("offline" to mapOf("price" to p.price, "old_price" to p.oldPrice)),
                "text" to stockText(stock), "value" to stock.toDouble(), "eshop_availability" to (stock > 0),
                "prices_per_unit" to prices + mapOf(
                    "online_levels" to emptyList<Any>(),
                    "offline" to mapOf("price" to p.price, "old_price" to p.oldPrice, "offline_promo" to false),
                ),
            ),
        ),
        "videos" to mapOf("details" to emptyList<String>(), "main" to emptyList<String>(), "special" to emptyList<String>()),
        "attributes" to listOf(
            mapOf("id" to 1, "is_filter" to 0, "name" to "Category", "values_array" to listOf(mapOf("text" to category.name, "slug" to category.slug))),
            mapOf("id" to 2, "is_filter" to 0, "name" to "Weight", "values_array" to listOf(mapOf("text" to "${p.weight} kg", "slug" to "weight"))),
        ),
        "icons" to emptyList<Any>(),
        "multicard" to productVariants.entries.firstOrNull { p.article in it.value.values }?.let { (label, variants) ->
            // One characteristic whose values are the variants' articles; the card's product is selected.
            mapOf("multicard_id" to 1, "characteristics" to listOf(mapOf("id" to 1, "label" to label, "values" to variants.map { (text, article) ->
                val variant = store.products.first { it.article == article }
                mapOf("slug" to article.toString(), "text" to text, "selected" to (article == p.article), "available" to (store.stockOf(variant, storeId) > 0))
            })))
        },
        "certificates" to productCertificates[p.article].orEmpty().mapIndexed { index, (number, link) ->
            mapOf("id" to "${p.article}-${index + 1}", "doc_number" to number, "doc_entry" to link, "required_certification" to true, "disclaimer" to null)
        },
    )
}

/** The multi-cards of the seeded products: a characteristic's label and its values with the variants' articles. */
private val productVariants = mapOf("Fat content" to mapOf("3.2%" to 1001, "1.5%" to 1002))

/** The conformity documents of the seeded products: each one's number and the link to its file. */
private val productCertificates = mapOf(
    1004 to listOf(
        "ЕАЭС N RU Д-RU.PA01.B.10001/26" to "https://docs.example/certificates/1004-1.pdf",
        "ЕАЭС N RU Д-RU.PA01.B.10002/26" to "https://docs.example/certificates/1004-2.pdf",
        // A declaration whose link is its page in the registry (the program opens it in its web page).
        "ЕАЭС N RU Д-RU.PA01.B.10003/26" to "https://pub.fsa.gov.ru/rss/declaration/view/1004",
    ),
)

/** A customer's review of a product (seeded in Store.reviews). */
data class ProductReview(
    val id: Int, val article: Int, val userName: String, val rating: Int, val text: String,
    val createdAt: String, val photos: List<String>,
)

/** A customer's wish to hear when a product arrives in a store (Store.arrivalSubscriptions). */
data class ArrivalSubscription(val article: Int, val storeId: Int, val email: String, val type: String)
