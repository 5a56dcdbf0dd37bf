/*
 * Holds two shared keys: a context name, and an attribute key whose type info pairs the Kotlin
 * class of ClientConfig with its star-projected type.
 */
package unnamed;

import kotlin.reflect.KTypeProjection;

public final class CallConfigKeys {
   public static final ContextName callContextKey = new ContextName("call-context");
   public static final NamedAttributeKey<ClientConfig<?>> clientConfigKey;

   static {
      ReflectKClass configClass = ReflectionBridge.factory.createKotlinClass(ClientConfig.class);
      ReflectKType configType = null;

      try {
         configType = ReflectionBridge.typeOf(ClientConfig.class, KTypeProjection.star);
      } catch (Throwable e) {
         // the type stays null when it cannot be resolved
      }

      // A null type still yields a key, which then carries only the class.
      TypeInfo2 typeInfo = new TypeInfo2(configClass, configType);
      clientConfigKey = new NamedAttributeKey<>("client-config", typeInfo);
   }
}
