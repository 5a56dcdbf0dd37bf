/*
 * RxJava Action that, each time it runs, calls clearAll on the DAO of the credit card local data
 * source it was given, so it can be passed wherever a Completable or callback expects an Action.
 */
package unnamed;

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardLocalDataSource;

import io.reactivex.functions.Action;

public final class CreditCardsClearAction implements Action {
    public final CreditCardLocalDataSource dataSource;

    public CreditCardsClearAction(CreditCardLocalDataSource creditCardLocalDataSource) {
        this.dataSource = creditCardLocalDataSource;
    }

    @Override
    public final void run() {
        this.dataSource.dao.clearAll();
    }
}
