/*
 * Holds two separate routines. The first is a byte escaper that turns a byte sequence into
 * printable text with backslash escapes. The second is a remote call body that asks a location
 * client for its last location and completes a task with the result. The location body chooses by
 * client feature: it uses the wrapped callback call when LAST_LOCATION_REQUEST is reported, the
 * plain request call when only LAST_LOCATION is reported, and a synchronous read otherwise.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.location.zzee;
import com.google.android.gms.internal.vision.zzht;
import com.google.android.gms.location.LastLocationRequest;

public final class LastLocationCallback implements RemoteConsumer {
    public static final LastLocationCallback INSTANCE = new LastLocationCallback();

    public static String escapeBytes(zzht zzhtVar) {
        // Walks indices 0 to f() - 1, reading each byte with a(i). The initial capacity is f(),
        // and multi-character escapes only make the builder grow.
        StringBuilder sb = new StringBuilder(zzhtVar.f());
        for (int i = 0; i < zzhtVar.f(); i++) {
            byte value = zzhtVar.a(i);
            // A double quote, an apostrophe and a backslash are each written with a leading
            // backslash.
            if (value != 34) {
                if (value != 39) {
                    if (value != 92) {
                        switch (value) {
                            // Bytes 7 to 13 use the single-letter escapes \a, \b, \t, \n, \v, \f
                            // and \r.
                            case 7:
                                sb.append("\\a");
                                break;
                            case 8:
                                sb.append("\\b");
                                break;
                            case 9:
                                sb.append("\\t");
                                break;
                            case 10:
                                sb.append("\\n");
                                break;
                            case 11:
                                sb.append("\\v");
                                break;
                            case 12:
                                sb.append("\\f");
                                break;
                            case 13:
                                sb.append("\\r");
                                break;
                            default:
                                // Bytes 32 to 126 are copied as one character each. Java bytes are
                                // signed, so values 128 to 255 arrive negative and fall through to
                                // the octal form.
                                if (value >= 32 && value <= 126) {
                                    sb.append((char) value);
                                    break;
                                } else {
                                    // Non-printable bytes are written as three-digit octal escapes
                                    sb.append('\\');
                                    // Each digit is offset by 48, the code of '0'. Example: byte
                                    // 127 gives 1, 7, 7, written as \177. Byte -1 is sign-extended
                                    // to an int, so (-1 >>> 6) & 3 = 3 and the result is \377. The
                                    // & 3 keeps the first digit between 0 and 3.
                                    sb.append((char) (((value >>> 6) & 3) + 48));
                                    sb.append((char) (((value >>> 3) & 7) + 48));
                                    sb.append((char) ((value & 7) + 48));
                                    break;
                                }
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    @Override
    public void accept(Object obj, Object obj2) throws RemoteException {
        LocationService locationService;
        TaskSource taskSource = (TaskSource) obj2;
        // obj must be the client and obj2 the task source; any other type throws
        // ClassCastException.
        LocationClientImpl client = (LocationClientImpl) obj;
        // One request is built per call and shared by both feature branches, while the synchronous
        // read does not use it.
        LastLocationRequest lastLocationRequest = new LastLocationRequest(Long.MAX_VALUE, 0, false, null);
        client.getClass();
        // The features are checked in this order, so a client with both uses the zzee.zzd-wrapped
        // callback. With neither feature, the result is read at once and set on the task.
        if (client.hasFeature(LocationFeatures.LAST_LOCATION_REQUEST)) {
            locationService = (LocationService) client.getService();
            locationService.getLastLocationWithCallback(lastLocationRequest, zzee.zzd(new LocationStatusStub(taskSource)));
        } else if (client.hasFeature(LocationFeatures.LAST_LOCATION)) {
            locationService = (LocationService) client.getService();
            // Both remote branches report back through a LocationStatusStub built on the same
            // taskSource.
            locationService.getLastLocation(lastLocationRequest, new LocationStatusStub(taskSource));
        } else {
            taskSource.setResult(((LocationService) client.getService()).getLastLocationNow());
        }
    }
}
