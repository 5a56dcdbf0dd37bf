/*
 * Opens a content Uri as a read-only AssetFileDescriptor through the ContentResolver that
 * LocalUriFetcher passes to open, closes that descriptor in close3, and reports
 * AssetFileDescriptor as the data type. The constructor only hands the resolver and Uri on to the
 * superclass.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * A data fetcher that uses an {@link android.content.ContentResolver} to obtain an
 * {@link AssetFileDescriptor} from a local {@link android.net.Uri}.
 */
public final class AssetFileDescriptorFetcher2 extends LocalUriFetcher {
  public AssetFileDescriptorFetcher2(ContentResolver contentResolver, Uri uri) {
    super(contentResolver, uri);
  }

  @Override
  public final Object open(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
    AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(uri, "r");
    if (descriptor != null) {
      return descriptor;
    }
    // A null descriptor from the resolver is passed to MultiTypeHelper.throwFileNotFound with the
    // Uri and a message prefix; only if that call returns does open yield null.
    MultiTypeHelper.throwFileNotFound(uri, "FileDescriptor is null for: ");
    return null;
  }

  @Override
  public final void close3(Object data) throws IOException {
    ((AssetFileDescriptor) data).close();
  }

  @Override
  public final Class<AssetFileDescriptor> getDataClass() {
    return AssetFileDescriptor.class;
  }
}
