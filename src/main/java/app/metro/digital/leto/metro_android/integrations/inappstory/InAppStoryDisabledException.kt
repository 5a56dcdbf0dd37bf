/*
 * Exception type with no message or cause of its own.
 */
package app.metro.digital.leto.metro_android.integrations.inappstory

class InAppStoryDisabledException : Exception()
