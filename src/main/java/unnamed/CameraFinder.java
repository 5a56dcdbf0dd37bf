/*
 * Chooses a camera id: an explicit non-negative request if that id exists, otherwise the first
 * back-facing camera, falling back to camera 0; -1 means no usable camera.
 */
package unnamed;

import android.hardware.Camera;
import android.util.Log;

public final class CameraFinder {
   public static int selectCameraId(int requestedId) {
      int numberOfCameras = Camera.getNumberOfCameras();
      if (numberOfCameras == 0) {
         Log.w("k87", "No cameras!");
         return -1;
      }
      boolean explicitRequest = requestedId >= 0;
      int cameraId = requestedId;
      if (!explicitRequest) {
         // Without an explicit id, pick the first back-facing camera.
         for (cameraId = 0; cameraId < numberOfCameras; cameraId++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            if (info.facing == 0) {
               break;
            }
         }
      }
      // Example: with 2 cameras, a request of 3 returns -1, while an implicit search finding no
      // back camera ends at 2 and returns 0.
      if (cameraId < numberOfCameras) {
         return cameraId;
      }
      if (explicitRequest) {
         return -1;
      }
      return 0;
   }
}
