/*
 * Declares a final class with no members of its own.
 */
package app.metro.digital.leto.metro_android.navigation.deeplink.hru;

public final class CategoryFilterHolder {
}
