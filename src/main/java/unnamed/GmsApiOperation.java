/*
 * Base for Google Play services API calls, bound to ApiHolder.API and a caller-supplied client.
 */
package unnamed;

public abstract class GmsApiOperation extends com.google.android.gms.common.api.internal.a {
    public GmsApiOperation(ApiClientHandle client) {
        super(ApiHolder.API, client);
    }
}
