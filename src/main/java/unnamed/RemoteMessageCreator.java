/*
 * Parcelable creator that rebuilds a Firebase RemoteMessage from a safe-parcel payload whose only
 * field read is a Bundle; newArray gives typed arrays for Parcel array reads.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.messaging.RemoteMessage;

public final class RemoteMessageCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.w(parcel);
      Bundle bundle = null;

      // Walks field headers up to end; the char cast keeps the low 16 bits as the field id, so
      // only id 2 fills the bundle and other fields go to SafeParcelReader.v, leaving the bundle
      // null if id 2 is absent.
      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         if ((char)header != 2) {
            SafeParcelReader.v(parcel, header);
         } else {
            bundle = SafeParcelReader.a(parcel, header);
         }
      }

      SafeParcelReader.k(parcel, end);
      return new RemoteMessage(bundle);
   }

   @Override
   public final Object[] newArray(int size) {
      return new RemoteMessage[size];
   }
}
