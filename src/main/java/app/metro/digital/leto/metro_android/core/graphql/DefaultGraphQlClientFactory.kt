/*
 * Builds Apollo GraphQL clients that send requests to the given server URL through the
 * caller-supplied OkHttp client.
 */
package app.metro.digital.leto.metro_android.core.graphql

import com.apollographql.apollo.ApolloClient
import okhttp3.OkHttpClient

class DefaultGraphQlClientFactory : GraphQlClientFactory {

    override fun createOpvClient(serverUrl: String, client: OkHttpClient): ApolloClient {
        return ApolloClient.builder()
            .serverUrl(serverUrl)
            .okHttpClient(client)
            .build()
    }
}
