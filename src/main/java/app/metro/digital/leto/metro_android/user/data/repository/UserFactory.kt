/*
 * Wraps a legal entity id in a DefaultLegalEntityRequest, passing it as the named id argument.
 */
package app.metro.digital.leto.metro_android.user.data.repository

import app.metro.digital.leto.metro_android.user.data.model.b2b.DefaultLegalEntityRequest

object UserFactory {

    fun createDefaultLegalEntityRequest(legalEntityId: Long): DefaultLegalEntityRequest {
        return DefaultLegalEntityRequest(id = legalEntityId)
    }


}
