/*
 * Contract for supplying a Parcelable and for a clear() call.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelableProvider {
    Parcelable getParcelable();

    void clear();
}
