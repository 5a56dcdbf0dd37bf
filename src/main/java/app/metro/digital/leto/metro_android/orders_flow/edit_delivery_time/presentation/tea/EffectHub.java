/*
 * Links the store's commands to its events through a PublishSubject. dispatch pushes each command
 * into the subject. events() runs every command through a new EffectHandler and merges the streams
 * it returns into one event stream.
 */
package app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.EditDeliveryTimeDependencies;
import com.metro.tea.core.event_source.EventSource;

public final class EffectHub implements EventSource<EditDeliveryTimeEvent, EditDeliveryTimeCommand> {
    public final EditDeliveryTimeDependencies dependencies;
    /**
     * A PublishSubject keeps no history, so commands dispatched before events() is subscribed are
     * lost.
     */
    public final PublishSubject<EditDeliveryTimeCommand> commands = PublishSubject.create();

    public EffectHub(EditDeliveryTimeDependencies editDeliveryTimeDependencies) {
        editDeliveryTimeDependencies.getClass();
        this.dependencies = editDeliveryTimeDependencies;
    }

    @Override
    public final Observable<EditDeliveryTimeEvent> events() {
        EffectHandler handler = new EffectHandler(this);
        // flatMap lets several command streams run at once, and their events interleave in the
        // order they arrive.
        return this.commands.flatMap(command -> (Observable<EditDeliveryTimeEvent>) handler.invoke(command));
    }

    @Override
    public final void dispatch(EditDeliveryTimeCommand editDeliveryTimeCommand) {
        PublishSubject<EditDeliveryTimeCommand> publishSubject = this.commands;
        // A null command throws NullPointerException before it reaches the subject.
        editDeliveryTimeCommand.getClass();
        publishSubject.onNext(editDeliveryTimeCommand);
    }
}
