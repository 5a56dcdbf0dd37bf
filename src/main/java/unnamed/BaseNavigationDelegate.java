/*
 * Abstract encoder base that passes 18 to AbstractSerialEncoder and leaves view state and session
 * store to subclasses.
 */
package unnamed;

public abstract class BaseNavigationDelegate extends AbstractSerialEncoder {

    public BaseNavigationDelegate() {
        super(18);
    }

    public abstract Bytes getViewState();
    public abstract FixedSizeBase getSessionStore();
}
