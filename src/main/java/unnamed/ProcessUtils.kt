package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

public object ProcessUtils {
  /** Details of every running process that shares this app's uid. */
  @JvmStatic
  public fun getAppProcesses(context: Context): List<q42.e.d.a.c> {
    val uid = context.applicationInfo.uid
    val defaultProcessName = context.applicationInfo.processName
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    // A missing ActivityManager or a null process list gives an empty result, not an error.
    val runningAppProcesses = activityManager?.runningAppProcesses ?: emptyList()

    return runningAppProcesses.filterNotNull().filter { it.uid == uid }.map { processInfo ->
      val builder = f40.a()
      // A single matching process with a null name aborts the whole call with a
      // NullPointerException.
      val processName = processInfo.processName ?: throw NullPointerException("Null processName")
      // The low bits of the builder's flag byte record which primitive fields were set.
      builder.a = processName
      builder.b = processInfo.pid
      builder.e = (builder.e.toInt() or 1).toByte()
      builder.c = processInfo.importance
      builder.e = (builder.e.toInt() or 2).toByte()
      // This is true only for the process whose name equals the application's default process
      // name.
      builder.d = processName == defaultProcessName
      builder.e = (builder.e.toInt() or 4).toByte()
      builder.a()
    }
  }

  /** Details of the calling process, built from its pid and name when it is not among the listed ones. */
  public fun getCurrentProcess(context: Context): q42.e.d.a.c {
    val myPid = Process.myPid()
    val currentProcess = getAppProcesses(context).firstOrNull { it.b() == myPid }
    if (currentProcess != null) {
      return currentProcess
    }

    // API 34 and later read the name directly, and earlier levels fall back to an empty string
    // when none is returned.
    val processName = if (Build.VERSION.SDK_INT > 33) {
      Process.myProcessName()
    } else {
      Application.getProcessName() ?: ""
    }
    val builder = f40.a()
    builder.a = processName
    builder.b = myPid
    builder.e = (builder.e.toInt() or 1).toByte()
    builder.c = 0
    builder.d = false
    builder.e = (builder.e.toInt() or 2 or 4).toByte()
    return builder.a()
  }
}
