package unnamed;

/**
 * Receives one FloatPoint result through onResult.
 */
public interface ResultCallback {
    void onResult(FloatPoint floatPoint);
}
