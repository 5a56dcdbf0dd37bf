package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackmessageunauth.presenter

import app.metro.digital.leto.metro_android.core.exceptions.AttachmentsException
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.profile.feedback.FeedbackRepositoryHolder

import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

import unnamed.ChatSubject
import unnamed.FeedbackMessageUnAuthView
import unnamed.SubjectMessage
import unnamed.UserMessage
import unnamed.ValueSubject

import www.metro.com.R

/**
 * Every subscription is added to disposables, so clearing them ends all work this presenter
 * started.
 */
class FeedbackMessageUnAuthPresenter(
    val feedbackInteractor: FeedbackRepositoryHolder
) : BaseMvpPresenter<FeedbackMessageUnAuthView>() {

    val subjectsSubject = ValueSubject.createDefault<List<ChatSubject>>(listOf())
    val messageSubject = PublishSubject.create<UserMessage>()
    val subjectSelectionSubject = PublishSubject.create<Int>()
    val subjectsMessageSubject = PublishSubject.create<List<SubjectMessage>>()

    fun requestShopModelUpdate() {
        feedbackInteractor.shop.getShopModel()
            .subscribeOn(schedulers().io())
            .observeOn(schedulers().ui())
            .subscribe(
                viewState::updateShopModel,
                RxThrowable.errorConsumer(errorHandler())
            )
            .also { disposables.add(it) }
    }

    fun requestSubjectsMessage() {
        // Subject messages load only when the stored subject message is empty; a non-empty value
        // emits nothing.
        feedbackInteractor.shop.subjectStorage.getSubjectMessage()
            .subscribeOn(schedulers().io())
            .observeOn(schedulers().ui())
            .filter(String::isEmpty)
            .subscribe(
                { getSubjectsMessage() },
                RxThrowable.errorConsumer(errorHandler())
            )
            .also { disposables.add(it) }
    }

    fun getSubjectsMessage() {
        feedbackInteractor.loadSubjectsMessage()
            .subscribeOn(schedulers().io())
            .observeOn(schedulers().ui())
            .subscribe(
                {
                    // This is pushed before the view update so the selection pipeline pairs
                    // against this list. A PublishSubject gives nothing to subscribers that join
                    // later.
                    subjectsMessageSubject.onNext(it)
                    viewState.setSubjectsMessage(it)
                },
                ::onError
            )
            .also { disposables.add(it) }
    }

    /**
     * The error goes through the shared handler first, then loading is hidden. An
     * AttachmentsException shows one error per message, and any other error shows the generic
     * text.
     */
    fun onError(throwable: Throwable) {
        RxThrowable.errorConsumer(errorHandler())(throwable)
        viewState.hideLoading()
        when (throwable) {
            is AttachmentsException -> throwable.messages.forEach(viewState::showAttachmentError)
            else -> viewState.showError(R.string.unknown_error)
        }
    }

    fun requestPermissionCheck() {
        // A denied permission is filtered out, so the picker stays closed and nothing else
        // happens.
        feedbackInteractor.attachments.permissionChecker
            .isPermissionGranted()
            .subscribeOn(schedulers().io())
            .observeOn(schedulers().ui())
            .filter { isGranted: Boolean -> isGranted }
            .subscribe(
                { viewState.openAttachmentPicker() },
                ::onError
            )
            .also { disposables.add(it) }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        subjectSelectionSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(schedulers().computation())
            .observeOn(schedulers().ui())
            .subscribe(
                viewState::setSelectedSubject,
                RxThrowable.errorConsumer(errorHandler())
            )
            .also { disposables.add(it) }

        // The same flowable feeds the selection pipeline, whose result is written back into
        // subjectsSubject. Local and remote subjects are paired by position, and zip stops at the
        // shorter list: 3 local and 2 remote give 2 subjects. User messages that arrive before
        // both sources have emitted are dropped.
        val subjectsFlowable = subjectsSubject.toFlowable(BackpressureStrategy.LATEST)
        subjectsFlowable
            .subscribeOn(schedulers().computation())
            .observeOn(schedulers().ui())
            .subscribe(
                { viewState.updateSubjects(it) },
                RxThrowable.errorConsumer(errorHandler())
            )
            .also { disposables.add(it) }

        // Marks the subject that matches the latest user message as selected
        messageSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .withLatestFrom(
                subjectsFlowable,
                subjectsMessageSubject.toFlowable(BackpressureStrategy.LATEST)
            ) { message: UserMessage,
                subjects: List<ChatSubject>,
                list: List<SubjectMessage>
                ->
                list.zip(subjects) { localSubject: SubjectMessage,
                    remoteSubject: ChatSubject
                    ->
                    remoteSubject
                        .copy(isSelected = localSubject.text == message.subject)
                }
            }
            .map { subjects: List<ChatSubject> ->
                subjectsSubject.onNext(subjects)
            }
            .subscribeBy(onError = RxThrowable.errorConsumer(errorHandler()))
            .also { disposables.add(it) }

        // Call api
        getSubjectsMessage()
        // Both loads start only after the pipelines above subscribe, because
        // subjectsMessageSubject does not replay to late subscribers.
        feedbackInteractor.shop.getShopModel()
            .subscribeOn(schedulers().io())
            .observeOn(schedulers().ui())
            .subscribe(
                { model ->
                    if (model != null) {
                        // A null model leaves the distance unshown.
                        viewState.showShopDistance(model)
                    }
                },
                RxThrowable.errorConsumer(errorHandler())
            )
            .also { disposables.add(it) }
    }

    companion object {
        @JvmField
        val allowedExtensions =
            listOf("png", "jpeg", "jpg", "bmp", "png", "heic")
    }
}
