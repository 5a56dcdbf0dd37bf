/*
 * Passes a TextureView surface's size to a barcode scanner preview: on availability or resize, the
 * width and height go into the preview's field p and then its method h is called.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

public final class TextureSurfaceListener implements TextureView.SurfaceTextureListener {
    public final com.journeyapps.barcodescanner.a preview;

    public TextureSurfaceListener(com.journeyapps.barcodescanner.a preview) {
        this.preview = preview;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // Availability is routed through the size-change path so the first size reaches the
        // preview too.
        onSurfaceTextureSizeChanged(surfaceTexture, width, height);
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning false tells TextureView that this listener does not release the
        // SurfaceTexture.
        return false;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        Dimensions dimensions = new Dimensions(width, height);
        com.journeyapps.barcodescanner.a preview = this.preview;
        preview.p = dimensions;
        preview.h();
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
