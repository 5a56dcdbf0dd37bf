/*
 * Type wrapper whose copies stay not-null wrappers around the new delegate; it reports itself as
 * never reusable.
 */
package unnamed;

public final class NotNullTypeWrapper extends DelegatingTypeWrapper {
    public NotNullTypeWrapper(RenderableType delegate) {
        super(delegate);
    }

    @Override
    public final vk2 createCopy(RenderableType newDelegate) {
        return new NotNullTypeWrapper(newDelegate);
    }

    @Override
    public final boolean isReusable() {
        return false;
    }
}
