/*
 * Untyped operations on values: creating builders, copying, merging, setting, testing for empty,
 * defaulting and releasing.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzke;

public interface CodecAdapter {
   zzke createBuilder(Object value);

   boolean isEmpty(Object value);

   zzke copyOf(Object value);

   zzke mergeFrom(Object target, Object source);

   void set(Object target, Object value);

   zzke newInstance();

   Object getOrDefault(Object value);

   void release(Object value);
}
