package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

public final class ResourceUriResolver2 implements Converter2 {
    @Override
    public final Object convert(Object obj, ImageRequestOptions imageRequestOptions) {
        int intValue = ((Number) obj).intValue();
        Context context = imageRequestOptions.context;
        try {
            // Checks that the id names a real resource before a Uri is built.
            if (context.getResources().getResourceEntryName(intValue) == null) {
                return null;
            }
        } catch (Resources.NotFoundException unused) {
            return null;
        }
        Uri parse = Uri.parse("android.resource://" + context.getPackageName() + "/" + intValue);
        parse.getClass();
        return parse;
    }
}
