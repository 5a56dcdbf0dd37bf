package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackemail.presentation.presenter

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import io.reactivex.BackpressureStrategy
import io.reactivex.Maybe
import io.reactivex.subjects.PublishSubject
import unnamed.MessageView6
import unnamed.SourceHolder2

class FeedbackEmailPresenter(private val interactor: SourceHolder2) : BaseMvpPresenter<MessageView6>() {

    /**
     * A PublishSubject keeps no history, so text pushed before onFirstViewAttach subscribes is
     * dropped.
     */
    val emailSubject = PublishSubject.create<String>()

    /**
     * Moxy calls this once per presenter, so both streams outlive a recreated view instead of
     * subscribing again.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // LATEST keeps only the newest text when typing outpaces validation.
        emailSubject.toFlowable(BackpressureStrategy.LATEST)

            .r { phoneString ->
                interactor.validateEmail(phoneString)
            }
            .A(schedulers().io())
            .t(schedulers().ui())
            .subscribe(
                { },
                RxThrowable.createFor(errorHandler())
            ).let { disposables.add(it) }

        // Prefills the email field in the view
        interactor.source
            .validateEmail()
            .flatMapMaybe { profile -> profile.email?.let { Maybe.just(it) } ?: Maybe.empty() }
            .g(schedulers().io())
            .d(schedulers().ui())
            .subscribe(
                viewState::setEmail,
                RxThrowable.createFor(errorHandler())

            ).let { disposables.add(it) }
    }
}
