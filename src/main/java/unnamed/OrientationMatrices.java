package unnamed;

import android.opengl.Matrix;

public final class OrientationMatrices {
    public final float[] rotationMatrix = new float[16];
    public final float[] projectionMatrix = new float[16];

    public final ValueQueue<float[]> matrixQueue = new ValueQueue<>();

    public boolean dirty;

    // Builds a rotation about the y axis from the x and z parts of the source matrix's third column.
    public static void computeRotation(float[] rotationMatrix, float[] sourceMatrix) {
        Matrix.setIdentityM(rotationMatrix, 0);
        float z = sourceMatrix[10];
        float x = sourceMatrix[8];
        // Dividing by length makes cos² + sin² = 1. For example, x = 3 and z = 4 give length 5,
        // cos 0.8 and sin 0.6. If x and z are both zero, the result is NaN.
        float length = (float) Math.sqrt(x * x + z * z);
        float cos = rotationMatrix[0] = sourceMatrix[10] / length;
        float sin = sourceMatrix[8];
        rotationMatrix[2] = sin / length;
        rotationMatrix[8] = -sin / length;
        rotationMatrix[10] = cos;
    }
}
