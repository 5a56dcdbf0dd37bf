/*
 * Creates one BindingRegistry when the class loads, runs ProviderLambda(11) on it, and then
 * publishes it as REGISTRY.
 */
package unnamed;

public final class SharedConfig {
	public static final BindingRegistry REGISTRY;

	static {
		ProviderLambda provider = new ProviderLambda(11);
		BindingRegistry registry = new BindingRegistry(0);
		provider.invoke(registry);
		REGISTRY = registry;
	}
}
