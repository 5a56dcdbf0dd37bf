/*
 * Loads the store into the view on first attach and fetches the themes, keeping the list so a
 * later send can turn the chosen position into a theme. Attaching a file runs through the view's
 * permission check, then the picker, then attachFile, which keeps the file for the next send.
 * sendFeedback copies the args with the theme id and the kept file, shows a spinner, and on
 * success hides it and shows a success dialog. Work runs on the io scheduler and results arrive on
 * the main thread.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackmessageunauth.presenter

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.profile.feedback.FeedbackMessageInteractor
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.SendFeedbackArgs
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackmessageunauth.view.FeedbackMessageUnAuthView
import app.metro.digital.leto.metro_android.models.feedback.FeedbackSubject
import java.io.File
import www.metro.com.R

/**
 * A guest's message to support, after the name, phone and e-mail steps: the store, the themes to
 * pick from, an optional attached file.
 */
class FeedbackMessageUnAuthPresenter(
    val interactor: FeedbackMessageInteractor
) : BaseMvpPresenter<FeedbackMessageUnAuthView>() {

    /**
     * Empty until the themes load returns, so a send before then finds no theme and is refused.
     */
    private var subjects: List<FeedbackSubject> = emptyList()
    var attachment: File? = null
        private set

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        interactor.getShop()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(viewState::updateView, RxThrowable.errorConsumer(logger))
            .autoDisposable()

        interactor.getSubjectsMessage()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ list ->
                subjects = list
                viewState.setSubjectsList(list)
            }, ::onError)
            .autoDisposable()
    }

    fun onAttachFileClicked() = viewState.checkAndRequestPermission()

    fun onPermissionGranted() = viewState.openImagePicker()

    /**
     * A null file clears the attachment; the view is told in either case.
     */
    fun attachFile(file: File?) {
        attachment = file
        viewState.showFile(file)
    }

    /**
     * [subjectIndex] is the position among the themes shown; without a theme nothing is sent.
     */
    fun sendFeedback(args: SendFeedbackArgs, subjectIndex: Int) {
        // getOrNull turns a negative or too-large index into null instead of throwing, which also
        // covers any send made before the themes arrive.
        val subject = subjects.getOrNull(subjectIndex)
        if (subject == null) {
            viewState.showMessage(R.string.select_subject)
            return
        }
        viewState.setSelectedSubject(subjectIndex)
        viewState.enableSpinner()
        // A theme with a null id is sent with id 0; the attachment is whatever attachFile last
        // stored, possibly null.
        interactor.sendFeedbackUnAuth(args.copy(id = subject.id ?: 0, attachment = attachment))
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({
                viewState.disableSpinner()
                viewState.showSuccessSendDialog()
            }, ::onError)
            .autoDisposable()
    }

    /**
     * Also hides the spinner so a failed send does not leave it running; a failed store load is
     * only logged and never reaches here.
     */
    private fun onError(throwable: Throwable) {
        RxThrowable.errorConsumer(logger).invoke(throwable)
        viewState.disableSpinner()
        viewState.showMessage(R.string.unknown_error)
    }

    companion object {
        /**
         * JvmField exposes the list to Java callers as a plain static field.
         */
        @JvmField
        val allowedExtensions =
            listOf("png", "jpeg", "jpg", "bmp", "png", "heic")
    }
}
