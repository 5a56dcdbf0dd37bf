/*
 * Abstract AbstractBuffer subclass that only forwards its int argument to the superclass
 * constructor.
 */
package unnamed;

public abstract class BaseFrameBuffer extends AbstractBuffer {
    public BaseFrameBuffer(int i) {
        super(i);
    }
}
