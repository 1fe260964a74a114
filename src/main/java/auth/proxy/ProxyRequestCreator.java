/*
 * Rebuilds a ProxyRequest from a parcel in SafeParcel format. The object header gives the end
 * offset, tagged fields are read in any order and matched by id, and unknown ids are skipped.
 */
package auth.proxy;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProxyRequestCreator implements Parcelable.Creator<ProxyRequest> {

  @Override
  public final ProxyRequest createFromParcel(Parcel parcel) {
    long timeoutMillis;
    int versionCode;
    int httpMethod;
    String url;
    byte[] body;
    Bundle headers;
    // A field missing from the parcel keeps its default here: null for url, body and headers, and
    // zero for the rest.
    timeoutMillis = 0L;
    versionCode = 0;
    httpMethod = 0;
    url = null;
    body = null;
    headers = null;
    int header = SafeParcelReader.validateObjectHeader(parcel);
    while (parcel.dataPosition() < header) {
      int fieldId = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(fieldId)) {
        default:
          // Skipping keeps parsing aligned when the parcel carries ids this reader does not
          // handle.
          SafeParcelReader.skipUnknownField(parcel, fieldId);
          break;
        case 1:
          url = SafeParcelReader.createString(parcel, fieldId);
          break;
        case 2:
          httpMethod = SafeParcelReader.readInt(parcel, fieldId);
          break;
        case 3:
          timeoutMillis = SafeParcelReader.readLong(parcel, fieldId);
          break;
        case 4:
          body = SafeParcelReader.createByteArray(parcel, fieldId);
          break;
        case 5:
          headers = SafeParcelReader.createBundle(parcel, fieldId);
          break;
          case 1000:
            versionCode = SafeParcelReader.readInt(parcel, fieldId);
            break;
      }
    }
    // Throws if the reads did not stop exactly at the end offset.
    SafeParcelReader.ensureAtEnd(parcel, header);
    // The constructor's argument order differs from field-id order, so values are passed by name,
    // not by id.
    return new ProxyRequest(versionCode, url, httpMethod, timeoutMillis, body, headers);
  }

  @Override
  public final ProxyRequest[] newArray(int size) {
    return new ProxyRequest[size];
  }
}
