/*
 * Exposes one item, typed as Header2, together with whether it is currently selected.
 */
package unnamed;

public interface ItemStateHolder {
    Header2 getItem();

    boolean isSelected();
}
