/*
 * Single-method contract, implemented by BaseViewHolder, for configuring a holder from any object.
 */
package app.metro.digital.leto.metro_android.general;

public interface BaseViewHolderInterface {
    void configForObject(Object object);
}
