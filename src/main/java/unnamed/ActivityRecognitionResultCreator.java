package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import java.util.ArrayList;

public final class ActivityRecognitionResultCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.w(parcel);
      ArrayList activities = null;
      Bundle extras = null;
      long time = 0L;
      long elapsedTime = 0L;

      int intValue;
      int next;
      for(intValue = 0; parcel.dataPosition() < end; next = intValue) {
         int header = parcel.readInt();
         char fieldId = (char)header;
         if (fieldId != '\u0001') {
            if (fieldId != '\u0002') {
               if (fieldId != '\u0003') {
                  if (fieldId != '\u0004') {
                     if (fieldId != '\u0005') {
                        SafeParcelReader.v(parcel, header);
                        next = intValue;
                     } else {
                        extras = SafeParcelReader.a(parcel, header);
                        next = intValue;
                     }
                  } else {
                     next = SafeParcelReader.r(parcel, header);
                  }
               } else {
                  elapsedTime = SafeParcelReader.t(parcel, header);
                  next = intValue;
               }
            } else {
               time = SafeParcelReader.t(parcel, header);
               next = intValue;
            }
         } else {
            activities = SafeParcelReader.j(parcel, header, DetectedActivity.CREATOR);
            next = intValue;
         }

         intValue = next;
      }

      SafeParcelReader.k(parcel, end);
      return new ActivityRecognitionResult(activities, time, elapsedTime, intValue, extras);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ActivityRecognitionResult[size];
   }
}
