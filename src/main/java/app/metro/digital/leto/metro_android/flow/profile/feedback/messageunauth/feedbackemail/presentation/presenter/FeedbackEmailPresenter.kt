/*
 * Saves e-mail addresses that the view pushes in, and loads a stored address back into the view.
 * Both pipelines start on the first view attach. Each does its work on the io scheduler, delivers
 * on the main thread, logs errors through the shared error consumer and is registered with
 * autoDisposable.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackemail.presentation.presenter

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackemail.domain.interactor.FeedbackEmailInteractor
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackemail.presentation.view.FeedbackEmailView
import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.PublishSubject

class FeedbackEmailPresenter(private val interactor: FeedbackEmailInteractor) : BaseMvpPresenter<FeedbackEmailView>() {

    /**
     * The fragment's next button feeds this subject. A PublishSubject does not replay, so values
     * sent before onFirstViewAttach subscribes are lost.
     */
    val emailSubject = PublishSubject.create<String>()

    /**
     * concatMapCompletable runs saves one at a time in arrival order, so an earlier address
     * finishing late cannot overwrite a later one.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // LATEST keeps only the newest text when typing outpaces saving.
        emailSubject.toFlowable(BackpressureStrategy.LATEST)
            .concatMapCompletable(interactor::saveEmail)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ }, RxThrowable.errorConsumer(logger))
            .autoDisposable()

        // Prefills the email field in the view with the address saved before, if any.
        interactor.getEmail()
            .filter { it.toNullable() != null }
            .map { it.toNullable()!! }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(viewState::setEmail, RxThrowable.errorConsumer(logger))
            .autoDisposable()
    }
}
