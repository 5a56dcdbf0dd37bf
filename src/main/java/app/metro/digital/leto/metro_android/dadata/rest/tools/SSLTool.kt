package app.metro.digital.leto.metro_android.dadata.rest.tools

import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

/**
 * Sets up TLS on each HTTP client builder of the program before it is built: a TLS socket factory
 * whose trust manager holds the platform's trusted certificates.
 */
object SSLTool {

    @JvmStatic
    fun injectionFactory(clientBuilder: OkHttpClient.Builder): OkHttpClient.Builder {
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(null as KeyStore?)
        val trustManager = trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf(trustManager), null)
        return clientBuilder.sslSocketFactory(sslContext.socketFactory, trustManager)
    }
}
