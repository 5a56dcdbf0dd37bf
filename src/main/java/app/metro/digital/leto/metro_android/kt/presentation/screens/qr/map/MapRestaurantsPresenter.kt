/*
 * Runs the restaurant map screen with Rx streams that onFirstViewAttach wires up once, each fed by
 * its own BehaviorSubject trigger. A location request sends the stored question-allowed flag to
 * the view, and subscribing to it queues the first restaurants load. A restaurants trigger fetches
 * the list and passes each response to updateRestaurantsList. A permission trigger opens the
 * dialog only when the flag is true, and every result reaches the view on the main thread.
 */
package app.metro.digital.leto.metro_android.kt.presentation.screens.qr.map

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import app.metro.digital.leto.metro_android.retrofit.response.GetRestaurantsResponse
import app.metro.digital.leto.metro_android.retrofit.restaurants.CustomThrowable
import app.metro.digital.leto.metro_android.retrofit.restaurants.RestaurantsRepository
import app.metro.digital.leto.metro_android.retrofit.restaurants.RestaurantsServerCommunicator
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import moxy.InjectViewState

@InjectViewState
class MapRestaurantsPresenter(
    val userInteractor: UserInteractor
) : BaseMvpPresenter<MapRestaurantsView>() {
    /**
     * These are BehaviorSubjects, so each keeps its latest Unit; a call to updateLocation or
     * checkPermission made before the chains subscribe still reaches them.
     */
    private val updateLocationSubject = BehaviorSubject.create<Unit>()
    private val restaurantsSubject = BehaviorSubject.create<Unit>()
    private val actionCheckShowQuestionSubject = BehaviorSubject.create<Unit>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // This flag is shared by two chains, and withLatestFrom drops any trigger that arrives
        // before the flag has a value.
        val showQuestionObservable = userInteractor.isShowQuestionAllowGeo().toFlowable().toBehaviorFlowable()

        // restaurantsSubject is a BehaviorSubject, so it holds the Unit pushed on subscribe and
        // replays it to the restaurants chain subscribed below, which starts the first load.
        autoDisposable(
            updateLocationSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .withLatestFrom(showQuestionObservable) { _, second -> second }
                .doOnSubscribe { restaurantsSubject.onNext(Unit) }
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe(viewState::updateLocation, RxThrowable.printStackTrace(logger))
        )

        // The request flowable is created once and re-subscribed on every restaurants update
        val restaurantsFlowable = RestaurantsRepository.getRestaurantsList(null, null).toFlowable()

        // flatMap keeps earlier requests alive, so overlapping responses all reach
        // updateRestaurantsList in the order they finish.
        autoDisposable(
            restaurantsSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .flatMap { restaurantsFlowable }
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe(
                    ::updateRestaurantsList
                    , RxThrowable.printStackTrace(logger))
        )

        autoDisposable(
            actionCheckShowQuestionSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .withLatestFrom(showQuestionObservable) { _, second -> second }
                .filter { it }
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe({ viewState.showPermissionDialog() }, RxThrowable.printStackTrace(logger))
        )

    }

    /**
     * A null or empty resto list leaves the map as it is, and each of the three error variants
     * becomes a message.
     */
    private fun updateRestaurantsList(result: RestaurantsServerCommunicator.Response<GetRestaurantsResponse>) {
        if (result is RestaurantsServerCommunicator.Response.Result) {
            result.result.resto?.let {
                if (it.isNotEmpty())
                    viewState.setRestaurantsToMap(it)
            }
        } else if (result is RestaurantsServerCommunicator.Response.Error) {
            viewState.showMessage((result.throwable as CustomThrowable).errorMessage)
        } else if (result is RestaurantsServerCommunicator.Response.DetailHttpError) {
            viewState.showMessage(result.message)
        } else if (result is RestaurantsServerCommunicator.Response.ConnectError) {
            viewState.showMessage(R.string.unknown_error)
        }
    }

    fun updateLocation() {
        updateLocationSubject.onNext(Unit)
    }

    /**
     * This emits the trigger, and the dialog appears only if the stored question flag is true.
     */
    fun checkPermission() {
        actionCheckShowQuestionSubject.onNext(Unit)
    }
}
