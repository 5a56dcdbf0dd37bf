/*
 * Builds a coil3 RealImageLoader for a context after setting one entry in the builder's c field to
 * Unit.
 */
package unnamed;

import android.content.Context;

import coil3.RealImageLoader;

import kotlin.Unit;

public final class CoilImageLoaderFactory implements coil3.i.a {
    @Override
    public final RealImageLoader a(Context context) {
        coil3.e.a builder = new coil3.e.a(context);
        builder.c.a(coil3.j.b, Unit.INSTANCE);
        return builder.a();
    }
}
