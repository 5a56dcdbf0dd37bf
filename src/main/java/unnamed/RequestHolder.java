/*
 * Wraps one CompletableFactory2, rejecting null at construction through getClass.
 */
package unnamed;

public final class RequestHolder {

    public final CompletableFactory2 request;

    public RequestHolder(CompletableFactory2 completableFactory2) {
        completableFactory2.getClass();
        this.request = completableFactory2;
    }
}
