/*
 * Three callbacks on a SignInClient with a flag; notifyResult also passes an int code.
 */
package unnamed;

public interface SignInCallbacks {
    void notifyConnected(SignInClient signInClient, boolean flag);

    void notifyDisconnected(SignInClient signInClient, boolean flag);

    void notifyResult(SignInClient signInClient, boolean flag, int code);
}
