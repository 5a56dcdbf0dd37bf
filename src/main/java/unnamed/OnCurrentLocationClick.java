/*
 * Carries the location state of a current-location click as a ShopsEvent, with value equality. Two
 * events are equal when their location states are equal, and the hash and the string form come
 * from the state alone.
 */
package unnamed;

public final class OnCurrentLocationClick implements ShopsEvent
{

    public final LocationState locationState;

    public OnCurrentLocationClick(final LocationState locationState) {
        super();
        this.locationState = locationState;
    }

    @Override
    public boolean equals(final Object other) {
        if(this != other) {
            if(other instanceof OnCurrentLocationClick) {
                OnCurrentLocationClick click = (OnCurrentLocationClick)other;
                // Both equals and hashCode dereference locationState, so a null state makes them
                // throw NullPointerException.
                if(this.locationState.equals(click.locationState)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return this.locationState.hashCode();
    }
    @Override
    public String toString() {
        return "OnCurrentLocationClick(locationState=" + this.locationState + ")";
    }
}
