/*
 * Obtains a B2B token in three blocking steps: refresh tokens with the cookie, have preferences
 * transfer the tokens, then fetch and return the B2B token response.
 */
package app.metro.digital.leto.metro_android.b2b.data.fetcher

import app.metro.digital.leto.metro_android.b2b.data.api.B2bTokenApi
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager

import java.io.IOException

import retrofit2.Response

/**
 * Class that represent request sequence for obtain B2B access token
 */
class B2bTokenFetcher(
    private val b2BTokenApi: B2bTokenApi,
    private val sharedPreferencesManager: SharedPreferencesManager,
) {
    @Throws(IOException::class)
    fun fetch(cookie: String): Response<Void> {
        // Its response is ignored, so only an IOException thrown by execute stops the sequence
        // before the transfer.
        b2BTokenApi.refreshTokens(cookie).execute()
        sharedPreferencesManager.transferTokens()
        return b2BTokenApi.fetchB2bToken().execute()
    }
}
