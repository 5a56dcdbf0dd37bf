/*
 * Event that reports a position discontinuity to one MediaPlayback.Listener, replaying the int and
 * the two positions it was built with.
 */
package unnamed;

public final class ArgumentInvoker implements ListenerQueue.Event {
    public final MediaPlayback.Position first;
    public final int second;
    public final MediaPlayback.Position third;

    /**
     * The int argument is stored in second. invoke passes second, first, third, so the listener
     * receives the arguments in the same order the constructor takes them.
     */
    public ArgumentInvoker(int i, MediaPlayback.Position positionInfo, MediaPlayback.Position positionInfo2) {
        this.second = i;
        this.first = positionInfo;
        this.third = positionInfo2;
    }

    @Override
    public final void invoke(Object obj) {
        ((MediaPlayback.Listener) obj).onPositionDiscontinuity(this.second, this.first, this.third);
    }
}
