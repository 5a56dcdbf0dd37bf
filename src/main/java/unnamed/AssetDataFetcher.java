/*
 * A Glide data fetcher that reads one asset path. A subclass opens the asset through openData and
 * closes it through closeData. loadData keeps the opened value in data so that cleanup can close
 * it later.
 */
package unnamed;

import android.content.res.AssetManager;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.IOException;

public abstract class AssetDataFetcher<T> implements DataFetcher<T> {
    public final String path;
    public final AssetManager assets;
    public T data;

    public AssetDataFetcher(AssetManager assetManager, String path) {
        this.assets = assetManager;
        this.path = path;
    }

    @Override
    public final void cleanup() {
        // Nothing was opened, or the open failed, so there is nothing to close.
        if (this.data == null) {
            return;
        }
        // cleanup cannot throw, so a failure while closing is dropped.
        try {
            closeData(this.data);
        } catch (IOException ignored) {
        }
    }

    public abstract void closeData(T t) throws IOException;

    @Override
    public final void cancel() {
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public final void loadData(Priority priority, DataCallback<? super T> dataCallback) {
        try {
            // If openData throws, data keeps its earlier value, and no callback sees a half-opened
            // value.
            this.data = openData(this.assets, this.path);
            dataCallback.onDataReady(this.data);
        } catch (IOException e) {
            // Level 3 is Log.DEBUG. The call is skipped unless debug logging is enabled for this
            // tag.
            if (Log.isLoggable("AssetPathFetcher", 3)) {
                Log.d("AssetPathFetcher", "Failed to load data from asset manager", e);
            }
            dataCallback.onLoadFailed(e);
        }
    }

    public abstract T openData(AssetManager assetManager, String path) throws IOException;
}
