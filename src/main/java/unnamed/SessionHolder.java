/*
 * Pairs a ConnectionState, kept as parent, with the callback holder and int given to
 * BaseCallbackHolder.
 */
package unnamed;

public final class SessionHolder extends BaseCallbackHolder {
	public final ConnectionState parent;

	public SessionHolder(ConnectionState connectionState, CallbackHolder callbackHolder, int i) {
		super(callbackHolder, i);
		parent = connectionState;
	}
}
