package app.metro.digital.leto.metro_android.retrofit.corezoid

/**
 *  AUTHORIZED - авторизованый запрос на получение данных
 *  UNAUTHORIZED - не авторизованый запрос на получение данных
 */

object CorezoidApiType {
    /**
     * Each value is spelled exactly like its constant name.
     */
    const val AUTHORIZED = "AUTHORIZED"
    const val UNAUTHORIZED = "UNAUTHORIZED"
}
