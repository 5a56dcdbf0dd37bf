/*
 * A HandleSource that answers time and flag queries from a local StandaloneClock while usingLocal
 * is true, and from delegate otherwise. Parameter reads prefer the delegate whenever one is set.
 * Parameter writes go to the delegate when present and are then copied into the local clock in
 * every case.
 */
package unnamed;

public final class DelegatingClock implements HandleSource {
    public androidx.media3.exoplayer.l exoPlayer;
    public HandleSource delegate;
    public boolean flag;
    public final androidx.media3.exoplayer.g playerHolder;
    public final StandaloneClock localClock;
    public boolean usingLocal;

    public DelegatingClock(androidx.media3.exoplayer.g gVar, TimeSource timeSource) {
        this.playerHolder = gVar;
        this.localClock = new StandaloneClock(timeSource);
        // Starts on the local clock with no delegate. usingLocal may only become false once
        // delegate is set, or isFlagged and currentTime fail.
        this.usingLocal = true;
    }

    @Override // unnamed.HandleSource
    public final ClockParameters getParameters() {
        HandleSource handleSource = this.delegate;
        // Unlike the time and flag queries, this ignores usingLocal.
        if (handleSource != null) {
            return handleSource.getParameters();
        }
        return this.localClock.parameters;
    }

    @Override // unnamed.HandleSource
    public final void setParameters(ClockParameters clockParameters) {
        HandleSource handleSource = this.delegate;
        if (handleSource != null) {
            handleSource.setParameters(clockParameters);
            // Reads back what the delegate kept, which may differ from the request, and stores
            // that locally.
            clockParameters = this.delegate.getParameters();
        }
        this.localClock.setParameters(clockParameters);
    }

    @Override // unnamed.HandleSource
    public final boolean isFlagged() {
        if (this.usingLocal) {
            // The local clock is never flagged.
            this.localClock.getClass();
            return false;
        }
        HandleSource handleSource = this.delegate;
        // getClass acts as a null check, so a missing delegate fails here with a
        // NullPointerException.
        handleSource.getClass();
        return handleSource.isFlagged();
    }

    @Override // unnamed.HandleSource
    public final long currentTime() {
        if (this.usingLocal) {
            return this.localClock.currentTime();
        }
        HandleSource handleSource = this.delegate;
        handleSource.getClass();
        return handleSource.currentTime();
    }
}
