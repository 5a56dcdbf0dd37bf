/*
 * A mix of static string, hash, null-check and error helpers, plus stateless implementations of
 * several callback interfaces: an installer package lookup, gated AES-CMAC creation, and two
 * listener checks.
 */
package unnamed;

import android.content.Context;

import androidx.viewpager2.widget.ViewPager2;

import com.caverock.androidsvg.SVGParseException;
import com.google.firebase.FirebaseCommonRegistrar;

import java.security.GeneralSecurityException;
import java.util.Objects;

public final class UtilityCallbacks implements PrimitiveFactory.PrimitiveCreator, EventDispatcher.EventInvoker,
        EventDispatcher.Event, LibraryInfoComponent.ContextReader, ViewPager2.i {
    public static int combineHash(int seed, int multiplier, boolean value) {
        // For example, seed 0, multiplier 31 and true give (1231 + 0) * 31 = 38161; false would
        // use 1237.
        return (Boolean.hashCode(value) + seed) * multiplier;
    }

    /**
     * Appends prefix, then index, to the builder's existing content; a builder holding "a" with
     * prefix "x" and index 3 returns "ax3".
     */
    public static String appendIndexed(int index, String prefix, StringBuilder builder) {
        builder.append(prefix);
        builder.append(index);
        return builder.toString();
    }

    /**
     * Checks in argument order and throws NullPointerException at the first null.
     */
    public static void requireNonNulls(String first, String second, String third) {
        Objects.requireNonNull(first);
        Objects.requireNonNull(second);
        Objects.requireNonNull(third);
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder().append(prefix);
    }

    public static void throwSvgError(String message) throws SVGParseException {
        throw new SVGParseException(message);
    }

    /**
     * Always throws; the message is prefix, value and suffix joined with no separators.
     */
    public static void throwIllegalArgument(String prefix, Object value, Object suffix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).append(suffix).toString());
    }

    public static androidx.compose.ui.c withFloatSize(float size, androidx.compose.runtime.b composer, androidx.compose.ui.c modifier) {
        // The getClass call only checks that the composition local lookup is non-null. The result
        // is the modifier with a background shaped by rounded corners of the given size.
        ComposeLocals.currentLocal(composer).getClass();
        return CommonHelpers.withBackground(modifier, ShapeFactory.roundedCorners(size));
    }

    @Override
    public String getInstallerPackage(Context context) {
        String pkg = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // A missing installer yields an empty string; a present name is passed through
        // FirebaseCommonRegistrar.a before it is returned.
        if (pkg != null) return FirebaseCommonRegistrar.a(pkg);
        return "";
    }

    @Override
    public Object createAesCmac(Primitive parameters) throws GeneralSecurityException {
        Object compatibility = AesCmacPrimitive.fipsCompatibility;
        AesCmacKey key = (AesCmacKey) parameters;
        // The primitive is built before the mode check, so any error from its constructor surfaces
        // first.
        AesCmacPrimitive primitive = new AesCmacPrimitive(key);
        // Only handed out when the current FIPS setting allows it
        if (AesCmacPrimitive.fipsCompatibility.isCompatible()) {
            return primitive;
        }
        // If SecurityErrors.fail returns instead of throwing, the caller receives null.
        SecurityErrors.fail("Can not use AES-CMAC in FIPS-mode.");
        return null;
    }

    @Override
    public void checkKey(Object key, ImmutableIntSet set) {
        PlayerListener listener = (PlayerListener) key;
    }

    /**
     * The cast and getClass only check the argument: null throws NullPointerException, and a
     * non-PlayerListener throws ClassCastException.
     */
    @Override
    public void invoke(Object interceptor) {
        ((PlayerListener) interceptor).getClass();
    }
}
