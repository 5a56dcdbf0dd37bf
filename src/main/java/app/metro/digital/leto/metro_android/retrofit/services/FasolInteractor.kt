/*
 * Reduces the Fasol service reply to one flag: the server's isActive value on success, and true
 * for every error variant, so a failed request still reports the integration as active.
 */
package app.metro.digital.leto.metro_android.retrofit.services

import io.reactivex.Single

class FasolInteractor {

    fun fetchFasolStateIntegration(): Single<Boolean> = AppRepository.getFasolService().map { data ->
        when (data) {
            is ServerCommunicator.Response.Result -> data.result.isActive
            is ServerCommunicator.Response.Error,
            is ServerCommunicator.Response.DetailHttpError,
            is ServerCommunicator.Response.ConnectError -> true
        }
    }
}
