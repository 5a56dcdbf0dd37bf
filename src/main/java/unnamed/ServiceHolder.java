/*
 * Pairs a PrimaryService with a SecondaryService in final fields set by the constructor.
 */
package unnamed;

public final class ServiceHolder {

    public final PrimaryService primary;

    public final SecondaryService secondary;

    public ServiceHolder(PrimaryService primary2, SecondaryService secondary2) {
        this.primary = primary2;
        this.secondary = secondary2;
    }
}
