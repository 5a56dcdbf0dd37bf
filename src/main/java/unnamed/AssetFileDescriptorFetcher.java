/*
 * Opens an asset as an AssetFileDescriptor for the AssetDataFetcher base class; closeResource
 * closes whatever openData returned.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;

public final class AssetFileDescriptorFetcher extends AssetDataFetcher {
    public AssetFileDescriptorFetcher(AssetManager assetManager, String path) {
        super(assetManager, path);
    }

    @Override
    public final Object openData(AssetManager assetManager, String path) throws IOException {
        // The descriptor is the data object itself, so closeResource gets this same object back
        // and casts it to close it.
        return assetManager.openFd(path);
    }

    @Override
    public final void closeResource(Object data) throws IOException {
        ((AssetFileDescriptor) data).close();
    }

    @Override
    public final Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }
}
