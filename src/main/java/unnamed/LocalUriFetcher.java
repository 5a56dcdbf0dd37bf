/*
 * Loads data of type T from a content URI through a ContentResolver for an image-loading pipeline.
 * Subclasses supply open and close. loadData opens the URI, keeps the result in data and hands it
 * to the callback, and cleanup later closes whatever was kept. A missing file is reported through
 * callback.onLoadFailed instead of being thrown.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class LocalUriFetcher<T> implements DataFetcher<T> {
    public T data;
    public final ContentResolver resolver;
    public final Uri uri;

    public abstract void close(T t) throws IOException;

    public abstract Object open(ContentResolver contentResolver, Uri uri) throws FileNotFoundException;

    @Override // unnamed.DataFetcher
    public final void cancel() {
    }

    public LocalUriFetcher(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override // unnamed.DataFetcher
    public final void loadData(Priority priority, DataFetcher.DataCallback<? super T> callback) {
        try {
            T t = (T) open(this.resolver, this.uri);
            this.data = t;
            callback.onDataReady(t);
        } catch (FileNotFoundException e) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled
            // for this tag.
            if (Log.isLoggable("LocalUriFetcher", 3)) {
                Log.d("LocalUriFetcher", "Failed to open Uri", e);
            }
            callback.onLoadFailed(e);
        }
    }

    @Override // unnamed.DataFetcher
    public final void cleanup() {
        T t = this.data;
        // data stays null if opening failed or loadData never ran, so close runs only on a value
        // that was opened. An IOException from close is dropped.
        if (t != null) {
            try {
                close(t);
            } catch (IOException unused) {
            }
        }
    }

    @Override // unnamed.DataFetcher
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
