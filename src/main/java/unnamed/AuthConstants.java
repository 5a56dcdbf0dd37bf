/*
 * Holds the proxy Auth API descriptor, built once at class load from its name, a new client
 * builder and a new key.
 */
package unnamed;

public final class AuthConstants {

    public static final ConnectionResultCallback<AuthProxyOptions> PROXY_API;

    static {
        ConnectionResultCallback.Key clientKey = new ConnectionResultCallback.Key<>();
        ClientBuilderFactory clientBuilder = new ClientBuilderFactory();
        PROXY_API = new ConnectionResultCallback<>("Auth.PROXY_API", clientBuilder, clientKey);
    }
}
