/*
 * Turns a Resource<Boolean> into IsAuthorizedState by delegating invocation to that state's
 * constructor.
 */
package app.metro.digital.leto.metro_android.flow.profile.router.tea

import app.metro.digital.leto.metro_android.core.rx.Resource

@Suppress("unused")
object GetIsAuthorizedMapper : (Resource<Boolean>) -> IsAuthorizedState by(::IsAuthorizedState)
