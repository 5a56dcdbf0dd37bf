package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.InputStream;

public final class AssetUriLoader<Data> implements ModelLoader {
    public final AssetManager assetManager;
    public final AssetFetcherFactory<Data> fetcherFactory;

    /**
     * Chooses the kind of data the loader yields by building a fetcher from the AssetManager and
     * an asset-relative path.
     */
    public interface AssetFetcherFactory<Data> {
        DataFetcher<Data> createFetcher(AssetManager assetManager, String str);
    }

    public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory<Data> fetcherFactory) {
        this.assetManager = assetManager;
        this.fetcherFactory = fetcherFactory;
    }

    @Override
    public final boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        // Requires all three conditions: the file scheme, a non-empty path, and android_asset as
        // the first path segment.
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object obj, int i, int i4, Options options) {
        Uri uri = (Uri) obj;
        // Strips the "file:///android_asset/" prefix
        String substring = uri.toString().substring(22);
        return new ModelLoader.LoadData<>(new ModelKey(uri), this.fetcherFactory.createFetcher(this.assetManager, substring));
    }

    /**
     * Acts both as the loader's registry transformer and as its fetcher factory, passing itself
     * into each new AssetUriLoader.
     */
    public static final class AssetFileDescriptorFactory implements Transformer4<Uri, AssetFileDescriptor>, AssetFetcherFactory<AssetFileDescriptor> {
        public final AssetManager assetManager;

        public AssetFileDescriptorFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public final ModelLoader<Uri, AssetFileDescriptor> transform(ModelRegistry registry) {
            return new AssetUriLoader<>(this.assetManager, this);
        }

        @Override
        public final DataFetcher<AssetFileDescriptor> createFetcher(AssetManager assetManager, String str) {
            return new AssetFileDescriptorFetcher(assetManager, str);
        }
    }

    /**
     * Mirrors AssetFileDescriptorFactory but creates fetchers that open assets as InputStreams.
     */
    public static final class InputStreamFactory implements Transformer4<Uri, InputStream>, AssetFetcherFactory<InputStream> {
        public final AssetManager assetManager;

        public InputStreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public final ModelLoader<Uri, InputStream> transform(ModelRegistry registry) {
            return new AssetUriLoader<>(this.assetManager, this);
        }

        @Override
        public final DataFetcher<InputStream> createFetcher(AssetManager assetManager, String str) {
            return new AssetInputStreamFetcher(assetManager, str);
        }
    }
}
