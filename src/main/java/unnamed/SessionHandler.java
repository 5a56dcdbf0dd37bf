package unnamed;

import kotlin.Unit;

public interface SessionHandler {
    /**
     * Returns Unit, so callers get nothing back but completion.
     */
    Unit attachSession(ClipDataHolder clipDataHolder);

    ClipDataHolder getSession();
}
