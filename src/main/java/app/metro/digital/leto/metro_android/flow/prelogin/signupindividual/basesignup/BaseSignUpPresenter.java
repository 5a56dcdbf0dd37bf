/*
 * Deprecated presenter base for sign-up screens; it adds nothing to BaseMainPresenter.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.basesignup;

import app.metro.digital.leto.metro_android.general.BaseMainPresenter;

@Deprecated
public class BaseSignUpPresenter extends BaseMainPresenter {
}
