/*
 * Getters for an item's index, key, offset, sizes, count and content type.
 */
package unnamed;

public interface ListItemInfo {
    long getOffset();

    Object getContentType();

    int getCount();

    int getIndex();

    Object getKey();

    int getSize();

    long getSizeBytes();
}
