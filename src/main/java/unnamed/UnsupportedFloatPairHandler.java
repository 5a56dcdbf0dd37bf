/*
 * Point callback that throws NullPointerException for every point, whatever the coordinates.
 */
package unnamed;

public final class UnsupportedFloatPairHandler implements PointCallback
{
    @Override
    public void onPointFound(float x, float y)
    {
        throw new NullPointerException();
    }
}
