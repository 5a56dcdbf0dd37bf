/*
 * Coroutine context element that records which DataStore an updateData call is working on, linked
 * through parent to the element of the enclosing update. All elements share the key
 * ContextKey.INSTANCE, so adding one to a context replaces the previous one. That is why the chain
 * of enclosing stores is kept in parent rather than in the context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class UpdateDataContext implements CoroutineContext.Element {
   public final UpdateDataContext parent;
   public final androidx.datastore.core.c<?> dataStore;

   public UpdateDataContext(UpdateDataContext parent, androidx.datastore.core.c<?> dataStore) {
      this.parent = parent;
      this.dataStore = dataStore;
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return CoroutineContext.Element.DefaultImpls.plus(this, context);
   }

   @Override
   public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
      return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
   }

   public final void assertNotNestedUpdate(androidx.datastore.core.c store) {
      // Stores are compared by identity up the chain. Example: an element for store X whose parent
      // is for store Y, checked with Y. X differs, so the check recurses to the parent, which
      // matches and throws. A null parent ends the walk without error.
      if (this.dataStore == store) {
         ParameterJsonAdapter.throwIllegalState("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
      } else {
         UpdateDataContext parent = this.parent;
         if (parent != null) {
            parent.assertNotNestedUpdate(store);
         }
      }
   }

   @Override
   public final CoroutineContext.Key<?> getKey() {
      return ContextKey.INSTANCE;
   }

   @Override
   public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
      // As a single element, fold applies operation once, with this element.
      return operation.invoke(initial, this);
   }

   @Override
   public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
      return CoroutineContext.Element.DefaultImpls.get(this, key);
   }
}
