/*
 * Callback interface whose single method receives an EncoderContext.
 */
package unnamed;

public interface ResultCallback2 {
   void accept(EncoderContext context);
}
