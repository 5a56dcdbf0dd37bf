/*
 * Runs the FAQ screen's first load. It shows a spinner, then waits for the language-based
 * fetch-and-save to settle. After that it shows the list that interactor.fetchFaqs emits.
 */
package app.metro.digital.leto.metro_android.flow.profile.faq.presentation.main

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.Determinate
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.profile.faq.domain.FaqInteractor
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import moxy.InjectViewState

/**
 * The questions and answers: fetched in the app's language and saved, then read from the saved
 * copy, which a failed fetch still shows.
 */
@InjectViewState
class FaqsPresenter(
    private val interactor: FaqInteractor,
    private val userInteractor: UserInteractor,
) : BaseMvpPresenter<FaqView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showSpinner(true)
        // Once Loading values are dropped, take(1) lets the first settled Determinate through,
        // whether it succeeded or failed. That one value starts a single read of fetchFaqs, and
        // switchMap then follows only that read. The work runs on the io scheduler, and results
        // reach the view on the main thread.
        userInteractor.getLanguageStateSingle()
            .flatMapPublisher(interactor::fetchAndSaveFaqs)
            .filter { it !is Determinate.Loading }
            .take(1)
            .switchMap { interactor.fetchFaqs() }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ faqs ->
                viewState.showSpinner(false)
                viewState.showFaqs(faqs)
            }, RxThrowable.errorConsumer(logger))
            .autoDisposable()
    }
}
