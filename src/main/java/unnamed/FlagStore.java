/*
 * Interface for checking a flag by integer index and for setting one boolean.
 */
package unnamed;

public interface FlagStore {
    boolean isFlagSet(int i);

    void setFlagSet(boolean z);
}
