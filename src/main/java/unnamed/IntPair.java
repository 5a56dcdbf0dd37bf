/*
 * Immutable pair of ints with value equality over both fields.
 */
package unnamed;

/**
 * Small helper class to contain two integer value.
 */
public class IntPair {

    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof IntPair)) {
            return false;
        }
        IntPair other = (IntPair) o;
        return this.first == other.first && this.second == other.second;
    }

    @Override
    public final int hashCode() {
        // XOR hash: swapped pairs such as (1,2) and (2,1) both hash to 3, and any pair with equal
        // fields hashes to 0.
        return first ^ second;
    }

    @Override
    public final String toString() {
        // Formats as first(second), for example 3(4).
        return first + "(" + second + ')';
    }


}
