/*
 * Describes a type by item size, type size and name, and creates arrays of it.
 */
package unnamed;

public interface SizedTypeAdapter<T> {
    int getItemSize(T t);

    int getTypeSize();

    String getTypeName();

    T newArray(int i);
}
