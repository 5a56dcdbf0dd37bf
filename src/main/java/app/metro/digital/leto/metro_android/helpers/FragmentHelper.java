package app.metro.digital.leto.metro_android.helpers;

/**
 * An empty class with no fields or methods.
 */
public class FragmentHelper {
}
