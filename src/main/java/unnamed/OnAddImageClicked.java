package unnamed;

/**
 * The review form's add-image tap: a stateless ImageEvent with no data, shared through INSTANCE.
 */
public final class OnAddImageClicked implements ImageEvent {
    public static final OnAddImageClicked INSTANCE = new OnAddImageClicked();
}
