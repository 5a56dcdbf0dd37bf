package app.metro.digital.leto.metro_android.shopping_list.items.tea;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.DisposableBag;
import com.metro.tea.core.event_source.EventSource;
import unnamed.LambdaAdapter2;
import unnamed.ShoppingListRepository;

/**
 * The command side of the store. dispatch pushes commands into a subject, and states() turns each
 * one into events.
 */
public final class ShoppingListRuntime implements EventSource {
    public final PublishSubject<ShoppingListCommand> commands;
    public final DisposableBag disposables;
    public final ShoppingListRepository service;

    public ShoppingListRuntime(ShoppingListRepository shoppingListRepository) {
        shoppingListRepository.getClass();
        this.service = shoppingListRepository;
        // PublishSubject keeps no history. Commands dispatched before anyone subscribes to
        // states() are lost.
        this.commands = new PublishSubject<>();
        this.disposables = new DisposableBag();
    }

    @Override
    public final Observable<ShoppingListEvent> events() {
        LambdaAdapter2 lambdaAdapter2 = new LambdaAdapter2(26, new ShoppingListCommandExecutor(this));
        // Every call builds a new chain, so two subscribers would run each command twice. Events
        // from different commands can interleave.
        Observable observable = this.commands.flatMap(lambdaAdapter2);
        observable.getClass();
        return observable;
    }

    @Override
    public final void dispatch(Object obj) {
        ShoppingListCommand shoppingListCommand = (ShoppingListCommand) obj;
        // A null command fails here, before it reaches the subject.
        shoppingListCommand.getClass();
        this.commands.onNext(shoppingListCommand);
    }
}
