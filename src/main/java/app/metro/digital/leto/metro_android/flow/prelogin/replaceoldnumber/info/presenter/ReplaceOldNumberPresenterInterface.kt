/*
 * Empty interface for this screen's presenter; it declares no members to implement.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.replaceoldnumber.info.presenter

interface ReplaceOldNumberPresenterInterface
