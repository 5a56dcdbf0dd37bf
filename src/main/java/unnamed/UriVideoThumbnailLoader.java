/*
 * Glide model loader that serves thumbnails for media URIs whose path includes a "video" segment.
 * The nested factory creates one loader per registry, giving it the stored context. buildLoadData
 * returns null, leaving the request to other loaders, unless the requested size is small and the
 * default frame is wanted.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import java.io.InputStream;

public final class UriVideoThumbnailLoader implements SourceLoader<Uri, InputStream> {
    public final Context context;

    public static final class UriLoaderFactory implements Transformer4<Uri, InputStream> {
        public final Context context;

        public UriLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public final SourceLoader<Uri, InputStream> transform(LoaderRegistry registry) {
            return new UriVideoThumbnailLoader(this.context);
        }
    }

    public UriVideoThumbnailLoader(Context context) {
        // Keeping the application context avoids holding on to the Activity or other short-lived
        // context that was passed in.
        this.context = context.getApplicationContext();
    }

    @Override
    public SourceLoader.LoadData buildLoadData(Uri uri, int i, int i2, LoadOptions options) {
        Uri uri2 = uri;
        // Only bounded sizes of the default frame are served by this loader
        if (i == Integer.MIN_VALUE || i2 == Integer.MIN_VALUE || i > 512 || i2 > 384) {
            return null;
        }
        Long l = options.getOption(VideoDecoder.TARGET_FRAME);
        // A missing TARGET_FRAME option also returns null, as does any specific frame time.
        if (l == null || l.longValue() != -1) {
            return null;
        }
        Context context = this.context;
        // The URI itself is the cache key, so the same URI always maps to the same cached
        // thumbnail.
        return new SourceLoader.LoadData(new ModelKey(uri2), VideoThumbFetcher.create(context, uri2, new VideoThumbFetcher.Query(context.getContentResolver())));
    }

    @Override
    public boolean handles(Uri uri) {
        Uri uri2 = uri;
        return NavigationHelper.isMediaUri(uri2) && uri2.getPathSegments().contains("video");
    }
}
