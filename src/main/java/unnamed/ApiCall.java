/*
 * Describes a remote API call by the features it needs, whether it resolves automatically, and a
 * feature version. The nested Builder collects an execute consumer and these settings, then hands
 * them to BuilderApiCall.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class ApiCall<A extends ClientApi.Client, ResultT> {
    public final boolean autoResolve;
    public final Feature[] features;
    public final int featureVersion;

    public ApiCall(Feature[] features, boolean autoResolve, int featureVersion) {
        this.features = features;
        // autoResolve is forced to false when features is null, whatever the caller passed; for
        // example, (null, true, 0) stores false.
        this.autoResolve = features != null && autoResolve;
        this.featureVersion = featureVersion;
    }

    public static <A extends ClientApi.Client, ResultT> Builder<A, ResultT> builder() {
        Builder<A, ResultT> builder = new Builder<>();
        // A builder from here starts with autoResolve true and featureVersion 0, so a caller who
        // sets only execute gets those values.
        builder.autoResolve = true;
        builder.featureVersion = 0;
        return builder;
    }

    public static final class Builder<A extends ClientApi.Client, ResultT> {
        public RemoteConsumer execute;
        public boolean autoResolve;
        public Feature[] features;
        public int featureVersion;

        public final BuilderApiCall build() {
            // The builder cannot produce a call until execute is set; the check gets the message
            // and whether execute is non-null.
            Checks.require("execute parameter required", execute != null);
            return new BuilderApiCall(this, features, autoResolve, featureVersion);
        }
    }

}
