/*
 * Filters an Observable or Flowable, dropping items while a skip flag is set. The flag is an
 * AtomicBoolean read for each item, so skip and pass take effect at once from any thread, and
 * every stream this instance is applied to shares the same flag.
 */
package app.metro.digital.leto.metro_android.core.rx.view

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.annotations.BackpressureKind
import io.reactivex.annotations.BackpressureSupport
import io.reactivex.annotations.SchedulerSupport
import org.reactivestreams.Publisher
import java.util.concurrent.atomic.AtomicBoolean

@SchedulerSupport(SchedulerSupport.NONE)
@BackpressureSupport(BackpressureKind.PASS_THROUGH)
class SkipTransformer<T>(shouldSkip: Boolean = false) : ObservableTransformer<T, T>,
    FlowableTransformer<T, T> {

    private val shouldSkip = AtomicBoolean(shouldSkip)

    /**
     * Both toggles return the previous value; for example, true here means skipping was already
     * on.
     */
    fun skip(): Boolean {
        return shouldSkip.getAndSet(true)
    }

    fun pass(): Boolean {
        return shouldSkip.getAndSet(false)
    }

    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        return upstream.filter { !shouldSkip.get() }
    }

    override fun apply(upstream: Flowable<T>): Publisher<T> {
        return upstream.filter { !shouldSkip.get() }
    }
}
