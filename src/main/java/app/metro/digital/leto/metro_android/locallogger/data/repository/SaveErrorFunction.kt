package app.metro.digital.leto.metro_android.locallogger.data.repository

import app.metro.digital.leto.metro_android.servicelogger.data.db.ErrorInfoDao
import app.metro.digital.leto.metro_android.servicelogger.data.db.ServiceErrorLogEntity

/**
 * Passes the entity unchanged to the DAO and returns whatever its save returns.
 */
internal class SaveErrorFunction(val dao: ErrorInfoDao) : Function1<ServiceErrorLogEntity, Any?> {
    override fun invoke(entity: ServiceErrorLogEntity): Any? {
        return dao.saveError(entity);
    }
}
