/*
 * Turns incoming deeplink URIs into AppRoute destinations for in-app navigation. resolve runs a
 * fixed cascade of stages and returns the first non-null result, so both the order of the stages
 * and the order of branches inside each when decide which route wins. The stages are: an early
 * host short-circuit and a custom-scheme rewrite, host rules, exact paths, the email-confirmation
 * result, path substring rules, first-segment dispatch and a final substring fallback. The
 * companion helpers build the routes that need parameters. Product details come from the last path
 * segment, category and virtual listings go through buildCategory, and listing filters are parsed
 * from the raw query by parseQueryMap and parseFilter. Each route built here carries a
 * DeepLinkInfo holding the link and whether login is required.
 */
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

/**
 * The router keeps no mutable state, so resolve can be called any number of times in any order,
 * and each call works only from its arguments.
 */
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
        // A link whose text contains this host string anywhere, including inside a query, returns
        // at once as OneLink without login. The return inside the if-branch skips every later
        // stage.
        val localUri = if (uri.toString().contains("retailer-link.example")) {
            return AppRoute.OneLink(DeepLinkInfo(needAuthorise = false, link = uri))
        } else if (uri.scheme == "retailer") {
            val basePrefix = CabinetWebviewUrls.CABINET_WEBVIEW_PATTERN
            Uri.parse(uri.toString().replace("retailer://", "https://online.retailer.example/"))
        } else {
            uri
        }

        // Host, path, segments and the raw encoded query are read from the normalised URI. Some
        // later checks read the original uri instead, such as the mailto/tel tests and the
        // email-confirmation stage.
        val queryParamsString = localUri.encodedQuery
        val pathSegments = localUri.pathSegments
        val host = localUri.host
        val path = localUri.path

        // Host rules run only for a non-empty host. The app's own web hosts map to null so the
        // link continues into the path stages, and any other host reaches the else branch and
        // leaves the app as RedirectToOtherApp. The specific hosts must come before that
        // catch-all, or they would all be sent outside.
        val hostDest = if (!host.isNullOrEmpty()) {
            when {
                host == "alcoguru.retailer.example" -> {
                    val hasArticle = path?.contains("/articles/") == true
                    val fullscreenEnabled = localUri.getBooleanQueryParameter(
                        "fullscreen_mobile_with_main_tab",
                        false
                    )
                    // Article pages open in their own route without login, while any other page on
                    // this host opens as a titled web view that requires login. Both read the
                    // fullscreen_mobile_with_main_tab flag, which defaults to false when it is
                    // absent.
                    if (hasArticle) {
                        AppRoute.AlcoguruArticle(DeepLinkInfo(needAuthorise = false, link = localUri), fullscreenEnabled)
                    } else {
                        AppRoute.WebView(DeepLinkInfo(needAuthorise = true, link = localUri), R.string.alco_guru, fullscreenEnabled)
                    }
                }
                host == "loyalty.retailer.example" -> metropoliaDestination(localUri)
                host == "prize.retailer.example" -> AppRoute.WebView(
                    deeplinkInfo = DeepLinkInfo(needAuthorise = false, link = localUri),
                    titleRes = null,
                    isFullScreen = localUri.getBooleanQueryParameter(
                        "fullscreen_mobile_with_main_tab",
                        false
                    )
                )
                // fullscreen_mobile takes precedence: the with-main-tab flag is read only when
                // plain fullscreen is off, so the two flags passed to GameWebView are never both
                // true.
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
                        deeplinkInfo = DeepLinkInfo(needAuthorise = true, link = localUri),
                        isFullScreen = fullscreen,
                        isFullScreenWithMainTab = fullscreenWithMainTab
                    )
                }
                host == "guide.retailer.example" -> AppRoute.WebView(
                    deeplinkInfo = DeepLinkInfo(needAuthorise = true, link = localUri),
                    titleRes = null,
                    isFullScreen = localUri.getBooleanQueryParameter(
                        "fullscreen_mobile_with_main_tab",
                        false
                    )
                )
                // Matches any host on the retail domain whose name contains advent, and opens it
                // as a login-required web view with the advent calendar title.
                host.contains("advent") && host.endsWith(".retailer.example") -> {
                    AppRoute.WebView(
                        deeplinkInfo = DeepLinkInfo(needAuthorise = true, link = localUri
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

        // The first stage that produces a route ends resolution, and every later stage follows the
        // same return-on-non-null pattern.
        if (hostDest != null) return hostDest

        // This stage compares whole paths for equality only, so a trailing slash or an extra
        // segment misses here and can only be caught by the substring rules further down. Cabinet
        // pages and the bonus and coupon lists require login, while the app landing page, FAQ and
        // home do not.
        val pathDest = when (path) {
            "/cabinet/favourites" -> AppRoute.ProfileFavorites(DeepLinkInfo(needAuthorise = true, link = localUri))
            "/cabinet/settings" -> AppRoute.Settings(DeepLinkInfo(needAuthorise = true, link = localUri))
            "/cabinet/data" -> AppRoute.MyData(DeepLinkInfo(needAuthorise = true, link = localUri))
            "/coupons/all" -> AppRoute.AllCoupons(DeepLinkInfo(needAuthorise = true, link = localUri))
            "/cabinet/my-purchases" -> AppRoute.PurchasedProducts(DeepLinkInfo(needAuthorise = true, link = localUri))
            "/mobile-app" -> AppRoute.Home(DeepLinkInfo(needAuthorise = false, link = localUri))
            "/metropoliya/catalog" -> AppRoute.Metropolis(
                DeepLinkInfo(needAuthorise = true, link = localUri),
                MetropolisActiveTab.CATALOG
            )
            "/cabinet/orders/offline" -> ordersDestination(localUri, OrdersTabType.Offline)
            "/cabinet/orders/online" -> ordersDestination(localUri, OrdersTabType.Online)
            "/bonus/all" -> AppRoute.AllBonuses(DeepLinkInfo(needAuthorise = true, link = localUri))
            "/cabinet/orders" -> ordersDestination(localUri, OrdersTabType.All)
            "/cabinet/faq" -> AppRoute.Faq(DeepLinkInfo(needAuthorise = false, link = localUri))
            "/metropoliya/prize" -> AppRoute.Metropolis(
                DeepLinkInfo(needAuthorise = true, link = localUri),
                MetropolisActiveTab.PRIZES
            )
            else -> null
        }

        if (pathDest != null) return pathDest

        // Tested on the original uri. A link qualifies only when its text contains
        // email_confirmation and it has a result parameter. isSuccess is true only for the exact
        // value success, so result=ok or result=SUCCESS reports failure.
        val emailConfDestination = if (uri.toString().contains("email_confirmation") &&
            uri.queryParameterNames.contains("result")) {
            AppRoute.EmailConfirmationResult(
                deeplinkInfo =  DeepLinkInfo(needAuthorise = true, link = uri),
                isSuccess = uri.getQueryParameter("result") == "success",
            )
        } else null

        if (emailConfDestination != null) return emailConfDestination

        // Substring rules on the path, where the first matching branch wins. This is why specific
        // fragments are listed before broader ones such as metropoliya.
        val pathMatchDest = if (path.isNullOrEmpty().not()) {
            when {
                path.contains("/cabinet/coupon") -> {
                    AppRoute.AllCoupons(deeplinkInfo = DeepLinkInfo(needAuthorise = true, link = localUri))
                }
                path.contains("/cabinet/metropolia") -> {
                    metropoliaDestination(localUri)
                }
                path.contains("/vse-dlya-otdyha-na-prirode/webview") -> {
                    AppRoute.WebView(
                        deeplinkInfo = DeepLinkInfo(needAuthorise = true, link = localUri),
                        titleRes = null,
                        isFullScreen = localUri.getBooleanQueryParameter(
                            "fullscreen_mobile_with_main_tab",
                            false
                        )
                    )
                }
                path.contains("/cabinet/active_shoppinglist") -> {
                    // A product is pre-added only when article_to_add_to_sl parses as an Int and
                    // product_unit_price parses as a Double. If either is missing or malformed,
                    // the shopping list still opens, with null productInfo.
                    val queryParams = localUri.getQueryParameter("article_to_add_to_sl")?.toIntOrNull()
                    val queryPrice = localUri.getQueryParameter("product_unit_price")?.toDoubleOrNull()
                    val shopListProductInfo = if (queryParams != null && queryPrice != null) {
                        ShoppingListProductInfo(
                            article = queryParams,
                            unitPrice = queryPrice
                        )
                    } else null
                    AppRoute.ActiveShoppingList(
                        deeplinkInfo = DeepLinkInfo(needAuthorise = false, link = localUri),
                        productInfo = shopListProductInfo
                    )
                }
                path.contains("/main/black_friday_subscription") -> {
                    AppRoute.BlackFridaySubscription(
                        deeplinkInfo = DeepLinkInfo(needAuthorise = false, link = localUri)
                    )
                }
                // Neither /promo/ nor /promo-auth/ contains the other as a substring, so these two
                // branches differ only in whether login is required.
                path.contains("/promo/") -> {
                    AppRoute.PromoWebView(
                        deeplinkInfo = DeepLinkInfo(needAuthorise = false, link = localUri),
                        isFullScreen = localUri.getBooleanQueryParameter(
                            "fullscreen_mobile_with_main_tab",
                            false
                        )
                    )
                }
                path.contains("/promo-auth/") -> {
                    AppRoute.PromoWebView(
                        deeplinkInfo = DeepLinkInfo(needAuthorise = true, link = localUri),
                        isFullScreen = localUri.getBooleanQueryParameter(
                            "fullscreen_mobile_with_main_tab",
                            false
                        )
                    )
                }
                path.contains("metropoliya") -> {
                    AppRoute.Metropolis(
                        deeplinkInfo = DeepLinkInfo(needAuthorise = true, link = uri),
                        tabPreopen = MetropolisActiveTab.DEFAULT
                    )
                }

                // Links matching the cabinet web-view pattern open as given, and only a link whose
                // text contains cabinet/bonusloyalty gets the bonus title. Because this branch
                // comes first, the next branch sees only bonusloyalty paths outside that pattern.
                // Those are replaced by the fixed bonus web-view URL rather than opened as sent.
                path.contains(CabinetWebviewUrls.CABINET_WEBVIEW_PATTERN) -> {
                    AppRoute.WebView(
                        deeplinkInfo = DeepLinkInfo(needAuthorise = true, link = localUri),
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
                    AppRoute.WebView(
                        deeplinkInfo = DeepLinkInfo(needAuthorise = true, link = Uri.parse("https://online.retailer.example/cabinet/bonusloyalty/webview")),
                        titleRes = R.string.profile_settings_metro_bonus_title,
                        isFullScreen = localUri.getBooleanQueryParameter(
                            "fullscreen_mobile_with_main_tab",
                            false
                        )
                    )
                }
                path.contains("share/products") -> {
                    // parseQueryMap works on the raw encoded query, so every value except colons
                    // stays percent-encoded. A missing or non-numeric article yields null here,
                    // which lets the link fall through to the first-segment dispatch.
                    val queryParams = queryParamsString?.parseQueryMap()
                    val articleId = queryParams?.get("article")?.toIntOrNull()
                    if (articleId != null) {
                        AppRoute.ProductDetails2(
                            deeplinkInfo = DeepLinkInfo(needAuthorise = false, link = localUri),
                            articleId = articleId,
                            productSlug = null,
                            source = deeplinkSource?.analyticsSource,
                            isDiscountedVirtual = isFavouriteStore,
                        )
                    } else null
                }

                path.contains("share/lists") -> AppRoute.ProfileFavorites(DeepLinkInfo(needAuthorise = true, link = localUri))
                path.contains("/cabinet/shoppinglists") -> {
                    val queryParams = queryParamsString?.parseQueryMap()
                    // The raw shoppinglist value, which may be null, is passed through unchanged
                    // as the id to select.
                    val selectedLists = queryParams?.get("shoppinglist")
                    AppRoute.ShoppingLists(
                        deeplinkInfo = DeepLinkInfo(needAuthorise = true, link = localUri),
                        favouriteProductId = selectedLists
                    )
                }
                else -> null
            }
        } else {
            // An empty or missing path never reaches the segment dispatch or the fallback, because
            // it resolves straight to Home here.
            AppRoute.Home(DeepLinkInfo(needAuthorise = false, link = localUri))
        }

        if (pathMatchDest != null) return pathMatchDest

        // Dispatch on the first path segment, reached only for non-empty paths that no earlier
        // rule matched. A branch can still give null, as product or story do with bad parameters,
        // and then the substring fallback below gets its turn.
        val destination = when (pathSegments.firstOrNull()) {
            "actions" -> {
                // The segment count picks the slug. One segment opens promotions, two or three use
                // segment 1, and four or more use segment 3. For example, /actions/a/b uses a,
                // while /actions/a/b/c and /actions/a/b/c/d both use c.
                when (pathSegments.size) {
                    1 -> AppRoute.Promotion(DeepLinkInfo(needAuthorise = false, link = localUri))
                    2 ,3 -> {
                        AppRoute.ProductsListing(
                            deeplinkInfo = DeepLinkInfo(needAuthorise = false, link = localUri),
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
                        deeplinkInfo = DeepLinkInfo(needAuthorise = false, link = localUri),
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
                // A bare /brand opens Home. Otherwise segment 1 is the brand slug, and
                // category_priority_id is read from the raw query map.
                if (pathSegments.size == 1) {
                    AppRoute.Home(DeepLinkInfo(needAuthorise = false, link = localUri))
                } else {
                    AppRoute.ProductsListing(
                        deeplinkInfo = DeepLinkInfo(needAuthorise = false, link = localUri),
                        listingType = ListingType.Brand(
                            brandSlug = pathSegments[1],
                            categoryPriorityId = queryParamsString?.parseQueryMap()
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
                    deeplinkInfo = DeepLinkInfo(needAuthorise = false, link = localUri),
                    articleId = articleId,
                    productSlug = null,
                    source = deeplinkSource?.analyticsSource,
                    isDiscountedVirtual = isFavouriteStore,
                )
            }
            "products" -> productsDestination(pathSegments, localUri, deeplinkSource, isFavouriteStore)
            "category" -> {
                // The full segment list is passed so the category helper can find the f marker of
                // human-readable filter links anywhere in the path.
                categoryDestination(
                    pathSegments = pathSegments,
                    uri = localUri,
                    deeplinkSource = deeplinkSource,
                    isFavouriteStore = isFavouriteStore,
                    queryParamsString = queryParamsString
                )
            }
            "cabinet" -> AppRoute.Profile(DeepLinkInfo(needAuthorise = true, link = localUri))
            "search" -> {
                // When exactly one query parameter name is present, whichever name it is, no
                // filter is parsed. Otherwise parseFilter reads sort, prices, flags and attributes
                // from the same query. A missing q becomes an empty search string.
                AppRoute.ProductsListing(
                    deeplinkInfo =  DeepLinkInfo(needAuthorise = false, link = localUri),
                    listingType = ListingType.Search(
                        query = localUri.getQueryParameter("q") ?: "",
                        filter = if (localUri.queryParameterNames.size == 1) null else parseFilter(localUri, queryParamsString),
                        inStock = queryParamsString?.parseQueryMap()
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
                deeplinkInfo = DeepLinkInfo(needAuthorise = false, link = localUri)
            )
            "cart" -> AppRoute.Basket(DeepLinkInfo(needAuthorise = false, link = localUri))
            "main" -> AppRoute.Home(DeepLinkInfo(needAuthorise = false, link = localUri))
            "default" -> null
            "catalog" -> {
                if (pathSegments.size == 1) {
                    AppRoute.Catalog2(DeepLinkInfo(needAuthorise = false, link = localUri))
                } else {
                    AppRoute.ProductsListing(
                        deeplinkInfo = DeepLinkInfo(needAuthorise = false, link = localUri),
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
                // The type value is upper-cased and looked up by enum name. An unknown name throws
                // inside runCatching and becomes null. A story route is built only when both a
                // valid type and an id are present.
                val storyType = params?.get("type")?.uppercase()?.let { runCatching { StoryType.valueOf(it) }.getOrNull() }
                val id = params?.get("id")
                if (storyType != null && id != null) {
                    AppRoute.InAppStory(
                        deeplinkInfo = DeepLinkInfo(needAuthorise = false, link = localUri),
                        id = id,
                        storyType = storyType
                    )
                } else null
            }
            "checkout" -> {
                // The route is always built for checkout links. orderId is kept only when status
                // equals success, and is null otherwise.
                AppRoute.GazprombankAddCardInfoReached(
                    deeplinkInfo =  DeepLinkInfo(needAuthorise = false, link = localUri),
                    orderId = localUri.getQueryParameter("id").takeIf {
                        localUri.getQueryParameter("status") == "success"
                    },
                )
            }
            "recipes" -> {
                // A blank or missing second segment opens the recipe list; otherwise that segment
                // is the recipe slug.
                val recipeId = localUri.pathSegments.getOrNull(1)?.takeIf { it.isNotBlank() }
                if (recipeId != null) {
                    AppRoute.Recipe(
                        recipeDetails = RecipeDetailsParams(
                            slug = recipeId,
                            isOpenedFromLink = true
                        ),
                        deeplinkInfo = DeepLinkInfo(needAuthorise = false, link = localUri)
                    )
                } else {
                    AppRoute.Recipes(DeepLinkInfo(needAuthorise = false, link = localUri))
                }
            }
            "settings" -> AppRoute.Settings(DeepLinkInfo(needAuthorise = true, link = localUri))
            else -> null
        }

        if (destination != null) return destination

        // Last-resort substring rules, where again the first match wins. Fragments such as cart or
        // products match anywhere in the path, so their order against category and virtual decides
        // ambiguous paths. For example, a path containing both category and products goes to the
        // category helper.
        if (path.isNullOrEmpty().not()) {
            when {
                path.contains("metropoliya") -> {
                    return AppRoute.Metropolis(
                        deeplinkInfo = DeepLinkInfo(needAuthorise = true, link = uri),
                        tabPreopen = MetropolisActiveTab.DEFAULT
                    )
                }
                path.contains("cart") -> {
                    return AppRoute.Basket(
                        deeplinkInfo = DeepLinkInfo(needAuthorise = false, link = localUri)
                    )
                }
                path.contains("chasto-zadavaemye-voprosy") -> {
                    return AppRoute.Faq(
                        deeplinkInfo = DeepLinkInfo(needAuthorise = false, link = localUri)
                    )
                }
                path.contains("torgovye-centry") -> {
                    return AppRoute.MallsMap(
                        deeplinkInfo = DeepLinkInfo(needAuthorise = false, link = localUri)
                    )
                }
                path.contains("akcii") -> {
                    return AppRoute.Promotion(
                        deeplinkInfo = DeepLinkInfo(needAuthorise = false, link = localUri)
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
                    return AppRoute.ProfileFavorites(DeepLinkInfo(needAuthorise = true, link = localUri))
                }
                path.contains("/cabinet/my-purchases") -> {
                    return AppRoute.PurchasedProducts(DeepLinkInfo(needAuthorise = true, link = localUri))
                }
                // Login and token come from the email and code query parameters and are empty
                // strings when absent. The test only requires both words to appear somewhere in
                // the link text.
                uri.toString().contains("code") && uri.toString().contains("email") -> {
                    val login = uri.getQueryParameter("email").orEmpty()
                    val token = uri.getQueryParameter("code").orEmpty()
                    return AppRoute.EmailConfirmation(
                        deeplinkInfo = DeepLinkInfo(needAuthorise = false, link = uri),
                        login = login,
                        token = token
                    )
                }

                uri.toString().contains("external_url") -> { return externalDestination(uri) }

                // The web host with a path made only of slashes opens Home. Other https links go
                // to the browser, and the remaining links end at Home through the last branch.
                uri.host == "online.retailer.example" && uri.path?.replace("/", "").isNullOrBlank() -> {
                    return AppRoute.Home(
                        deeplinkInfo = DeepLinkInfo(needAuthorise = false, link = uri)
                    )
                }

                uri.scheme == "https" -> {
                    return AppRoute.Browser(DeepLinkInfo(needAuthorise = false, link = uri))
                }

                uri.toString() != "null" -> return AppRoute.Home(DeepLinkInfo(needAuthorise = false, link = uri))
            }
        }

        return null
    }

    /**
     * Maps the tab query value to a preopened tab. products selects the catalog, prizes selects
     * prizes, and anything else, including a missing tab, selects the default. The route always
     * requires login.
     */
    private fun metropoliaDestination(uri: Uri): AppRoute.Metropolis {
        val tab = uri.getQueryParameter("tab")
        val preopenedTab = when (tab) {
            "products" -> MetropolisActiveTab.CATALOG
            "prizes" -> MetropolisActiveTab.PRIZES
            else -> MetropolisActiveTab.DEFAULT
        }
        return AppRoute.Metropolis(
            deeplinkInfo = DeepLinkInfo(needAuthorise = true, link = uri),
            tabPreopen = preopenedTab
        )
    }


    companion object {

        /**
         * Builds an order list opened on the given tab; every order link requires login.
         */
        private fun ordersDestination(uri: Uri, type: OrdersTabType): AppRoute.Orders {
            return AppRoute.Orders(
                orderListParams = OrderListParams(type),
                deeplinkInfo = DeepLinkInfo(needAuthorise = true, link = uri)
            )
        }

        private fun productsDestination(
            pathSegments: List<String>,
            uri: Uri,
            deeplinkSource: DeeplinkSource?,
            isDiscountedVirtual: Boolean
        ): AppRoute.ProductDetails2 {
            // The last segment serves as both keys. /products/123 gives article 123 and slug 123,
            // while /products/milk-1l gives a null article and slug milk-1l. With no segments,
            // both are null.
            val articleId = pathSegments.lastOrNull()?.toIntOrNull()
            val productSlug = pathSegments.lastOrNull()
            return AppRoute.ProductDetails2(
                deeplinkInfo = DeepLinkInfo(needAuthorise = false, link = uri),
                articleId = articleId,
                productSlug = productSlug,
                source = deeplinkSource?.analyticsSource,
                isDiscountedVirtual = isDiscountedVirtual,
            )
        }

        /**
         * Hands the link to another app without requiring login. It is used for mailto and tel
         * links, foreign hosts and external_url links.
         */
        private fun externalDestination(uri: Uri): AppRoute.RedirectToOtherApp {
            return AppRoute.RedirectToOtherApp(
                deeplinkInfo = DeepLinkInfo(needAuthorise = false, link = uri)
            )
        }

        /**
         * A hand-written parser for the raw encoded query string. Only %3A is decoded, back to a
         * colon, so attribute pairs like key%3Avalue become key:value, and nothing else is
         * decoded. Each pair splits at its first =, a key without = maps to an empty string, and a
         * repeated key keeps its last value. An empty query yields a single entry with an empty
         * key.
         */
        private fun String.parseQueryMap(): Map<String, String> {
            return replace("%3A", ":")
                .split("&")
                .map { it.split("=", limit = 2) }
                .associateBy(
                    keySelector = { it[0] },
                    valueTransform = {
                        it.getOrElse(1) { "" }
                    }
                )
        }

        /**
         * Returns null only when there is no query string; otherwise a SelectedFilter is always
         * built, with absent options left unset. Attributes come from the platform's decoded
         * getQueryParameters, while prices, sort and flags come from the raw map.
         */
        private fun parseFilter(uri: Uri, queryParamsString: String?): SelectedFilter? {
            return queryParamsString?.parseQueryMap()?.let { map ->
                val attributes = uri.getQueryParameters("attributes")
                val priceMin = map["price_min"]?.toDoubleOrNull()
                val priceMax = map["price_max"]?.toDoubleOrNull()
                val sort = map["order"]
                val parsedSort =  if (sort != null) {
                    // Each match of underscoreLetterPattern is replaced by the upper-cased last
                    // character of that match. If the pattern matches an underscore and the letter
                    // after it, popularity_desc becomes popularityDesc. popularityDesc and nameAsc
                    // then map to their Sort raw values, and any other result is passed on for
                    // Sort.fromRawValue to resolve.
                    val snakedSort = underscoreLetterPattern.replace(sort) { it.value.last().uppercase() }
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
                    // Each attribute is written as key:value with an integer key. Entries with a
                    // non-numeric key or no colon are skipped, and any text after a second colon
                    // is dropped.
                    val key = parts.getOrNull(0)?.toIntOrNull()
                    val value = parts.getOrNull(1)
                    if (key != null && value != null) {
                        // A value containing -- is a range split at its first --, and an empty
                        // side means unbounded. For example, --5 gives no minimum and a maximum of
                        // 5, while 2--5 gives both. Values without -- become comma-separated
                        // option lists.
                        val singleValue = when {
                            value.startsWith("--") -> "" to value.substring(2)
                            value.contains("--") -> {
                                val separatorIndex = value.indexOf("--")
                                value.substring(0, separatorIndex) to value.substring(separatorIndex + 2)
                            }
                            else -> null
                        }
                        if (singleValue != null) {
                            // Range ends are widened to one decimal place, with the minimum
                            // rounded down and the maximum rounded up, so 1.25--3.21 becomes 1.2
                            // to 3.3. If neither side parses as a number, the attribute is dropped
                            // entirely and added to neither map.
                            val fromNumber =
                                singleValue.first.takeIf { it.isNotEmpty() }?.toDoubleOrNull()
                                    ?.let { BigDecimal.valueOf(it).setScale(1, RoundingMode.FLOOR).toDouble() }
                            val toNumber =
                                singleValue.second.takeIf { it.isNotEmpty() }?.toDoubleOrNull()
                                    ?.let { BigDecimal.valueOf(it).setScale(1, RoundingMode.CEILING).toDouble() }

                            if (fromNumber != null || toNumber != null) {
                                rangeFilters[key] = SelectedFilter.RangeFilter(
                                    selectedMin = fromNumber,
                                    selectedMax = toNumber
                                )
                            }
                        } else {
                            // A repeated attribute key overwrites its earlier entry, in both maps.
                            booleanFilters[key] = value.split(",")
                        }
                    }
                }

                SelectedFilter(
                    sort = parsedSort?.let { Sort.fromRawValue(it) },
                    isEshop = map["eshop_order"]?.toBooleanFlag().toBoolean(),
                    isPromo = map["is_action"]?.toBooleanFlag().toBoolean(),
                    isPriceLevels = map["priceLevelsOnline"]?.toBooleanFlag()
                        .toBoolean(),
                    isGurman = map["gurman"]?.toBooleanFlag().toBoolean(),
                    priceRange = if (priceMin != null || priceMax != null) {
                        // Only the maximum price is rounded, up to a whole number, so
                        // price_max=99.2 becomes 100.0; price_min is kept as given.
                        SelectedFilter.RangeFilter(priceMin, priceMax?.let { ceil(it) })
                    } else null,
                    attributes = booleanFilters,
                    rangeFilters,
                )
            }
        }

        /**
         * Builds a category listing from the slug, the optional HRU data and a filter parsed from
         * the query, with in_stock read from the raw query map.
         */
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
                slug = categorySlug,
                filter = filter,
                inStock = inStock.toBooleanFlag(),
                hruData = hru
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
            // lastIndexOf finds the final f segment, and the segments around it give the category,
            // filter and value. For example, /category/milk/f/brand/acme yields category milk,
            // filter brand and value acme. No HRU data is built when there is no f, when f is the
            // first segment, or when fewer than two segments follow it.
            val fIndex = encodedSegments.lastIndexOf("f")
            val hru = encodedSegments.getOrNull(fIndex - 1)?.let { categorySlug ->
                val filterSlug = encodedSegments.getOrNull(fIndex + 1) ?: return@let null
                val valSlug = encodedSegments.getOrNull(fIndex + 2) ?: return@let null
                HRUData(
                    categorySlug = categorySlug,
                    facetFilter = HRUData.FacetFilter(
                        filterSlug = filterSlug,
                        valueSlug = valSlug
                    )
                )
            }

            // The HRU category takes precedence over the last path segment as the slug, since with
            // a filter link the last segment would be the value, such as acme. A slug of category
            // itself, as in a bare /category, or no segments at all, opens the catalogue root
            // instead of a listing.
            return when (val s = hru?.categorySlug ?: pathSegments.lastOrNull()) {
                "category", null -> {
                    AppRoute.Catalog2(DeepLinkInfo(needAuthorise = false, link = uri))
                }

                else -> {
                    AppRoute.ProductsListing(
                        deeplinkInfo = DeepLinkInfo(needAuthorise = false, link = uri),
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
            // The last segment is the listing slug, so /virtual/sale lists sale and a bare
            // /virtual lists virtual; with no segments, the result is null.
            val s = pathSegments.lastOrNull() ?: return null
            return AppRoute.ProductsListing(
                deeplinkInfo = DeepLinkInfo(needAuthorise = false, link = uri),
                listingType = buildCategory(s, queryParamsString, uri, null),
                preopenTabParams = deeplinkSource,
                source = deeplinkSource?.analyticsSource,
                isDiscountedVirtual = isFavouriteStore,
            )
        }
    }
}
