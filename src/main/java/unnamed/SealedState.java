/*
 * Two data-less states, Loading and Ready, told apart only by type.
 */
package unnamed;

public interface SealedState {
   final class Loading implements SealedState {}

   final class Ready implements SealedState {}
}
