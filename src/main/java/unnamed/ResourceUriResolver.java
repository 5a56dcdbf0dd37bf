/*
 * Accepts integer resource ids that the context's resources can name, and turns them into
 * android.resource URIs built from the package name and the decimal id.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

public final class ResourceUriResolver implements ConditionalMapper {
    public final Context context;

    public ResourceUriResolver(Context context) {
        context.getClass();
        this.context = context;
    }

    @Override
    public final boolean accepts(Object resourceId) {
        // Input that is not a Number throws ClassCastException instead of returning false.
        int drawableIdRes = ((Number) resourceId).intValue();
        try{
            Resources resources = this.context.getResources();
            // An id with no entry makes getResourceEntryName throw NotFoundException, which is
            // caught so accepts returns false.
            String resourceEntryName = resources.getResourceEntryName(drawableIdRes);

            return resourceEntryName != null;
        } catch (Resources.NotFoundException e) {
            // unknown resource id: not handled here
        }
        return false;
    }

    @Override
    public final Object convert(Object resourceId) {
        int drawableIdRes = ((Number) resourceId).intValue();

        // convert does not look the id up, so an unknown id still yields a URI and accepts is the
        // only gate. Example: id 42 gives a last path segment of 42.
        Uri uri = Uri.parse("android.resource://" + this.context.getPackageName() + "/" + drawableIdRes);
        uri.getClass();
        return uri;
    }
}
