/*
 * Turns user input into address lookups for an account view and pushes user field info to that
 * view. initPresenter fetches addresses once and subscribes to six PublishSubjects, each buffered
 * with a drop strategy and debounced 800 ms before reaching a handler bound to this presenter. It
 * also debounces, maps, filters and de-duplicates the typed text before loadAddresses starts a
 * suggest session. Every subscription goes into disposables, the state shared by all chains, and
 * onFirstViewAttach separately streams field info into viewState.
 */
package app.metro.digital.leto.metro_android.fasol.presenter

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import moxy.InjectViewState
import unnamed.AccountView
import unnamed.ActionInfo
import unnamed.AddressFilterPredicate
import unnamed.AddressInitializer
import unnamed.AddressRepository
import unnamed.BackgroundSchedulers
import unnamed.CallbackConsumer
import unnamed.CallbackConsumer1
import unnamed.CallbackConsumer2
import unnamed.CallbackConsumer3
import unnamed.CaseDispatchFunction2
import unnamed.DefaultSchedulers
import unnamed.DispatchFunction16
import unnamed.DispatchFunction2
import unnamed.ErrorConsumer
import unnamed.ErrorLogger
import unnamed.InputObservable
import unnamed.ItemsHandler
import unnamed.LambdaDispatch
import unnamed.MainThread
import unnamed.MultiLambda2
import unnamed.MultiLambdaFunction
import unnamed.QueryCallbackConsumer
import unnamed.QueryConsumer
import unnamed.QueryFilter
import unnamed.QueryTextMapper
import unnamed.ResultConsumer2
import unnamed.RxFlows
import unnamed.SchedulersProvider
import unnamed.SearchSuggestListener
import unnamed.SubscribeError1
import unnamed.SubscribeSuccess
import unnamed.UnitCallback
import unnamed.UnitResultConsumer

/**
 * Moxy supplies the viewState that onFirstViewAttach calls initFieldsInfo on.
 */
@InjectViewState
class FasolPresenter(
    private val userUseCase: UserInteractor,
    private val addressRepository: AddressRepository
) : BaseMvpPresenter<AccountView>() {

    /**
     * Holds the typed-address subscription: debounce 500 ms, map and filter the text, and skip a
     * query equal to the previous one. It is also added to disposables.
     */
    private var disposable: Disposable? = null

    /**
     * loadAddresses uses this listener's searchManager to open sessions and also passes the
     * listener to each suggest call to receive the results.
     */
    private val suggestListener = SearchSuggestListener(DispatchFunction16(10, this))

    /**
     * The getAddresses and field-info chains take their schedulers from here, while the debounced
     * chains use BackgroundSchedulers and MainThread directly.
     */
    override val schedulers: SchedulersProvider = DefaultSchedulers

    /**
     * A PublishSubject only delivers items emitted after a subscriber attaches, so anything pushed
     * into these subjects before initPresenter runs is lost.
     */
    private val querySubject = PublishSubject.create<String>()
    private val regionSubject = PublishSubject.create<String>()
    private val cityQuerySubject = PublishSubject.create<String>()
    private val zoneSubject = PublishSubject.create<Int>()
    private val suggestionSubject = PublishSubject.create<ActionInfo>()
    private val streetSubject = PublishSubject.create<String>()

    /**
     * Each call subscribes a new set of chains and reassigns disposable, so calling it twice
     * doubles every handler.
     */
    fun initPresenter(inputs: InputObservable<String>) {
        // Runs the request on the io scheduler and returns both outcomes on the main scheduler,
        // and adding it to disposables cancels it when they are cleared.
        addressRepository.api
            .getAddresses()
            .subscribeOn(schedulers.ioScheduler())
            .observeOn(schedulers.mainScheduler())
            .subscribe(
                SubscribeSuccess(2, LambdaDispatch(7, this)),
                SubscribeError1(1, DispatchFunction2(9, this))
            )
            .also(disposables::add)

        // DROP discards suggestions the slow consumer has not requested. Debounce then keeps only
        // the last of a burst, so three suggestions 200 ms apart yield only the third, 800 ms
        // after it. observeOn follows debounce so the handler runs on the main thread.
        suggestionSubject
            .toFlowable(BackpressureStrategy.DROP)
            .debounce(800, TimeUnit.MILLISECONDS)
            .observeOn(MainThread.scheduler())
            .subscribe(ResultConsumer2(2, CaseDispatchFunction2(10, this)))
            .also(disposables::add)

        // Same drop-and-debounce pattern as the suggestion chain: a query reaches its handler only
        // after 800 ms with no newer query.
        querySubject
            .toFlowable(BackpressureStrategy.DROP)
            .observeOn(BackgroundSchedulers.io)
            .debounce(800, TimeUnit.MILLISECONDS)
            .subscribe(QueryCallbackConsumer(1, QueryConsumer(this, 0)))
            .also(disposables::add)

        cityQuerySubject
            .toFlowable(BackpressureStrategy.DROP)
            .observeOn(BackgroundSchedulers.io)
            .debounce(800, TimeUnit.MILLISECONDS)
            .subscribe(CallbackConsumer2(2, MultiLambda2(10, this)))
            .also(disposables::add)

        regionSubject
            .toFlowable(BackpressureStrategy.DROP)
            .observeOn(BackgroundSchedulers.io)
            .debounce(800, TimeUnit.MILLISECONDS)
            .subscribe(CallbackConsumer1(1, MultiLambdaFunction(4, this)))
            .also(disposables::add)

        streetSubject
            .toFlowable(BackpressureStrategy.DROP)
            .observeOn(BackgroundSchedulers.io)
            .debounce(800, TimeUnit.MILLISECONDS)
            .subscribe(CallbackConsumer3(0, UnitCallback(5, this)))
            .also(disposables::add)

        zoneSubject
            .toFlowable(BackpressureStrategy.DROP)
            .observeOn(BackgroundSchedulers.io)
            .debounce(800, TimeUnit.MILLISECONDS)
            .subscribe(CallbackConsumer(1, ItemsHandler(6, this)))
            .also(disposables::add)

        // typed address text drives the suggest search
        disposable = inputs
            .debounce(500, TimeUnit.MILLISECONDS)
            .map(AddressInitializer(9, QueryTextMapper(16)))
            .filter(AddressFilterPredicate(17, QueryFilter(10)))
            .distinctUntilChanged()
            .subscribeOn(BackgroundSchedulers.computation)
            .observeOn(MainThread.scheduler())
            .subscribe(this::loadAddresses, UnitResultConsumer(0, ErrorLogger(9)))
            .also(disposables::add)
    }

    /**
     * Moxy calls this when the first view attaches, and super runs first so the base presenter is
     * set up before subscribing.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Field info is produced on the worker scheduler and observed on main, so initFieldsInfo
        // updates the view on the main thread, and errors go to the consumer built from
        // errorReporter.
        RxFlows.asFlowable(userUseCase.observeFieldsInfo())
            .subscribeOn(schedulers.workerScheduler())
            .observeOn(schedulers.mainScheduler())
            .subscribe(
                viewState::initFieldsInfo,
                ErrorConsumer(RxThrowable.errorConsumer(errorReporter()), 0)
            )
            .also(disposables::add)
    }

    /**
     * Receives text that stayed unchanged for 500 ms, passed the filter and differs from the last
     * value emitted. For example, typing "abc", deleting and retyping "abc" triggers no second
     * search.
     */
    private fun loadAddresses(address: String) {
        // Opens a new suggest session per call with fixed bounds and options.
        suggestListener.searchManager
            .createSuggestSession()
            .suggest(
                address,
                SearchSuggestListener.DEFAULT_BOUNDS,
                SearchSuggestListener.SUGGEST_OPTIONS,
                suggestListener
            )
    }
}
