/*
 * Creates a Typeface from one constructed font family by calling
 * Typeface.createFromFamiliesWithDefault through reflection.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveTypefaceCompat extends TypefaceFamilyCompat {
    @Override
    public final Typeface createFromFamiliesWithDefault(Object contructedFamily) {
        try {
            // The target method takes an array of families, so a one-element array of
            // fontFamilyClass is built to hold the single family.
            final Object params = Array.newInstance(fontFamilyClass, 1);
            Array.set(params, 0, contructedFamily);
            return (Typeface) createFromFamiliesWithDefaultMethod.invoke(null, new Object[]{params, "sans-serif", Integer.valueOf(-1), Integer.valueOf(-1)});
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures go to the handler, and the method returns null instead of
            // throwing.
            ExceptionHandler.handle(e);
            return null;
        }
    }

    @Override
    public final Method obtainCreateFromFamiliesWithDefaultMethod(Class<?> cls) throws NoSuchMethodException {
        // The parameter types must match exactly, including the array class built from cls, or
        // getDeclaredMethod throws NoSuchMethodException.
        final Method method = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", new Class[]{Array.newInstance(cls, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE});
        method.setAccessible(true);
        return method;
    }
}
