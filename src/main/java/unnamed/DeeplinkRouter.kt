package unnamed

import android.net.Uri
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.MetropolisActiveTab
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkSource
import app.metro.digital.leto.metro_android.navigation.deeplink.hru.CategoryFilterHolder
import app.metro.digital.leto.metro_android.navigation.deeplink.hru.HRUData
import app.metro.digital.leto.metro_android.orders_flow.order_list.OrderListParams
import app.metro.digital.leto.metro_android.orders_flow.order_list.OrdersTabType
import app.metro.digital.leto.metro_android.products.domain.SelectedFilter
import app.metro.digital.leto.metro_android.products_api.type.Sort
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType
import app.metro.digital.leto.metro_android.recipes_flow.recipe_details.RecipeDetailsParams
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo
import app.metro.digital.leto.metro_android.stories.StoryType
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.ceil
import www.metro.com.R

class DeeplinkRouter(private val hruHelper: CategoryFilterHolder) {

    /**
     * Resolves a deeplink URI into an app route.
     *
     * Normalizes the custom scheme, maps known hosts, paths and query patterns
     * to concrete AppRoute destinations, and extracts route parameters when available.
     *
     * @param uri The deeplink to resolve.
     * @return The mapped AppRoute, or `null` if no mapped destination or fallback applies.
     */
    fun resolve(uri: Uri, deeplinkSource: DeeplinkSource?, isFavouriteStore: Boolean): AppRoute? {
        val localUri = if (uri.toString().contains("retailer-link.example")) {
            return AppRoute.OneLink(DeepLinkInfo(isAuth = false, uri = uri))
        } else if (uri.scheme == "retailer") {
            val basePrefix = CabinetWebviewUrls.CABINET_WEBVIEW_PATTERN
            Uri.parse(uri.toString().replace("retailer://", "https://online.retailer.example/"))
        } else {
            uri
        }

        val queryParamsString = localUri.encodedQuery
        val pathSegments = localUri.pathSegments
        val host = localUri.host
        val path = localUri.path

        val hostDest = if (!host.isNullOrEmpty()) {
            when {
                host == "alcoguru.retailer.example" -> {
                    val hasArticle = path?.contains("/articles/") == true
                    val fullscreenEnabled = localUri.getBooleanQueryParameter(
                        "fullscreen_mobile_with_main_tab",
                        false
                    )
                    if (hasArticle) {
                        AppRoute.AlcoguruArticle(DeepLinkInfo(isAuth = false, uri = localUri), fullscreenEnabled)
                    } else {
                        AppRoute.WebView2(DeepLinkInfo(isAuth = true, uri = localUri), R.string.alco_guru, fullscreenEnabled)
                    }
                }
                host == "loyalty.retailer.example" -> metropoliaDestination(localUri)
                host == "prize.retailer.example" -> AppRoute.WebView2(
                    deeplinkInfo = DeepLinkInfo(isAuth = false, uri = localUri),
                    titleRes = null,
                    isFullScreen = localUri.getBooleanQueryParameter(
                        "fullscreen_mobile_with_main_tab",
                        false
                    )
                )
                host == "game.retailer.example" -> {
                    var fullscreenWithMainTab = false
                    val fullscreen = localUri.getBooleanQueryParameter(
                        "fullscreen_mobile",
                        false
                    )
                    if (!fullscreen) {
                        fullscreenWithMainTab = localUri.getBooleanQueryParameter(
                            "fullscreen_mobile_with_main_tab",
                            false
                        )
                    }
                    AppRoute.GameWebView(
                        deeplinkInfo = DeepLinkInfo(isAuth = true, uri = localUri),
                        isFullScreen = fullscreen,
                        isFullScreenWithMainTab = fullscreenWithMainTab
                    )
                }
                host == "guide.retailer.example" -> AppRoute.WebView2(
                    deeplinkInfo = DeepLinkInfo(isAuth = true, uri = localUri),
                    titleRes = null,
                    isFullScreen = localUri.getBooleanQueryParameter(
                        "fullscreen_mobile_with_main_tab",
                        false
                    )
                )
                host.contains("advent") && host.endsWith(".retailer.example") -> {
                    AppRoute.WebView2(
                        deeplinkInfo = DeepLinkInfo(
                            isAuth = true,
                            uri = localUri
                        ),
                        titleRes = R.string.advent_calendar,
                        isFullScreen = localUri.getBooleanQueryParameter(
                            "fullscreen_mobile_with_main_tab",
                            false
                        )
                    )
                }

                (uri.toString().startsWith("mailto")) -> externalDestination(uri)
                (uri.toString().startsWith("tel")) -> externalDestination(uri)

                host in setOf(
                    "online.retailer.example",
                    "app.retailer.example",
                    "prize.retailer.example",
                    "retailer-link.example",
                ) -> null
                else -> externalDestination(uri)
            }
        } else null

        if (hostDest != null) return hostDest

        val pathDest = when (path) {
            "/cabinet/favourites" -> AppRoute.ProfileFavorites(DeepLinkInfo(isAuth = true, uri = localUri))
            "/cabinet/settings" -> AppRoute.Settings2(DeepLinkInfo(isAuth = true, uri = localUri))
            "/cabinet/data" -> AppRoute.MyData(DeepLinkInfo(isAuth = true, uri = localUri))
            "/coupons/all" -> AppRoute.AllCoupons(DeepLinkInfo(isAuth = true, uri = localUri))
            "/cabinet/my-purchases" -> AppRoute.PurchasedProducts(DeepLinkInfo(isAuth = true, uri = localUri))
            "/mobile-app" -> AppRoute.Home(DeepLinkInfo(isAuth = false, uri = localUri))
            "/metropoliya/catalog" -> AppRoute.Metropolis(
                DeepLinkInfo(isAuth = true, uri = localUri),
                MetropolisActiveTab.CATALOG
            )
            "/cabinet/orders/offline" -> ordersDestination(localUri, OrdersTabType.Offline)
            "/cabinet/orders/online" -> ordersDestination(localUri, OrdersTabType.Online)
            "/bonus/all" -> AppRoute.AllBonuses(DeepLinkInfo(isAuth = true, uri = localUri))
            "/cabinet/orders" -> ordersDestination(localUri, OrdersTabType.All)
            "/cabinet/faq" -> AppRoute.Faq(DeepLinkInfo(isAuth = false, uri = localUri))
            "/metropoliya/prize" -> AppRoute.Metropolis(
                DeepLinkInfo(isAuth = true, uri = localUri),
                MetropolisActiveTab.PRIZES
            )
            else -> null
        }

        if (pathDest != null) return pathDest

        val emailConfDestination = if (uri.toString().contains("email_confirmation") &&
            uri.queryParameterNames.contains("result")) {
            AppRoute.EmailConfirmationResult(
                deeplinkInfo =  DeepLinkInfo(isAuth = true, uri = uri),
                isSuccess = uri.getQueryParameter("result") == "success",
            )
        } else null

        if (emailConfDestination != null) return emailConfDestination

        val pathMatchDest = if (path.isNullOrEmpty().not()) {
            when {
                path.contains("/cabinet/coupon") -> {
                    AppRoute.AllCoupons(deeplinkInfo = DeepLinkInfo(isAuth = true, uri = localUri))
                }
                path.contains("/cabinet/metropolia") -> {
                    metropoliaDestination(localUri)
                }
                path.contains("/vse-dlya-otdyha-na-prirode/webview") -> {
                    AppRoute.WebView2(
                        deeplinkInfo = DeepLinkInfo(isAuth = true, uri = localUri),
                        titleRes = null,
                        isFullScreen = localUri.getBooleanQueryParameter(
                            "fullscreen_mobile_with_main_tab",
                            false
                        )
                    )
                }
                path.contains("/cabinet/active_shoppinglist") -> {
                    val queryParams = localUri.getQueryParameter("article_to_add_to_sl")?.toIntOrNull()
                    val queryPrice = localUri.getQueryParameter("product_unit_price")?.toDoubleOrNull()
                    val shopListProductInfo = if (queryParams != null && queryPrice != null) {
                        ShoppingListProductInfo(
                            productId = queryParams,
                            productPrice = queryPrice
                        )
                    } else null
                    AppRoute.ActiveShoppingList(
                        deeplinkInfo = DeepLinkInfo(isAuth = false, uri = localUri),
                        productInfo = shopListProductInfo
                    )
                }
                path.contains("/main/black_friday_subscription") -> {
                    AppRoute.BlackFridaySubscription(
                        deeplinkInfo = DeepLinkInfo(isAuth = false, uri = localUri)
                    )
                }
                path.contains("/promo/") -> {
                    AppRoute.PromoWebView(
                        deeplinkInfo = DeepLinkInfo(isAuth = false, uri = localUri),
                        isFullScreen = localUri.getBooleanQueryParameter(
                            "fullscreen_mobile_with_main_tab",
                            false
                        )
                    )
                }
                path.contains("/promo-auth/") -> {
                    AppRoute.PromoWebView(
                        deeplinkInfo = DeepLinkInfo(isAuth = true, uri = localUri),
                        isFullScreen = localUri.getBooleanQueryParameter(
                            "fullscreen_mobile_with_main_tab",
                            false
                        )
                    )
                }
                path.contains("metropoliya") -> {
                    AppRoute.Metropolis(
                        deeplinkInfo = DeepLinkInfo(isAuth = true, uri = uri),
                        tabPreopen = MetropolisActiveTab.DEFAULT
                    )
                }

                path.contains(CabinetWebviewUrls.CABINET_WEBVIEW_PATTERN) -> {
                    AppRoute.WebView2(
                        deeplinkInfo = DeepLinkInfo(isAuth = true, uri = localUri),
                        titleRes = if (localUri.toString().contains("cabinet/bonusloyalty")) {
                            R.string.profile_settings_metro_bonus_title
                        } else {
                            null
                        },
                        isFullScreen = localUri.getBooleanQueryParameter(
                            "fullscreen_mobile_with_main_tab",
                            false
                        )
                    )
                }

                path.contains("cabinet/bonusloyalty") -> {
                    AppRoute.WebView2(
                        deeplinkInfo = DeepLinkInfo(isAuth = true, uri = Uri.parse("https://online.retailer.example/cabinet/bonusloyalty/webview")),
                        titleRes = R.string.profile_settings_metro_bonus_title,
                        isFullScreen = localUri.getBooleanQueryParameter(
                            "fullscreen_mobile_with_main_tab",
                            false
                        )
                    )
                }
                path.contains("share/products") -> {
                    val queryParams = queryParamsString?.parseQueryMap()
                    val articleId = queryParams?.get("article")?.toIntOrNull()
                    if (articleId != null) {
                        AppRoute.ProductDetails2(
                            deeplinkInfo = DeepLinkInfo(isAuth = false, uri = localUri),
                            articleId = articleId,
                            productSlug = null,
                            source = deeplinkSource?.analyticsSource,
                            isDiscountedVirtual = isFavouriteStore,
                        )
                    } else null
                }

                path.contains("share/lists") -> AppRoute.ProfileFavorites(DeepLinkInfo(isAuth = true, uri = localUri))
                path.contains("/cabinet/shoppinglists") -> {
                    val queryParams = queryParamsString?.parseQueryMap()
                    val selectedLists = queryParams?.get("shoppinglist")
                    AppRoute.ShoppingLists(
                        deeplinkInfo = DeepLinkInfo(isAuth = true, uri = localUri),
                        favouriteProductId = selectedLists
                    )
                }
                else -> null
            }
        } else {
            AppRoute.Home(DeepLinkInfo(isAuth = false, uri = localUri))
        }

        if (pathMatchDest != null) return pathMatchDest

        val destination = when (pathSegments.firstOrNull()) {
            "actions" -> {
                when (pathSegments.size) {
                    1 -> AppRoute.Promotion(DeepLinkInfo(isAuth = false, uri = localUri))
                    2 ,3 -> {
                        AppRoute.ProductsListing(
                            deeplinkInfo = DeepLinkInfo(isAuth = false, uri = localUri),
                            listingType = buildCategory(
                                categorySlug = pathSegments[1],
                                queryParamsString = queryParamsString,
                                uri = localUri,
                                hru = null
                            ),
                            preopenTabParams = deeplinkSource,
                            source = deeplinkSource?.analyticsSource,
                            isDiscountedVirtual = isFavouriteStore,
                        )
                    }
                    else -> AppRoute.ProductsListing(
                        deeplinkInfo = DeepLinkInfo(isAuth = false, uri = localUri),
                        listingType = buildCategory(
                            categorySlug = pathSegments[3],
                            queryParamsString = queryParamsString,
                            uri = localUri,
                            hru = null
                        ),
                        preopenTabParams = deeplinkSource,
                        source = deeplinkSource?.analyticsSource,
                        isDiscountedVirtual = isFavouriteStore,
                    )
                }
            }
            "brand" -> {
                if (pathSegments.size == 1) {
                    AppRoute.Home(DeepLinkInfo(isAuth = false, uri = localUri))
                } else {
                    AppRoute.ProductsListing(
                        deeplinkInfo = DeepLinkInfo(isAuth = false, uri = localUri),
                        listingType = ListingType.Brand(
                            brandSlug = pathSegments[1],
                            primaryCategoryId = queryParamsString?.parseQueryMap()
                                ?.get("category_priority_id")
                                .toString(),
                        ),
                        preopenTabParams = deeplinkSource,
                        source = deeplinkSource?.analyticsSource,
                        isDiscountedVirtual = isFavouriteStore,
                    )
                }
            }
            "product" -> pathSegments.getOrNull(1)?.toIntOrNull()?.let { articleId ->
                AppRoute.ProductDetails2(
                    deeplinkInfo = DeepLinkInfo(isAuth = false, uri = localUri),
                    articleId = articleId,
                    productSlug = null,
                    source = deeplinkSource?.analyticsSource,
                    isDiscountedVirtual = isFavouriteStore,
                )
            }
            "products" -> productsDestination(pathSegments, localUri, deeplinkSource, isFavouriteStore)
            "category" -> {
                categoryDestination(
                    pathSegments = pathSegments,
                    uri = localUri,
                    deeplinkSource = deeplinkSource,
                    isFavouriteStore = isFavouriteStore,
                    queryParamsString = queryParamsString
                )
            }
            "cabinet" -> AppRoute.Profile(DeepLinkInfo(isAuth = true, uri = localUri))
            "search" -> {
                AppRoute.ProductsListing(
                    deeplinkInfo =  DeepLinkInfo(isAuth = false, uri = localUri),
                    listingType = ListingType.Search(
                        query = localUri.getQueryParameter("q") ?: "",
                        filter = if (localUri.queryParameterNames.size == 1) null else parseFilter(localUri, queryParamsString),
                        in_stock = queryParamsString?.parseQueryMap()
                            ?.get("in_stock")
                            ?.toBooleanFlag(),
                    ),
                    preopenTabParams = deeplinkSource,
                    source = deeplinkSource?.analyticsSource,
                    isDiscountedVirtual = isFavouriteStore,
                )
            }
            "virtual" -> virtualDestination(
                pathSegments = pathSegments,
                uri = localUri,
                deeplinkSource = deeplinkSource,
                isFavouriteStore = isFavouriteStore,
                queryParamsString = queryParamsString
            )
            "b2bexpress" -> AppRoute.RedirectToBrowser(
                deeplinkInfo = DeepLinkInfo(isAuth = false, uri = localUri)
            )
            "cart" -> AppRoute.Basket(DeepLinkInfo(isAuth = false, uri = localUri))
            "main" -> AppRoute.Home(DeepLinkInfo(isAuth = false, uri = localUri))
            "default" -> null
            "catalog" -> {
                if (pathSegments.size == 1) {
                    AppRoute.Catalog2(DeepLinkInfo(isAuth = false, uri = localUri))
                } else {
                    AppRoute.ProductsListing(
                        deeplinkInfo = DeepLinkInfo(isAuth = false, uri = localUri),
                        listingType = buildCategory(
                            categorySlug = pathSegments[1],
                            queryParamsString = queryParamsString,
                            uri = localUri,
                            hru = null
                        ),
                        preopenTabParams = deeplinkSource,
                        source = deeplinkSource?.analyticsSource,
                        isDiscountedVirtual = isFavouriteStore,
                    )
                }
            }
            "story" -> {
                val params = queryParamsString?.parseQueryMap()
                val storyType = params?.get("type")?.uppercase()?.let { StoryType.valueOf(it) }
                val id = params?.get("id")
                if (storyType != null && id != null) {
                    AppRoute.InAppStory(
                        deeplinkInfo = DeepLinkInfo(isAuth = false, uri = localUri),
                        id = id,
                        storyType = storyType
                    )
                } else null
            }
            "checkout" -> {
                AppRoute.GazprombankAddCardInfoReached(
                    deeplinkInfo =  DeepLinkInfo(isAuth = false, uri = localUri),
                    orderId = localUri.getQueryParameter("id").takeIf {
                        localUri.getQueryParameter("status") == "success"
                    },
                )
            }
            "recipes" -> {
                val recipeId = localUri.pathSegments.getOrNull(1)?.takeIf { it.isNotBlank() }
                if (recipeId != null) {
                    AppRoute.Recipe(
                        recipeDetails = RecipeDetailsParams(
                            recipeId = recipeId,
                            isMain =  true
                        ),
                        deeplinkInfo = DeepLinkInfo(isAuth = false, uri = localUri)
                    )
                } else {
                    AppRoute.Recipes(DeepLinkInfo(isAuth = false, uri = localUri))
                }
            }
            "settings" -> AppRoute.Settings2(DeepLinkInfo(isAuth = true, uri = localUri))
            else -> null
        }

        if (destination != null) return destination

        if (path.isNullOrEmpty().not()) {
            when {
                path.contains("metropoliya") -> {
                    return AppRoute.Metropolis(
                        deeplinkInfo = DeepLinkInfo(isAuth = true, uri = uri),
                        tabPreopen = MetropolisActiveTab.DEFAULT
                    )
                }
                path.contains("cart") -> {
                    return AppRoute.Basket(
                        deeplinkInfo = DeepLinkInfo(isAuth = false, uri = localUri)
                    )
                }
                path.contains("chasto-zadavaemye-voprosy") -> {
                    return AppRoute.Faq(
                        deeplinkInfo = DeepLinkInfo(isAuth = false, uri = localUri)
                    )
                }
                path.contains("torgovye-centry") -> {
                    return AppRoute.MallsMap(
                        deeplinkInfo = DeepLinkInfo(isAuth = false, uri = localUri)
                    )
                }
                path.contains("akcii") -> {
                    return AppRoute.Promotion(
                        deeplinkInfo = DeepLinkInfo(isAuth = false, uri = localUri)
                    )
                }
                path.contains("category") -> {
                    return categoryDestination(
                        pathSegments = pathSegments,
                        uri = localUri,
                        deeplinkSource = deeplinkSource,
                        isFavouriteStore = isFavouriteStore,
                        queryParamsString = queryParamsString
                    )
                }
                path.contains("virtual") -> {
                    return virtualDestination(
                        pathSegments = pathSegments,
                        uri = localUri,
                        deeplinkSource = deeplinkSource,
                        isFavouriteStore = isFavouriteStore,
                        queryParamsString = queryParamsString
                    )
                }
                path.contains("products") -> {
                    return productsDestination(pathSegments, localUri, deeplinkSource, isFavouriteStore)
                }
                path.contains("/cabinet/favourites") -> {
                    return AppRoute.ProfileFavorites(DeepLinkInfo(isAuth = true, uri = localUri))
                }
                path.contains("/cabinet/my-purchases") -> {
                    return AppRoute.PurchasedProducts(DeepLinkInfo(isAuth = true, uri = localUri))
                }
                uri.toString().contains("code") && uri.toString().contains("email") -> {
                    val login = uri.getQueryParameter("email").orEmpty()
                    val token = uri.getQueryParameter("code").orEmpty()
                    return AppRoute.EmailConfirmation(
                        deeplinkInfo = DeepLinkInfo(isAuth = false, uri = uri),
                        login = login,
                        token = token
                    )
                }

                uri.toString().contains("external_url") -> { return externalDestination(uri) }

                uri.host == "online.retailer.example" && uri.path?.replace("/", "").isNullOrBlank() -> {
                    return AppRoute.Home(
                        deeplinkInfo = DeepLinkInfo(isAuth = false, uri = uri)
                    )
                }

                uri.scheme == "https" -> {
                    return AppRoute.Browser(DeepLinkInfo(isAuth = false, uri = uri))
                }

                uri.toString() != "null" -> return AppRoute.Home(DeepLinkInfo(isAuth = false, uri = uri))
            }
        }

        return null
    }

    private fun metropoliaDestination(uri: Uri): AppRoute.Metropolis {
        val tab = uri.getQueryParameter("tab")
        val preopenedTab = when (tab) {
            "products" -> MetropolisActiveTab.CATALOG
            "prizes" -> MetropolisActiveTab.PRIZES
            else -> MetropolisActiveTab.DEFAULT
        }
        return AppRoute.Metropolis(
            deeplinkInfo = DeepLinkInfo(isAuth = true, uri = uri),
            tabPreopen = preopenedTab
        )
    }


    companion object {

        private fun ordersDestination(uri: Uri, type: OrdersTabType): AppRoute.Orders {
            return AppRoute.Orders(
                orderListParams = OrderListParams(type),
                deeplinkInfo = DeepLinkInfo(isAuth = true, uri = uri)
            )
        }

        private fun productsDestination(
            pathSegments: List<String>,
            uri: Uri,
            deeplinkSource: DeeplinkSource?,
            isDiscountedVirtual: Boolean
        ): AppRoute.ProductDetails2 {
            val articleId = pathSegments.lastOrNull()?.toIntOrNull()
            val productSlug = pathSegments.lastOrNull()
            return AppRoute.ProductDetails2(
                deeplinkInfo = DeepLinkInfo(isAuth = false, uri = uri),
                articleId = articleId,
                productSlug = productSlug,
                source = deeplinkSource?.analyticsSource,
                isDiscountedVirtual = isDiscountedVirtual,
            )
        }

        private fun externalDestination(uri: Uri): AppRoute.RedirectToOtherApp {
            return AppRoute.RedirectToOtherApp(
                deeplinkInfo = DeepLinkInfo(isAuth = false, uri = uri)
            )
        }

        private fun String.parseQueryMap(): Map<String, String> {
            return replace("%3A", ":")
                .split("&")
                .map { it.split("=") }
                .associateBy(
                    keySelector = { it[0] },
                    valueTransform = {
                        it[1]
                    }
                )
        }

        private fun parseFilter(uri: Uri, queryParamsString: String?): SelectedFilter? {
            return queryParamsString?.parseQueryMap()?.let { map ->
                val attributes = uri.getQueryParameters("attributes")
                val priceMin = map["price_min"]?.toDoubleOrNull()
                val priceMax = map["price_max"]?.toDoubleOrNull()
                val sort = map["order"]
                val parsedSort =  if (sort != null) {
                    val snakedSort = snakeCaseRegex.replace(sort) { it.value.last().uppercase() }
                    when (snakedSort) {
                        "popularityDesc" -> Sort.popularity.rawValue
                        "nameAsc" -> Sort.name_.rawValue
                        else -> snakedSort
                    }
                } else null

                // Attribute values are either "min--max" ranges or comma-separated option lists
                val booleanFilters = LinkedHashMap<Int, List<String>>()
                val rangeFilters = LinkedHashMap<Int, SelectedFilter.RangeFilter>()
                attributes?.forEach { attribute ->
                    val parts = attribute.split(":")
                    val key = parts.getOrNull(0)?.toIntOrNull()
                    val value = parts.getOrNull(1)
                    if (key != null && value != null) {
                        val singleValue = when {
                            value.startsWith("--") -> "" to value.substring(2)
                            value.contains("--") -> {
                                val separatorIndex = value.indexOf("--")
                                value.substring(0, separatorIndex) to value.substring(separatorIndex + 2)
                            }
                            else -> null
                        }
                        if (singleValue != null) {
                            val fromNumber =
                                singleValue.first.takeIf { it.isNotEmpty() }?.toDoubleOrNull()
                                    ?.let { BigDecimal.valueOf(it).setScale(1, RoundingMode.FLOOR).toDouble() }
                            val toNumber =
                                singleValue.second.takeIf { it.isNotEmpty() }?.toDoubleOrNull()
                                    ?.let { BigDecimal.valueOf(it).setScale(1, RoundingMode.CEILING).toDouble() }

                            if (fromNumber != null || toNumber != null) {
                                rangeFilters[key] = SelectedFilter.RangeFilter(
                                    min = fromNumber,
                                    max = toNumber
                                )
                            }
                        } else {
                            booleanFilters[key] = value.split(",")
                        }
                    }
                }

                SelectedFilter(
                    sortOption = parsedSort?.let { Sort.fromRawValue(it) },
                    isOnline = map["eshop_order"]?.toBooleanFlag().toBoolean(),
                    opt_sale = map["is_action"]?.toBooleanFlag().toBoolean(),
                    priceLevelsOnline = map["priceLevelsOnline"]?.toBooleanFlag()
                        .toBoolean(),
                    gourmet = map["gurman"]?.toBooleanFlag().toBoolean(),
                    intervalFilter = if (priceMin != null || priceMax != null) {
                        SelectedFilter.RangeFilter(priceMin, priceMax?.let { ceil(it) })
                    } else null,
                    booleanFilter = booleanFilters,
                    rangeFilters,
                )
            }
        }

        private fun buildCategory(
            categorySlug: String,
            queryParamsString: String?,
            uri: Uri,
            hru: HRUData?
        ): ListingType.Category {
            val queryParams = queryParamsString?.parseQueryMap()
            val inStock = queryParams?.get("in_stock")
            val filter = parseFilter(uri, queryParamsString)
            return ListingType.Category(
                categorySlug = categorySlug,
                filter = filter,
                in_stock = inStock.toBooleanFlag(),
                hru = hru
            )
        }

        private fun categoryDestination(
            pathSegments: List<String>,
            uri: Uri,
            deeplinkSource: DeeplinkSource?,
            isFavouriteStore: Boolean,
            queryParamsString: String?
        ): AppRoute {
            // Human-readable filter links look like .../<category>/f/<filter>/<value>
            val encodedSegments = uri.pathSegments.filter { it.isNotEmpty() }
            val fIndex = encodedSegments.lastIndexOf("f")
            val hru = encodedSegments.getOrNull(fIndex - 1)?.let { categorySlug ->
                val filterSlug = encodedSegments.getOrNull(fIndex + 1) ?: return@let null
                val valSlug = encodedSegments.getOrNull(fIndex + 2) ?: return@let null
                HRUData(
                    categorySlug = categorySlug,
                    facetFilter = HRUData.FacetFilter(
                        filterName = filterSlug,
                        filterValue = valSlug
                    )
                )
            }

            return when (val s = hru?.categorySlug ?: pathSegments.lastOrNull()) {
                "category", null -> {
                    AppRoute.Catalog2(DeepLinkInfo(isAuth = false, uri = uri))
                }

                else -> {
                    AppRoute.ProductsListing(
                        deeplinkInfo = DeepLinkInfo(isAuth = false, uri = uri),
                        listingType = buildCategory(s, queryParamsString, uri, hru),
                        preopenTabParams = deeplinkSource,
                        source = deeplinkSource?.analyticsSource,
                        isDiscountedVirtual = isFavouriteStore,

                        )
                }
            }
        }

        private fun virtualDestination(
            pathSegments: List<String>,
            uri: Uri,
            deeplinkSource: DeeplinkSource?,
            isFavouriteStore: Boolean,
            queryParamsString: String?
        ): AppRoute.ProductsListing? {
            val s = pathSegments.lastOrNull() ?: return null
            return AppRoute.ProductsListing(
                deeplinkInfo = DeepLinkInfo(isAuth = false, uri = uri),
                listingType = buildCategory(s, queryParamsString, uri, null),
                preopenTabParams = deeplinkSource,
                source = deeplinkSource?.analyticsSource,
                isDiscountedVirtual = isFavouriteStore,
            )
        }
    }
}
