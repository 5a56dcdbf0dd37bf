/*
 * Reads the io.ktor.internal.disable.sfg property once; true only for exactly "true".
 */
package unnamed

object KtorFlags {
    val sfgDisabled: Boolean = System.getProperty("io.ktor.internal.disable.sfg") == "true"
}
