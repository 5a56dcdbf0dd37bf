package app.metro.digital.leto.metro_android.email_confirmation.data.store

import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleFlatMapMaybe
import io.reactivex.processors.BehaviorProcessor
import unnamed.BehaviorProcessorFactory
import unnamed.FlatMapFunction
import unnamed.ParamsFunction
import unnamed.PreferenceKey
import unnamed.SchedulerProvider
import unnamed.ValueHolder9

class EmailConfirmationStore(
    val schedulers: SchedulerProvider,
    val apiClient: ValueHolder9
) {
    val updates: Lazy<BehaviorProcessor<Boolean>> = lazy(BehaviorProcessorFactory(2))

    /**
     * Fires a request at construction, so updates receives a value as soon as the store exists.
     */
    init {
        requestUpdate()
    }

    fun requestUpdate() {
        // If the mapped Maybe completes empty, onNext is not called and the processor keeps its
        // previous value.
        SingleFlatMapMaybe(
            apiClient.value.get(PreferenceKey.EmailConfirmedKey.key),
            FlatMapFunction(27, ParamsFunction(21, false))
        ).g(schedulers.ioScheduler()).d(schedulers.mainScheduler()).subscribe(
            updates.value::onNext,
            Functions.e,
            Functions.c
        )
    }
}
