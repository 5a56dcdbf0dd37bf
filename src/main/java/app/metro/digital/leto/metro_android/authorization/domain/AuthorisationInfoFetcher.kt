/*
 * Forwards Boolean values pushed into startSubject on to resultSubject through a Flowable chain
 * that is subscribed when the instance is built. If downstream falls behind, the chain keeps only
 * the latest value, and it applies the A(bl9.c) step between the two subjects.
 */
package app.metro.digital.leto.metro_android.authorization.domain

import io.reactivex.BackpressureStrategy
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.flowable.FlowableInternalHelper
import io.reactivex.internal.subscribers.LambdaSubscriber
import io.reactivex.subjects.PublishSubject
import unnamed.bl9

class AuthorisationInfoFetcher {

    val startSubject: PublishSubject<Boolean> = PublishSubject.create()
    val resultSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * The subscription requests unbounded items from construction on. Values pushed earlier are
     * lost, because PublishSubject does not replay.
     */
    val subscriber: LambdaSubscriber<*> = startSubject.toFlowable(BackpressureStrategy.LATEST)
        .A(bl9.c)
        .subscribe(
            Consumer<Boolean>(resultSubject::onNext),
            Functions.e,
            Functions.c,
            FlowableInternalHelper.RequestMax.INSTANCE
        ) as LambdaSubscriber<*>
}
