/*
 * Builds one BindingRegistry when the class loads by running SwitchFunction2 case 17 on it, then
 * exposes it as module.
 */
package unnamed;

public final class DependencyModules {

    public static final BindingRegistry module;

    static {
        SwitchFunction2 definitions = new SwitchFunction2(17);
        BindingRegistry registry = new BindingRegistry(0);
        definitions.invoke(registry);
        module = registry;
    }
}
