package unnamed;

import android.view.SurfaceHolder;

import com.google.android.gms.vision.CameraSource;

import app.metro.digital.leto.metro_android.vision.BarcodeSearchFragment;

/**
 * Ties the preview surface to the fragment: preview starts on create, and the camera is released
 * on destroy.
 */
public final class CameraPreviewCallback implements SurfaceHolder.Callback {
    public final BarcodeSearchFragment fragment;

    public CameraPreviewCallback(BarcodeSearchFragment barcodeSearchFragment) {
        this.fragment = barcodeSearchFragment;
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        this.fragment.startPreview(surfaceHolder);
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Without a detector there is nothing to release. Stopping ends the frame processing
        // and releases the camera; a later surfaceCreated starts it again.
        CameraSource cameraSource = this.fragment.detector;
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }
}
