/*
 * Scope factory that builds a SlidersMapper around the PromoMapper fetched from the scope. It does
 * not read the parameters argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SlidersMapperDefinition implements Function2 {
   @Override
   public final Object invoke(Object scopeObject, Object parameters) {
      Scope3 scope = (Scope3)scopeObject;
      KClassFactory factory = KotlinReflection.factory;
      return new SlidersMapper((PromoMapper)scope.get(factory.kotlinClass(PromoMapper.class), null, null));
   }
}
