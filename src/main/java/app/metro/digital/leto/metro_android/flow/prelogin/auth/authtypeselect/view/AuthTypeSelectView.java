/*
 * Empty view contract for the auth type selection screen; it declares no methods.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.auth.authtypeselect.view;

public interface AuthTypeSelectView {
}
