package unnamed;

public final class Protocol {
    /**
     * Prints as HTTP/1.1.
     */
    public static final Protocol HTTP_1_1 = new Protocol("HTTP", 1, 1);
    public final String name;
    public final int major;
    public final int minor;

    public Protocol(String name, int major, int minor) {
        this.name = name;
        this.major = major;
        this.minor = minor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Protocol)) {
                return false;
            }
            Protocol protocol = (Protocol) obj;
            // equals and hashCode both dereference name, so a Protocol built with a null name
            // throws NullPointerException there, though toString still prints null.
            if (!this.name.equals(protocol.name) || this.major != protocol.major || this.minor != protocol.minor) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built only from the three fields that equals compares, so equal protocols hash alike.
        return Integer.hashCode(this.minor) + IntHashCombiner.combine(this.major, this.name.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return this.name + '/' + this.major + '.' + this.minor;
    }
}
