package app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.EditDeliveryTimeDependencies;
import com.metro.tea.core.event_source.EventSource;
import unnamed.NameSetMapper;

/**
 * Connects the store to the repository. accept() pushes commands into a subject, and events()
 * turns each command into its loaded events.
 */
public final class EffectHub implements EventSource {
    public final EditDeliveryTimeDependencies dependencies;
    /**
     * PublishSubject does not replay, so commands accepted before events() is subscribed are
     * dropped.
     */
    public final PublishSubject<EditDeliveryTimeCommand> commands = new PublishSubject<>();

    public EffectHub(EditDeliveryTimeDependencies editDeliveryTimeDependencies) {
        editDeliveryTimeDependencies.getClass();
        this.dependencies = editDeliveryTimeDependencies;
    }

    @Override // unnamed.EventSource
    public final Observable<EditDeliveryTimeEvent> events() {
        // flatMap lets several requests run at once, and their events interleave in completion
        // order.
        Observable flatMap = this.commands.flatMap(new NameSetMapper(5, new EffectHandler(this)));
        flatMap.getClass();
        return flatMap;
    }

    @Override // unnamed.EventSource
    public final void dispatch(Object obj) {
        EditDeliveryTimeCommand editDeliveryTimeCommand = (EditDeliveryTimeCommand) obj;
        PublishSubject<EditDeliveryTimeCommand> publishSubject = this.commands;
        editDeliveryTimeCommand.getClass();
        publishSubject.onNext(editDeliveryTimeCommand);
    }
}
