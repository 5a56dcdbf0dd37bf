package app.metro.digital.leto.metro_android.flow.profile.faq.presentation.details

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqChildEntity
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler
import io.reactivex.Flowable
import unnamed.CompletableTask
import unnamed.FaqChildView

internal class FaqDetailPresenter(
    faqEntity: FaqChildEntity,
    private val deepLinkNavigator: DeeplinkIntentHandler,
) : BaseMvpPresenter<FaqChildView>() {

    /**
     * A one-item stream of the entity given at construction, so showFaqContent receives exactly
     * that entity once per subscription.
     */
    private val entityFlowable = Flowable.just(faqEntity)

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // This runs only on the first view attach. Errors are routed to RxThrowable with
        // errorTarget() rather than left unhandled.
        val disposable = entityFlowable
            .A(schedulers().io())
            .t(schedulers().ui())
            .subscribe(
                viewState::showFaqContent,
                RxThrowable.createFor(errorTarget()),
            )
        disposables.b(disposable)
    }

    fun openDeepLink(deepLink: String) {
        // The task starts right away. The caller gets no result or error back from the deep link
        // handling.
        CompletableTask(deepLinkNavigator.handle(deepLink).o(schedulers().background())).run()
    }

    /*====================================================================================*/
    /* Inner Classes */
    /*====================================================================================*/

    class PresenterDeps(val navigator: DeeplinkIntentHandler)
}
