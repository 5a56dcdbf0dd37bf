package app.metro.digital.leto.metro_android.flow.home.metropoliaweb

import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.MetropolisInteractor

import io.reactivex.BackpressureStrategy
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax
import io.reactivex.subjects.PublishSubject

import unnamed.BiFunctionAdapter
import unnamed.CombinerLambdas
import unnamed.ConsumerAdapter
import unnamed.FlowConverters
import unnamed.FunctionAdapter
import unnamed.MapperLambdas
import unnamed.MetropolisWebView

/**
 * Feeds the token cookie from authorization storage to the web view each time refreshSubject
 * emits.
 */
class MetropolisWebPresenter(
    val authInteractor: AuthorizationInteractor,
    val metropoliaInteractor: MetropolisInteractor
) : BaseMvpPresenter<MetropolisWebView>() {

    /**
     * PublishSubject replays nothing, so emissions before the subscription in onFirstViewAttach
     * are dropped.
     */
    val refreshSubject: PublishSubject<Unit> = PublishSubject.create()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        val observableTokenCookie =
            FlowConverters.toFlowable(authInteractor.dataSource.storage().observe(), null)

        // Каждое обновление берёт последнее значение из источника
        val latestTokenCookie = refreshSubject.toFlowable(BackpressureStrategy.LATEST)
            .w(Unit)
            .withLatestFrom(observableTokenCookie, BiFunctionAdapter(CombinerLambdas(25)))

        // Successful values go to initCookieManager; failures go through RxThrowable.handle to
        // errorReceiver().
        val disposable = io.reactivex.internal.operators.flowable.b(latestTokenCookie, FunctionAdapter(17, MapperLambdas(11)))
            .A(schedulers().io())
            .t(schedulers().ui())
            .subscribe(
                viewState::initCookieManager,
                ConsumerAdapter(RxThrowable.handle(errorReceiver()), 3),
                Functions.EMPTY_ACTION,
                RequestMax.INSTANCE
            )
        // Tracked in the inherited disposables set instead of a field.
        disposables.add(disposable)
    }
}
