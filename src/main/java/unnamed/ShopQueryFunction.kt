/*
 * Runs one of many unrelated one-argument operations, chosen by an integer selector, behind the
 * single Function1<Any?, Any?> signature. The operations are small mappings of app values, Koin
 * module registrations, and reads of the User, ServiceErrorLog and Shops tables. A caller fixes
 * the selector when it builds the instance and then calls invoke with an argument whose runtime
 * type suits that branch; each branch casts p1 without checking it first, so a mismatch throws.
 * Registration branches fill the passed Module and return Unit, while table branches pass p1,
 * taken as a DatabaseConnection, to a private loader that maps rows to entities and closes its
 * statement in a finally block. No state besides the selector is kept between calls.
 */
package unnamed

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses
import app.metro.digital.leto.metro_android.account.creditcards.domain.BindCardError
import app.metro.digital.leto.metro_android.authorization.token_recovery.RefreshTokenStatus
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor
import app.metro.digital.leto.metro_android.fasol.presenter.FasolPresenter
import app.metro.digital.leto.metro_android.flow.home.notificationslider.tea.NotificationPresenterTea
import app.metro.digital.leto.metro_android.flow.home.notificationslider.tea.NotificationReducer
import app.metro.digital.leto.metro_android.flow.home.notificationslider.tea.NotificationSliderFeature
import app.metro.digital.leto.metro_android.flow.stocks.coupons.presentation.CouponSliderPresenter
import app.metro.digital.leto.metro_android.flow.stocks.coupons.presentation.tea.CouponSliderFeature
import app.metro.digital.leto.metro_android.flow.stocks.coupons.presentation.tea.CouponSliderHolder
import app.metro.digital.leto.metro_android.flow.stocks.coupons.presentation.tea.CouponSliderReducer
import app.metro.digital.leto.metro_android.flow.stocks.coupons.presentation.tea.CouponSliderStoreFactory
import app.metro.digital.leto.metro_android.general_store.product.ProductStoreFactory
import app.metro.digital.leto.metro_android.general_store.product.command_handler.ProductAgeLimitCommandHandler
import app.metro.digital.leto.metro_android.general_store.product.command_handler.ProductBasketCommandHandler
import app.metro.digital.leto.metro_android.general_store.product.command_handler.ProductShoppingListsCommandHandler
import app.metro.digital.leto.metro_android.general_store.shopping_lists.tea.ShoppingListEvent
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage
import app.metro.digital.leto.metro_android.product_notify_arrival.presentation.ProductNotifyArrivalPresenter
import app.metro.digital.leto.metro_android.product_reviews.presentation.reviews_details.tea.ReviewsMessage
import app.metro.digital.leto.metro_android.products.data.mapper.ProductMapper
import app.metro.digital.leto.metro_android.products.data.repository.ProductsRepositoryImpl
import app.metro.digital.leto.metro_android.servicelogger.data.db.ServiceErrorLogEntity
import app.metro.digital.leto.metro_android.servicelogger.data.db.ServiceErrorType
import app.metro.digital.leto.metro_android.shop.data.datasource.local.db.entity.ShopEntity
import app.metro.digital.leto.metro_android.user.data.db.UserEntity

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named

class ShopQueryFunction(@JvmField val selector: Int) : Function1<Any?, Any?> {

    /**
     * Builds an instance with selector 6, so invoke on it always reads the ServiceErrorLog table
     * through loadLogs; the dao argument is not stored or read anywhere in this class.
     */
    constructor(dao: ServiceErrorLogDao) : this(6)

    override fun invoke(p1: Any?): Any? {
        // Values 0 to 2 and 4 to 17 each have their own branch. Selector 3, negative values and
        // anything above 17 all fall to the else branch and read the User table, so an unexpected
        // selector does not fail here but fails on the DatabaseConnection cast unless p1 happens
        // to be one.
        when (selector) {
            0 -> {
                // The type argument ShopModel is not checked by this cast at runtime; only the
                // Optional itself is. A wrong element type surfaces later, when the value is
                // handed to LocalAddress.
                val optional = (p1 as Optional<ShopModel>)
                val resolveState = optional.value
                // A present value becomes LocalAddress carrying the shop model, and an empty
                // Optional becomes the NoAddress object, so the result is always an AddressState
                // and never null.
                return if (resolveState != null)
                    AddressState.LocalAddress(resolveState)
                else
                    AddressState.NoAddress
            }
            1 -> {
                // Decides whether a review prompt may be shown; both the last-shown time and the
                // postponed time are read from the same AppReviewState.
                val reviewState = p1 as AppReviewState
                val lastReviewShowedTimestamp = reviewState.lastReviewShowedTimestamp
                // True when no review was ever shown, or when the last one is more than 365 days
                // old. With the clock at day 500 and a last showing at day 100, 100 is below 500
                // minus 365, which is 135, so the period condition holds; a showing at day 200 is
                // above 135 and fails it. The comparison is strict, so exactly 365 days earlier
                // does not pass.
                val conditionPeriod =
                    lastReviewShowedTimestamp == null || lastReviewShowedTimestamp < System.currentTimeMillis() - TimeUnit.DAYS.toMillis(
                        365
                    )
                // Any postponement timestamp at all blocks the prompt, whatever its value; only a
                // null timestamp passes.
                val conditionPostponed = reviewState.postponedReviewShowTimestamp == null
                // Both conditions must hold; the result is a plain Boolean boxed as Any.
                return conditionPeriod && conditionPostponed
            }
            2 -> {
                val contactInput = p1 as CheckoutContactInput
                // Wraps the contact input in a mutation whose second argument is always
                // Maybe2.Present(false), so every mutation built by this branch carries that same
                // fixed value next to the input.
                return UpdateCheckoutContactMutation(
                    contactInput,
                    Maybe2.Present(false)
                )
            }
            4 -> {
                // Extracts the cardholder id from the bonuses object and returns it unchanged,
                // with no conversion or check.
                val bonuses = p1 as CreditCardBonuses
                return bonuses.cardholderId
            }
            5 -> {
                val bindCreditCardDto = p1 as BindCreditCardDto
                // The bind result is compared with the exact, case-sensitive string "error". A
                // match throws BindCardError with the nested errorDetails.mob.ru text, which
                // becomes null when any link of that chain is null; every other result value,
                // including null, falls through as a success.
                if (bindCreditCardDto.result == "error") throw BindCardError(bindCreditCardDto.errorDetails?.mob?.ru)
                // Success is reported as true; failure never returns false, it is reported only by
                // the exception thrown above.
                return true
            }
            6 -> {
                // Delegates to loadLogs, which returns a list of every ServiceErrorLog row;
                // selector 6 is also what the secondary constructor sets.
                return loadLogs(p1)
            }
            7 -> {
                val chatItem = (p1 as ItemCountProvider)
                // The item count is converted by CountConverters.toLong before being wrapped in
                // ChatAttribute2, so the stored value is whatever that converter produces for the
                // count.
                return ChatAttribute2(CountConverters.toLong(chatItem.count))
            }
            8 -> {
                val resource = (p1 as Resource2<Product>)
                // The view state is wrapped in an RxJava Observable.just, which emits this one
                // state to each subscriber and then completes; the product resource is passed in
                // as received.
                return Observable.just(ProductViewState(resource))
            }
            9 -> {
                // Only checks that p1 is a non-null List; the element type is not checked and the
                // list is not read. Any other argument throws, and a list yields Unit.
                p1 as List<*>
                return Unit
            }
            10 -> {
                // Registers notification, routing, flag and permission definitions into the passed
                // Koin Module. Registration only stores lambdas; each get() inside them is
                // resolved when an instance is first requested, so the order of these calls does
                // not matter.
                val bindRegistry = (p1 as Module)
                // A single, so the Koin container creates one DefaultPushNotificationHandler on
                // first request and reuses it. It is registered under a qualifier named after its
                // type, so lookups must supply that same qualifier. androidContext() needs the
                // Koin application to have been started with an Android context.
                bindRegistry.single<PushNotificationHandler>(named<DefaultPushNotificationHandler>()) {
                    DefaultPushNotificationHandler(
                        context = androidContext(),
                        residentialManager = get(),
                        userRepository = get(),
                        analytics = get(),
                        futureStockDateInteractor = get()
                    )
                }

                // A second PushNotificationHandler single under a different qualifier; the two
                // qualifiers keep these two definitions apart, so neither replaces the other.
                bindRegistry.single<PushNotificationHandler>(named<DorsalinPushNotificationRules>()) {
                    DorsalinPushNotificationRules()
                }

                // A factory, so each request builds a new holder. It asks explicitly for the
                // handler qualified by DefaultPushNotificationHandler, and the
                // DorsalinPushNotificationRules handler above is therefore never the one it
                // receives.
                bindRegistry.factory<NotificationHandlerHolder> {
                    NotificationHandlerHolderImpl(
                        notificationHandler = get(named<DefaultPushNotificationHandler>()),
                        logger = get()
                    )
                }

                bindRegistry.factory<OrderRouter> {
                    OrderRouterImpl(get())
                }

                bindRegistry.factory<DefaultModuleDefinition> {
                    DefaultModuleDefinition(
                        storeServices = get()
                    )
                }

                // The presenter gets its feature from the NotificationSliderFeature factory below,
                // which in turn needs a reducer factory; each presenter request builds a fresh
                // chain of factory-scoped objects.
                bindRegistry.factory<NotificationPresenterTea> {
                    NotificationPresenterTea(feature = get())
                }

                bindRegistry.factory<NotificationReducer> {
                    NotificationReducer(
                        storeServices = get()
                    )
                }

                bindRegistry.factory<NotificationSliderFeature> {
                    NotificationSliderFeature(
                        reducerFactory = get(),
                        storeServices = get()
                    )
                }

                // Each request builds a new scheduler, but its coroutine scope, repository and
                // work manager come from whatever scopes those types are registered with
                // elsewhere.
                bindRegistry.factory<NotificationWorkScheduler> {
                    NotificationWorkScheduler(
                        coroutineScope = get(),
                        appInfo = get(),
                        registrationRepository = get(),
                        workManager = get()
                    )
                }

                // Registered as a single, so every consumer of Flags3 shares one FlagsAndroid
                // instance and the remote config it wraps.
                bindRegistry.single<Flags3> {
                    FlagsAndroid(
                        firebaseRemoteConfig = get()
                    )
                }

                bindRegistry.factory<PrePermissionChecker> {
                    AndroidPrePermissionChecker(get())
                }

                // Both constructor arguments are resolved by Koin from the parameter types of
                // AdsLinkProcessor, which must each have a definition somewhere in the container.
                bindRegistry.factory<AdsLinkProcessor> { AdsLinkProcessor(get(), get()) }
                // Registration branches return Unit; the Module is changed in place, and the
                // caller sees the effect there rather than in the return value.
                return Unit
            }
            11 -> {
                val shoppingListMessage = (p1 as ShoppingListEvent)
                // Wraps a shopping list event as a product details message, so shopping list
                // events can be fed to a product details reducer.
                return ProductDetailsMessage.ShoppingListsSubMessage(shoppingListMessage)
            }
            12 -> {
                val shoppingListMessage = (p1 as ReviewsMessage)
                // An is-check on the runtime type: the result is true only for the
                // BasketSubMessage subtype and false for every other ReviewsMessage.
                return shoppingListMessage is ReviewsMessage.BasketSubMessage
            }
            13 -> {
                // Registers product data, mapping, presenter and store definitions into the passed
                // Module. Most are factories, so most requests get fresh objects; the
                // ProductsCountInteractor below is the only single in this branch.
                val bindRegistry = (p1 as Module)
                bindRegistry.factory<GraphqlOperation> {
                    GraphqlOperation(
                        context = androidContext(),
                        appInfo = get(),
                        authManager = get(),
                        userRepository = get(),
                        apolloClient = get(),
                        urlControl = get()
                    )
                }

                bindRegistry.factory<ProductCountInteractorStub> {
                    ProductCountInteractorStub()
                }

                // A single, so the whole container shares one products-count interactor and any
                // count it keeps.
                bindRegistry.single<ProductsCountInteractor> {
                    ProductsCountInteractorImpl(get())
                }

                // Registered under its concrete type, not under ProductsRepository, so it can be
                // fetched directly as the uncached implementation.
                bindRegistry.factory<ProductsRepositoryImpl> {
                    ProductsRepositoryImpl(
                        productDtoMapper = get(),
                        shopRepository = get(),
                        apiCategory = get(),
                        priceMapper = get(),
                        context = androidContext()
                    )
                }

                bindRegistry.factory<PromoMapper> {
                    PromoMapper()
                }

                bindRegistry.factory<PriceMapper> {
                    PriceMapper()
                }

                bindRegistry.factory<ProductMapper> {
                    ProductMapper(
                        priceMapper = get(),
                        productStoreFactory = get(),
                        promoMapper = get(),
                    )
                }

                bindRegistry.factory<ProductDtoMapper> { ProductDtoMapper() }

                bindRegistry.factory<ReceiptPresenter> {
                    ReceiptPresenter(
                        productCompanionHolder = get(),
                        context = androidContext(),
                    )
                }
                // Registered only under the name "products-error-handler"; a lookup for
                // ErrorMapper without that qualifier does not reach this definition.
                bindRegistry.factory<ErrorMapper>(named("products-error-handler")) {
                    ProductsErrorMapper(get())
                }
                // Binds ProductsRepository to a caching wrapper. The explicit
                // get<ProductsRepositoryImpl>() names the concrete registration above, so the
                // wrapper receives the direct implementation and not an instance of this same
                // definition.
                bindRegistry.factory<ProductsRepository> {
                    CachedProductsRepository(
                        get<ProductsRepositoryImpl>(),
                        get()
                    )
                }
                bindRegistry.factory<BmplStateCalculator> {
                    BmplStateCalculatorImpl(
                        get()
                    )
                }

                bindRegistry.factory<ProductCacheStub> {
                    ProductCacheStub()
                }

                bindRegistry.factory<ProductDetailsStub> {
                    ProductDetailsStub()
                }

                // Builds the presenter factory with a productsRepository from Koin, which resolves
                // to the caching wrapper when the parameter is typed ProductsRepository.
                bindRegistry.factory<ProductNotifyArrivalPresenter.Factory> {
                    ProductNotifyArrivalPresenter.Factory(
                        handler = get(),
                        api = get(),
                        productRouter = get(),
                        authManager = get(),
                        productsRepository = get(),
                        context = androidContext()
                    )
                }

                bindRegistry.factory<BasketReducer> {
                    BasketReducer(
                        errorCodeFilter = get(),
                        context = androidContext(),
                        productRouter = get(),
                        tealiumSender = get()
                    )
                }

                bindRegistry.factory<ProductInfoBuilder> {
                    ProductInfoBuilder(get())
                }
                bindRegistry.factory<StoreContext> {
                    StoreContext(get())
                }

                bindRegistry.factory<ListingAnalyticsMapper> {
                    ListingAnalyticsMapper(get())
                }
                bindRegistry.factory<ProductBasketCommandHandler> {
                    ProductBasketCommandHandler(get())
                }
                bindRegistry.factory<ProductAgeLimitCommandHandler> {
                    ProductAgeLimitCommandHandler(get())
                }

                bindRegistry.factory<ProductStore> {
                    ProductStore(get())
                }

                // The state holder receives apiProduct from the container, resolved by the type of
                // that parameter.
                bindRegistry.factory<ProductStateHolder> {
                    ProductStateHolderImpl(
                        apiProduct = get()
                    )
                }

                bindRegistry.factory<ProductMapperFactoryStub> {
                    ProductMapperFactoryStub(
                        productMapper = get(),
                        context = androidContext()
                    )
                }

                bindRegistry.factory<ShoppingListDelegate> {
                    ShoppingListDelegate(
                        patchMapper = get(),
                        productsRepository = get()
                    )
                }

                bindRegistry.factory<ProductShoppingListsCommandHandler> {
                    ProductShoppingListsCommandHandler(get())
                }

                bindRegistry.factory<CheckoutIntervalReducer> {
                    CheckoutIntervalReducer(get())
                }

                // Each request builds a new store factory along with fresh instances of every
                // factory-scoped dependency it needs, such as the command handlers registered in
                // this branch.
                bindRegistry.factory<ProductStoreFactory> {
                    ProductStoreFactory(
                        storeContext = get(),
                        bmplStateCalculator = get(),
                        productBasketCommandHandler = get(),
                        productAgeLimitCommandHandler = get(),
                        productShoppingListsCommandHandler = get(),
                        analyticsMapper = get()
                    )
                }

                // ApiConfig collects several product dependencies registered in this branch, the
                // presenter factory and product info builder among them, into one object.
                bindRegistry.factory<ApiConfig> {
                    ApiConfig(
                        api = get(),
                        productsRepository = get(),
                        productNotifyArrivalPresenterFactory = get(),
                        productMapperFactory = get(),
                        productInfoBuilder = get()
                    )
                }

                bindRegistry.factory<MnProductStateMapper> {
                    MnProductStateMapperImpl()
                }

                bindRegistry.factory<ProductItemFactory> {
                    ProductItemFactory(
                        androidContext(),
                        get(),
                        get()
                    )
                }

                // Resolved lazily like the rest, so a missing dependency here shows up only when
                // the component is first requested, not when the module is built.
                bindRegistry.factory<ProductFeatureComponent> {
                    ProductFeatureComponent(get())
                }
                return Unit
            }
            14 -> {
                val refreshTokenStatus = p1 as Throwable
                // The throwable's message must equal an enum constant's name exactly, or valueOf
                // throws IllegalArgumentException. A null message is passed on as an empty string.
                return RefreshTokenStatus.valueOf(refreshTokenStatus.message ?: "")
            }
            15 -> {
                // Reads the remote config value as text and parses it as a boolean.
                val tempValue = (p1 as RemoteConfigEntity).stringValueRepresentation
                // toBooleanStrictOrNull accepts only "true" and "false" exactly; a value such as
                // "TRUE", "1" or " true" gives null, and the elvis turns that into false. The
                // branch therefore returns true only for the exact lowercase text "true".
                return tempValue.toBooleanStrictOrNull() ?: return false
            }
            16 -> {
                // Delegates to loadShops, which returns a list of ShopEntity values for every row
                // of the Shops table.
                return loadShops(p1)
            }
            17 -> {
                // Registers coupon data, slider and presenter definitions into the passed Module;
                // like the other registration branches it returns Unit and leaves its effects on
                // the Module.
                val bindRegistry = p1 as Module
                bindRegistry.factory<CouponImageRequests> { CouponImageRequestsImpl() }
                bindRegistry.factory<CorezoidRepository> {
                    CorezoidRepository(get(), get())
                }

                bindRegistry.factory<CreditCardCouponsApi> {
                    CreditCardCouponsApi()
                }
                // A single, so every consumer shares one CouponsSource and anything it holds.
                bindRegistry.single<CouponsSource> {
                    CouponsSource()
                }

                // CreditCardCouponsUseCase is bound to a single CouponsRepositoryImpl whose four
                // constructor arguments are resolved by type, so the repository and its
                // dependencies are created once and shared.
                bindRegistry.single<CreditCardCouponsUseCase> {
                    CouponsRepositoryImpl(get(), get(), get(), get())
                }
                bindRegistry.factory<CouponsPresenter> {
                    CouponsPresenter(
                        context = androidContext(),
                        router = get(),
                        coupons = get()
                    )
                }

                // Feature
                bindRegistry.factory<CouponSliderFeature> {
                    // The feature receives a store factory resolved by the type of its
                    // seedStoreFactory parameter.
                    CouponSliderFeature(seedStoreFactory = get())
                }

                // Reducer
                bindRegistry.factory<CouponSliderReducer> {
                    // The reducer needs the Android context, so this definition fails at creation
                    // unless Koin was started with one.
                    CouponSliderReducer(context = androidContext(), creator = get())
                }

                bindRegistry.factory<CouponSliderStoreFactory> {
                    CouponSliderStoreFactory(services = get())
                }

                bindRegistry.factory<CouponSliderHolder> {
                    CouponSliderHolder()
                }

                // Presenters
                bindRegistry.factory<CouponSliderPresenter.Factory> {
                    // The presenter factory receives a feature from the CouponSliderFeature
                    // factory, so each presenter factory gets its own feature instance.
                    CouponSliderPresenter.Factory(feature = get())
                }

                bindRegistry.factory<FasolPresenter> {
                    DefaultFasolPresenter(
                        get(),
                        get()
                    )
                }

                // Returns Unit once every coupon definition has been added; none of them is
                // created at this point.
                return Unit
            }
            else -> {
                // Reached for selector 3 and every value with no branch of its own; p1 must then
                // be a DatabaseConnection.
                return loadUser(p1)
            }
        }
    }
    /**
     * Reads the User row with id 1 and maps it to a UserEntity, or returns null when no such row
     * exists. Columns are found by name, so column order in the table does not matter; values are
     * read only when step reports a row.
     */
    private fun loadUser(p1: Any?): Any? {
        val connection = p1 as DatabaseConnection
        // The query is fixed to id 1, so this loader returns at most one user, and step is called
        // at most once.
        val _statement = connection.prepareStatement("SELECT * FROM User WHERE id=1")
        try {
            // Each column index is looked up by name through ComposeNodeHelper.getColumnIndex
            // before any row is read, and the index is then reused for every read from that row.
            val _columnIndexOfId = ComposeNodeHelper.getColumnIndex(_statement, "id")
            val _columnIndexOfPhone = ComposeNodeHelper.getColumnIndex(_statement, "phone")
            val _columnIndexOfFirstName = ComposeNodeHelper.getColumnIndex(_statement, "firstName")
            val _columnIndexOfLastName = ComposeNodeHelper.getColumnIndex(_statement, "lastName")
            val _columnIndexOfBirthday = ComposeNodeHelper.getColumnIndex(_statement, "birthday")
            val _columnIndexOfEmail = ComposeNodeHelper.getColumnIndex(_statement, "email")
            val _columnIndexOfCard = ComposeNodeHelper.getColumnIndex(_statement, "card")
            val _columnIndexOfCardHolderId = ComposeNodeHelper.getColumnIndex(_statement, "cardHolderId")
            val _columnIndexOfBranchId = ComposeNodeHelper.getColumnIndex(_statement, "branchId")
            val _columnIndexOfCustNo = ComposeNodeHelper.getColumnIndex(_statement, "custNo")
            val _columnIndexOfIsCompany = ComposeNodeHelper.getColumnIndex(_statement, "isCompany")
            val _columnIndexOfCustomerBlockingReasonCd =
                ComposeNodeHelper.getColumnIndex(_statement, "customerBlockingReasonCd")
            val _columnIndexOfUserType = ComposeNodeHelper.getColumnIndex(_statement, "userType")
            // Only the first step result is used: a row gives a UserEntity, and an empty result
            // gives null.
            val _result: UserEntity?
            if (_statement.step()) {
                // The id and phone columns are read without an isNull check, unlike most columns
                // below.
                val _tmpId: Int?
                _tmpId = _statement.getLong(_columnIndexOfId).toInt()
                val _tmpPhone: String?
                _tmpPhone = _statement.getText(_columnIndexOfPhone)
                // This isNull-then-read pattern keeps SQL NULL as Kotlin null for each nullable
                // text column, instead of reading a value from a NULL column.
                val _tmpFirstName: String?
                if (_statement.isNull(_columnIndexOfFirstName)) {
                    _tmpFirstName = null
                } else {
                    _tmpFirstName = _statement.getText(_columnIndexOfFirstName)
                }
                val _tmpLastName: String?
                if (_statement.isNull(_columnIndexOfLastName)) {
                    _tmpLastName = null
                } else {
                    _tmpLastName = _statement.getText(_columnIndexOfLastName)
                }
                val _tmpBirthday: String?
                if (_statement.isNull(_columnIndexOfBirthday)) {
                    _tmpBirthday = null
                } else {
                    _tmpBirthday = _statement.getText(_columnIndexOfBirthday)
                }
                val _tmpEmail: String?
                if (_statement.isNull(_columnIndexOfEmail)) {
                    _tmpEmail = null
                } else {
                    _tmpEmail = _statement.getText(_columnIndexOfEmail)
                }
                val _tmpCard: String?
                if (_statement.isNull(_columnIndexOfCard)) {
                    _tmpCard = null
                } else {
                    _tmpCard = _statement.getText(_columnIndexOfCard)
                }
                val _tmpCardHolderId: String?
                if (_statement.isNull(_columnIndexOfCardHolderId)) {
                    _tmpCardHolderId = null
                } else {
                    _tmpCardHolderId = _statement.getText(_columnIndexOfCardHolderId)
                }
                // The stored Long is narrowed with toInt, which keeps only the low 32 bits:
                // 4294967297 becomes 1.
                val _tmpBranchId: Int?
                if (_statement.isNull(_columnIndexOfBranchId)) {
                    _tmpBranchId = null
                } else {
                    _tmpBranchId = _statement.getLong(_columnIndexOfBranchId).toInt()
                }
                val _tmpCustNo: String?
                if (_statement.isNull(_columnIndexOfCustNo)) {
                    _tmpCustNo = null
                } else {
                    _tmpCustNo = _statement.getText(_columnIndexOfCustNo)
                }
                // Integer to boolean: 0 gives false and any other value gives true, so 1 and 2
                // both map to true.
                val _tmpIsCompany: Boolean
                _tmpIsCompany = _statement.getLong(_columnIndexOfIsCompany).toInt() != 0
                val _tmpCustomerBlockingReasonCd: String?
                if (_statement.isNull(_columnIndexOfCustomerBlockingReasonCd)) {
                    _tmpCustomerBlockingReasonCd = null
                } else {
                    _tmpCustomerBlockingReasonCd = _statement.getText(_columnIndexOfCustomerBlockingReasonCd)
                }
                val _tmpUserType: String?
                if (_statement.isNull(_columnIndexOfUserType)) {
                    _tmpUserType = null
                } else {
                    _tmpUserType = _statement.getText(_columnIndexOfUserType)
                }
                // Arguments are passed by position, so their order here must follow the UserEntity
                // constructor parameters exactly.
                _result = UserEntity(_tmpId,_tmpPhone,_tmpFirstName,_tmpLastName,_tmpBirthday,_tmpEmail,_tmpCard,_tmpCardHolderId,_tmpBranchId,_tmpCustNo,_tmpIsCompany, _tmpCustomerBlockingReasonCd, _tmpUserType)
            } else {
                _result = null
            }
            // The return happens inside try, and the finally block still runs before the value
            // leaves the method.
            return _result
        } finally {
            // Closes the statement on every path, including an exception thrown while mapping
            // columns.
            _statement.close()
        }
    }

    /**
     * Reads every row of ServiceErrorLog into a list of ServiceErrorLogEntity in the order step
     * returns them. An empty table gives an empty list, never null.
     */
    private fun loadLogs(p1: Any?): Any {
        val connection = p1 as DatabaseConnection
        // The query has no WHERE or ORDER BY, so all rows are returned in the order the database
        // produces.
        val _statement = connection.prepareStatement("SELECT * FROM ServiceErrorLog")
        try {
            val _columnIndexOfId = ComposeNodeHelper.getColumnIndex(_statement, "id")
            val _columnIndexOfDateTime = ComposeNodeHelper.getColumnIndex(_statement, "date_time")
            val _columnIndexOfCode = ComposeNodeHelper.getColumnIndex(_statement, "code")
            val _columnIndexOfMessage = ComposeNodeHelper.getColumnIndex(_statement, "message")
            val _columnIndexOfErrorType = ComposeNodeHelper.getColumnIndex(_statement, "error_type")
            val _columnIndexOfPhoneUser = ComposeNodeHelper.getColumnIndex(_statement, "phone_user")
            val _columnIndexOfApplicationVersion = ComposeNodeHelper.getColumnIndex(_statement, "application_version")
            val _columnIndexOfInstalledFrom = ComposeNodeHelper.getColumnIndex(_statement, "installed_from")
            val _columnIndexOfUrl = ComposeNodeHelper.getColumnIndex(_statement, "url")
            val _columnIndexOfCurl = ComposeNodeHelper.getColumnIndex(_statement, "curl")
            val _columnIndexOfReqParams = ComposeNodeHelper.getColumnIndex(_statement, "req_params")
            val _columnIndexOfHeadParams = ComposeNodeHelper.getColumnIndex(_statement, "head_params")
            val _columnIndexOfBodyParams = ComposeNodeHelper.getColumnIndex(_statement, "body_params")
            // A fresh list is built on each call, so callers get their own list to keep or change.
            val _result = mutableListOf<ServiceErrorLogEntity>()
            // step advances to the next row and returns false after the last one, which ends the
            // loop.
            while (_statement.step()) {
                val _item: ServiceErrorLogEntity
                // Id, date and message are read as text without null checks.
                val _tmpId: String
                _tmpId = _statement.getText(_columnIndexOfId)
                val _tmpDateTime: String
                _tmpDateTime = _statement.getText(_columnIndexOfDateTime)
                val _tmpCode: Int
                _tmpCode = _statement.getLong(_columnIndexOfCode).toInt()
                val _tmpMessage: String
                _tmpMessage = _statement.getText(_columnIndexOfMessage)
                val _tmp: String
                _tmp = _statement.getText(_columnIndexOfErrorType)
                val __tmpErrorType: ServiceErrorType
                // The stored text must equal a ServiceErrorType constant name exactly, or valueOf
                // throws IllegalArgumentException. The whole load then fails and no partial list
                // is returned, although the statement is still closed.
                __tmpErrorType = ServiceErrorType.valueOf(_tmp)
                // These nullable fields are read straight with getText, with no isNull check
                // before the read.
                val _tmpPhoneUser: String?
                _tmpPhoneUser = _statement.getText(_columnIndexOfPhoneUser)
                val _tmpApplicationVersion: String?
                _tmpApplicationVersion = _statement.getText(_columnIndexOfApplicationVersion)
                val _tmpInstalledFrom: String?
                _tmpInstalledFrom = _statement.getText(_columnIndexOfInstalledFrom)
                val _tmpUrl: String?
                _tmpUrl = _statement.getText(_columnIndexOfUrl)
                val _tmpCurl: String?
                _tmpCurl = _statement.getText(_columnIndexOfCurl)
                val _tmpReqParams: String?
                _tmpReqParams = _statement.getText(_columnIndexOfReqParams)
                val _tmpHeadParams: String?
                _tmpHeadParams = _statement.getText(_columnIndexOfHeadParams)
                val _tmpBodyParams: String?
                _tmpBodyParams = _statement.getText(_columnIndexOfBodyParams)
                // Positional arguments again; their order must match the ServiceErrorLogEntity
                // constructor.
                _item = ServiceErrorLogEntity(_tmpId,_tmpDateTime,_tmpCode,_tmpMessage,__tmpErrorType,_tmpPhoneUser,_tmpApplicationVersion,_tmpInstalledFrom,_tmpUrl,_tmpCurl,_tmpReqParams,_tmpHeadParams,_tmpBodyParams)
                _result.add(_item)
            }
            return _result
        } finally {
            // Closes the statement whether the loop finishes or a row fails to map.
            _statement.close()
        }
    }

    /**
     * Reads every row of Shops into ShopEntity values. Flat columns are regrouped into director,
     * contacts, services and coordinates objects, each of which is null only when all of its
     * columns are NULL.
     */
    private fun loadShops(p1: Any?): Any {
        val connection = p1 as DatabaseConnection
        val _statement = connection.prepareStatement("SELECT * FROM Shops")
        try {
            // The director and contacts columns both contain a name, email or phone, so the
            // director indexes keep the plain names and the contacts indexes carry a _1 suffix;
            // swapping them would put contact data into director fields.
            val _columnIndexOfId = ComposeNodeHelper.getColumnIndex(_statement, "id")
            val _columnIndexOfStoreId = ComposeNodeHelper.getColumnIndex(_statement, "storeId")
            val _columnIndexOfName = ComposeNodeHelper.getColumnIndex(_statement, "name")
            val _columnIndexOfAddress = ComposeNodeHelper.getColumnIndex(_statement, "address")
            val _columnIndexOfWorkMode = ComposeNodeHelper.getColumnIndex(_statement, "work_mode")
            val _columnIndexOfCity = ComposeNodeHelper.getColumnIndex(_statement, "city")
            val _columnIndexOfMarketPickUp = ComposeNodeHelper.getColumnIndex(_statement, "market_pick_up")
            val _columnIndexOfName_1 = ComposeNodeHelper.getColumnIndex(_statement, "director_name")
            val _columnIndexOfEmail = ComposeNodeHelper.getColumnIndex(_statement, "director_email")
            val _columnIndexOfPhone = ComposeNodeHelper.getColumnIndex(_statement, "director_phone")
            val _columnIndexOfPhone_1 = ComposeNodeHelper.getColumnIndex(_statement, "contacts_phone")
            val _columnIndexOfEmail_1 = ComposeNodeHelper.getColumnIndex(_statement, "contacts_email")
            val _columnIndexOfAtm = ComposeNodeHelper.getColumnIndex(_statement, "services_atm")
            val _columnIndexOfCafe = ComposeNodeHelper.getColumnIndex(_statement, "services_cafe")
            val _columnIndexOfCarPark = ComposeNodeHelper.getColumnIndex(_statement, "services_car_park")
            val _columnIndexOfCredit = ComposeNodeHelper.getColumnIndex(_statement, "services_credit")
            val _columnIndexOfDelivery = ComposeNodeHelper.getColumnIndex(_statement, "services_delivery")
            val _columnIndexOfElectrocarCharge = ComposeNodeHelper.getColumnIndex(_statement, "services_electrocar_charge")
            val _columnIndexOfNursery = ComposeNodeHelper.getColumnIndex(_statement, "services_nursery")
            val _columnIndexOfPaymentByCreditCard = ComposeNodeHelper.getColumnIndex(_statement, "services_payment_by_credit_card")
            val _columnIndexOfPharmacy = ComposeNodeHelper.getColumnIndex(_statement, "services_pharmacy")
            val _columnIndexOfRestaurant = ComposeNodeHelper.getColumnIndex(_statement, "services_restaurant")
            val _columnIndexOfStorage = ComposeNodeHelper.getColumnIndex(_statement, "services_storage")
            val _columnIndexOfTerminal = ComposeNodeHelper.getColumnIndex(_statement, "services_terminal")
            val _columnIndexOfWifi = ComposeNodeHelper.getColumnIndex(_statement, "services_wifi")
            val _columnIndexOfLatitude = ComposeNodeHelper.getColumnIndex(_statement, "coordinates_latitude")
            val _columnIndexOfLongitude = ComposeNodeHelper.getColumnIndex(_statement, "coordinates_longitude")
            // A fresh list per call; an empty Shops table yields an empty list.
            val _result = mutableListOf<ShopEntity>()
            while (_statement.step()) {
                val _item: ShopEntity
                // The id is read without a null check, while every other column in this loader has
                // one.
                val _tmpId: Int?
                _tmpId = _statement.getLong(_columnIndexOfId).toInt()
                val _tmpStoreId: Int?
                if (_statement.isNull(_columnIndexOfStoreId)) {
                    _tmpStoreId = null
                } else {
                    _tmpStoreId = _statement.getLong(_columnIndexOfStoreId).toInt()
                }
                val _tmpName: String?
                if (_statement.isNull(_columnIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _statement.getText(_columnIndexOfName)
                }
                val _tmpAddress: String?
                if (_statement.isNull(_columnIndexOfAddress)) {
                    _tmpAddress = null
                } else {
                    _tmpAddress = _statement.getText(_columnIndexOfAddress)
                }
                val _tmpWorkMode: String?
                if (_statement.isNull(_columnIndexOfWorkMode)) {
                    _tmpWorkMode = null
                } else {
                    _tmpWorkMode = _statement.getText(_columnIndexOfWorkMode)
                }
                val _tmpCity: String?
                if (_statement.isNull(_columnIndexOfCity)) {
                    _tmpCity = null
                } else {
                    _tmpCity = _statement.getText(_columnIndexOfCity)
                }
                // The pick-up flag is first read as a nullable Int so that NULL can stay distinct
                // from 0.
                val _tmp: Int?
                if (_statement.isNull(_columnIndexOfMarketPickUp)) {
                    _tmp = null
                } else {
                    _tmp = _statement.getLong(_columnIndexOfMarketPickUp).toInt()
                }
                // Three states: NULL gives null, 0 gives false, and any other number gives true,
                // so 1 and 5 both map to true.
                val _tmpMarketPickUp: Boolean?
                _tmpMarketPickUp = _tmp?.let { it -> it != 0 }
                // The director object is dropped only when all three director columns are NULL. If
                // only director_email has a value, the result is DirectorShopEntity(null, email,
                // null), not null.
                val _tmpDirector: DirectorShopEntity?
                if (_statement.isNull(_columnIndexOfName_1) && _statement.isNull(_columnIndexOfEmail) && _statement.isNull(_columnIndexOfPhone)) {
                    _tmpDirector = null
                } else {
                    val _tmpName_1: String?
                    if (_statement.isNull(_columnIndexOfName_1)) {
                        _tmpName_1 = null
                    } else {
                        _tmpName_1 = _statement.getText(_columnIndexOfName_1)
                    }
                    val _tmpEmail: String?
                    if (_statement.isNull(_columnIndexOfEmail)) {
                        _tmpEmail = null
                    } else {
                        _tmpEmail = _statement.getText(_columnIndexOfEmail)
                    }
                    val _tmpPhone: String?
                    if (_statement.isNull(_columnIndexOfPhone)) {
                        _tmpPhone = null
                    } else {
                        _tmpPhone = _statement.getText(_columnIndexOfPhone)
                    }
                    _tmpDirector = DirectorShopEntity(_tmpName_1,_tmpEmail,_tmpPhone)
                }
                // Same rule for contacts: both columns must be NULL for a null ContactsShopEntity,
                // and one value is enough to create it.
                val _tmpContacts: ContactsShopEntity?
                if (_statement.isNull(_columnIndexOfPhone_1) && _statement.isNull(_columnIndexOfEmail_1)) {
                    _tmpContacts = null
                } else {
                    val _tmpPhone_1: String?
                    if (_statement.isNull(_columnIndexOfPhone_1)) {
                        _tmpPhone_1 = null
                    } else {
                        _tmpPhone_1 = _statement.getText(_columnIndexOfPhone_1)
                    }
                    val _tmpEmail_1: String?
                    if (_statement.isNull(_columnIndexOfEmail_1)) {
                        _tmpEmail_1 = null
                    } else {
                        _tmpEmail_1 = _statement.getText(_columnIndexOfEmail_1)
                    }
                    _tmpContacts = ContactsShopEntity(_tmpPhone_1,_tmpEmail_1)
                }
                // Services becomes null only when all 13 service columns are NULL. A single
                // non-NULL column, such as wifi, creates a Services object with the other twelve
                // fields null.
                val _tmpServices: Services?
                if (_statement.isNull(_columnIndexOfAtm) && _statement.isNull(_columnIndexOfCafe) && _statement.isNull(_columnIndexOfCarPark) && _statement.isNull(_columnIndexOfCredit) && _statement.isNull(_columnIndexOfDelivery) && _statement.isNull(_columnIndexOfElectrocarCharge) && _statement.isNull(_columnIndexOfNursery) && _statement.isNull(_columnIndexOfPaymentByCreditCard) && _statement.isNull(_columnIndexOfPharmacy) && _statement.isNull(_columnIndexOfRestaurant) && _statement.isNull(_columnIndexOfStorage) && _statement.isNull(_columnIndexOfTerminal) && _statement.isNull(_columnIndexOfWifi)) {
                    _tmpServices = null
                } else {
                    val _tmpAtm: String?
                    if (_statement.isNull(_columnIndexOfAtm)) {
                        _tmpAtm = null
                    } else {
                        _tmpAtm = _statement.getText(_columnIndexOfAtm)
                    }
                    val _tmpCafe: String?
                    if (_statement.isNull(_columnIndexOfCafe)) {
                        _tmpCafe = null
                    } else {
                        _tmpCafe = _statement.getText(_columnIndexOfCafe)
                    }
                    val _tmpCarPark: String?
                    if (_statement.isNull(_columnIndexOfCarPark)) {
                        _tmpCarPark = null
                    } else {
                        _tmpCarPark = _statement.getText(_columnIndexOfCarPark)
                    }
                    val _tmpCredit: String?
                    if (_statement.isNull(_columnIndexOfCredit)) {
                        _tmpCredit = null
                    } else {
                        _tmpCredit = _statement.getText(_columnIndexOfCredit)
                    }
                    val _tmpDelivery: String?
                    if (_statement.isNull(_columnIndexOfDelivery)) {
                        _tmpDelivery = null
                    } else {
                        _tmpDelivery = _statement.getText(_columnIndexOfDelivery)
                    }
                    val _tmpElectrocarCharge: String?
                    if (_statement.isNull(_columnIndexOfElectrocarCharge)) {
                        _tmpElectrocarCharge = null
                    } else {
                        _tmpElectrocarCharge = _statement.getText(_columnIndexOfElectrocarCharge)
                    }
                    val _tmpNursery: String?
                    if (_statement.isNull(_columnIndexOfNursery)) {
                        _tmpNursery = null
                    } else {
                        _tmpNursery = _statement.getText(_columnIndexOfNursery)
                    }
                    val _tmpPaymentByCreditCard: String?
                    if (_statement.isNull(_columnIndexOfPaymentByCreditCard)) {
                        _tmpPaymentByCreditCard = null
                    } else {
                        _tmpPaymentByCreditCard = _statement.getText(_columnIndexOfPaymentByCreditCard)
                    }
                    val _tmpPharmacy: String?
                    if (_statement.isNull(_columnIndexOfPharmacy)) {
                        _tmpPharmacy = null
                    } else {
                        _tmpPharmacy = _statement.getText(_columnIndexOfPharmacy)
                    }
                    val _tmpRestaurant: String?
                    if (_statement.isNull(_columnIndexOfRestaurant)) {
                        _tmpRestaurant = null
                    } else {
                        _tmpRestaurant = _statement.getText(_columnIndexOfRestaurant)
                    }
                    val _tmpStorage: String?
                    if (_statement.isNull(_columnIndexOfStorage)) {
                        _tmpStorage = null
                    } else {
                        _tmpStorage = _statement.getText(_columnIndexOfStorage)
                    }
                    val _tmpTerminal: String?
                    if (_statement.isNull(_columnIndexOfTerminal)) {
                        _tmpTerminal = null
                    } else {
                        _tmpTerminal = _statement.getText(_columnIndexOfTerminal)
                    }
                    val _tmpWifi: String?
                    if (_statement.isNull(_columnIndexOfWifi)) {
                        _tmpWifi = null
                    } else {
                        _tmpWifi = _statement.getText(_columnIndexOfWifi)
                    }
                    _tmpServices = Services(_tmpAtm,_tmpCafe,_tmpCarPark,_tmpCredit,_tmpDelivery,_tmpElectrocarCharge,_tmpNursery,_tmpPaymentByCreditCard,_tmpPharmacy,_tmpRestaurant,_tmpStorage,_tmpTerminal,_tmpWifi)
                }
                // Coordinates become null only when both are NULL. A latitude of 55.7 with a NULL
                // longitude gives CoordinatesShopEntity(55.7, null), so consumers must handle a
                // half-filled pair.
                val _tmpCoordinates: CoordinatesShopEntity?
                if (_statement.isNull(_columnIndexOfLatitude) && _statement.isNull(_columnIndexOfLongitude)) {
                    _tmpCoordinates = null
                } else {
                    // Coordinates are read with getDouble, while every other number in this loader
                    // goes through getLong and toInt.
                    val _tmpLatitude: Double?
                    if (_statement.isNull(_columnIndexOfLatitude)) {
                        _tmpLatitude = null
                    } else {
                        _tmpLatitude = _statement.getDouble(_columnIndexOfLatitude)
                    }
                    val _tmpLongitude: Double?
                    if (_statement.isNull(_columnIndexOfLongitude)) {
                        _tmpLongitude = null
                    } else {
                        _tmpLongitude = _statement.getDouble(_columnIndexOfLongitude)
                    }
                    _tmpCoordinates = CoordinatesShopEntity(_tmpLatitude,_tmpLongitude)
                }
                // Arguments are positional and must stay in the order of the ShopEntity
                // constructor, with the grouped objects passed after the flat fields.
                _item = ShopEntity(_tmpId,_tmpStoreId,_tmpName,_tmpAddress,_tmpWorkMode,_tmpCity,_tmpMarketPickUp,_tmpDirector,_tmpContacts,_tmpServices,_tmpCoordinates)
                _result.add(_item)
            }
            // Returned only after all rows are mapped; a failure on any row discards the whole
            // list.
            return _result
        } finally {
            // Closes the statement on success and on failure alike.
            _statement.close()
        }
    }
}
