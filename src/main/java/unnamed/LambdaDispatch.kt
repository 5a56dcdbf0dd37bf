/*
 * One Function1 class whose body is chosen by the arity fixed at construction, so a single type
 * serves many unrelated callbacks. The captured value holds the object a branch works on, such as
 * a fragment, presenter, repository, interceptor or reference holder, and x is the argument passed
 * at call time. Each call casts both values to the types that branch expects, then either performs
 * a side effect and returns Unit or returns a mapped value or a reactive stream. The only state it
 * changes is inside captured objects, such as a Ref element or a manager's last status.
 */
package unnamed

import android.content.Context
import android.view.View

import androidx.media3.ui.PlayerView

import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor
import app.metro.digital.leto.metro_android.authorization.token_recovery.RefreshTokenStatus
import app.metro.digital.leto.metro_android.authorization.token_recovery.TokenRecoveryProgressStatus
import app.metro.digital.leto.metro_android.fasol.presenter.FasolPresenter
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.presenter.MetropolisPresenter
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer.ProfileIntent
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.view.ProfileFragment
import app.metro.digital.leto.metro_android.flow.stocks.coupons.data.repository.CouponsRepositoryImpl
import app.metro.digital.leto.metro_android.general_store.shopping_lists.tea.CommonShoppingListCommandHandler
import app.metro.digital.leto.metro_android.general_store.shopping_lists.tea.ShoppingListProductCommand
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import app.metro.digital.leto.metro_android.products_filter.data.datasource.ProductsFilterRemoteDataSourceImpl
import app.metro.digital.leto.metro_android.profile.domain.entity.UserInfoBarViewItem
import app.metro.digital.leto.metro_android.servicelogger.data.db.ServiceErrorLogEntity
import app.metro.digital.leto.metro_android.servicelogger.data.remote.ServiceLoggerInterceptor
import app.metro.digital.leto.metro_android.shopping_list.domain.interactions.handler.ShoppingListInteractionCall
import app.metro.digital.leto.metro_android.shopping_list.domain.interactions.handler.ShoppingListProductsInteractionHandler
import app.metro.digital.leto.metro_android.shopping_list.favorites.ui.FavoriteProductsFragment
import app.metro.digital.leto.metro_android.sliders.data.datasource.SlidersRemoteDataSourceImpl
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.internal.operators.completable.CompletableResumeNext
import io.reactivex.internal.operators.flowable.FlowableRefCount

import kotlin.jvm.internal.Ref

/**
 * Single [Function1] implementation whose body is selected by [arity].
 */
class LambdaDispatch(
    @JvmField val arity: Int,
    @JvmField val captured: Any?
) : Function1<Any?, Any?> {

    /**
     * A captured value or argument of the wrong type for the chosen arity throws
     * ClassCastException at the cast, and any arity without its own branch falls through to the
     * Optional-handling else branch.
     */
    override fun invoke(x: Any?): Any? = when (arity) {
        18 -> {
            val entities = captured as List<ServiceErrorLogEntity>
            val response = x as SaveLogsDto
            // A null unsavedLogsIds list counts as empty, so every entity id is kept; the set
            // makes each membership check constant time.
            val uploadedIds: Set<String> = (response.unsavedLogsIds ?: emptyList()).toSet()
            // Keeps the ids the response did not report as unsaved; for example entities a, b, c
            // with unsavedLogsIds [b] give [a, c].
            entities.mapNotNull { it.id.takeIf { id -> id !in uploadedIds } }
        }
        17 -> {
            val onItemClick = captured as Function1<Any?, Any?>
            val baseVh = x as BindingProvider<*>
            (baseVh.binding as CardViewBinding).rootCard.setOnClickListener(
                BannerClickListener(2, baseVh, onItemClick)
            )
            // The click listener is attached to the root card before the holder is bound with an
            // ItemBinder.
            baseVh.bind(ItemBinder(baseVh, 2))
            Unit
        }
        16 -> {
            val fragment = captured as ProfileFragment
            val it = x as InfoBarItem
            // Only the bonuses, coupons and notifications items dispatch an intent; any other info
            // bar item is ignored.
            when (it.viewItem) {
                UserInfoBarViewItem.BONUSES -> fragment.viewModel().dispatch(ProfileIntent.Action.BonusesClicked, true)
                UserInfoBarViewItem.COUPONS -> fragment.viewModel().dispatch(ProfileIntent.Action.CouponsClicked, true)
                UserInfoBarViewItem.NOTIFICATIONS -> fragment.viewModel().dispatch(ProfileIntent.Action.NotificationsClicked, true)
                else -> Unit
            }
            Unit
        }
        15 -> {
            val this0 = captured as ProductsFilterRemoteDataSourceImpl
            val query = x as GetCategoryProductFiltersQuery
            // Wraps the Apollo call built from the data source's client and the filters query as
            // an Rx type.
            ApolloRxSupport.toRx(
                com.apollographql.apollo.a(this0.apolloClient, query)
            )
        }
        22 -> {
            // The ObjectRef is shared with the code that created this function, so storing x here
            // makes the latest element visible to that code.
            val objectRef = captured as Ref.ObjectRef<CapturedElement>
            objectRef.element = x as CapturedElement
            Unit
        }
        21 -> {
            val this0 = captured as SlidersRemoteDataSourceImpl
            val query = x as SliderProductsQuery
            // Same as the filters query path, but the data source's io scheduler is passed along
            // with the call.
            ApolloRxSupport.toRxOn(
                com.apollographql.apollo.a(this0.apolloClient, query),
                this0.scheduler.io()
            )
        }
        20 -> {
            val interceptor = captured as ServiceLoggerInterceptor
            val logEntity = x as ServiceErrorLogEntity
            val db = interceptor.repositoryHolder
            // The insert result is joined through f with a one-item Flowable of Unit, so the
            // result emits Unit.
            db.dao.insert(logEntity).f(Flowable.just(Unit))
        }
        19 -> {
            val it = captured as FlowableRefCount<Any>
            val cardholder = x as Cardholder
            // The Cardholder from the argument is captured into the mapping function applied to
            // the ref-counted flowable.
            io.reactivex.internal.operators.flowable.b(
                it,
                CardholderMappingFunction(6, DispatchFunction8(16, cardholder))
            )
        }
        14 -> {
            val player = captured as Player
            val it = x as Context
            // Each call creates a new PlayerView for the given Context, and every view created
            // this way shares the one captured player.
            val playerView = PlayerView(it)
            playerView.setUseController(false)
            playerView.setPlayer(player)
            playerView.setResizeMode(0)
            playerView
        }
        12 -> {
            val metro = captured as MetropolisPresenter
            val position = x as Int
            val repository = metro.productsRepository
            // Observes the products table, looks up products for the given position with default
            // buffer sizes, and applies the shared schedulers to the resulting stream.
            FlowableSchedulers.applySchedulers(
                io.reactivex.internal.operators.flowable.b(
                    repository.productsDao.observeProducts()
                        .n()
                        .p(
                            DispatchAdapter(22, ProductsLookupFunction(repository, position)),
                            Flowable.bufferSize(),
                            Flowable.bufferSize()
                        ),
                    FunctionAdapter(24, RepositoryLambda(25, repository))
                ).u(NoneOption.NONE)
            )
        }
        11 -> {
            val it = captured as LocalLoggerComponents
            val throwable = x as Throwable
            throwable.message
            Unit
        }
        10 -> {
            val it = captured as Function0<Unit>
            // The argument is only cast and then ignored; the captured function runs on every
            // call, whatever is passed.
            val unused = x as Void?
            it.invoke()
            Unit
        }
        9 -> {
            val state = captured as BooleanState
            val scope = x as DrawScope
            // The state value must be a Number; for example 1.2 sets both X and Y scale to 1.2f,
            // keeping the scaling uniform.
            scope.setScaleX((state.value as Number).toFloat())
            scope.setScaleY((state.value as Number).toFloat())
            Unit
        }
        8 -> {
            val baseFr = captured as FavoriteProductsFragment
            val it = x as Boolean
            val binding = baseFr.binding as FavoriteProductsBinding
            // true shows the loading view, and false removes it from layout with GONE rather than
            // just hiding it.
            binding.loadingView.setVisibility(if (it) View.VISIBLE else View.GONE)
            Unit
        }
        7 -> {
            val it = captured as FasolPresenter
            val fasolState = x as FasolState
            (it.getViewState() as AccountView).showState(fasolState)
            (it.getViewState() as AccountView).showProgress()
            Unit
        }
        6 -> {
            val phone = captured as String
            val user = x as UserEntity
            // Returns a copy of the user with only the phone replaced; the passed entity is left
            // unchanged.
            user.copy(phone = phone)
        }
        5 -> {
            val cachingHandler = captured as CouponsRepositoryImpl
            val it = x as List<CouponInfo>
            // Collects the image URLs of every coupon into one flat list; an empty coupon list
            // gives an empty URL list.
            val imageUrls = it.flatMap { coupon -> cachingHandler.couponMapper.imageUrls(coupon) }
            // The list is emitted only after image caching completes, so subscribers receive the
            // same coupons that came in.
            CompletableWrapper(cachingHandler.imageCachingHandler.cacheImages(imageUrls)).g(Single.just(it))
        }
        4 -> {
            val commonListHandler = captured as CommonShoppingListCommandHandler<Any>
            val command = x as ShoppingListProductCommand
            // Adding a product becomes a ProductToggle with false, and removal becomes a
            // SourceChange carrying the command's source; both run as a completable turned into an
            // io Observable.
            when (command) {
                is ShoppingListProductCommand.AddProductToActiveShoppingList ->
                    ObservableSchedulers.completableToObservableIo(
                        CallCompletable(
                            ShoppingListInteractionCall(
                                commonListHandler.state.interactionHandler,
                                ShoppingListProductsInteractionHandler.ProductAction2.ProductToggle(command.productInfo, false)
                            )
                        )
                    )
                is ShoppingListProductCommand.RemoveProductFromShoppingLists ->
                    ObservableSchedulers.completableToObservableIo(
                        CallCompletable(
                            ShoppingListInteractionCall(
                                commonListHandler.state.interactionHandler,
                                ShoppingListProductsInteractionHandler.ProductAction2.SourceChange(command.productInfo, command.source)
                            )
                        )
                    )
            }
        }
        3 -> {
            val tokenRecoveryManager = captured as TokenRecoveryManager
            val refreshStatus = x as RefreshTokenStatus?
            val status = when (refreshStatus) {
                RefreshTokenStatus.NOT_STARTED -> null
                RefreshTokenStatus.IN_PROGRESS_WITH_SERVER_ERROR -> TokenRecoveryProgressStatus.IN_PROGRESS_WITH_SERVER_ERROR
                RefreshTokenStatus.IN_PROGRESS -> TokenRecoveryProgressStatus.IN_PROGRESS
                RefreshTokenStatus.NEED_LOGOUT -> TokenRecoveryProgressStatus.NEED_LOGOUT
                RefreshTokenStatus.COMPLETED,
                RefreshTokenStatus.COMPLETED_WITH_DELETE_FCP -> TokenRecoveryProgressStatus.COMPLETED
                // A null status throws here, before lastStatus is written, so the manager keeps
                // its previous value.
                null -> throw NoWhenBranchMatchedException()
            }
            // lastStatus is updated even for NOT_STARTED, although no event goes to the subject in
            // that case.
            tokenRecoveryManager.lastStatus = refreshStatus
            status?.let { tokenRecoveryManager.statusSubject.onNext(it) }
            Unit
        }
        2 -> {
            val interactor = captured as AuthorizationInteractor
            val it = x as Pair<*, *>
            // The pair's second element holds the optional user; its phone feeds the log line.
            val user: Optional<UserEntity?> = it.second as Optional<UserEntity?>
            // The logout is logged before all data is cleared; if the user is absent, the template
            // prints "null" for the phone, and any error in this chain is handled by the resume
            // function.
            CompletableResumeNext(
                interactor.localLogger.log(
                    "User ${user.orNull()?.phone} logged out from app start. Reason: AUTH_TOKENS_MISSING"
                ).andThen(interactor.clearAllData()),
                ResumeFunction(4, AuthorizationLambdas(1, interactor))
            )
        }
        1 -> {
            val deliveryRepository = captured as DeliveryRepository
            val it = x as UpdateAddressMutation.SaveAddress
            val location = it.location
            val address = it.address
            // Each field is null whenever location, coordinates, address or fields is missing;
            // city, flat and floor are always set to empty strings instead of being read from the
            // response.
            DeliveryAddress(
                latitude = location?.coordinates?.latitude,
                longitude = location?.coordinates?.longitude,
                street = address?.fields?.street,
                corp = address?.fields?.corp,
                city = "",
                build = address?.fields?.build,
                flat = "",
                floor = "",
                buildPart = address?.fields?.buildPart,
                entrance = address?.fields?.entrance,
                comment = address?.fields?.comment,
                intercom = address?.fields?.intercom,
                fullAddress = address?.fields?.fullAddress,
            )
        }
        0 -> {
            val callbackHolder = captured as MapCallbackHolder
            val map = x as Map<*, *>
            // The callback always receives true as its first argument, along with the map passed
            // in.
            callbackHolder.callback(true, map)
            Unit
        }
        else -> {
            val userRepo = captured as UserRepository
            val cardholderOpt = x as Optional<*>
            // A cardholder that is already present is emitted directly, with no repository call.
            if (cardholderOpt is Some<*>) {
                Flowable.just(cardholderOpt.value)
            } else {
                // With no cardholder in the Optional, the lazily loaded cards are mapped through
                // the shop data function, using default buffer sizes.
                userRepo.getLazyCards()
                    .p(
                        MultiFunction(13, ShopDataFunction(3, userRepo)),
                        Flowable.bufferSize(),
                        Flowable.bufferSize()
                    )
            }
        }
    }
}
