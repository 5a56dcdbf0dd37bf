package unnamed;

/**
 * The item type of ItemClickHandler's list: an identifiable row.
 */
public interface ClickableItem extends Identifiable {
}
