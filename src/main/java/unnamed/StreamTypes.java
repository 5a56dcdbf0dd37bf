/*
 * Holds a one-element set with the ReflectKClass built from InputStream.class.
 */
package unnamed;

import java.io.InputStream;
import java.util.Set;

public final class StreamTypes {

   public static final Set<ReflectKClass<?>> STREAM_TYPES =
           SetBuilders.setOf(new ReflectKClass[]{Reflection.ReflectionFactory.b(InputStream.class)});

}
