/*
 * A model loader that turns MediaStore content Uris for non-video items into thumbnail load data
 * through ThumbnailFetcher; the nested Factory creates a new loader on each build call from the
 * context it was given.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class UriThumbnailLoader implements ModelLoader {
    public final Context appContext;

    public UriThumbnailLoader(Context context) {
        // Only the application context is kept, so the loader does not hold on to the context it
        // was built with.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        // A Uri is accepted only if isMediaStoreUri passes and no path segment equals "video".
        if (!NavigationHelper.isMediaStoreUri(uri) || uri.getPathSegments().contains("video")) {
            return false;
        }
        return true;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        Uri uri = (Uri) obj;
        // Both sizes must be known (not Integer.MIN_VALUE) and no larger than 512 by 384: a
        // request of 300 by 200 gets load data, while 600 by 200 or 300 by 400 gets null.
        if (!(i == Integer.MIN_VALUE || i2 == Integer.MIN_VALUE || i > 512 || i2 > 384)) {
            UriKey uriKey = new UriKey(uri);
            Object defaultResolverFactory = ThumbnailFetcher.ResolverFactory.DEFAULT;
            Context context = this.appContext;
            return new ModelLoader.LoadData<>(uriKey, ThumbnailFetcher.create(context, uri, new ThumbnailFetcher.ResolverFactory(context.getContentResolver())));
        }
        return null;
    }

    public static final class Factory implements ModelLoaderRegistry<Uri, InputStream> {
        public final Context context;

        public Factory(Context context2) {
            this.context = context2;
        }

        @Override
        public final ModelLoader<Uri, InputStream> build(ModelLoaderFactories multiFactory) {
            return new UriThumbnailLoader(this.context);
        }
    }
}
