/*
 * Declares an empty final class with no declared members.
 */
package app.metro.digital.leto.metro_android.product_details.messages;

public final class ProductDetailsDependencies {
}
