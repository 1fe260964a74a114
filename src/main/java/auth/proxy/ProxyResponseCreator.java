/*
 * Rebuilds a ProxyResponse from a parcel written by ProxyResponse.writeToParcel. It reads tagged
 * fields up to the end offset given by the object header and matches each by id, so the order of
 * fields in the parcel does not matter.
 */
package auth.proxy;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProxyResponseCreator implements Parcelable.Creator<ProxyResponse> {

  @Override
  public final ProxyResponse createFromParcel(Parcel parcel) {
    int versionCode;
    int statusCode;
    PendingIntent pendingIntent;
    int resultCode;
    Bundle headers;
    byte[] body;
    // Absent fields keep these defaults, so a parcel without ids 2, 4 or 5 gives a null
    // pendingIntent, headers or body.
    versionCode = 0;
    statusCode = 0;
    pendingIntent = null;
    resultCode = 0;
    headers = null;
    body = null;
    int header = SafeParcelReader.validateObjectHeader(parcel);
    while (parcel.dataPosition() < header) {
      int fieldId = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(fieldId)) {
        default:
          SafeParcelReader.skipUnknownField(parcel, fieldId);
          break;
        case 1:
          statusCode = SafeParcelReader.readInt(parcel, fieldId);
          break;
        case 2:
          // The PendingIntent is rebuilt through its own CREATOR from the nested parcelable data.
          pendingIntent = SafeParcelReader.createParcelable(parcel, fieldId, PendingIntent.CREATOR);
          break;
        case 3:
          resultCode = SafeParcelReader.readInt(parcel, fieldId);
          break;
        case 4:
          headers = SafeParcelReader.createBundle(parcel, fieldId);
          break;
        case 5:
          body = SafeParcelReader.createByteArray(parcel, fieldId);
          break;
        case 1000:
          versionCode = SafeParcelReader.readInt(parcel, fieldId);
          break;
      }
    }
    // Throws unless the last read ended exactly at the end offset.
    SafeParcelReader.ensureAtEnd(parcel, header);
    return new ProxyResponse(versionCode, statusCode, pendingIntent, resultCode, headers, body);
  }

  @Override
  public final ProxyResponse[] newArray(int size) {
    return new ProxyResponse[size];
  }
}
