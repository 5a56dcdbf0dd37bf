/*
 * Holds a BindingRegistry that is filled once, during class initialization, by invoking a
 * MultiStepMapper on a new empty registry.
 */
package unnamed;

public final class AppReviewKoinModule {
    public static final BindingRegistry appReviewModule;

    static {
        MultiStepMapper mapper = new MultiStepMapper(3);
        BindingRegistry module = new BindingRegistry(0);
        mapper.invoke(module);
        appReviewModule = module;
    }
}
