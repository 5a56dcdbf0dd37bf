/*
 * Moxy view with a loader command and a product-list command, both annotated OneExecution.
 */
package unnamed;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.OneExecution;

public interface ProductsView extends MvpView {
    @OneExecution
    void showLoader();

    @OneExecution
    void showProducts(String str, List list);
}
