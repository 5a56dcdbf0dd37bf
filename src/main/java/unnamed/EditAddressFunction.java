/*
 * A single Function1 class that serves two presenter callbacks, with selector choosing which one
 * runs.
 */
package unnamed;

import app.metro.digital.leto.metro_android.address.presentation.edit.details.EditAddressDetailsPresenter;

import io.reactivex.Flowable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EditAddressFunction implements Function1 {
    public EditAddressFunction(EditAddressDetailsPresenter editAddressDetailsPresenter, int i) {
        this.selector = i;
        this.presenter = editAddressDetailsPresenter;
    }

    public final int selector;
    public final EditAddressDetailsPresenter presenter;

    @Override
    public final Object invoke(Object obj) {
        int i = this.selector;
        EditAddressDetailsPresenter editAddressDetailsPresenter = this.presenter;
        // Selector 0 closes the presenter's DeliveryView when the event is a RefreshEvent and
        // ignores other events; every other selector treats the input as a Boolean, saves it
        // through the shop repository's data source and chains the result with f over
        // Flowable.s(Unit.INSTANCE).
        switch (i) {
            case 0:
                if (((Determinate) obj) instanceof Determinate.RefreshEvent) {
                    ((DeliveryView)editAddressDetailsPresenter.getViewState()).close();
                }
                return Unit.INSTANCE;
            default:
                Boolean bool = (Boolean)obj;
                // Makes a null Boolean throw before it is unboxed.
                bool.getClass();
                return editAddressDetailsPresenter.shopRepository.dataSource.save(bool.booleanValue()).f(Flowable.s(Unit.INSTANCE));
        }
    }
}
