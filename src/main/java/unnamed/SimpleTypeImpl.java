/*
 * Kotlin type model entry holding a constructor, its argument list, a nullability flag and a
 * member scope, plus a function used to refine the type. The constructor rejects error scopes
 * other than CopyingErrorScope. Changing nullability or attributes never mutates this object: it
 * either returns this or wraps it, in NullableTypeWrapper, FalseFlagSource or AttributedType. Both
 * refine methods defer to the stored refiner and fall back to this when it returns null.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SimpleTypeImpl extends RenderableType {
   public final ErrorTypeParameterHolder constructor;
   public final List<TypeArgument> arguments;
   public final boolean nullable;
   public final TypeScope descriptor;
   public final Function1<kotlin.reflect.jvm.internal.impl.types.checker.c, RenderableType> refiner;

   public SimpleTypeImpl(ErrorTypeParameterHolder constructor, List<? extends TypeArgument> arguments, boolean nullable, TypeScope descriptor,
         Function1<? super kotlin.reflect.jvm.internal.impl.types.checker.c, ? extends RenderableType> refiner) {
      super();
      this.constructor = constructor;
      // The argument list and refiner are stored through unchecked generic casts. No copy is made.
      this.arguments = (List<TypeArgument>) arguments;
      this.nullable = nullable;
      this.descriptor = descriptor;
      this.refiner = (Function1<kotlin.reflect.jvm.internal.impl.types.checker.c, RenderableType>) refiner;
      // The check runs after the fields are assigned because getDelegate reads descriptor; placed
      // earlier it would see null. Error scopes are allowed only as CopyingErrorScope.
      if (this.getDelegate() instanceof ErrorScopeImpl && !(this.getDelegate() instanceof CopyingErrorScope)) {
         throw new IllegalStateException("SimpleTypeImpl should not be created for error type: " + this.getDelegate() + "\n" + this.getConstructor());
      }
   }

   @Override
   public final List<TypeArgument> getArguments() {
      return this.arguments;
   }

   @Override
   public final ImmutableArrayMap getAttributes() {
      // Attributes are always empty here, and non-empty ones are carried only by the
      // AttributedType wrapper.
      return ImmutableArrayMap.EMPTY;
   }

   @Override
   public final ErrorTypeParameterHolder getConstructor() {
      return this.constructor;
   }

   @Override
   public final boolean isMarkedNullable() {
      return this.nullable;
   }

   @Override
   public final RenderableType makeNullableAsSpecified(boolean newNullability) {
      // When the nullability already matches, no wrapper is allocated. True wraps in
      // NullableTypeWrapper and false wraps in FalseFlagSource.
      if (newNullability == this.isMarkedNullable()) {
         return this;
      } else {
         return newNullability ? (RenderableType)(new NullableTypeWrapper(this)) : (RenderableType)(new FalseFlagSource(this));
      }
   }

   @Override
   public final RenderableType replaceAttributes(ImmutableArrayMap newAttributes) {
      // An empty attribute map returns this.
      return newAttributes.isEmpty() ? this : (RenderableType)(new AttributedType(this, newAttributes));
   }

   @Override
   public final TypeScope getDelegate() {
      return this.descriptor;
   }

   @Override
   public final TypeBase refineType(kotlin.reflect.jvm.internal.impl.types.checker.c kotlinTypeRefiner) {
      // A null result from the refiner means no refinement, so this is returned. refineInternal
      // applies the same rule.
      RenderableType refined = this.refiner.invoke(kotlinTypeRefiner);
      if (refined == null) {
         return this;
      }
      return refined;
   }

   @Override
   public final RefinableType refineInternal(kotlin.reflect.jvm.internal.impl.types.checker.c kotlinTypeRefiner) {
      RenderableType refined = this.refiner.invoke(kotlinTypeRefiner);
      if (refined == null) {
         return this;
      }
      return refined;
   }
}
