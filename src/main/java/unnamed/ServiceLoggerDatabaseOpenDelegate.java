/*
 * Room open delegate for a database holding the single table ServiceErrorLog. It creates the
 * schema and master table, drops the table, sets up the invalidation tracker on open, runs a
 * pre-migration call and validates the table found on disk against the expected columns and index.
 * The super call passes 3 and two hash strings, and the first hash is the one a() writes into
 * room_master_table.
 */
package unnamed;

import app.metro.digital.leto.metro_android.servicelogger.data.db.ServiceLoggerDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public final class ServiceLoggerDatabaseOpenDelegate extends androidx.room.m {

    public final ServiceLoggerDatabase_Impl database;

    public ServiceLoggerDatabaseOpenDelegate(ServiceLoggerDatabase_Impl database) {
        super(3, "0038562ac3bfed944361f5b3a22b4f04", "6018089e7ce61acf19474dd7af12a504");
        this.database = database;
    }

    /**
     * Creates the table, its unique date_time index and the master table, then stores the identity
     * hash under id 42. Because of IF NOT EXISTS and OR REPLACE, running this again does no harm.
     */
    @Override
    public final void a(DatabaseConnection connection) {
        connection.getClass();
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `ServiceErrorLog` (`id` TEXT NOT NULL, `date_time` TEXT NOT NULL, `code` INTEGER NOT NULL, `message` TEXT NOT NULL, `error_type` TEXT NOT NULL, `phone_user` TEXT NOT NULL, `application_version` TEXT NOT NULL, `installed_from` TEXT NOT NULL, `url` TEXT NOT NULL, `curl` TEXT NOT NULL, `req_params` TEXT NOT NULL, `head_params` TEXT NOT NULL, `body_params` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Unique index: two rows with the same date_time text cannot both be stored.
        SqlExecutor.execute(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_ServiceErrorLog_date_time` ON `ServiceErrorLog` (`date_time`)");
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SqlExecutor.execute(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0038562ac3bfed944361f5b3a22b4f04')");
    }

    /**
     * Drops only ServiceErrorLog; room_master_table is left in place.
     */
    @Override
    public final void b(DatabaseConnection connection) {
        connection.getClass();
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `ServiceErrorLog`");
    }

    @Override
    public final void c(DatabaseConnection connection) {
        connection.getClass();
    }

    /**
     * Lets the database set up its invalidation tracker on this connection.
     */
    @Override
    public final void d(DatabaseConnection connection) {
        connection.getClass();
        this.database.internalInitInvalidationTracker(connection);
    }

    @Override
    public final void e(DatabaseConnection connection) {
        connection.getClass();
    }

    @Override
    public final void f(DatabaseConnection connection) {
        connection.getClass();
        androidx.room.util.a.a(connection);
    }

    /**
     * Builds the expected table description from the 13 columns of the CREATE TABLE in a(), with
     * no foreign keys and the ascending unique date_time index. It then reads the actual table
     * from the connection and compares the two.
     */
    @Override
    public final androidx.room.m.a g(DatabaseConnection connection) {
        connection.getClass();
        Map<String, nua.a> columnsServiceErrorLog = new LinkedHashMap<>();
        columnsServiceErrorLog.put("id", new nua.a(1, "id", "TEXT", null, true, 1));
        columnsServiceErrorLog.put("date_time", new nua.a(0, "date_time", "TEXT", null, true, 1));
        columnsServiceErrorLog.put("code", new nua.a(0, "code", "INTEGER", null, true, 1));
        columnsServiceErrorLog.put("message", new nua.a(0, "message", "TEXT", null, true, 1));
        columnsServiceErrorLog.put("error_type", new nua.a(0, "error_type", "TEXT", null, true, 1));
        columnsServiceErrorLog.put("phone_user", new nua.a(0, "phone_user", "TEXT", null, true, 1));
        columnsServiceErrorLog.put("application_version", new nua.a(0, "application_version", "TEXT", null, true, 1));
        columnsServiceErrorLog.put("installed_from", new nua.a(0, "installed_from", "TEXT", null, true, 1));
        columnsServiceErrorLog.put("url", new nua.a(0, "url", "TEXT", null, true, 1));
        columnsServiceErrorLog.put("curl", new nua.a(0, "curl", "TEXT", null, true, 1));
        columnsServiceErrorLog.put("req_params", new nua.a(0, "req_params", "TEXT", null, true, 1));
        columnsServiceErrorLog.put("head_params", new nua.a(0, "head_params", "TEXT", null, true, 1));
        columnsServiceErrorLog.put("body_params", new nua.a(0, "body_params", "TEXT", null, true, 1));
        LinkedHashSet foreignKeysServiceErrorLog = new LinkedHashSet<>();
        LinkedHashSet indicesServiceErrorLog = new LinkedHashSet<>();
        indicesServiceErrorLog.add(new nua.d("index_ServiceErrorLog_date_time", ListFactory2.listOf("date_time"), ListFactory2.listOf("ASC"), true));
        nua expectedServiceErrorLog = new nua("ServiceErrorLog", columnsServiceErrorLog, foreignKeysServiceErrorLog, indicesServiceErrorLog);
        nua existingServiceErrorLog = nua.b.a(connection, "ServiceErrorLog");
        // Equality alone decides validity. On a mismatch the message gives the entity class name,
        // then the expected and the found descriptions.
        if (!expectedServiceErrorLog.equals(existingServiceErrorLog)) {
            return new androidx.room.m.a(false,
                    MultiTypeHandler.concatFour("ServiceErrorLog(app.metro.digital.leto.metro_android.servicelogger.data.db.ServiceErrorLogEntity).\n Expected:\n",
                            expectedServiceErrorLog, "\n Found:\n", existingServiceErrorLog));
        }
        return new androidx.room.m.a(true, null);
    }
}
