package unnamed;

import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;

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
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        this.fragment.startPreview(surfaceHolder);
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Without a detector there is nothing to release.
        CameraSource cameraSource = this.fragment.detector;
        if (cameraSource != null) {
            // The whole teardown runs under processorLock, so code that takes that lock never sees
            // a half-released camera.
            synchronized (cameraSource.processorLock) {
                CameraSource.FrameProcessor frameProcessor = cameraSource.frameProcessor;
                synchronized (frameProcessor.lock) {
                    // Clearing the flag and notifying wakes a processor waiting on the lock, so it
                    // can finish before the join below.
                    frameProcessor.active = false;
                    frameProcessor.lock.notifyAll();
                }
                Thread thread = cameraSource.processingThread;
                if (thread != null) {
                    try {
                        thread.join();
                    } catch (InterruptedException unused) {
                        // Interruption is only logged. The thread reference is still cleared and
                        // teardown continues.
                        Log.d("CameraSource", "Frame processing thread interrupted on release.");
                    }
                    cameraSource.processingThread = null;
                }
                Camera camera = cameraSource.camera;
                if (camera != null) {
                    // Preview is stopped and callbacks detached before release. A failure to clear
                    // the surfaces is only logged, so release still happens.
                    camera.stopPreview();
                    cameraSource.camera.setPreviewCallbackWithBuffer(null);
                    try {
                        cameraSource.camera.setPreviewTexture(null);
                        cameraSource.camera.setPreviewDisplay(null);
                    } catch (Exception e) {
                        String valueOf = String.valueOf(e);
                        // 32 is the length of "Failed to clear camera preview: ".
                        Log.e("CameraSource", new StringBuilder(valueOf.length() + 32).append("Failed to clear camera preview: ").append(valueOf).toString());
                    }
                    Camera camera2 = cameraSource.camera;
                    Checks.checkNotNull(camera2);
                    camera2.release();
                    cameraSource.camera = null;
                }
                // Queued buffers are dropped last, even when no camera was open.
                cameraSource.pendingBuffers.clear();
            }
        }
    }
}
