/*
 * Loads image data for Uri models whose scheme is file, content or android.resource.
 * UriModelLoader keys each load by its Uri through SourceKey and leaves fetcher creation to a
 * UriFetcherFactory. Three nested factories each hold a ContentResolver: one yields an
 * AssetFileDescriptor fetcher, one a ParcelFileDescriptor fetcher and one an InputStream fetcher.
 * Each factory's transform wraps itself in a new UriModelLoader, so one object serves as both the
 * loader factory and the fetcher factory.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriModelLoader<Data> implements ModelLoader {
  /**
   * A Uri with no scheme returns null from getScheme. The set's contains(null) is false, so
   * handles rejects such a Uri.
   */
  public static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(
    new HashSet<>(Arrays.asList("file", "content", "android.resource")));
  public final UriFetcherFactory<Data> fetcherFactory;
  
  public UriModelLoader(UriFetcherFactory<Data> fetcherFactory) {
    this.fetcherFactory = fetcherFactory;
  }
  
  @Override
  public final boolean handles(Object model) {
    Uri uri = (Uri)model;
    return SUPPORTED_SCHEMES.contains(uri.getScheme());
  }
  
  @Override
  public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
    Uri uri = (Uri)model;
    // Each call creates a new fetcher from the factory for this Uri. The key compares loads by
    // Uri.
    return new ModelLoader.LoadData<>(new SourceKey(uri), this.fetcherFactory.createFetcher(uri));
  }
  
  public static final class AssetFileDescriptorFactory implements Transformer4<Uri, AssetFileDescriptor>, UriFetcherFactory<AssetFileDescriptor> {
    public final ContentResolver resolver;
    
    public AssetFileDescriptorFactory(ContentResolver contentResolver) {
      this.resolver = contentResolver;
    }
    
    @Override
    public final DataFetcher<AssetFileDescriptor> createFetcher(Uri uri) {
      return new AssetFileDescriptorFetcher2(this.resolver, uri);
    }
    
    @Override
    public final ModelLoader<Uri, AssetFileDescriptor> transform(LoaderFactoryRegistry multiFactory) {
      // The registry argument is not consulted; the new loader simply delegates back to this
      // factory.
      return new UriModelLoader<>(this);
    }
  }
  
  public static final class ParcelFileDescriptorFactory implements Transformer4<Uri, ParcelFileDescriptor>, UriFetcherFactory<ParcelFileDescriptor> {
    public final ContentResolver resolver;
    
    public ParcelFileDescriptorFactory(ContentResolver contentResolver) {
      this.resolver = contentResolver;
    }
    
    @Override
    public final DataFetcher<ParcelFileDescriptor> createFetcher(Uri uri) {
      return new ParcelFileDescriptorFetcher(this.resolver, uri);
    }
    
    @Override
    public final ModelLoader<Uri, ParcelFileDescriptor> transform(LoaderFactoryRegistry multiFactory) {
      return new UriModelLoader<>(this);
    }
  }
  
  public static final class InputStreamFactory implements Transformer4<Uri, InputStream>, UriFetcherFactory<InputStream> {
    public final ContentResolver resolver;
    
    public InputStreamFactory(ContentResolver contentResolver) {
      this.resolver = contentResolver;
    }
    
    @Override
    public final DataFetcher<InputStream> createFetcher(Uri uri) {
      return new InputStreamFetcher(this.resolver, uri);
    }
    
    @Override
    public final ModelLoader<Uri, InputStream> transform(LoaderFactoryRegistry multiFactory) {
      return new UriModelLoader<>(this);
    }
  }
  
  /**
   * The single step each data type must supply: turn a Uri into a fetcher for that type.
   */
  public interface UriFetcherFactory<Data> {
    DataFetcher<Data> createFetcher(Uri uri);
  }
}
