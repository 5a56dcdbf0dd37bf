/*
 * Wraps a list of py5 log requests as a kk0 whose equality is based on the list's contents.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class l30 extends kk0 {
    public final ArrayList a;

    public l30(ArrayList logRequests) {
        this.a = logRequests;
    }

    @Override
    public final List<py5> a() {
        return this.a;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any kk0 whose a() returns an equal list is equal to this object, not only another l30.
        if (obj instanceof kk0) {
            return this.a.equals(((kk0) obj).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.a + "}";
    }
}
