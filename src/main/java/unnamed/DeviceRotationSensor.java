/*
 * Turns rotation-vector sensor readings into a 4x4 rotation matrix suited to the current display
 * rotation, then hands that matrix and one orientation angle to listeners. Each event converts the
 * vector into rotationMatrix and remaps it for the screen rotation. It reads angles from a further
 * remapped copy, tilts the matrix 90 degrees about X and multiplies it by a reference matrix
 * computed once, from the first event. All matrices and the angle array are reused across events,
 * so the array handed to listeners is overwritten by the next event.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;

public final class DeviceRotationSensor implements SensorEventListener {
    /**
     * Working matrices shared by every call of onSensorChanged: rotationMatrix ends as the output
     * and remappedMatrix is scratch space.
     */
    public final float[] rotationMatrix = new float[16];
    public final float[] remappedMatrix = new float[16];
    public final float[] referenceMatrix = new float[16];
    public final float[] orientationAngles = new float[3];
    public final Display display;
    /**
     * False until the first event has filled referenceMatrix.
     */
    public boolean initialized;
    public final OrientationListener[] listeners;

    public interface OrientationListener {
        void onOrientationChanged(float[] matrix, float angle);
    }

    /**
     * The listener array is kept as passed. It needs at least two entries, because each event
     * notifies indexes 0 and 1.
     */
    public DeviceRotationSensor(Display display, OrientationListener... listeners) {
        super();
        this.display = display;
        this.listeners = listeners;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int rotation;
        int coordinateSystemAxis2;
        float[] orientationAngles;
        int coordinateSystemAxis;
        float[] rotationVector = event.values;
        float[] rotationMatrix = this.rotationMatrix;
        SensorManager.getRotationMatrixFromVector(rotationMatrix, rotationVector);
        // Display rotation values 0 to 3 select the remapping below. With 0 the matrix is left as
        // the sensor produced it.
        rotation = this.display.getRotation();
        int i = 0;
        switch (rotation) {
            case 0:
                break;
            case 1:
                coordinateSystemAxis2 = 2;
                coordinateSystemAxis = SensorManager.AXIS_MINUS_X;
                // remapCoordinateSystem needs distinct input and output arrays, so the matrix is
                // copied into remappedMatrix and remapped back into rotationMatrix.
                System.arraycopy(rotationMatrix, 0, remappedMatrix, 0, remappedMatrix.length);
                SensorManager.remapCoordinateSystem(remappedMatrix, coordinateSystemAxis2, coordinateSystemAxis, rotationMatrix);
                break;
            case 2:
                coordinateSystemAxis2 = SensorManager.AXIS_MINUS_X;
                coordinateSystemAxis = SensorManager.AXIS_MINUS_Y;
                System.arraycopy(rotationMatrix, 0, remappedMatrix, 0, remappedMatrix.length);
                SensorManager.remapCoordinateSystem(remappedMatrix, coordinateSystemAxis2, coordinateSystemAxis, rotationMatrix);
                break;
            case 3:
                coordinateSystemAxis2 = SensorManager.AXIS_MINUS_Y;
                coordinateSystemAxis = 1;
                System.arraycopy(rotationMatrix, 0, remappedMatrix, 0, remappedMatrix.length);
                SensorManager.remapCoordinateSystem(remappedMatrix, coordinateSystemAxis2, coordinateSystemAxis, rotationMatrix);
                break;
            default:
                // Any other rotation value goes to illegalState. If that call returns, the event
                // is dropped without notifying anyone.
                ResultFactory.illegalState();
                return;
        }
        SensorManager.remapCoordinateSystem(rotationMatrix, 1, 131, remappedMatrix);
        orientationAngles = this.orientationAngles;
        // Angles come from a remapped copy in remappedMatrix, so rotationMatrix itself is not
        // affected here.
        SensorManager.getOrientation(remappedMatrix, orientationAngles);
        // Index 2 of getOrientation's output is the roll, in radians. It is captured before
        // remappedMatrix is reused below.
        final float referenceNormalAngle = orientationAngles[2];
        // Rotates rotationMatrix in place by 90 degrees about the X axis, before both the
        // reference capture and the final multiply.
        Matrix.rotateM(rotationMatrix, 0, 90.0f, 1.0f, 0.0f, 0.0f);
        // The reference is derived from the first tilted matrix only. Later events reuse it until
        // initialized is set back to false.
        if (!this.initialized) {
            OrientationMatrices.computeRotation(this.referenceMatrix, rotationMatrix);
            this.initialized = true;
        }
        // multiplyMM must not write over one of its own inputs, so the current matrix is copied
        // out first. The product goes back into rotationMatrix.
        System.arraycopy(rotationMatrix, 0, remappedMatrix, 0, remappedMatrix.length);
        Matrix.multiplyMM(rotationMatrix, 0, remappedMatrix, 0, this.referenceMatrix, 0);
        final OrientationListener[] listeners = this.listeners;
        // Exactly the first two listeners are notified.
        while (i < 2) {
            listeners[i].onOrientationChanged(rotationMatrix, referenceNormalAngle);
            i++;
        }
    }
}
