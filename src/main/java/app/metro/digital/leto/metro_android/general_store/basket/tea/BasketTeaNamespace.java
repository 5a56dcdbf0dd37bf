/*
 * An empty final class that declares no members and has no behaviour.
 */
package app.metro.digital.leto.metro_android.general_store.basket.tea;

public final class BasketTeaNamespace {}
