/*
 * Sends a default legal-entity request through the user repository's api and returns the resulting
 * Completable unchanged, as a function value.
 */
package app.metro.digital.leto.metro_android.user.domain

import app.metro.digital.leto.metro_android.user.data.repository.UserRepository
import io.reactivex.Completable
import unnamed.DefaultLegalEntityRequest

internal class UpdateDefaultLegalEntityFunction(
    private val receiver: UserRepository
) : (DefaultLegalEntityRequest) -> Completable {

    override fun invoke(p1: DefaultLegalEntityRequest): Completable {
        return receiver.api.updateDefaultLegalEntity(p1)
    }

}
