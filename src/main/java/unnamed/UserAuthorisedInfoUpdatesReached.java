/*
 * Event carrying a Resource2.Data value, with equality and hash taken from data alone, so data
 * must be non-null for either to work. toString prints that data after an isAuthorised label.
 */
package unnamed;

public final class UserAuthorisedInfoUpdatesReached implements AppEvent {
    public final Resource2.Data data;

    public UserAuthorisedInfoUpdatesReached(Resource2.Data data) {
        this.data = data;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return (o instanceof UserAuthorisedInfoUpdatesReached) && this.data.equals(((UserAuthorisedInfoUpdatesReached) o).data);
    }

    public final int hashCode() {
        return this.data.hashCode();
    }

    public final String toString() {
        return "UserAuthorisedInfoUpdatesReached(isAuthorised=" + this.data + ")";
    }
}
