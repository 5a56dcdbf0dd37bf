/*
 * Joins ObservableSource3 and Deserializer for one element type T, adding no members.
 */
package unnamed;

public interface ObservableAndObserver<T> extends ObservableSource3<T>, Deserializer<T> {
}
