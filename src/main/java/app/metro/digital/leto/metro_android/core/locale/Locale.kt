/*
 * Tells whether the JVM default locale's language is Russian.
 */
package app.metro.digital.leto.metro_android.core.locale

object Locale {

    private const val LANGUAGE_RU = "ru"

    fun isRu(): Boolean {
        return java.util.Locale.getDefault().language.equals(LANGUAGE_RU)
    }
}
