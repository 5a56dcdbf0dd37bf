/*
 * Function adapter that forwards each Boolean it receives to the StateSubject's onNext.
 */
package app.metro.digital.leto.metro_android.splash.domain

import unnamed.StateSubject

class VisibilityNextFunction(private val visibilityProvider: StateSubject<Boolean>) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        visibilityProvider.onNext(p1)
    }
}
