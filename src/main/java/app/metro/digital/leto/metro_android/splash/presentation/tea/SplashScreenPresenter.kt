/*
 * Drives the splash screen through a state machine built from storeParams.reducer. Its states and
 * side effects go to handlers observed on the main scheduler, and the store bound to it joins the
 * presenter's disposables. When the first view attaches, three flows start: a user update built
 * from auth and user sources, an auth isEnabled check, and a session update built from auth and
 * user state. handleCommand turns each side effect into a view call. handleError shows a mapped
 * message if there is one, logs the error and offers retry.
 */
package app.metro.digital.leto.metro_android.splash.presentation.tea

import app.metro.digital.leto.metro_android.splash.presentation.*

import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.splash.presentation.tea.SplashSideEffect
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.internal.operators.maybe.MaybeFlatMapCompletable
import io.reactivex.rxkotlin.subscribeBy
import unnamed.ActionHandlerAdapter
import unnamed.ActionHandlerLambda
import unnamed.App
import unnamed.AuthInteractorLambda
import unnamed.BiFunctionAdapter
import unnamed.BootstrapperLambda
import unnamed.ErrorConsumer
import unnamed.FilterLambda
import unnamed.FilteredFlowable
import unnamed.FilteredMaybe
import unnamed.FlowConverters
import app.metro.digital.leto.metro_android.core.optional.ifPresent
import unnamed.MapperFunction
import unnamed.MaybeCompletableMapper
import unnamed.MustReceive
import unnamed.MustReceiveOne
import unnamed.NetworkErrorMapper
import unnamed.NoOpAction
import unnamed.NoOpConsumer
import unnamed.PredicateAdapter
import unnamed.PropertyPredicate
import unnamed.SingleErrorConsumer
import unnamed.SplashStoreParams
import unnamed.SplashView
import unnamed.SuccessLambda
import unnamed.ThrowableConsumer
import unnamed.TripleToPairLambda
import unnamed.ValueHolder
import unnamed.ZipLambda

class SplashScreenPresenter(
    val authInteractor: AuthorizationInteractor,
    val userInteractor: UserInteractor,
    valueHolder: ValueHolder,
    storeParams: SplashStoreParams,
) : BaseMvpPresenter<SplashView>() {

    /**
     * Joins storeParams.reducer with BootstrapperLambda, ActionHandlerLambda and a
     * SplashStoreStateListener that holds valueHolder.
     */
    private val stateMachine = StateMachine(
        storeParams.reducer,
        MustReceive(BootstrapperLambda(7)),
        ActionHandlerAdapter(1, ActionHandlerLambda(5)),
        MustReceiveOne(1, SplashStoreStateListener(valueHolder)),
    )
    /**
     * The store wraps this same stateMachine instance, so the store and the subscriptions below
     * share one state.
     */
    val store = StoreImpl(stateMachine, storeParams.store)

    init {
        // Subscribed in init, before any view attaches; view calls made by the handlers in that
        // window are held by the view state's queue, and both handlers receive this presenter.
        val statesDisposable = stateMachine.states
            .subscribeOn(alertService.backgroundScheduler())
            .observeOn(alertService.mainScheduler())
            .subscribeBy(onError = SplashErrorHandler(this), onNext = SplashStateHandler(this))
        disposables.add(statesDisposable)

        val sideEffectsDisposable = stateMachine.sideEffects
            .subscribeOn(alertService.backgroundScheduler())
            .observeOn(alertService.mainScheduler())
            .subscribeBy(onError = SplashSideEffectErrorHandler(this), onNext = SplashSideEffectHandler(this))
        disposables.add(sideEffectsDisposable)

        // Binding follows both subscriptions, and its disposable joins the same disposables list.
        disposables.add(store.bind())
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // The lambda packs the auth state, user entity and user type into one Triple, so later
        // steps read them as a unit.
        val userChanges = Flowable.g(
            authInteractor.authorizationApi.authState().n(),
            FlowConverters.asFlowable(userInteractor.observeUserEntity(), null),
            userInteractor.repository.localDataSource.getUserChanges().n(),
        ) { auth, user, userType -> Triple(auth, user, userType) }

        // Filtering reads TripleFirstProperty of each triple; TripleToPairLambda then turns the
        // triples that pass into pairs for UserUpdateFunction.
        val filteredChanges = FilteredFlowable(userChanges, PropertyPredicate(14, TripleFirstProperty))
        val userPairs = io.reactivex.internal.operators.flowable.b(
            filteredChanges,
            MapperFunction(11, TripleToPairLambda(1)),
        )
        val userUpdate = userPairs
            .q(Function(UserUpdateFunction(this)))
            .o(alertService.ioScheduler())
            .k(alertService.mainScheduler())
        // Completion needs no action; errors go to an RxThrowable built for errorLogger.
        val userUpdateCompleted = NoOpAction()
        val userUpdateErrors = RxThrowable.createFor(errorLogger)
        // Kept in globalDisposables through App.addDisposable, not in this presenter's disposables
        // list.
        App.addDisposable(userUpdate.m(ErrorConsumer(userUpdateErrors, 3), userUpdateCompleted), globalDisposables)

        val authorizationApi = authInteractor.authorizationApi
        // NoOpConsumer ignores the isEnabled result, so only a failure has an effect, logged
        // through errorLogger.
        val authCheck = authorizationApi
            .isEnabled()
            .k(alertService.ioScheduler())
            .g(alertService.mainScheduler())
        SuccessLambda(24)
        val authCheckSuccess = NoOpConsumer()
        val authCheckErrors = RxThrowable.createFor(errorLogger)
        disposables.add(authCheck.i(authCheckSuccess, SingleErrorConsumer(authCheckErrors, 3)))

        val authStateChanged = authorizationApi.observeState()

        val userStateChanged = authInteractor.userRepository.localDataSource.synchronize()

        // ZipLambda combines the auth state with the synchronize result. FilteredMaybe keeps the
        // value only if FilterLambda passes. If the value is filtered out, the Maybe is empty and
        // AuthInteractorLambda's completable never starts.
        val zippedStates = Single.p(authStateChanged, userStateChanged, BiFunctionAdapter(ZipLambda(3)))
        val filteredStates = FilteredMaybe(zippedStates, PredicateAdapter(0, FilterLambda(2)))
        val sessionUpdate = MaybeFlatMapCompletable(
            filteredStates,
            MaybeCompletableMapper(1, AuthInteractorLambda(2, authInteractor)),
        )
            .o(alertService.ioScheduler())
            .k(alertService.mainScheduler())
        val sessionUpdateCompleted = NoOpAction()
        val sessionUpdateErrors = RxThrowable.createFor(errorLogger)
        // Like the user update, the session update lives in globalDisposables.
        App.addDisposable(
            sessionUpdate.m(ThrowableConsumer(sessionUpdateErrors, 2), sessionUpdateCompleted),
            globalDisposables,
        )
    }

    companion object {

        /**
         * The presenter is passed in explicitly. If NetworkErrorMapper yields no text, no message
         * is shown, but the error is still logged to logService and retry is still shown.
         */
        fun handleError(presenter: SplashScreenPresenter, t: Throwable) {
            NetworkErrorMapper.toUiText(t).ifPresent(ErrorMessageFunction(presenter.viewState))

            RxThrowable.createFor(presenter.logService).invoke(t)
            presenter.viewState.showRetry()
        }

        /**
         * Maps each SplashSideEffect to exactly one view call; as an expression without an else
         * branch, the when has to cover every subtype.
         */
        fun handleCommand(presenter: SplashScreenPresenter, command: SplashSideEffect) =
            when (command) {
                is SplashSideEffect.ContinueCommand -> presenter.viewState.navigateNext()
                is SplashSideEffect.HandleEmergencyMode -> presenter.viewState.showEmergency(command.emergencyMode.visible)
                is SplashSideEffect.RetryCommand -> presenter.viewState.showRetry()
                is SplashSideEffect.ShowDownloadedAnimation -> {
                    // The downloaded JSON, cache key and ordToken are passed to the view
                    // unchanged.
                    presenter.viewState.showAnimation(
                        jsonAnimation = command.jsonStringAnimation,
                        cacheKey = command.cacheKey,
                        ordToken = command.ordToken
                    )
                }
            }
    }
}
