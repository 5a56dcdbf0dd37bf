package unnamed;

/**
 * Supplies the menu for one category, looked up by its integer ID.
 */
public interface CategoryMenuProvider {
    MenuSingle getCategoryMenu(int categoryID);
}
