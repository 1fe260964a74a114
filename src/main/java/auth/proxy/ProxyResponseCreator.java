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
    // Absent fields stay 0 or null. A parcel without field 2 yields a response whose pendingIntent
    // is null.
    versionCode = 0;
    statusCode = 0;
    pendingIntent = null;
    resultCode = 0;
    headers = null;
    body = null;
    int header = SafeParcelReader.i0(parcel);
    // Fields are matched by id, which is why writeToParcel may write the version last. A repeated
    // id keeps the later value.
    while (parcel.dataPosition() < header) {
      int fieldId = SafeParcelReader.X(parcel);
      switch (SafeParcelReader.O(fieldId)) {
        default:
          SafeParcelReader.h0(parcel, fieldId);
          break;
        case 1:
          statusCode = SafeParcelReader.Z(parcel, fieldId);
          break;
        case 2:
          pendingIntent = SafeParcelReader.C(parcel, fieldId, PendingIntent.CREATOR);
          break;
        case 3:
          resultCode = SafeParcelReader.Z(parcel, fieldId);
          break;
        case 4:
          headers = SafeParcelReader.g(parcel, fieldId);
          break;
        case 5:
          body = SafeParcelReader.h(parcel, fieldId);
          break;
        case 1000:
          versionCode = SafeParcelReader.Z(parcel, fieldId);
          break;
      }
    }
    SafeParcelReader.N(parcel, header);
    // Arguments follow the constructor's order, version first, matching the ids written by
    // ProxyResponse.writeToParcel.
    return new ProxyResponse(versionCode, statusCode, pendingIntent, resultCode, headers, body);
  }

  @Override
  public final ProxyResponse[] newArray(int size) {
    return new ProxyResponse[size];
  }
}
