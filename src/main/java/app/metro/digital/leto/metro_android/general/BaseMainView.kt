/*
 * A marker interface with no members that serves as the view bound of BaseMainPresenter.
 */
package app.metro.digital.leto.metro_android.general

@Deprecated(message = "Will be deleted", replaceWith = ReplaceWith("MvpView"))
interface BaseMainView
