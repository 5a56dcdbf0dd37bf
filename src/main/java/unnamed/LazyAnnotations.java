/*
 * Annotation container over a BaseSource that turns its annotations into RuleMatch descriptors.
 * The memoized function built in the constructor converts each source annotation, and both
 * iterator and findAnnotation share it. iterator also adds the mapping that JavaAnnotationMapper2
 * gives for eia.a.m and filters the combined sequence with FilterLambda(28).
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class LazyAnnotations implements AnnotationContainer {

   public final ClassResolutionContext context;
   public final BaseSource owner;
   public final boolean isDeclaration;
   /**
    * Keyed by AnnotationOwner and created once here through the storage manager's memoization from
    * MapperLambda(2, this).
    */
   public final MemoizedFunction<AnnotationOwner, RuleMatch> annotationDescriptors;

   public LazyAnnotations(ClassResolutionContext context, BaseSource owner, boolean isDeclaration) {
      this.context = context;
      this.owner = owner;
      this.isDeclaration = isDeclaration;
      this.annotationDescriptors = context.components.storageManager.createMemoizedFunction(new MapperLambda(2, this));
   }

   @Override
   public final boolean hasAnnotation(ClassName fqName) {
      return AnnotationContainer.DefaultImpls.hasAnnotation(this, fqName);
   }

   @Override
   public final boolean isEmpty() {
      // Decided only by the source's raw annotation list, without converting anything.
      boolean empty;
      if (this.owner.getAnnotations().isEmpty()) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   @Override
   public final Iterator<RuleMatch> iterator() {
      BaseSource owner = this.owner;
      // Maps each source annotation through the memoized descriptors function.
      Sequence mapped = kotlin.sequences.a.q(CollectionsKt.F((Iterable) owner.getAnnotations()), this.annotationDescriptors);
      qs6 message = JavaAnnotationMapper2.MESSAGE;
      AnnotatedDescriptor deprecated = JavaAnnotationMapper2.mapJavaAnnotation(eia.a.m, owner, this.context);
      // Joins the mapped descriptors with one extra item, the mapping for eia.a.m, then applies
      // FilterLambda(28) to the flattened result.
      FilteredSequence filtered = kotlin.sequences.a.k(
            SequenceOps.flatten(ArrayOps.asSequence(new Sequence[]{mapped, new SingleItemSequence(deprecated)})),
            new FilterLambda(28));
      return new FilteredSequence.FilteredIterator(filtered);
   }

   @Override
   public final RuleMatch findAnnotation(ClassName fqName) {
      // Prefers the memoized conversion of the source's own annotation. It falls back to
      // JavaAnnotationMapper2 when the source has none for fqName or when the conversion yields
      // null.
      BaseSource owner = this.owner;
      AnnotationOwner annotation = owner.findAnnotation(fqName);
      if (annotation != null) {
         RuleMatch descriptor = this.annotationDescriptors.invoke(annotation);
         if (descriptor != null) {
            return descriptor;
         }
      }

      qs6 message = JavaAnnotationMapper2.MESSAGE;
      return JavaAnnotationMapper2.mapJavaAnnotation(fqName, owner, this.context);
   }
}
