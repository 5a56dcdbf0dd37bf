/*
 * Single shared entry point that forwards the Fasol service calls to one ServerCommunicator, which
 * wraps results and failures into Response values.
 */
package app.metro.digital.leto.metro_android.retrofit.services

import app.metro.digital.leto.metro_android.retrofit.requests.ServiceFormModel

object AppRepository {
    private val serverCommunicator = ServerCommunicator(ServicesApiService())

    fun getFasolService() = serverCommunicator.getFasolService()

    fun sendFasolForm(fasolForm: ServiceFormModel) = serverCommunicator.sendFasolForm(fasolForm)

}
