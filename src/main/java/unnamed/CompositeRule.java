/*
 * Combines several AnnotationContainer rules into one that answers as their union. matches
 * succeeds when any child matches a ClassName, isEmpty holds only when every child is empty, and
 * iterator chains each child's RuleMatch results one after another through a FlatteningSequence.
 * Nothing is cached, so each call walks the child list again.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CompositeRule implements AnnotationContainer {
   public final List<AnnotationContainer> rules;

   public CompositeRule(List<? extends AnnotationContainer> rules) {
      this.rules = (List<AnnotationContainer>) rules;
   }

   /**
    * Stops at the first child that matches, so an empty list yields false.
    */
   @Override
   public final boolean matches(ClassName cn) {
      for (AnnotationContainer rule : (Iterable<AnnotationContainer>) CollectionsKt.F((Iterable) this.rules).a) {
         if (rule.matches(cn)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final boolean isEmpty() {
      Iterable<AnnotationContainer> ruleIterable = (Iterable) this.rules;
      // An empty list counts as empty without any further check, so a composite of no rules is
      // empty yet matches nothing.
      if (ruleIterable instanceof Collection && ((Collection) ruleIterable).isEmpty()) {
         return true;
      } else {
         for (AnnotationContainer rule : ruleIterable) {
            if (!rule.isEmpty()) {
               return false;
            }
         }

         return true;
      }
   }

   @Override
   public final Iterator<RuleMatch> iterator() {
      FlatteningSequence sequence = kotlin.sequences.a.m(CollectionsKt.F((Iterable) this.rules), RuleSequenceFunctions.rulesToMatches);
      return new FlatteningSequence.FlatIterator(sequence);
   }

   @Override
   public final RuleMatch findFirst(ClassName cn) {
      return (RuleMatch) kotlin.sequences.a.l(kotlin.sequences.a.r(CollectionsKt.F((Iterable) this.rules), new RuleLookupFunction(cn, 0)));
   }
}
