/*
 * Declares an empty interface that WarningPresenter implements; it adds no members.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.warningscreen.presenter

interface WarningPresenterInterface
