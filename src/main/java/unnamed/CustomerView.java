/*
 * Moxy view that receives a customer response and a loading flag; AddToEndSingle keeps only each
 * command's latest call.
 */
package unnamed;

import moxy.MvpView;

import app.metro.digital.leto.metro_android.user.data.model.b2b.CustomerResponse;

import moxy.viewstate.strategy.alias.AddToEndSingle;

@AddToEndSingle
public interface CustomerView extends MvpView {

    @AddToEndSingle
    void showCustomer(CustomerResponse response);

    @AddToEndSingle
    void showLoading(boolean isLoading);
}
