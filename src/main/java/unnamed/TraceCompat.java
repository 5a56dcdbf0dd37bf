/*
 * Wraps Android tracing: beginSection passes a section name to Trace, and isEnabled reports
 * whether app tracing is on, using TraceCompatApi29 on API 29 and later and reflection on Trace
 * for older versions.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TraceCompat {
    public static long sTraceTagApp = 0;
    public static Method sIsTagEnabledMethod = null;

    public static void beginSection(String str) {
        // section names are cut to 127 characters
        Trace.beginSection(str.length() > 127 ? str.substring(0, 127) : str);
    }

    public static boolean isEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return TraceCompatApi29.isEnabled();
        }
        try {
            // The field value and method are looked up once and kept in static fields; the null
            // check on the method alone guards both, since the tag is set before it.
            if (sIsTagEnabledMethod == null) {
                sTraceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                Class[] declaredParameterTypes = new Class[]{Long.TYPE};
                sIsTagEnabledMethod = Trace.class.getMethod("isTagEnabled", declaredParameterTypes);
            }
            return ((Boolean) sIsTagEnabledMethod.invoke(null, Long.valueOf(sTraceTagApp))).booleanValue();
        } catch (Exception e) {
            // A failure thrown inside isTagEnabled is rethrown directly if it is a
            // RuntimeException, or otherwise given to ReportAdapter.rethrowAsRuntime; other lookup
            // failures are logged and give false.
            if (e instanceof InvocationTargetException) {
                Throwable cause = ((InvocationTargetException) e).getCause();
                if (cause instanceof RuntimeException) {
                    RuntimeException runtimeException = (RuntimeException) cause;
                    throw runtimeException;
                }
                ReportAdapter.rethrowAsRuntime(cause);
                return false;
            }
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
            return false;
        }
    }
}
