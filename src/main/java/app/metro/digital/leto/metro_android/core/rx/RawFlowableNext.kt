/*
 * Adapts a sink to a Kotlin function by forwarding each value to onNext.
 */
package app.metro.digital.leto.metro_android.core.rx

import unnamed.ValueSink

private class RawFlowableNext(private val receiver: ValueSink) : (Any) -> Unit {
    override fun invoke(any: Any) {
        receiver.onNext(any)
    }
}
