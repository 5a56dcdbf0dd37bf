/*
 * Holds one RequestHandler; getClass throws if the argument is null.
 */
package unnamed;

public final class DelegateHolder2 {
    public final RequestHandler delegate;

    public DelegateHolder2(RequestHandler requestHandler) {
        requestHandler.getClass();
        this.delegate = requestHandler;
    }
}
