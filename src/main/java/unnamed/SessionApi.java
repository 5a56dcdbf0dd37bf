/*
 * Holds a NetworkClient2, which the constructor requires to be non-null.
 */
package unnamed;

public final class SessionApi {
    public final NetworkClient2 networkClient;

    public SessionApi(NetworkClient2 networkClient2) {
        networkClient2.getClass();
        this.networkClient = networkClient2;
    }
}
