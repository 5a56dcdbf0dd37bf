/*
 * Lookups for the functions, property names, property accessors and classifiers that belong to a
 * ClassifierDescriptorInfo, each returned as a Collection. The nested EmptyDeclarationSource is
 * one shared instance that answers all four lookups with Kotlin's EmptyList, for callers that need
 * a source with no members.
 */
package unnamed;

import java.util.Collection;

import kotlin.collections.EmptyList;

public interface DeclarationSource {
   Collection<DescriptorType> getFunctions(ClassifierDescriptorInfo classifier);

   Collection<Name> getProperties(ClassifierDescriptorInfo classifier);

   /**
    * Unlike the other lookups, this one also takes the property name to match.
    */
   Collection<kotlin.reflect.jvm.internal.impl.descriptors.g> getPropertyAccessors(Name name, ClassifierDescriptorInfo classifier);

   Collection<kotlin.reflect.jvm.internal.impl.descriptors.b> getClassifiers(ClassifierDescriptorInfo classifier);

   public static final class EmptyDeclarationSource implements DeclarationSource {
      /**
       * It holds no state, so one instance serves every caller. Its results are the single
       * read-only EmptyList, so callers must not add to them.
       */
      public static final EmptyDeclarationSource INSTANCE = new EmptyDeclarationSource();

      @Override
      public Collection<DescriptorType> getFunctions(ClassifierDescriptorInfo typeParameterDescriptor) {
         return EmptyList.INSTANCE;
      }

      @Override
      public Collection<Name> getProperties(ClassifierDescriptorInfo typeParameterDescriptor) {
         return EmptyList.INSTANCE;
      }

      @Override
      public Collection<kotlin.reflect.jvm.internal.impl.descriptors.g> getPropertyAccessors(Name name, ClassifierDescriptorInfo typeParameterDescriptor) {
         return EmptyList.INSTANCE;
      }

      @Override
      public Collection<kotlin.reflect.jvm.internal.impl.descriptors.b> getClassifiers(ClassifierDescriptorInfo typeParameterDescriptor) {
         return EmptyList.INSTANCE;
      }
   }
}
