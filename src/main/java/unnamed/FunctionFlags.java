/*
 * Extends a callable type with flag queries for external, infix, inline, operator and suspend
 * modifiers.
 */
package unnamed;

public interface FunctionFlags<R> extends ReflectiveCallable<R>, CallableFunction<R> {
   boolean isExternal();

   boolean isInfix();

   boolean isInline();

   boolean isOperator();

   @Override
   boolean isSuspend();
}
