/*
 * Binds a service error log entity to a parameterised INSERT OR REPLACE statement for the
 * ServiceErrorLog table, with one value per column.
 */
package unnamed;

import app.metro.digital.leto.metro_android.servicelogger.data.db.ServiceErrorLogEntity;
import app.metro.digital.leto.metro_android.servicelogger.data.db.ServiceErrorType;

public final class ServiceErrorLogInsertAdapter extends AbstractSerialEncoder {
    @Override
    public final void bind(TransactionObject statement, Object obj) {
        ServiceErrorLogEntity serviceErrorLogEntity = (ServiceErrorLogEntity) obj;
        statement.getClass();
        serviceErrorLogEntity.getClass();
        // Bind indices 1 to 13 follow the column list in getSerialName; e.g. index 5 is error_type
        // and 11 is req_params. Reordering either side puts values in the wrong columns.
        statement.bindString(1, serviceErrorLogEntity.id);
        statement.bindString(2, serviceErrorLogEntity.dateTime);
        statement.bindLong(3, serviceErrorLogEntity.code);
        statement.bindString(4, serviceErrorLogEntity.message);
        ServiceErrorType errorType = serviceErrorLogEntity.errorType;
        errorType.getClass();
        // The enum is stored by its constant name, so renaming a constant changes what is written.
        statement.bindString(5, errorType.name());
        statement.bindString(6, serviceErrorLogEntity.phoneUser);
        statement.bindString(7, serviceErrorLogEntity.appVersion);
        statement.bindString(8, serviceErrorLogEntity.installedFrom);
        statement.bindString(9, serviceErrorLogEntity.url);
        statement.bindString(10, serviceErrorLogEntity.curl);
        statement.bindString(11, serviceErrorLogEntity.requestParams);
        statement.bindString(12, serviceErrorLogEntity.headParams);
        statement.bindString(13, serviceErrorLogEntity.bodyParams);
    }

    @Override
    public final String getSerialName() {
        // With OR REPLACE, an insert that hits a uniqueness conflict replaces the existing row
        // instead of failing.
        return "INSERT OR REPLACE INTO `ServiceErrorLog` (`id`,`date_time`,`code`,`message`,`error_type`,`phone_user`,`application_version`,`installed_from`,`url`,`curl`,`req_params`,`head_params`,`body_params`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public ServiceErrorLogInsertAdapter(int i) {
        super(i);
    }
}
