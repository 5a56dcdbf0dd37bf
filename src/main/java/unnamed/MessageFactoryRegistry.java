/*
 * Holds a chain of message schema resolvers for the Tink-shaded protobuf runtime. The
 * generated-message resolver is consulted first, then a descriptor-based factory loaded by
 * reflection. If that class or its getInstance method cannot be reached, a resolver that accepts
 * nothing takes its place, so the chain in practice holds only the generated-message resolver.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class MessageFactoryRegistry {
    /**
     * The fallback resolver reports every class as unresolvable, so FactoryChain never calls its
     * resolve method.
     */
    public static final ClassResolver EMPTY_FACTORY = new ClassResolver() {
        @Override
        public boolean isResolvable(Class<?> cls) {
            return false;
        }

        @Override
        public MessageSchemaInfo resolve(Class<?> cls) {
            throw new IllegalStateException("This should never be called.");
        }
    };
    public final FactoryChain factory;

    public MessageFactoryRegistry() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ClassResolver factory;
        try {
            Class<?> descriptorMessageInfoFactory = Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory");
            factory = (ClassResolver) descriptorMessageInfoFactory.getDeclaredMethod("getInstance").invoke(null);
        } catch (Exception e) {
            factory = EMPTY_FACTORY;
        }
        // Array order is lookup order, so when both resolvers accept a class, the
        // generated-message resolver wins.
        ClassResolver[] factories = {GeneratedMessageResolver.INSTANCE, factory};
        FactoryChain factoryChain = new FactoryChain();
        factoryChain.factories = factories;
        // Reading the static field makes sure the protobuf internals class is initialized.
        Charset charset = com.google.crypto.tink.shaded.protobuf.q.a;
        this.factory = factoryChain;
    }

    public static final class FactoryChain implements ClassResolver {
        public ClassResolver[] factories;

        @Override
        public boolean isResolvable(Class<?> cls) {
            for (ClassResolver schemaFactory : this.factories) {
                if (schemaFactory.isResolvable(cls)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public MessageSchemaInfo resolve(Class<?> cls) {
            // The first resolver that accepts the class does the resolving, and the later ones are
            // not consulted.
            for (ClassResolver schemaFactory : this.factories) {
                if (schemaFactory.isResolvable(cls)) {
                    return schemaFactory.resolve(cls);
                }
            }
            // When no resolver accepts the class, the failure names the class. null is returned
            // only if Errors.fail returns.
            Errors.fail("No factory is available for message type: " + cls.getName());
            return null;
        }
    }
}
