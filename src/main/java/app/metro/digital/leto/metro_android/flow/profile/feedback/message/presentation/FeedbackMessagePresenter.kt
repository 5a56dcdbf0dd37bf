/*
 * On first attach the presenter starts four independent loads: the store, the location permission,
 * the translated themes and the earlier messages. Later it sends a message using the chosen theme
 * and the attachment. Both of these are kept in fields because sendFeedback reads them. Every
 * subscription runs on the io scheduler, delivers on the main thread and is tied to the presenter
 * through autoDisposable.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.message.presentation

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.firebase.translation.interactor.TranslationInteractor
import app.metro.digital.leto.metro_android.flow.profile.feedback.FeedbackMessageInteractor
import app.metro.digital.leto.metro_android.flow.profile.feedback.message.presentation.view.FeedbackMessageView
import app.metro.digital.leto.metro_android.models.feedback.FeedbackSubject
import java.io.File
import www.metro.com.R

/**
 * The signed-in customer's message to support: the store it is about, the themes to pick from (in
 * the app's language), an optional attached file, and the messages sent before.
 */
class FeedbackMessagePresenter(
    val interactor: FeedbackMessageInteractor,
    val translationInteractor: TranslationInteractor,
) : BaseMvpPresenter<FeedbackMessageView>() {
    companion object {
        val imageFormats = listOf("png", "jpeg", "jpg", "bmp", "png", "heic")
    }

    /**
     * Translated themes in the order shown, so sendFeedback can turn a position back into a theme.
     * This stays empty until the theme load succeeds.
     */
    private var subjects: List<FeedbackSubject> = emptyList()
    /**
     * File to send with the next message, or null for none. It is cleared by removeFile or after a
     * successful send.
     */
    private var attachment: File? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        interactor.getShop()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(viewState::updateView, RxThrowable.errorConsumer(logger))
            .autoDisposable()

        // Only a true result changes the view. False leaves the location info untouched, and an
        // error is only logged.
        interactor.getIsGeoShowAllowed()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ allowed -> if (allowed) viewState.updateLocationInfo() }, RxThrowable.errorConsumer(logger))
            .autoDisposable()

        // Each theme's title is translated into the app's language; the order stays the server's.
        interactor.getSubjectsMessage()
            .flattenAsFlowable { it }
            .concatMap { subject ->
                translationInteractor.translate(subject.title.toOptional()).take(1).map { subject.copy(title = it) }
            }
            .toList()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ list ->
                subjects = list
                // The field is filled before the view shows the list, so any position picked from
                // the shown list resolves in sendFeedback.
                viewState.setSubjectsList(list)
            }, ::onError)
            .autoDisposable()

        // The message list is also fetched again after each successful send.
        loadFeedbackMessages()
    }

    /**
     * Errors here are only logged: no message is shown and the spinner is left as it is, unlike
     * onError.
     */
    private fun loadFeedbackMessages() {
        interactor.getFeedbackList()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(viewState::onFeedbackMessagesLoaded, RxThrowable.errorConsumer(logger))
            .autoDisposable()
    }

    /**
     * Replaces any earlier file, so only one attachment is kept.
     */
    fun attachFile(file: File) {
        attachment = file
        viewState.showAddFileContainer(file.name)
    }

    /**
     * Only the field is cleared; the view's file container is not touched here.
     */
    fun removeFile() {
        attachment = null
    }

    /**
     * [subjectIndex] is the position among the themes shown; without a theme nothing is sent.
     * [shopId] is the store the customer picked, or null for the saved one.
     */
    fun sendFeedback(text: String, subjectIndex: Int, appVersion: String, shopId: Int?) {
        // getOrNull gives null for a negative or out-of-range index. For example, index 3 with
        // three themes, or any index before the themes load, ends in the select_subject message.
        val subject = subjects.getOrNull(subjectIndex)
        if (subject == null) {
            viewState.showMessage(R.string.select_subject)
            return
        }
        viewState.enableSpinner()
        // A theme with no id is sent as 0, and a null shopId is passed on unchanged.
        interactor.sendFeedback(text, attachment, subject.id ?: 0, appVersion, shopId)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({
                viewState.disableSpinner()
                // The attachment is dropped only on success, so a retry after an error sends the
                // same file again.
                attachment = null
                viewState.showSuccessSendDialog()
                loadFeedbackMessages()
            }, ::onError)
            .autoDisposable()
    }

    /**
     * Shared failure path for the theme load and the send: it logs the error, hides the spinner
     * and shows a generic error message.
     */
    private fun onError(throwable: Throwable) {
        RxThrowable.errorConsumer(logger).invoke(throwable)
        viewState.disableSpinner()
        viewState.showMessage(R.string.unknown_error)
    }
}
