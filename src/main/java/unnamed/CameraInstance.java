/*
 * Drives an Android Camera through four steps, each a Runnable holding this instance: open,
 * configure, start preview and close, all acting on fields of the shared cameraManager. Open
 * stores the camera in a_4 and its CameraInfo in b, and preview reads a_4 back, so open must run
 * first. Configure posts the preview size, and the first three steps post any exception to
 * cameraHandler as zxing_camera_error and log it. Close releases the camera, sets closed, posts
 * zxing_camera_closed and drops one use of the shared camera thread, quitting that thread when the
 * count reaches zero.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;

import com.journeyapps.barcodescanner.camera.CameraSettings;

import www.metro.com.R;

public final class CameraInstance {

    public static final int DEFAULT_ID = 0;

    /**
     * Opens the camera chosen from manager.g.a and stores it, with its CameraInfo, on the manager
     * for the later steps to use.
     */
    public static final class OpenCameraRunnable implements Runnable {

        public final CameraInstance cameraInstance;

        public OpenCameraRunnable(CameraInstance cameraInstance) {
            this.cameraInstance = cameraInstance;
        }

        @Override
        public final void run() {
            final CameraInstance instance = cameraInstance;
            try {
                Log.d("oy0", "Opening camera");
                final com.journeyapps.barcodescanner.camera.b manager = instance.cameraManager;
                final int cameraId = CameraIds.resolve(manager.g.a);
                final Camera camera;
                // When resolve gives -1 no camera is opened, so a_4 is set to null and
                // Failures.fail is then called with the message below.
                if (cameraId == -1) {
                    camera = null;
                } else {
                    camera = Camera.open(cameraId);
                }
                manager.a_4 = camera;
                if (camera != null) {
                    // The ID is resolved again rather than reused, and the CameraInfo for that ID
                    // is filled into manager.b.
                    final int infoCameraId = CameraIds.resolve(manager.g.a);
                    manager.b = new Camera.CameraInfo();
                    Camera.getCameraInfo(infoCameraId, manager.b);
                } else {
                    Failures.fail("Failed to open camera");
                }
            } catch (Exception e) {
                // With no handler set, the error is only logged.
                final Handler handler = instance.cameraHandler;
                if (handler != null) {
                    handler.obtainMessage(R.id.zxing_camera_error, e).sendToTarget();
                }
                Log.e("oy0", "Failed to open camera", e);
            }
        }
    }

    /**
     * Calls manager.b(), then posts the preview size to cameraHandler; with no handler, nothing is
     * posted.
     */
    public static final class ConfigureCameraRunnable implements Runnable {

        public final CameraInstance cameraInstance;

        public ConfigureCameraRunnable(CameraInstance cameraInstance) {
            this.cameraInstance = cameraInstance;
        }

        @Override
        public final void run() {
            final CameraInstance instance = cameraInstance;
            final com.journeyapps.barcodescanner.camera.b manager = instance.cameraManager;
            try {
                Log.d("oy0", "Configuring camera");
                manager.b();
                final Handler handler = instance.cameraHandler;
                if (handler != null) {
                    Dimensions previewSize = manager.j;
                    if (previewSize != null) {
                        final int rotation = manager.k;
                        // A value of -1 marks the rotation as unknown; the throw lands in the
                        // catch below and is posted as a camera error.
                        if (rotation == -1) {
                            throw new IllegalStateException("Rotation not calculated yet. Call configure() first.");
                        }
                        // Swap width and height for portrait rotations
                        if (rotation % 180 != 0) {
                            // For example, rotation 90 turns 1280x720 into 720x1280, 270 also
                            // swaps, and 0 or 180 keep the size as it is.
                            previewSize = new Dimensions(previewSize.height, previewSize.width);
                        }
                    }
                    // previewSize is null here when manager.j is null, and the message is still
                    // sent carrying null.
                    handler.obtainMessage(R.id.zxing_prewiew_size_ready, previewSize).sendToTarget();
                }
            } catch (Exception e) {
                final Handler handler = instance.cameraHandler;
                if (handler != null) {
                    handler.obtainMessage(R.id.zxing_camera_error, e).sendToTarget();
                }
                Log.e("oy0", "Failed to configure camera", e);
            }
        }
    }

    /**
     * Attaches the stored surface to the camera that open put in a_4, then calls manager.e().
     */
    public static final class PreviewCameraRunnable implements Runnable {

        public final CameraInstance cameraInstance;

        public PreviewCameraRunnable(CameraInstance cameraInstance) {
            this.cameraInstance = cameraInstance;
        }

        @Override
        public final void run() {
            final CameraInstance instance = cameraInstance;
            final com.journeyapps.barcodescanner.camera.b manager = instance.cameraManager;
            try {
                Log.d("oy0", "Starting preview");
                final MultiTaskHandler surface = instance.surface;
                final Camera camera = manager.a_4;
                // A SurfaceHolder in primary takes precedence; only when it is null is secondary
                // cast to a SurfaceTexture and used instead.
                final SurfaceHolder surfaceHolder = (SurfaceHolder) surface.primary;
                if (surfaceHolder != null) {
                    camera.setPreviewDisplay(surfaceHolder);
                } else {
                    camera.setPreviewTexture((SurfaceTexture) surface.secondary);
                }
                // Reached only when attaching the surface did not throw.
                manager.e();
            } catch (Exception e) {
                final Handler handler = instance.cameraHandler;
                if (handler != null) {
                    handler.obtainMessage(R.id.zxing_camera_error, e).sendToTarget();
                }
                Log.e("oy0", "Failed to start preview", e);
            }
        }
    }

    /**
     * Tears down the preview and the camera, then marks the instance closed and gives up one use
     * of the camera thread.
     */
    public static final class CloseCameraRunnable implements Runnable {

        public final CameraInstance cameraInstance;

        public CloseCameraRunnable(CameraInstance cameraInstance) {
            this.cameraInstance = cameraInstance;
        }

        @Override
        public final void run() {
            try {
                Log.d("oy0", "Closing camera");
                com.journeyapps.barcodescanner.camera.b cameraManager = cameraInstance.cameraManager;
                PreviewRunner previewRunner = cameraManager.c;
                if (previewRunner != null) {
                    // The runner is stopped before its reference is dropped.
                    previewRunner.stop();
                    cameraManager.c = null;
                }
                if (cameraManager.d != null) {
                    cameraManager.d = null;
                }
                Camera camera = cameraManager.a_4;
                // stopPreview runs only while flag e is set; resetting e afterwards makes a
                // repeated close skip this step.
                if (camera != null && cameraManager.e) {
                    camera.stopPreview();
                    cameraManager.l.a = null;
                    cameraManager.e = false;
                }
                // Actually close the camera
                final CameraInstance instance = cameraInstance;
                final com.journeyapps.barcodescanner.camera.b manager = instance.cameraManager;
                Camera camera2 = manager.a_4;
                if (camera2 != null) {
                    // Nulling a_4 after release keeps a repeated close from releasing the same
                    // camera twice.
                    camera2.release();
                    manager.a_4 = null;
                }
            } catch (Exception e) {
                Log.e("oy0", "Failed to close camera", e);
            }
            // Runs even when closing threw, so closed is always set and the closed message is
            // sent whenever a handler is set.
            final CameraInstance instance = cameraInstance;
            instance.closed = true;
            final Handler closedHandler = instance.cameraHandler;
            if (closedHandler != null) {
                closedHandler.sendEmptyMessage(R.id.zxing_camera_closed);
            }
            final CameraThreadManager cameraThread = cameraInstance.cameraThread;
            synchronized (cameraThread.lock) {
                // Stop the camera thread once the last user has closed it
                if (--cameraThread.openCount == 0) {
                    // The inner lock is on the same monitor and is reentrant, so it does not
                    // block; thread and handler are cleared so no later user finds a quit thread.
                    synchronized (cameraThread.lock) {
                        cameraThread.thread.quit();
                        cameraThread.thread = null;
                        cameraThread.handler = null;
                    }
                }
            }
        }
    }

    /**
     * Shared between users of the camera thread; its openCount is decremented under its lock on
     * each close.
     */
    public CameraThreadManager cameraThread;
    public MultiTaskHandler surface;
    public com.journeyapps.barcodescanner.camera.b cameraManager;

    /**
     * Target for the error, preview-size and closed messages; when null, those messages are
     * skipped and errors are only logged.
     */
    public Handler cameraHandler;
    public DisplayConfiguration displayCallback;

    public boolean opened;
    /**
     * Set to true only by the close runnable, and set even when closing threw.
     */
    public boolean closed;
    public Handler mainHandler;
    public CameraSettings settings;

    public ConfigureCameraRunnable configureRunnable;

    public PreviewCameraRunnable previewRunnable;

    public CloseCameraRunnable closeRunnable;
}
