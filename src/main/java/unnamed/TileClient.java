/*
 * Binder interface that returns a map Tile for three int arguments, or null.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

import javax.annotation.Nullable;

public interface TileClient extends IInterface {
    @Nullable
    Tile getTile(int i, int i2, int i3) throws RemoteException;
}
