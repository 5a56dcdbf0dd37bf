/*
 * An event that, when dispatched to a PlayerEvents.PlayerListener, calls onVideoSizeChanged with
 * first and then second.
 */
package unnamed;

public final class IntPairInvoker implements EventDispatcher.Event {

    public final int first;
    public final int second;

    public IntPairInvoker(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object o) {
        ((PlayerEvents.PlayerListener) o).onVideoSizeChanged(this.first, this.second);
    }
}
