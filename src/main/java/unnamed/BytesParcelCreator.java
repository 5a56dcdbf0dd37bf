/*
 * Rebuilds a zze from a Parcel in the safe-parcel layout by reading field headers up to the
 * object's end. It keeps the byte array of field 2 and skips every other field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.wallet.zze;

public final class BytesParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      byte[] bytes = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The field id is the low 16 bits of the header; the whole header is still passed on so
         // the reader can find the field's length.
         char fieldId = (char)('\uffff' & header);
         if (fieldId != 2) {
            SafeParcelReader.skipUnknownField(parcel, header);
         } else {
            // If field 2 repeats, the last copy wins, and if it is absent the bytes stay null.
            bytes = SafeParcelReader.createByteArray(parcel, header);
         }
      }

      // Fails unless reading stopped exactly at the end recorded in the object header.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new zze(bytes);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zze[size];
   }
}
