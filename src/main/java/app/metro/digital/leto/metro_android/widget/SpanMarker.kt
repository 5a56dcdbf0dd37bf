/*
 * Stops nested DSL blocks from implicitly calling methods of outer receivers.
 */
package app.metro.digital.leto.metro_android.widget

@DslMarker
annotation class SpanMarker
