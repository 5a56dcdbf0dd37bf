/*
 * Abstract base that joins a stub binder with the remote callback interface, built with null.
 */
package unnamed;

public abstract class BaseDelegate extends BaseStubBinder implements RemoteCallback {

    protected BaseDelegate() {
        super(null);
    }

    public static final int NO_FLAGS = 0;
}
