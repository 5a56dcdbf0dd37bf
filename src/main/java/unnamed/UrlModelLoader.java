/*
 * Adapts a loader keyed by UrlCacheKey to take URL models, wrapping each URL in a UrlCacheKey
 * before delegating; the nested Factory obtains that delegate from a SourceRegistry.
 */
package unnamed;

import java.io.InputStream;
import java.net.URL;

public final class UrlModelLoader implements ModelSource {

    public final ModelSource<UrlCacheKey, InputStream> delegate;

    public UrlModelLoader(ModelSource<UrlCacheKey, InputStream> modelLoader) {
        this.delegate = modelLoader;
    }

    @Override
    public boolean accepts(Object model) {
        // Every URL is accepted; a non-URL model fails the cast with ClassCastException.
        URL url = (URL) model;
        return true;
    }

    @Override
    public ModelSource.LoadResult load(Object model, int width, int height, LoadOptions options) {
        URL url = (URL) model;
        return this.delegate.load(new UrlCacheKey(url), width, height, options);
    }

    public static final class Factory implements ModelSourceFactory<URL, InputStream> {
        @Override
        public ModelSource<URL, InputStream> build(SourceRegistry registry) {
            // Asks the registry for the loader from UrlCacheKey to InputStream.
            return new UrlModelLoader(registry.loaderFor(UrlCacheKey.class, InputStream.class));
        }
    }
}
