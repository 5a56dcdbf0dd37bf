/*
 * An immutable screen event that carries an id, with equality and hash based only on that id.
 */
package unnamed;

public final class OnCloseEmergencyNotification implements ScreenEvent
{
    public final long id;
    
    public OnCloseEmergencyNotification(final long id) {
        this.id = id;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnCloseEmergencyNotification)) {
            return false;
        }
        final OnCloseEmergencyNotification onCloseEmergencyNotification = (OnCloseEmergencyNotification)o;
        return this.id == onCloseEmergencyNotification.id;
    }
    
    @Override
    public final int hashCode() {
        // The hash is Long.hashCode, which XORs the high and low 32 bits; for example, id 5 hashes
        // to 5.
        return Long.hashCode(this.id);
    }
    
    @Override
    public final String toString() {
        // The printed label is OnCloseEmergencyNotificationWidget, for example
        // OnCloseEmergencyNotificationWidget(id=5).
        return new StringBuilder("OnCloseEmergencyNotificationWidget(id=").append(this.id).append(')').toString();
    }
}
