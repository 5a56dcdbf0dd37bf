/*
 * Empty final class that declares no fields or methods.
 */
package app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation.tea;

public final class AddToBasketTeaHolder {
}
