/*
 * Keeps one UiStateSource, set at construction and never reassigned.
 */
package unnamed;

public final class UiStateHolder {
    public final UiStateSource uiStateSource;

    public UiStateHolder(UiStateSource uiStateSource) {
        this.uiStateSource = uiStateSource;
    }
}
