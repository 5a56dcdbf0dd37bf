package unnamed;

import android.os.Bundle;

/**
 * The navigation arguments' bundle check: the bundle takes the class loader of the arguments class
 * (so that their Parcelable values can be read back) and tells whether it holds the key.
 */
public final class BundleArgs {
    public static boolean hasArgument(Bundle bundle, Class<?> argsClass, String key) {
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    public static boolean containsArgument(Bundle bundle, Class<?> argsClass, String key) {
        return hasArgument(bundle, argsClass, key);
    }
}
