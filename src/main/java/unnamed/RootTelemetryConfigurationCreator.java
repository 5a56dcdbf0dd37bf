/*
 * Rebuilds a RootTelemetryConfiguration from a parcel by reading tagged fields until the parcel
 * position reaches the bound from SafeParcelReader.w, and creates typed arrays for it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RootTelemetryConfigurationCreator implements android.os.Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) 
	{
		// Fields absent from the parcel keep these defaults of 0 and false.
		int i= SafeParcelReader.w(parcel);
		 int version = 0;
		 
		 boolean enabled = false;
		 
		 boolean verbose = false;
		 
		 int level = 0;
		 
		 int limit = 0;
		 
		 while (parcel.dataPosition() < i) {
			 int k= parcel.readInt();
			 
			 // The field id is the low 16 bits of the header int, so a header whose low half is 4
			 // sets level whatever its high half holds; unknown ids go to SafeParcelReader.v.
			 switch ((char) k){
				 
			 	case 1:
		            version = SafeParcelReader.r(parcel, k);
				 	break;
		            
			 	case 2:
		            enabled = SafeParcelReader.l(parcel, k);
				 	break;
		            
			 	case 3:
		            verbose = SafeParcelReader.l(parcel, k);
				 	break;
		            
			 	case 4:
		            level = SafeParcelReader.r(parcel, k);
				 	break;
		            
			 	case 5:
		            limit = SafeParcelReader.r(parcel, k);
				 	break;
		            
			 	default:
		            SafeParcelReader.v(parcel, k);
		            break;
			 }
		 }
		 
		 // Called with the same bound once the loop ends, before the object is built.
		 SafeParcelReader.k(parcel, i);
		 
		 return new RootTelemetryConfiguration(version, enabled, verbose, level, limit);
	}

	@Override
	public final Object[] newArray(int size) 
	{
		return new RootTelemetryConfiguration[size];
	}
}
