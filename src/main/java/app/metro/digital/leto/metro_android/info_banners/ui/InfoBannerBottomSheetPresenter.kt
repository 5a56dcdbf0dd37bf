/*
 * Drives the info-banner bottom sheet through a store. The store is built with an initial state
 * and a handler that reports analytics for each transition. Its UI states and side effects are
 * then streamed to viewState by two small forwarding handlers. Both streams are subscribed on the
 * io scheduler and delivered on the ui scheduler, and any stream error goes to errorHandler(). The
 * store is bound only after both subscriptions exist, and every resulting Disposable is added to
 * the presenter's disposables.
 */
package app.metro.digital.leto.metro_android.info_banners.ui

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.info_banners.ui.tea.InfoBannerStoreFactory
import com.metro.tea.core.store.StoreImpl
import io.reactivex.rxkotlin.subscribeBy
import unnamed.DependencyHolder
import unnamed.InitialState
import unnamed.MessageView4
import unnamed.start

class InfoBannerBottomSheetPresenter(
    storeFactory: InfoBannerStoreFactory,
    dependencyHolder: DependencyHolder,
) : BaseMvpPresenter<MessageView4>() {

    val store: StoreImpl = storeFactory.createStore(
        InitialState(1),
        InfoBannerBottomSheetPresenterStoreHandler(dependencyHolder),
    )

    init {
        with(store.stateMachine) {
            disposables.add(
                uiStates
                    .subscribeOn(schedulers().io())
                    .observeOn(schedulers().ui())
                    .subscribeBy(
                        onError = RxThrowable.createFor(errorHandler()),
                        onNext = InfoBannerBottomSheetPresenterUiStateHandler(viewState),
                    )
            )

            disposables.add(
                sideEffects
                    .subscribeOn(schedulers().io())
                    .observeOn(schedulers().ui())
                    .subscribeBy(
                        onError = RxThrowable.createFor(errorHandler()),
                        onNext = InfoBannerBottomSheetPresenterSideEffectHandler(viewState),
                    )
            )
        }

        disposables.add(store.bind())

    }
}
