/*
 * Abstract Constant base over RemoteInterfaceStub that is constructed with a null argument, where
 * FLAGS_NONE is zero.
 */
package unnamed;

public abstract class BaseConstant
extends RemoteInterfaceStub
implements Constant {
    public static final int FLAGS_NONE;

    static {
        FLAGS_NONE = 0;
    }

    protected BaseConstant() {
        super(null);
    }
}
