package unnamed;

import android.view.MotionEvent;

public final class RawPointerPacker {
    // Packs the raw x bits into the high 32 bits and the raw y bits into the low 32 bits.
    public static long packRawPosition(MotionEvent event, int pointerIndex) {

        float x = event.getRawX(pointerIndex);
        float y = event.getRawY(pointerIndex);
        long xBits = Float.floatToRawIntBits(x);
        // The mask stops a negative y from sign-extending over the x bits in the high half.
        return (xBits << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }
}
