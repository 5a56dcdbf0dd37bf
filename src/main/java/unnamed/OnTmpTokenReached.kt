/*
 * Action that carries the loading result of an optional temporary token during B2B registration.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional

internal data class OnTmpTokenReached(
    val tmpToken: Resource<Optional<String>>
) : B2bRegistrationAction
