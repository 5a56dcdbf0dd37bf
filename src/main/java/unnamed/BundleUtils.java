package unnamed;

import android.os.Bundle;

/**
 * Reading navigation arguments: whether a bundle holds an argument, read with the class loader of
 * the arguments' class.
 */
public final class BundleUtils {
    public static boolean hasArgument(Bundle bundle, Class<?> argsClass, String key) {
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
