/*
 * Contract for loading one value of type T: loadData runs at a given priority and reports to
 * DataCallback with either the data or an exception, and cancel and cleanup end the load.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public interface DataFetcher<T> {
    public Class<T> getDataClass();

    public void cleanup();

    public void cancel();

    public void loadData(Priority priority, DataCallback<? super T> callback);

    public DataSource getDataSource();

    public static interface DataCallback<T> {
        public void onDataReady(T data);

        public void onLoadFailed(Exception e);
    }
}
