// Stand-in for the Galvenor customer-data SDK, which no registry serves: only the members this program calls.
package cloud.galvenor.mobile_sdk

import android.content.Context
import android.content.Intent
import cloud.galvenor.mobile_sdk.models.GalvenorError
import java.util.Collections

/**
 * Records each event, push report, token and operation that the app hands it, and sends nothing
 * anywhere. An operation that waits for an answer gets a [GalvenorError], since no server answers.
 */
object Galvenor {

    /** One thing the app handed over: its kind, its name (operation, push key, ...) and its payload. */
    data class Record(val kind: String, val name: String?, val payload: Any?)

    private val records = Collections.synchronizedList(mutableListOf<Record>())

    /** What has been handed over so far, oldest first. */
    val recorded: List<Record> get() = synchronized(records) { records.toList() }

    fun updateFmsToken(context: Context, token: String) {
        records += Record("token", null, token)
    }

    fun onPushReceived(context: Context, uniqKey: String) {
        records += Record("push_received", uniqKey, null)
    }

    fun onPushClicked(context: Context, uniqKey: String, buttonUniqKey: String) {
        records += Record("push_clicked", uniqKey, buttonUniqKey)
    }

    /** This installation's device id, made once per process. */
    private val deviceUuid: String by lazy { java.util.UUID.randomUUID().toString() }

    /** Hands the device id to [subscription] and returns it. */
    fun subscribeDeviceUuid(subscription: (String) -> Unit): String {
        subscription(deviceUuid)
        return deviceUuid
    }

    fun onNewIntent(intent: Intent?) {
        records += Record("intent", intent?.action, intent?.data?.toString())
    }

    /** Records an operation that expects no answer. */
    fun <T> executeAsyncOperation(context: Context, operationSystemName: String, operationBody: T) {
        records += Record("operation", operationSystemName, operationBody)
    }

    /** Records an operation and tells [onError] that no answer can come. */
    fun <T, V> executeSyncOperation(
        context: Context,
        operationSystemName: String,
        operationBody: T,
        classOfV: Class<V>,
        onSuccess: (V) -> Unit,
        onError: (GalvenorError) -> Unit,
    ) {
        records += Record("operation", operationSystemName, operationBody)
        onError(GalvenorError(": no server is connected, nothing was sent"))
    }
}
