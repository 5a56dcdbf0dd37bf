/*
 * Holds the update function, event sink and command source passed to its constructor, together
 * with a mutable pending flag that starts as false.
 */
package app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea;

import unnamed.CommandSource;
import unnamed.EventSink;
import unnamed.Update;

public final class FavoritesDependencies {
    public final CommandSource commandSource;
    public final EventSink eventSink;
    public boolean pending;
    public final Update updateFunction;

    public FavoritesDependencies(Update updateFunction, EventSink eventSink, CommandSource commandSource) {
        this.updateFunction = updateFunction;
        this.eventSink = eventSink;
        this.commandSource = commandSource;
    }
}
