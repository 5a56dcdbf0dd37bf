/*
 * Validates a map of process records keyed by process name, each record holding a pid and a token.
 * filter stamps this process's pid and a token under the package name; the token is generated once
 * per instance. isValid and matches then decide whether the stored records belong to a different
 * process.
 */
package unnamed

import android.content.Context
import android.os.Process

class ProcessIdentityChecker(
    val context: Context,
    randomStringGenerator: UuidGenerator,
) : FieldValidator {

    val processId = Process.myPid()
    val key: Lazy<String> = lazy { context.packageName }
    val token: Lazy<String> = lazy { randomStringGenerator.generate() }
    var disabled = false
    val processDetails = lazy { RunningProcesses.list(context).firstOrNull { it.pid == processId } }

    override fun getName(): String {
        return key.value
    }

    /**
     * Returns true when no record exists for this package, or when the stored pid or token differs
     * from this instance's. For example, a record with the same pid but another instance's token
     * is valid.
     */
    override fun isValid(value: Map<String, ProcessData>): Boolean {
        val data = value[getName()]
        return data?.run {
            pid != processId || uuid != token.value
        } ?: true
    }

    override fun filter(value: Map<String, ProcessData>?): Map<String, ProcessData> {
        val data = value?.toMutableMap() ?: mutableMapOf()
        data[getName()] = ProcessData(Process.myPid(), token.value)
        return data.toMap()
    }

    override fun reset() {
        disabled = true
    }

    /**
     * Once reset has been called, this always returns false. Otherwise it pairs each running
     * process with the record under its name and ignores processes that have no record.
     */
    override fun matches(value: Map<String, ProcessData>): Boolean {
        if (disabled) {
            return false
        }
        val adjacent = RunningProcesses.list(context)
            .mapNotNull {
                value[it.processName]?.let { data ->
                    it to data
                }
            }
        // An empty pairing passes. The entry for this package must differ in pid or token; for
        // other processes only a differing pid counts.
        return adjacent.isEmpty() || adjacent.all { (info, data) ->
            val isSameProcess = getName() == info.processName
            if (isSameProcess) info.pid != data.pid || token.value != data.uuid else info.pid != data.pid
        }
    }

    override fun getDefaults(): Map<String, ProcessData> {
        return filter(value = emptyMap())
    }

}
