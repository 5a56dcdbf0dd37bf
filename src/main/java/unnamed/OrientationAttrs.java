/*
 * Attribute array holding only android:orientation, for reading that one styled attribute.
 */
package unnamed;

public final class OrientationAttrs {
    public static final int[] ORIENTATION_ATTRS = {android.R.attr.orientation};
}
