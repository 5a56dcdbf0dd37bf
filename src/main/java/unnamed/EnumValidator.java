/*
 * Stateless singleton IntValidator that accepts an int only when zzgz.c returns a non-null result
 * for it.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzgz;

public final class EnumValidator implements IntValidator {

   public static final EnumValidator INSTANCE = new EnumValidator();


   @Override
   public final boolean isValid(int value) {
      return zzgz.c(value) != null;
   }
}
