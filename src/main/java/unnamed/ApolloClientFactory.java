/*
 * Creates an ApiFactory from an OkHttp client for one GraphType.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.graphql.GraphType;

import okhttp3.OkHttpClient;

public interface ApolloClientFactory {
    ApiFactory create(OkHttpClient okHttpClient, GraphType graphType);
}
