/*
 * Forwards each authorization flag it is invoked with, unchanged, to the wrapped StateProcessor
 * via onNext.
 */
package app.metro.digital.leto.metro_android.info_banners.domain

import kotlin.Unit

import unnamed.StateProcessor

private class EmitAuthorizedStartAlt(private val receiver: StateProcessor<Boolean>): (Boolean) -> Unit {
    override fun invoke(isAuthorized: Boolean) {
        receiver.onNext(isAuthorized)
    }
}
