/*
 * Holds the interactor supplied at construction, unchanged.
 */
package unnamed;

public final class ViewModelHolder4 {
	public final Interactor interactor;

    public ViewModelHolder4(Interactor interactor) {
        this.interactor = interactor;
    }
}
