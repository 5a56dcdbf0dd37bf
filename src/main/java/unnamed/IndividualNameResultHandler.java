/*
 * Handles a pair of a ReviewsState and an LkStatusResult and decides what the presenter's
 * UserProfileView shows. Only a Success status with a Retry state does real work. That case
 * publishes a Cardholder built from the entered names and checks the birth date and email. It then
 * asks for user info, shows a message, or finishes the step through goNext. Other combinations
 * only show an empty state, show loading or hide loading. Request code 2 decides which checks
 * apply and whether the login screen is shown.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualnameclient.presenter.IndividualNameClientPresenter;
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder;

import java.util.Date;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndividualNameResultHandler implements Function1 {
    public final String $birthDate;
    public final String $email;
    public final String $firstName;
    public final String $lastName;
    public final int $requestCode;
    public final IndividualNameClientPresenter presenter;

    public IndividualNameResultHandler(IndividualNameClientPresenter individualNameClientPresenter, String firstName, String lastName, String birthDate, String email, int requestCode) {
        this.presenter = individualNameClientPresenter;
        this.$firstName = firstName;
        this.$lastName = lastName;
        this.$birthDate = birthDate;
        this.$email = email;
        this.$requestCode = requestCode;
    }

    @Override
    public final Object invoke(Object obj) {
        // Pair.first is cast to the state and Pair.second to the status; another element type
        // throws ClassCastException.
        Pair pair = (Pair) obj;
        IndividualNameClientPresenter individualNameClientPresenter = this.presenter;
        ReviewsState reviewsState = (ReviewsState) pair.first;
        LkStatusResult lkStatusResult = (LkStatusResult) pair.second;
        if (lkStatusResult instanceof LkStatusResult.Success) {
            boolean showUserInfo = false;
            if (reviewsState instanceof ReviewsState.Retry) {
                int requestCode = this.$requestCode;
                String birthDate = this.$birthDate;
                String email = this.$email;
                boolean lkStatus = ((LkStatusResult.Success) lkStatusResult).lkStatus;
                // Only the last and first names are filled in, passed by position; the other
                // arguments are nulls, zeros and false.
                Cardholder cardholder = new Cardholder(null, null, 0, this.$lastName, this.$firstName, 0, null, null, null, null, null, null, 0, null, null, null, null, null, 0, false, null, 2097127, null);
                // Subscribers of cardholderSubject2 get the cardholder before any view decision is
                // made.
                individualNameClientPresenter.cardholderSubject2.onNext(cardholder);
                // For any request code other than 2, refreshing is turned off at once.
                if (requestCode != 2) {
                    ((UserProfileView) individualNameClientPresenter.getViewState()).setRefreshing2(false);
                }
                Locale locale = Locale.getDefault();
                // If parseDate yields null, for example for text that does not match dd.MM.yyyy,
                // year falls back to 0 below.
                Date date = NumberUtils.parseDate(birthDate, "dd.MM.yyyy", locale);
                int needsEmail = 0;
                // Date.getYear counts from 1900, so "01.01.1900" gives 0 and counts as no year,
                // while "01.01.1990" gives 90.
                int year = date != null ? date.getYear() : 0;
                boolean noYear = false;
                if (year <= 0) {
                    noYear = true;
                }
                // A blank birth date or a non-positive year makes the date invalid, which only
                // leads to showUserInfo for request code 2.
                boolean validDate = !MiscHelpers.isBlankOrNull(birthDate) && !noYear;
                if (requestCode == 2) {
                    if (!validDate) {
                        showUserInfo = true;
                    }
                }
                // Email is required only when all three hold: e.g. code 2, a blank email and
                // lkStatus false set needsEmail, while lkStatus true skips it.
                if (requestCode == 2 && MiscHelpers.isBlankOrNull(email) && !lkStatus) {
                    needsEmail = 1;
                }
                // showUserInfo takes priority over needsEmail; the step completes only when
                // neither is set.
                if (showUserInfo) {
                    ((UserProfileView) individualNameClientPresenter.getViewState()).showUserInfo(birthDate, email);
                } else if (needsEmail != 0) {
                    ((UserProfileView) individualNameClientPresenter.getViewState()).showMessage(email);
                } else {
                    // The login screen is shown only for codes other than 2, but every code that
                    // reaches this branch clears refreshing and calls goNext.
                    if (requestCode != 2) {
                        ((UserProfileView) individualNameClientPresenter.getViewState()).showLoginScreen();
                    }
                    ((UserProfileView) individualNameClientPresenter.getViewState()).setRefreshing2(false);
                    // Called last, after refreshing has been cleared.
                    individualNameClientPresenter.goNext(null);
                }
            } else if (reviewsState instanceof ReviewsState.Idle) {
                ((UserProfileView) individualNameClientPresenter.getViewState()).showEmptyState3();
            } else if (reviewsState instanceof ReviewsState.Empty) {
                ((UserProfileView) individualNameClientPresenter.getViewState()).showLoading();
            } else if ((reviewsState instanceof ReviewsState.Success) || (reviewsState instanceof ReviewsState.Offline) || (reviewsState instanceof ReviewsState.Cancelled)) {
                ((UserProfileView) individualNameClientPresenter.getViewState()).hideLoading();
            } else {
                ((UserProfileView) individualNameClientPresenter.getViewState()).hideLoading();
            }
        } else if (lkStatusResult instanceof LkStatusResult.Empty) {
            ((UserProfileView) individualNameClientPresenter.getViewState()).hideLoading();
        } else {
            // Statuses other than Success and Empty go to throwNoWhenBranch; if it returns, invoke
            // returns null instead of Unit.
            MultiAdapter2.throwNoWhenBranch();
            return null;
        }
        return Unit.INSTANCE;
    }
}
