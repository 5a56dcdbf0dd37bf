/*
 * A Parcelable.Creator that rebuilds a UserAddress from a parcel of tagged fields. It reads
 * headers until the end position from SafeParcelReader.w and routes each header by field id to a
 * local variable. Ids 2 to 16 fill one field each and other ids go to SafeParcelReader.v. Fields
 * absent from the parcel stay null, or false for isPostBox, and a repeated id keeps the last value
 * read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.identity.intents.model.UserAddress;

public final class UserAddressCreator implements Parcelable.Creator {
     @Override
     public final Object createFromParcel(Parcel parcel) {
          String name = null;
          boolean isPostBox = false;
          // The returned position bounds the loop below, so reading stops at this object's end
          // even if the parcel holds more data.
          int end = SafeParcelReader.w(parcel);
          String address1 = null;
          String address2 = null;
          String address3 = null;
          String address4 = null;
          String address5 = null;
          String administrativeArea = null;
          String locality = null;
          String countryCode = null;
          String postalCode = null;
          String sortingCode = null;
          String phoneNumber = null;
          String companyName = null;
          String emailAddress = null;
          while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               // Only the low 16 bits of the header select the field; for example, header
               // 0x00200003 selects id 3, address1.
               switch ((char) header) {
                    case '\002':
                         name = SafeParcelReader.g(parcel, header);
                         continue;
                    case '\003':
                         address1 = SafeParcelReader.g(parcel, header);
                         continue;
                    case '\004':
                         address2 = SafeParcelReader.g(parcel, header);
                         continue;
                    case '\005':
                         address3 = SafeParcelReader.g(parcel, header);
                         continue;
                    case '\006':
                         address4 = SafeParcelReader.g(parcel, header);
                         continue;
                    case '\007':
                         address5 = SafeParcelReader.g(parcel, header);
                         continue;
                    case '\b':
                         administrativeArea = SafeParcelReader.g(parcel, header);
                         continue;
                    case '\t':
                         locality = SafeParcelReader.g(parcel, header);
                         continue;
                    case '\n':
                         countryCode = SafeParcelReader.g(parcel, header);
                         continue;
                    case '\013':
                         postalCode = SafeParcelReader.g(parcel, header);
                         continue;
                    case '\f':
                         sortingCode = SafeParcelReader.g(parcel, header);
                         continue;
                    case '\r':
                         phoneNumber = SafeParcelReader.g(parcel, header);
                         continue;
                    case '\016':
                         // Id 14 is the only field read through SafeParcelReader.l, as a boolean;
                         // all others use g.
                         isPostBox = SafeParcelReader.l(parcel, header);
                         continue;
                    case '\017':
                         companyName = SafeParcelReader.g(parcel, header);
                         continue;
                    case '\020':
                         emailAddress = SafeParcelReader.g(parcel, header);
                         continue;
               }
               // Matched ids continue the loop, so only unmatched ids reach SafeParcelReader.v.
               SafeParcelReader.v(parcel, header);
          }
          // Runs after the loop with the same end position read at the start.
          SafeParcelReader.k(parcel, end);
          // Constructor arguments follow field ids 2 through 16 in order, with isPostBox placed at
          // id 14.
          return new UserAddress(name, address1, address2, address3, address4, address5, administrativeArea, locality, countryCode, postalCode, sortingCode, phoneNumber, isPostBox, companyName, emailAddress);
     }

     @Override
     public final Object[] newArray(int size) {
          // Returns an array of the given size with every slot null.
          return new UserAddress[size];
     }
}
