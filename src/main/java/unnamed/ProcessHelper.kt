/*
 * Lists the running processes that share this app's uid and finds the current one by pid. When the
 * pid isn't listed, it builds a fallback entry from the platform process name.
 */
package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

object ProcessHelper {

    fun getRunningProcesses(context: Context): List<ProcessDetails> {
        val currentUserId = context.applicationInfo.uid
        val appProcessName = context.applicationInfo.processName

        // A missing ActivityManager or process list yields an empty list, and each entry is
        // flagged when its name matches the app's main process name.
        return (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
            ?.runningAppProcesses
            ?.toMutableList()
            .orEmpty()
            .filter { it.uid == currentUserId }
            .map {
                ProcessDetails(
                    it.processName,
                    it.pid,
                    it.importance,
                    it.processName == appProcessName,
                )
            }
    }

    fun getCurrentProcess(context: Context): ProcessDetails {
        val pid = Process.myPid()
        return getRunningProcesses(context).firstOrNull {
            it.pid == pid
        } ?: run {
            // API levels above 33 use Process.myProcessName, while older ones ask Application and
            // then ProcessNameCache. The fallback has importance 0, flag false, and an empty name
            // if none is found.
            val processName = when {
                Build.VERSION.SDK_INT > 33 -> {
                    Process.myProcessName()
                }
                else -> {
                    Application.getProcessName() ?: run {
                        // Cache the name on first lookup
                        if (ProcessNameCache.processName == null) {
                            ProcessNameCache.processName = Application.getProcessName()
                        }
                        ProcessNameCache.processName
                    }
                }
            }
            ProcessDetails(processName.orEmpty(), pid, 0, false)
        }
    }
}
