/*
 * Creates an Apollo client bound to a server URL and an OkHttp client.
 */
package app.metro.digital.leto.metro_android.core.graphql

import com.apollographql.apollo.ApolloClient
import okhttp3.OkHttpClient

interface GraphQlClientFactory {

    fun createOpvClient(serverUrl: String, client: OkHttpClient): ApolloClient

}
