/*
 * Marker exception with no message or cause, carrying no data beyond its type.
 */
package app.metro.digital.leto.metro_android.integrations.gravity

class GravityDisabledException : Exception()
