/*
 * Callback told which item holder at which position was updated.
 */
package unnamed;

public interface ItemRefreshListener {
    void onItemUpdated(ItemHolder adapterHolderWrapper, int pos);
}
