/*
 * Turns an incoming deep link into a DeepLinkData value that names the screen or tab to show. The
 * link comes either from a notification Intent or from a plain string. Both tryHandleDeeplink
 * overloads split custom-scheme links into slash segments and switch on the first one, while other
 * links are matched by substrings of their path or of the whole URI. Many branches return a
 * menu-tab result at once and also push a more specific DeepLinkData to the stored listener, some
 * of them later from Rx lookups whose subscriptions collect in one CompositeDisposable. The
 * listener is therefore stored first in each overload, and onDestroy clears pending subscriptions.
 */
package app.metro.digital.leto.metro_android.navigation.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.core.loger.Logger
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.ProductDetails
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.models.yandexmetrica.DeeplinksType
import app.metro.digital.leto.metro_android.navigation.domain.DeepLinkInteractor
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.products.pagination.FieldsFactory
import app.metro.digital.leto.metro_android.retrofit.favorites.FavoritesRepository
import app.metro.digital.leto.metro_android.retrofit.favorites.ServerCommunicator
import app.metro.digital.leto.metro_android.retrofit.response.GetProductsByArticlesResponse
import app.metro.digital.leto.metro_android.type.FieldFilter
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository
import app.metro.digital.leto.metro_android.yandex.metrica.domain.YandexMetricaInteractor
import cloud.galvenor.mobile_sdk.Galvenor
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import java.net.URLDecoder
import java.util.Locale

/**
 * Реализация интерфейса [DeepLinkRouterApi].
 */
class DeepLinkRouter(
    private val authorizationInteractor: AuthorizationInteractor,
    private val yandexMetricaInteractor: YandexMetricaInteractor,
    private val deepLinkInteractor: DeepLinkInteractor,
    private val userRepository: UserRepository,
    private val galveNor: Galvenor,
    private val schedulers: Schedulers,
    private val logger: Logger,
    private val context: Context
) : DeepLinkRouterApi {

    /**
     * Holds the Intent extra names, the substrings matched against link paths or URIs, and the
     * prefixes checked on the raw link string.
     */
    companion object {
        const val DEEPLINK_PROFILE = "metro://settings"
        /**
         * Extra holding a link. When it is non-empty it takes priority over both the dataString
         * extra and the Intent data.
         */
        const val DEEPLINK_SCREEN_KEY = "screen"
        /**
         * Serves twice: as a literal link value that selects the banner branch, and as the name of
         * the extra carrying the banner URL.
         */
        const val DEEPLINK_EXTERNAL_URI_SCHEME = "external_url"
        const val DEEPLINK_DATA_STRING = "dataString"
        const val DEEPLINK_CATALOG = "https://online.shop.example/akcii"
        const val DEEPLINK_HOME = "https://online.shop.example/"
        const val DEEPLINK_BASKET = "https://online.shop.example/cart/marketplace"
        const val DEEPLINK_STOCKS = "https://online.shop.example/akcii"

        private const val DEEPLINK_FAQ_KEY = "chasto-zadavaemye-voprosy"
        private const val DEEPLINK_STOCKS_KEY = "akcii"
        private const val DEEPLINK_MALLS_MAP_KEY = "torgovye-centry"
        private const val DEEPLINK_CATEGORY_KEY = "category"
        private const val DEEPLINK_VIRTUAL_KEY = "virtual"
        /**
         * This is also a substring of the share-products key, so the share check must stay earlier
         * in the when for share links to route as shares.
         */
        private const val DEEPLINK_PRODUCTS_KEY = "products"
        private const val DEEPLINK_SHARE_PRODUCTS_KEY = "share/products"
        private const val DEEPLINK_FAVORITES_KEY = "share/lists"
        private const val DEEPLINK_BASKET_KEY = "cart/marketplace"
        private const val DEEPLINK_EMAIL_KEY = "mailto"
        private const val DEEPLINK_PHONE_KEY = "tel"
        private const val DEEPLINK_ALCOCLUB = "alcoguru.metro-cc.ru"

        private const val URL_SCHEME = "https"
        /**
         * Marks where a query begins. Numeric ids and category slugs are cut at it, so a trailing
         * tracking query does not spoil parsing.
         */
        private const val UTM_BARRIER = "?"
        private const val EMAIL_CONFIRMATION_CODE_KEY = "code"
        private const val EMAIL_CONFIRMATION_EMAIL_KEY = "email"
        private const val BUTTON_UI_KEY_NOT_SEND = ""
        /**
         * Only links starting with this prefix are reported to metrics.
         */
        private const val FORMAT_DEEPLINKS_TO_EVENT = "metro://"
        private const val EMPTY_CATEGORY_ID = 0

        private const val DEEPLINK_SCHEME = "metro"
        /**
         * The shared favourites link lists comma-separated article numbers after this marker.
         */
        private const val DEEPLINK_FAVORITES_PARSE_INDEX = "items="
        /**
         * A share-product link carries its article after this marker.
         */
        private const val URI_ATTRIBUTE_PARAM = "article="
        /**
         * Used when the banner extra is missing. A banner equal to it falls back to the plain home
         * tab instead of an external URI.
         */
        private const val EXTERNAL_URL_METRO = "https://www.shop.example/"

        private const val PARENT_ACTION_ID = 2000000000
        private const val PARENT_SUB_ACTION_ID = 1900000000

        private const val UTF_8 = "UTF-8"
    }

    /**
     * Replaced on every tryHandleDeeplink call and read again by asynchronous callbacks, so only
     * the most recent listener receives late results.
     */
    private var listener: DeepLinkRouterApi.DeepLinkListener? = null

    private var deeplinkFragmentAdded = false

    /**
     * Created on first access. It keeps the metrics, product and favourites subscriptions until
     * onDestroy clears them.
     */
    private val compositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Picks the link source in a fixed order: the screen extra, then the dataString extra, then
     * the Intent data, and the first non-empty one wins. For example, with an empty screen extra
     * and a custom link in dataString, that link is parsed even if the Intent also has data.
     */
    override fun tryHandleDeeplink(
        intent: Intent,
        listener: DeepLinkRouterApi.DeepLinkListener
    ): DeepLinkData {
        // Push reporting happens before any parsing and does not depend on whether the link is
        // recognised.
        sendGalveNorPushEvent(intent)
        // Must be stored before routing, because openCatalogFlow and openAction call the listener
        // during this call and the async lookups call it later.
        this.listener = listener

        val screenKey = intent.extras?.getString(DEEPLINK_SCREEN_KEY).orEmpty()
        val dataString = if (screenKey.isEmpty()) {
            intent.extras?.getString(DEEPLINK_DATA_STRING).orEmpty()
        } else {
            screenKey
        }
        val deepLink = dataString.ifEmpty {
            intent.dataString.orEmpty()
        }

        // Uri.parse does not validate. When the Uri has no path, toString turns null into the text
        // null, which matches none of the path keys.
        val uri = Uri.parse(deepLink)
        val path = uri.path.toString()

        // отправляем эвент в метрику
        if (deepLink.isNotBlank() && deepLink.startsWith(FORMAT_DEEPLINKS_TO_EVENT)) {
            // Reported with the NOTIFICATION type here; the string overload uses BANNER for the
            // same check.
            sendDeeplinkEvent(DeeplinksType.NOTIFICATION, deepLink)
        }

        // Stays empty for unknown links and for ids that do not parse, so the caller gets an empty
        // result rather than a wrong screen.
        var deeplinkData: DeepLinkData = DeepLinkDataFactory.empty()
        if (DEEPLINK_SCHEME.equals(uri.scheme, ignoreCase = true)) {

            deeplinkFragmentAdded = false
            // Ничего не делаем, если диплинка не знаем
            val filteredUri = deepLink.replace("$DEEPLINK_SCHEME://", "")
            val lastSlash = filteredUri.endsWith("/")
            val uriCuted = if (lastSlash) filteredUri.dropLast(1) else filteredUri
            // Splitting by hand makes the host the first segment. For example, actions/12/x/34/
            // loses its trailing slash and becomes four segments: actions, 12, x, 34.
            val segments: List<String> = uriCuted.split("/")

            if (segments.isNotEmpty()) {
                // The first segment selects the section without regard to case. Unknown sections
                // and segment counts not listed leave the result empty.
                when (segments.first().lowercase(Locale.ROOT)) {
                    // metro://catalog
                    "catalog" ->
                        when (segments.size) {
                            // Only one or two segments are handled. The second segment must be an
                            // Int once any query is cut off, so catalog/abc returns empty.
                            1 -> deeplinkData =
                                DeepLinkDataFactory.menuTab(
                                    id = BottomMenuTabs.CATALOG,
                                    screen = "catalog"
                                )

                            //metro://catalog/catalogId
                            2 -> segments[1].toIdOrNull()?.let { deeplinkData = openCatalogFlow(catalogFlowId = it) }
                        }
                    // metro://recipes
                    "recipes" -> {
                        deeplinkData = DeepLinkDataFactory.recipes()
                    }
                    // metro://settings
                    "settings" -> {
                        // Unlike the string overload, no authorization check is made here.
                        deeplinkData = DeepLinkDataFactory.settings()
                    }
                    //metro://main
                    "main" -> {
                        deeplinkData = DeepLinkDataFactory.menuTab(
                            id = BottomMenuTabs.HOME
                        )
                    }
                    //metro://product/productId
                    "product" -> {
                        if (segments.size > 1) {
                            // Any segments after the product id are ignored.
                            segments[1].toIdOrNull()?.let { deeplinkData = openProduct(productArticle = it) }
                        }
                    }
                    //metro://actions/actionId/stockId
                    "actions" -> when (segments.size) {
                        // metro://actions
                        1 -> deeplinkData =
                            DeepLinkDataFactory.menuTab(
                                id = BottomMenuTabs.STOCKS,
                                screen = "actions"
                            )
                        // metro://actions/actionId
                        2, 3 -> segments[1].toIdOrNull()?.let { deeplinkData = openAction(actionId = it) }
                        // metro://actions/actionId/x/subActionId
                        4 -> segments[1].toIdOrNull()?.let {
                            // With two or three segments only the action id is read. With four,
                            // segment 3 becomes categoryId and segment 2 is skipped:
                            // actions/12/x/34 gives actionId 12 and categoryId 34.
                            deeplinkData = openAction(
                                actionId = it,
                                categoryId = segments[3].toIdOrNull()
                            )
                        }
                    }
                }
            }
        } else {
            // Links outside the custom scheme are matched by substring in this order, and the
            // first hit wins. A link that matches nothing keeps the empty result.
            when {
                // Checked against the whole URI, so the host counts too. Because it comes first,
                // it wins over every path key.
                isUriContainsKey(uri, DEEPLINK_ALCOCLUB) -> {
                    deeplinkData = DeepLinkData.Alcoclub(uri)
                }

                isPathContainsKey(path, DEEPLINK_SHARE_PRODUCTS_KEY) -> {
                    // Everything after the last article marker is taken, query included. A missing
                    // marker gives an empty string and leaves the result empty.
                    val subUrl = uri.toString().substringAfterLast(URI_ATTRIBUTE_PARAM, "")

                    if (subUrl.isNotEmpty()) deeplinkData = openProductByArticle(subUrl)
                }

                isPathContainsKey(path, DEEPLINK_FAVORITES_KEY) -> {
                    // Decoding turns encoded commas into real separators before the split below.
                    val decodeValue = URLDecoder.decode(uri.toString(), UTF_8)
                    val subUrl = decodeValue.substring(
                        (uri.toString()
                            .lastIndexOf(DEEPLINK_FAVORITES_PARSE_INDEX) + DEEPLINK_FAVORITES_PARSE_INDEX.length)
                    )

                    val listArticles = arrayListOf<Int>()
                    val separator = ","
                    // Each comma-separated piece is cut at its first & and kept only if it parses
                    // as an Int. For example, items=1,2,x,3&utm=a gives [1, 2, 3].
                    subUrl.split(separator).forEach {
                        it.substringBefore("&").toIntOrNull()?.let { article -> listArticles.add(article) }
                    }
                    // An empty list is still sent to the favourites request.
                    deeplinkData = openSharedFavoritesProducts(listArticles)
                }

                isPathContainsKey(path, DEEPLINK_BASKET_KEY) ->
                    deeplinkData = DeepLinkDataFactory.basket()

                // Basket, FAQ and malls-map checks come before the stocks key, so a path holding
                // several keys routes to the earliest match.
                isPathContainsKey(path, DEEPLINK_FAQ_KEY) ->
                    deeplinkData = DeepLinkDataFactory.faq()

                isPathContainsKey(path, DEEPLINK_MALLS_MAP_KEY) ->
                    deeplinkData = DeepLinkDataFactory.mallsMap()

                isPathContainsKey(path, DEEPLINK_STOCKS_KEY) ->
                    deeplinkData = DeepLinkDataFactory.stocks()

                isPathContainsKey(path, DEEPLINK_CATEGORY_KEY) -> {
                    // Takes the last path segment and cuts off any query; a path ending in
                    // category/milk gives the slug milk.
                    val categorySlug = path.substringAfterLast("/").substringBefore(UTM_BARRIER)
                    deeplinkData = openCatalogFlow(slug = categorySlug)
                }

                isPathContainsKey(path, DEEPLINK_VIRTUAL_KEY) -> {
                    // Unlike the category branch, no query cut is applied to the virtual slug.
                    val categorySlug = path.substringAfterLast("/")
                    deeplinkData = openCatalogFlow(slug = categorySlug, isVirtual = true)
                }

                isPathContainsKey(path, DEEPLINK_PRODUCTS_KEY) -> {
                    // The last path segment is taken as the product slug, so a path ending in a
                    // slash yields an empty slug.
                    deeplinkData = openProductBySlug(path.substringAfterLast("/"))
                }

                //deeplinks for email confirmation link and banners
                DEEPLINK_EXTERNAL_URI_SCHEME == deepLink || URL_SCHEME == uri.scheme -> {
                    // Reached by the literal external_url value or by any https link that matched
                    // no key above. The banner URL is read from the extra, not from the link
                    // itself.
                    val deepLinkBanner: String =
                        intent.extras?.getString(DEEPLINK_EXTERNAL_URI_SCHEME)
                            ?: EXTERNAL_URL_METRO
                    // A real banner URL opens home with that URI; the default value gives the
                    // plain home tab.
                    deeplinkData = if (deepLinkBanner != EXTERNAL_URL_METRO) {
                        DeepLinkDataFactory.homeWithExternalUri(deepLinkBanner)
                    } else {
                        DeepLinkDataFactory.menuTab(BottomMenuTabs.HOME)
                    }

                    val email =
                        uri.getQueryParameter(EMAIL_CONFIRMATION_EMAIL_KEY).orEmpty()
                    val code =
                        uri.getQueryParameter(EMAIL_CONFIRMATION_CODE_KEY).orEmpty()
                    // Email confirmation replaces the banner result only when both the email and
                    // the code query values are non-empty.
                    if (email.isNotEmpty() && code.isNotEmpty()) {
                        deeplinkData = DeepLinkDataFactory.emailConfirmation(
                            email = email,
                            confirmationCode = code
                        )
                    }
                }
            }
        }

        return deeplinkData
    }

    /**
     * Handles a link given as text. It does no extras lookup and no push reporting. The segment
     * parsing matches the Intent overload with some differences: settings need authorization, menu
     * tabs carry a screenId, https matching is narrower and in a different order, and mailto or
     * tel links are forwarded after routing.
     */
    override fun tryHandleDeeplink(
        deepLink: String,
        listener: DeepLinkRouterApi.DeepLinkListener
    ): DeepLinkData {
        this.listener = listener

        val uri = Uri.parse(deepLink)
        val path = uri.path.toString()

        // отправляем эвент в метрику
        if (deepLink.isNotBlank() && deepLink.startsWith(FORMAT_DEEPLINKS_TO_EVENT)) {
            sendDeeplinkEvent(DeeplinksType.BANNER, deepLink)
        }

        var deeplinkData: DeepLinkData = DeepLinkDataFactory.empty()
        if (DEEPLINK_SCHEME.equals(uri.scheme, ignoreCase = true)) {

            deeplinkFragmentAdded = false
            // Ничего не делаем, если диплинка не знаем
            val filteredUri = deepLink.replace("$DEEPLINK_SCHEME://", "")
            val lastSlash = filteredUri.endsWith("/")
            val uriCuted = if (lastSlash) filteredUri.dropLast(1) else filteredUri
            val segments: List<String> = uriCuted.split("/")

            if (segments.isNotEmpty()) {
                // Lowercases with the default locale, whereas the Intent overload uses
                // Locale.ROOT.
                when (segments.first().lowercase()) {
                    // metro://catalog
                    "catalog" ->
                        when (segments.size) {
                            1 -> deeplinkData =
                                DeepLinkDataFactory.menuTab(
                                    id = BottomMenuTabs.CATALOG,
                                    screen = "catalog",
                                    screenId = BUTTON_UI_KEY_NOT_SEND
                                )

                            //metro://catalog/catalogId
                            2 -> segments[1].toIdOrNull()?.let { deeplinkData = openCatalogFlow(catalogFlowId = it) }
                        }
                    // metro://recipes
                    "recipes" -> {
                        deeplinkData = DeepLinkDataFactory.recipes()
                    }
                    // metro://settings
                    "settings" -> {
                        // Users who are not authorized get the home tab instead of settings.
                        deeplinkData = if (authorizationInteractor.isAuthorizedDeprecated) {
                            DeepLinkDataFactory.settings()
                        } else {
                            DeepLinkDataFactory.menuTab(BottomMenuTabs.HOME)
                        }
                    }
                    //metro://main
                    "main" -> deeplinkData =
                        DeepLinkDataFactory.menuTab(
                            id = BottomMenuTabs.HOME,
                            screen = "default",
                            screenId = BUTTON_UI_KEY_NOT_SEND
                        )
                    //metro://product/productId
                    "product" -> {
                        if (segments.size > 1) {
                            segments[1].toIdOrNull()?.let { deeplinkData = openProduct(productArticle = it) }
                        }
                    }
                    //metro://actions/actionId/stockId
                    "actions" -> when (segments.size) {
                        // metro://actions
                        1 -> deeplinkData =
                            DeepLinkDataFactory.menuTab(
                                id = BottomMenuTabs.STOCKS,
                                screen = "actions",
                                screenId = BUTTON_UI_KEY_NOT_SEND
                            )
                        // metro://actions/actionId
                        2, 3 -> segments[1].toIdOrNull()?.let { deeplinkData = openAction(actionId = it) }
                        // metro://actions/actionId/x/subActionId
                        4 -> segments[1].toIdOrNull()?.let {
                            deeplinkData = openAction(
                                actionId = it,
                                categoryId = segments[3].toIdOrNull()
                            )
                        }
                    }
                }
            }
        } else {
            when {
                // Here the share-product key is tested against the whole URI, host and query
                // included, rather than only the path.
                isUriContainsKey(uri, DEEPLINK_SHARE_PRODUCTS_KEY) -> {
                    val subUrl = uri.toString().substringAfterLast(URI_ATTRIBUTE_PARAM, "")

                    if (subUrl.isNotEmpty()) deeplinkData = openProductByArticle(subUrl)
                }

                isUriContainsKey(uri, DEEPLINK_FAVORITES_KEY) -> {
                    val decodeValue = URLDecoder.decode(uri.toString(), UTF_8)
                    val subUrl = decodeValue.substring(
                        (uri.toString()
                            .lastIndexOf(DEEPLINK_FAVORITES_PARSE_INDEX) + DEEPLINK_FAVORITES_PARSE_INDEX.length)
                    )

                    val listArticles = arrayListOf<Int>()
                    val separator = ","
                    subUrl.split(separator).forEach {
                        it.substringBefore("&").toIntOrNull()?.let { article -> listArticles.add(article) }
                    }
                    deeplinkData = openSharedFavoritesProducts(listArticles)
                }

                // Category is checked before alcoclub here, the reverse of the Intent overload. A
                // link containing both keys therefore routes differently in the two overloads.
                isPathContainsKey(path, DEEPLINK_CATEGORY_KEY) -> {
                    val categorySlug = path.substringAfterLast("/").substringBefore(UTM_BARRIER)
                    deeplinkData = openCatalogFlow(slug = categorySlug)
                }

                isUriContainsKey(uri, DEEPLINK_ALCOCLUB) -> {
                    deeplinkData = DeepLinkData.Alcoclub(uri)
                }

                // Any other https link opens from home as an external URI. Links that are neither
                // https nor custom scheme stay empty.
                URL_SCHEME == uri.scheme -> {
                    // ссылка не начинается с metro://, открываем её как внешний URI
                    deeplinkData = DeepLinkDataFactory.homeWithExternalUri(deepLink)
                }
            }
        }

        // Runs after routing whatever the result. A mailto or tel link therefore returns empty and
        // also reaches the listener as ActionView.
        checkActionViewDeeplink(deepLink, listener)

        return deeplinkData
    }

    /**
     * Если диплинк начинается с mailto или tel, передаём его слушателю как actionView,
     * чтобы открыть почтовое или телефонное приложение.
     */
    private fun checkActionViewDeeplink(deepLink: String, listener: DeepLinkRouterApi.DeepLinkListener?) {
        // A plain, case-sensitive prefix test on the raw string; no colon after the prefix is
        // required.
        if (deepLink.startsWith(DEEPLINK_EMAIL_KEY) || deepLink.startsWith(DEEPLINK_PHONE_KEY)) {
            listener?.let {
                val parseUri = Uri.parse(deepLink)
                it.openDeepLink(DeepLinkData.ActionView(parseUri))
            }
        }
    }

    /**
     * Matches anywhere in the full URI text, including the scheme, host and query.
     */
    private fun isUriContainsKey(deepLinkUri: Uri, deepLinkKey: String): Boolean =
        deepLinkUri.toString().contains(deepLinkKey)

    private fun isPathContainsKey(path: String, deepLinkKey: String): Boolean =
        path.contains(deepLinkKey)

    /**
     * Drops everything from the first query mark before parsing. For example, 15?utm=a gives 15,
     * and 15a gives null.
     */
    private fun String.toIdOrNull(): Int? = substringBefore(UTM_BARRIER).toIntOrNull()

    /**
     * Reports the push as clicked and then as received, using the same uniqueKey extra. An Intent
     * without that extra reports nothing.
     */
    private fun sendGalveNorPushEvent(intent: Intent) {
        with(intent) {
            extras?.getString("uniqueKey")
                ?.let { uniqueKey ->
                    galveNor.onPushClicked(context, uniqueKey, "")
                    galveNor.onPushReceived(context, uniqueKey)
                }
        }
    }

    /**
     * Отправка эвента в яндекс.
     */
    private fun sendDeeplinkEvent(type: DeeplinksType, deeplink: String) =
        userRepository.userModel
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { user ->
                    sendDeeplinkEvent(user, type, deeplink)
                },
                RxThrowable.printStackTrace(logger)
            )
            .addTo(compositeDisposable)

    /**
     * Sends only when a user record exists. A user without a card holder id is reported as Guest,
     * and an absent user sends nothing.
     */
    private fun sendDeeplinkEvent(user: Optional<UserEntity>, type: DeeplinksType, deeplink: String) {
        if (user is Some) {
            val id: String = user.value.cardHolderId ?: "Guest"
            yandexMetricaInteractor.sendDeeplinksEvent(type, deeplink, id)
        }
    }

    /**
     * Переход в каталоге на экран акции по её [actionId].
     */
    private fun openAction(actionId: Int): DeepLinkData {

        // Pushes the catalog flow for the action right away. The returned tab records the id under
        // actions_id with shouldBeTriggerCallback false.
        listener?.openDeepLink(
            DeepLinkData.CatalogFlow(actionId, null, true)
        )

        return DeepLinkDataFactory.menuTab(
            BottomMenuTabs.CATALOG,
            "actions_id",
            actionId.toString(),
            shouldBeTriggerCallback = false
        )
    }

    /**
     * Вкладка каталога для акции [actionId] и переход на подакцию [categoryId].
     * Если [categoryId] нет, показывается диалог об ошибке.
     */
    private fun openAction(actionId: Int, categoryId: Int?): DeepLinkData {
        // The tab always carries the outer actionId, but the listener only hears about categoryId.
        val deeplinkData = DeepLinkDataFactory.menuTab(
            BottomMenuTabs.CATALOG,
            "actions_id",
            actionId.toString(),
            shouldBeTriggerCallback = false
        )

        if (categoryId == null) {
            listener?.openDeepLink(
                DeepLinkDataFactory.alertDialog(
                    R.string.actions_not_found,
                    BottomMenuTabs.CATALOG
                )
            )
        } else {
            // Reuses the one-argument overload only for its listener push; the tab it returns is
            // discarded.
            openAction(categoryId)
        }

        return deeplinkData
    }

    /**
     * Открыть продукт по его [productArticle].
     */
    private fun openProduct(productArticle: Int): DeepLinkData {
        // Returned at once with the callback enabled. The product screen itself arrives later
        // through searchProduct.
        val deeplinkData = DeepLinkDataFactory.menuTab(
            BottomMenuTabs.CATALOG,
            "product_id",
            productArticle.toString(),
            shouldBeTriggerCallback = true
        )

        // The article is searched as a filter, because the product screen is opened by the slug
        // that the search result supplies.
        val fieldFilters: List<FieldFilter> = FieldsFactory.createArticles(productArticle.toString())
        searchProduct(fieldFilters)

        return deeplinkData
    }

    /**
     * Results are delivered on the main scheduler to openDetailsProduct or
     * openErrorDetailsProduct. The Disposable is returned and also kept in compositeDisposable.
     */
    private fun searchProduct(fieldFilters: List<FieldFilter>): Disposable {
        return deepLinkInteractor.getProduct(fieldFilters)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(this::openDetailsProduct, this::openErrorDetailsProduct)
            .addTo(compositeDisposable)
    }

    private fun openDetailsProduct(products: List<Product>) {
        // Uses only the first product. An empty list, or a first product without a slug, shows the
        // not-found dialog.
        products.firstOrNull()?.slug?.let {
            listener?.openDeepLink(DeepLinkDataFactory.product(slug = it))
        } ?: listener?.openDeepLink(
            DeepLinkDataFactory.alertDialog(
                R.string.product_id_not_found,
                BottomMenuTabs.CATALOG
            )
        )
    }

    private fun openErrorDetailsProduct(throwable: Throwable) {
        listener?.openDeepLink(
            DeepLinkDataFactory.alertDialog(
                R.string.product_id_not_found,
                BottomMenuTabs.CATALOG
            )
        )
        // The error is logged after the dialog has been requested.
        RxThrowable.printStackTrace(logger).invoke(throwable)
    }

    /**
     * Открыть продукт по article из ссылки https.
     */
    private fun openProductByArticle(productArticle: String): DeepLinkData {
        // Works like openProduct, but the article stays a string, so the raw text after the marker
        // goes into the search unchanged.
        val deeplinkData = DeepLinkDataFactory.menuTab(
            BottomMenuTabs.CATALOG,
            "article_id",
            productArticle,
            shouldBeTriggerCallback = true
        )

        val fieldFilters: List<FieldFilter> = FieldsFactory.createArticles(productArticle)
        searchProduct(fieldFilters)

        return deeplinkData
    }

    /**
     * Открыть каталог по [catalogFlowId] или [slug].
     */
    private fun openCatalogFlow(catalogFlowId: Int? = null, slug: String? = null, isVirtual: Boolean = false): DeepLinkData.MenuTab {

        // The listener gets the catalog flow synchronously, within the tryHandleDeeplink call.
        listener?.openDeepLink(
            DeepLinkData.CatalogFlow(
                catalogFlowId,
                slug,
                isVirtual = isVirtual
            )
        )
        // The id is preferred over the slug for the tab value. When both are null the value is
        // empty.
        val uiId = catalogFlowId ?: slug
        return DeepLinkDataFactory.menuTab(BottomMenuTabs.CATALOG, "catalog_id", uiId?.toString().orEmpty(), shouldBeTriggerCallback = false)
    }

    /**
     * Открыть продукт по [productSlug].
     */
    private fun openProductBySlug(productSlug: String): DeepLinkData {
        // A plain catalog tab with no id. The product opens later only if the slug lookup
        // succeeds.
        val deeplinkData = DeepLinkDataFactory.menuTab(BottomMenuTabs.CATALOG)

        deepLinkInteractor.getProductBySlug(productSlug)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(this::openProductBySlug, this::errorOpenProductBySlug)
            .addTo(compositeDisposable)

        return deeplinkData
    }

    private fun openProductBySlug(product: ProductDetails) {
        // A product without a slug opens nothing and shows no error.
        product.slug?.let { listener?.openDeepLink(DeepLinkDataFactory.product(slug = it)) }
    }

    private fun errorOpenProductBySlug(throwable: Throwable) {
        listener?.openDeepLink(
            DeepLinkDataFactory.alertDialog(
                message = R.string.invalid_link,
                id = BottomMenuTabs.CATALOG
            )
        )
        RxThrowable.printStackTrace(logger).invoke(throwable)
    }

    private fun openSharedFavoritesProducts(articles: ArrayList<Int>): DeepLinkData {

        // The shop id is read from shared preferences at call time and scopes the article lookup.
        val userShopAddressId = SharedPreferencesManager.instance.getFamilyShopId()
        val deeplinkData = DeepLinkData.MenuTab(BottomMenuTabs.CATALOG, shouldBeTriggerCallback = true)

        // No schedulers are applied here, so the callbacks run on whatever thread
        // FavoritesRepository emits on.
        FavoritesRepository.getProductsByArticles(
            storeId = userShopAddressId,
            articles = articles
        ).subscribe(
            { response -> checkSharedFavoritesProducts(articles, response) },
            this::errorOpenSharedFavoritesProducts
        ).addTo(compositeDisposable)

        return deeplinkData
    }

    /**
     * Метод проверки ответа на запрос продуктов по артикулам.
     */
    private fun checkSharedFavoritesProducts(
        articles: ArrayList<Int>,
        result: ServerCommunicator.Response<GetProductsByArticlesResponse>
    ) {
        // All three non-Result response types show the same opening-error dialog; only a Result is
        // checked for products.
        when (result) {
            is ServerCommunicator.Response.Result -> checkSharedFavoritesProducts(result, articles)
            is ServerCommunicator.Response.ConnectError,
            is ServerCommunicator.Response.Error,
            is ServerCommunicator.Response.DetailHttpError -> {
                listener?.openDeepLink(
                    DeepLinkData.AlertDialog(
                        R.string.shared_favorites_list_opening_error,
                        BottomMenuTabs.CATALOG
                    )
                )
            }
        }
    }

    /**
     * Метод проверки наличия продуктов в ответе.
     */
    private fun checkSharedFavoritesProducts(
        result: ServerCommunicator.Response.Result<GetProductsByArticlesResponse>,
        articles: ArrayList<Int>
    ) {
        // Only whether the returned data is empty matters, and the requested articles are passed
        // on rather than the returned ones. For example, requesting [1, 2, 3] and getting one
        // product back still opens SharedProducts([1, 2, 3]).
        result.result.data.toMutableList().let { products ->
            if (products.isNotEmpty()) {
                listener?.openDeepLink(
                    DeepLinkData.SharedProducts(articles)
                )
            } else {
                listener?.openDeepLink(
                    DeepLinkData.AlertDialog(
                        R.string.shared_favorites_list_opening_error,
                        BottomMenuTabs.CATALOG
                    )
                )
            }
        }
    }

    /**
     * Stream errors land here, as opposed to error responses. They show the same dialog and are
     * then logged.
     */
    private fun errorOpenSharedFavoritesProducts(throwable: Throwable) {
        listener?.openDeepLink(
            DeepLinkData.AlertDialog(
                R.string.shared_favorites_list_opening_error,
                BottomMenuTabs.CATALOG
            )
        )
        RxThrowable.printStackTrace(logger).invoke(throwable)
    }

    /**
     * clear rather than dispose cancels pending lookups, so their callbacks no longer reach the
     * listener, while leaving the container usable for later subscriptions.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
    }
}
