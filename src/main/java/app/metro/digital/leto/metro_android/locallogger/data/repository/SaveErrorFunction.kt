package app.metro.digital.leto.metro_android.locallogger.data.repository

import app.metro.digital.leto.metro_android.servicelogger.data.db.ServiceErrorLogEntity
import unnamed.ServiceErrorLogDao

/**
 * Passes the entity unchanged to the DAO and returns whatever insert returns.
 */
internal class SaveErrorFunction(val dao: ServiceErrorLogDao) : Function1<ServiceErrorLogEntity, Any?> {
    override fun invoke(entity: ServiceErrorLogEntity): Any? {
        return dao.insert(entity);
    }
}
