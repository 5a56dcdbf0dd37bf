/*
 * Rebuilds a SignInConfiguration from a safe-parcel encoded Parcel. The object header gives the
 * end position, then each field header is read and dispatched by its id until that position is
 * reached. Field 2 holds the name string and field 5 the GoogleSignInOptions. Any other field is
 * skipped, and fields absent from the parcel stay null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInConfigurationCreator implements Parcelable.Creator {
   @Override
   public Object[] newArray(int size) {
      return new SignInConfiguration[size];
   }

   @Override
   public SignInConfiguration createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String name = null;
      GoogleSignInOptions options = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // Casting to char keeps the low 16 bits of the header, which serve as the field id.
         char fieldId = (char)header;
         if(fieldId != 2) {
            if(fieldId != 5) {
               SafeParcelReader.skipUnknownField(parcel, header);
            } else {
               options = SafeParcelReader.createParcelable(parcel, header, GoogleSignInOptions.CREATOR);
            }
         } else {
            name = SafeParcelReader.createString(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new SignInConfiguration(name, options);
   }
}
