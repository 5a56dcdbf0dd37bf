package app.metro.digital.leto.metro_android.silentpush

import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.subscribeBy
import unnamed.AsyncResult
import unnamed.DataSourceWrapper
import unnamed.DeviceInfoKey
import unnamed.DisposableBag
import unnamed.DisposableUtils
import unnamed.SchedulerProvider

class SilentTokenStore(
    private val schedulers: SchedulerProvider,
    private val disposables: DisposableBag,
    private val tokenApi: DataSourceWrapper
) {
    /**
     * Replays the latest token result to new subscribers and holds nothing until the first cache
     * read succeeds.
     */
    val tokenSubject: BehaviorProcessor<AsyncResult<String>> = BehaviorProcessor.create()

    init {
        // Loads the cached token as soon as the store is created.
        requestUpdate()
    }

    fun requestUpdate() {
        val disposable = tokenApi
            .storage
            .getFromCache(DeviceInfoKey.SILENT_TOKEN.key)
            .observeOn(schedulers.computation)
            .subscribeBy(
                onError = { },
                onSuccess = tokenSubject::onNext
            )
        // Ties the subscription to the bag's lifetime.
        DisposableUtils.addTo(disposable, disposables)
    }
}
