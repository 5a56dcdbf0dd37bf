/*
 * Pairs a RequestKey with a RequestValue in final fields; there are no equals or hashCode
 * overrides, so pairs compare by identity.
 */
package unnamed;

public final class RequestPair {
    public final RequestKey first;
    public final RequestValue second;

    public RequestPair(RequestKey first, RequestValue second) {
        super();
        this.first = first;
        this.second = second;
    }

}
