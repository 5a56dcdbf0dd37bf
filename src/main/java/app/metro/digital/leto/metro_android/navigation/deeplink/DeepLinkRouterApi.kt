package app.metro.digital.leto.metro_android.navigation.deeplink

import android.content.Intent

interface DeepLinkRouterApi {

    /**
     * Если [deepLink] — Leto-диплинк, обрабатывает его и вызывает
     * [DeepLinkListener.openDeepLink] с полученным [DeepLinkData]; иначе — нет.
     * Возвращает полученный [DeepLinkData].
     */
    fun tryHandleDeeplink(
        deepLink: String,
        listener: DeepLinkListener
    ): DeepLinkData

    /**
     * Если [intent] — Leto-диплинк, обрабатывает его и вызывает
     * [DeepLinkListener.openDeepLink] с полученным [DeepLinkData]; иначе — нет.
     * Возвращает полученный [DeepLinkData].
     */
    fun tryHandleDeeplink(
        intent: Intent,
        listener: DeepLinkListener
    ): DeepLinkData

    fun onDestroy()

    /**
     * Called only when the link is recognised as a Leto deep link; tryHandleDeeplink returns its
     * DeepLinkData in every case.
     */
    interface DeepLinkListener {
        fun openDeepLink(data: DeepLinkData)
    }
}
