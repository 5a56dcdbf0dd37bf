// Stand-in for Firebase Remote Config, which no registry here serves: only the members this program
// calls. There is no config server: the values are the defaults set through setDefaultsAsync (by the
// program or by a test), and a fetch completes without changing them.
package com.google.firebase.remoteconfig;

/** How often a fetch may reach the server, in seconds. */
public final class FirebaseRemoteConfigSettings {
    public final long minimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(long minimumFetchIntervalInSeconds) {
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    public static final class Builder {
        private long minimumFetchIntervalInSeconds = 12 * 60 * 60;

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds);
        }
    }
}
