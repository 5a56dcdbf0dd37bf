package unnamed;

import app.metro.digital.leto.metro_android.alcoguru.tea.AlcoguruRouterCommand;
import app.metro.digital.leto.metro_android.alcoguru.tea.RouterDestination;
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel;

import com.metro.tea.core.store.StoreImpl;

import java.util.function.Function;

/**
 * Adds no behaviour of its own. The store, function and mutex pass straight to BaseViewModel with
 * these state, event, effect and router types.
 */
public final class AlcoGuruViewModel
        extends BaseViewModel<AlcoguruViewState, AlcoguruViewEvent, AlcoguruEffect, AlcoguruRouterCommand, RouterDestination> {

    public AlcoGuruViewModel(StoreImpl baseStore, Function function, Object mutex) {
        super(baseStore, function, mutex);
    }
}
