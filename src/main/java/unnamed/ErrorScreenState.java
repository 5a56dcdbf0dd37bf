/*
 * Pairs an error-screen mapper with its error info; getClass calls make the constructor throw
 * NullPointerException for either null.
 */
package unnamed;

import app.metro.digital.leto.metro_android.error_screen.ErrorScreenCommandMapper;

public final class ErrorScreenState {

	public final ErrorScreenCommandMapper screen;

	public final ErrorInfo errorInfo;

public ErrorScreenState(ErrorScreenCommandMapper screen, ErrorInfo errorInfo) {
screen.getClass();
errorInfo.getClass();
this.screen = screen;
this.errorInfo = errorInfo;
}

}
