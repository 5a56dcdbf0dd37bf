package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInOptionsCreator implements Parcelable.Creator {
   @Override
   public Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      ArrayList scopes = null;
      Account account = null;
      String serverClientId = null;
      String hostedDomain = null;
      ArrayList extensions = null;
      String logSessionId = null;
      int version = 0;
      boolean idTokenRequested = false;
      boolean serverAuthCodeRequested = false;
      boolean forceCodeForRefreshToken = false;

      while (true) {
         if (parcel.dataPosition() >= end) {
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new GoogleSignInOptions(version, scopes, account, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId);
         }

         int header = parcel.readInt();
         // the low 16 bits of the header carry the field id
         switch ((char)header) {
            case '\u0001':
               version = SafeParcelReader.readInt(parcel, header);
               break;
            case '\u0002':
               scopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
               break;
            case '\u0003':
               account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
               break;
            case '\u0004':
               idTokenRequested = SafeParcelReader.readBoolean(parcel, header);
               break;
            case '\u0005':
               serverAuthCodeRequested = SafeParcelReader.readBoolean(parcel, header);
               break;
            case '\u0006':
               forceCodeForRefreshToken = SafeParcelReader.readBoolean(parcel, header);
               break;
            case '\u0007':
               serverClientId = SafeParcelReader.createString(parcel, header);
               break;
            case '\b':
               hostedDomain = SafeParcelReader.createString(parcel, header);
               break;
            case '\t':
               extensions = SafeParcelReader.createTypedList(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
               break;
            case '\n':
               logSessionId = SafeParcelReader.createString(parcel, header);
               break;
            default:
               SafeParcelReader.skipUnknownField(parcel, header);
         }
      }
   }

   @Override
   public Object[] newArray(int size) {
      return new GoogleSignInOptions[size];
   }
}
