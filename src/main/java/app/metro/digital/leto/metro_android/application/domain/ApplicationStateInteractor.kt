package app.metro.digital.leto.metro_android.application.domain

import app.metro.digital.leto.metro_android.galvenor.data.GalveNorInteractor

/**
 * Forwards app-state events to GalveNorInteractor without any extra processing.
 */
class ApplicationStateInteractor(
    private val galveNorInteractor: GalveNorInteractor
) {

    /**
     * Отправить событие открытия приложения
     * */
    fun sendAppOpenedEvent() {
        galveNorInteractor.sendAppOpenedEvent()
    }
}
