/*
 * Switches a Canvas between reordering and in-order drawing. From API 29 it uses
 * CanvasAccessibilityUtils.setZEnabled; below that it looks up the two Canvas barrier methods by
 * reflection a single time, caches them in static fields, and invokes the matching one on each
 * call.
 */
package unnamed;

import android.graphics.Canvas;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class CanvasBarrierHelper {
    public static Method reorderBarrierMethod;
    public static Method inorderBarrierMethod;
    public static boolean barrierReflectionReady;

    public static void insertBarrier(Canvas canvas, boolean enableZ) {
        if (Build.VERSION.SDK_INT >= 29) {
            CanvasAccessibilityUtils.setZEnabled(canvas, enableZ);
            return;
        }
        if (!barrierReflectionReady) {
            try {
                // On API 28 the lookup goes through a reflected Class.getDeclaredMethod instead of
                // a direct call; both branches fill the same two fields.
                if (Build.VERSION.SDK_INT == 28) {
                    Method declaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", new Class[]{String.class, Class[].class});
                    reorderBarrierMethod = (Method) declaredMethod.invoke(Canvas.class, new Object[]{"insertReorderBarrier", new Class[0]});
                    inorderBarrierMethod = (Method) declaredMethod.invoke(Canvas.class, new Object[]{"insertInorderBarrier", new Class[0]});
                } else {
                    reorderBarrierMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier", new Class[0]);
                    inorderBarrierMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier", new Class[0]);
                }
                Method method = reorderBarrierMethod;
                if (method != null) {
                    method.setAccessible(true);
                }
                Method method2 = inorderBarrierMethod;
                if (method2 != null) {
                    method2.setAccessible(true);
                }
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                // Barriers are optional; continue without them.
            }
            // Set even when the lookup threw, so the lookup is tried only once; a failed lookup
            // leaves the fields null and every later call on this path does nothing.
            barrierReflectionReady = true;
        }
        try {
            // true inserts the reorder barrier and false the in-order barrier, so exactly one of
            // the two is attempted per call, and only if its method was found.
            if (enableZ) {
                Method method3 = reorderBarrierMethod;
                if (method3 != null) {
                    method3.invoke(canvas, new Object[0]);
                }
            }
            if (!enableZ) {
                Method method4 = inorderBarrierMethod;
                if (method4 != null) {
                    method4.invoke(canvas, new Object[0]);
                }
            }
        } catch (IllegalAccessException | InvocationTargetException e2) {
            // Barriers are optional; ignore invocation failures.
        }
    }
}
