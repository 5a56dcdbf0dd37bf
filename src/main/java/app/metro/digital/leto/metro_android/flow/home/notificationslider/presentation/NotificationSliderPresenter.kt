/*
 * Loads the user's notifications and keeps the latest list in notificationsSubject. Each user
 * action (delete, mark read, open a link) is pushed into a subject. Rx chains built in
 * onFirstViewAttach turn those actions into server calls. After a call succeeds,
 * notificationsFunctions applies the change to the latest list, and onSuccessGetNotifications
 * stores and shows the result. The public action methods only emit into subjects, so delete and
 * mark-read actions sent before onFirstViewAttach are lost.
 */
package app.metro.digital.leto.metro_android.flow.home.notificationslider.presentation

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.firebase.metrica.domain.FirebaseAnalyticsInteractor
import app.metro.digital.leto.metro_android.flow.home.notificationslider.domain.NotificationsFunctions
import app.metro.digital.leto.metro_android.flow.home.notificationslider.domain.NotificationsInteractor
import app.metro.digital.leto.metro_android.flow.home.notificationslider.domain.model.Notification
import app.metro.digital.leto.metro_android.flow.home.notificationslider.presentation.view.NotificationSliderView
import app.metro.digital.leto.metro_android.general.ErrorFactory
import app.metro.digital.leto.metro_android.models.yandexmetrica.DeeplinksType
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import app.metro.digital.leto.metro_android.yandex.metrica.domain.YandexMetricaInteractor
import com.yandex.metrica.YandexMetrica
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.rxkotlin.combineLatest
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class NotificationSliderPresenter(
    private val yandexMetricaInteractor: YandexMetricaInteractor,
    private val userDataInteractor: UserInteractor,
    private val notificationsInteractor: NotificationsInteractor,
    private val firebaseAnalyticsInteractor: FirebaseAnalyticsInteractor,
    private val notificationsFunctions: NotificationsFunctions)
    : BaseMvpPresenter<NotificationSliderView>() {

    private companion object {
        /**
         * Length of the window, in seconds, over which single reads are collected into one
         * request.
         */
        @Deprecated("TODO: refactor")
        const val DELAY_MARK_NOTIFICATIONS_READ_REQUEST_IN_SECONDS = 1L
    }

    /**
     * Keeps the last URL, so onSendDeeplinkError can still open it after a failure.
     */
    private val sendDeeplinkEventSubject: BehaviorSubject<String> = BehaviorSubject.create()

    /**
     * Holds the list currently shown and is null until the first load succeeds; the bulk actions
     * and both withLatestFrom joins read it.
     */
    private val notificationsSubject: BehaviorSubject<List<Notification>> = BehaviorSubject.create()
    /**
     * These PublishSubjects do not replay, so only actions sent after onFirstViewAttach subscribes
     * reach the chains below.
     */
    private val actionDeleteNotificationsSubject: PublishSubject<List<String>> = PublishSubject.create()
    private val actionMarkSingleNotificationReadSubject: PublishSubject<String> = PublishSubject.create()
    private val actionMarkNotificationsReadSubject: PublishSubject<List<String>> = PublishSubject.create()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Loading is switched off again by either onSuccessGetNotifications or
        // onNotificationsError.
        viewState.toggleLoading(true)

        // The delete and mark-read chains join with this flowable; withLatestFrom drops their
        // results until a first list has been emitted.
        val notificationsFlowable = notificationsSubject.toFlowable(BackpressureStrategy.LATEST)

        notificationsInteractor.getAll().toFlowable()
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe({ onSuccessGetNotifications(it) }, { onNotificationsError(it) })
                .autoDisposable()

        // An error is shown and this chain keeps running for later removeNotification calls. An
        // empty id list completes at once and still re-emits the list.
        actionDeleteNotificationsSubject.toFlowable(BackpressureStrategy.LATEST)
                .flatMap { pushIds -> deleteNotifications(pushIds).observeOn(schedulers.mainThread).doOnError { onNotificationsError(it) }.onErrorResumeNext(Flowable.empty<List<String>>()) }
                .withLatestFrom(notificationsFlowable, { pushIds, notifications -> notificationsFunctions.removeNotifications(pushIds, notifications) })
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe({ onSuccessGetNotifications(it) }, { onNotificationsError(it) })
                .autoDisposable()

        // "Read all" lists go straight to the merge, while single ids are buffered first.
        val markAsReadAllFlowable = actionMarkNotificationsReadSubject.toFlowable(BackpressureStrategy.LATEST)
        // For example, three taps within one second arrive as one three-id list and produce one
        // markRead call. Empty buffers from quiet intervals and empty "read all" lists are
        // filtered out, so they send no request.
        val markAsReadSingleFlowable = actionMarkSingleNotificationReadSubject.toFlowable(BackpressureStrategy.LATEST)

        // Single reads are batched per interval before being sent together with "read all" requests
        markAsReadSingleFlowable
                .observeOn(schedulers.io)
                .buffer(DELAY_MARK_NOTIFICATIONS_READ_REQUEST_IN_SECONDS, TimeUnit.SECONDS, schedulers.io)
                .mergeWith(markAsReadAllFlowable)
                .filter { pushIds -> pushIds.isNotEmpty() }
                .flatMap { pushIds -> markNotificationsRead(pushIds).observeOn(schedulers.mainThread).doOnError { onNotificationsError(it) }.onErrorResumeNext(Flowable.empty<List<String>>()) }
                .withLatestFrom(notificationsFlowable, { pushIds, notifications ->
                    notificationsFunctions.markNotificationsRead(pushIds, notifications)
                })
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe({ onSuccessGetNotifications(it) }, { onNotificationsError(it) })
                .autoDisposable()


        val sendDeeplinkEventFlowable = sendDeeplinkEventSubject.toFlowable(BackpressureStrategy.LATEST)

        // Each URL waits for a user model, and a new user model later re-emits the last URL paired
        // with it.
        sendDeeplinkEventFlowable.combineLatest(userDataInteractor.getUserModel())
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe({ sendDeeplinkEvent(it) }, { onSendDeeplinkError(it) })
                .autoDisposable()
    }

    /**
     * Only queues the URL; the private overload reports it and opens it.
     */
    fun sendDeeplinkEvent(url: String) {
        sendDeeplinkEventSubject.onNext(url)
    }

    fun sendEventOpenNotifications() {
        firebaseAnalyticsInteractor.sendEvent("open_notifications")
    }

    fun removeNotification(id: String) {
        actionDeleteNotificationsSubject.onNext(listOf(id))
    }

    /**
     * Sends every id currently held; before the first load this is an empty list, and the join
     * then drops the result.
     */
    fun removeAllNotification() {
        val pushIds = notificationsSubject.value?.map { it.pushNotificationId } ?: emptyList()
        actionDeleteNotificationsSubject.onNext(pushIds)
    }

    /**
     * Sends only the unread ids, so a fully read list becomes an empty list and no request is
     * made.
     */
    fun makeReadAllNotifications() {
        val pushIds = notificationsSubject.value
                ?.filter { !it.isRead }
                ?.map {it.pushNotificationId }
                ?: emptyList()

        actionMarkNotificationsReadSubject.onNext(pushIds)
    }

    /**
     * The id is buffered with other single reads before being sent.
     */
    fun onNotificationRead(id: String) {
        actionMarkSingleNotificationReadSubject.onNext(id)
    }

    fun reportEvent(value: String) {
        // Any exception from reporting is logged, not rethrown. The logged exception carries e's
        // message and e's cause, not e itself.
        try {
            YandexMetrica.reportEvent("OpenNotification", value)
        } catch (e: Exception) {
            RxThrowable.printStackTrace(logger).invoke(Exception("YandexMetrica is not initialized, "+e.message, e.cause))
        }
    }

    /**
     * Runs the deletes one after another and stops at the first failure. The ids are emitted only
     * once all of them succeed; an empty list completes at once and emits an empty list.
     */
    private fun deleteNotifications(pushIds: List<String>): Flowable<List<String>> {
        val requests = pushIds.map(notificationsInteractor::delete)
        return Completable.concat(requests).andThen(Flowable.just(pushIds))
    }

    /**
     * One request covers the whole list, and the ids are emitted after it completes.
     */
    private fun markNotificationsRead(pushIds: List<String>): Flowable<List<String>> =
            notificationsInteractor.markRead(pushIds).andThen(Flowable.just(pushIds))




    /**
     * Even when the analytics chain fails, the last URL is still opened, so the link keeps
     * working.
     */
    private fun onSendDeeplinkError(it: Throwable) {
        RxThrowable.printStackTrace(logger).invoke(it)
        sendDeeplinkEventSubject.value?.let { viewState.openUri(it) }
    }

    private fun sendDeeplinkEvent(infoForDeeplink: Pair<String, Optional<UserEntity>>) {
        val uri = infoForDeeplink.first
        // Falls back to "Guest" when there is no user or the user has no cardHolderId.
        val userId = infoForDeeplink.second.toNullable()?.cardHolderId ?: "Guest"

        yandexMetricaInteractor.sendDeeplinksEvent(DeeplinksType.NOTIFICATIONS, uri, userId)

        viewState.openUri(uri)
    }

    /**
     * Every successful load, delete or read ends here; storing the list first makes the later
     * joins and bulk actions see it.
     */
    private fun onSuccessGetNotifications(notifications: List<Notification>) {
        notificationsSubject.onNext(notifications)
        viewState.toggleLoading(false)
        viewState.setVisibilityNotificationList(notifications.isNotEmpty())
        viewState.showNotifications(notifications)
    }

    /**
     * The shown list is left unchanged, and a message appears only if ErrorFactory produces one
     * for this throwable.
     */
    private fun onNotificationsError(throwable: Throwable) {
        RxThrowable.printStackTrace(logger).invoke(throwable)
        viewState.toggleLoading(false)
        ErrorFactory.createErrorMessage(throwable).toNullable()?.let { viewState.showMessage(it) }
    }
}
