package unnamed;

/**
 * Action carrying the address of a clicked map cover. Two instances are equal exactly when their
 * address strings are equal.
 */
public final class MapCoverClickedEvent implements Action4 {
    public final String address;

    public MapCoverClickedEvent(String address) {
        this.address = address;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof MapCoverClickedEvent) || !this.address.equals(((MapCoverClickedEvent) other).address)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses only the address, which keeps it consistent with equals.
        return this.address.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("OnMapCoverClicked(address=");
        // The text has the form "OnMapCoverClicked(address=<address>)", closed by the ')' passed
        // along with the address.
        return MultiAdapter2.appendWithChar(builder, this.address, ')');
    }
}
