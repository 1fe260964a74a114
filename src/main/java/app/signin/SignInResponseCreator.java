/*
 * Decodes a SignInResponse field by field from a safe parcel: id 1 is the version, id 2 a
 * ConnectionResult, id 3 a zav, and unknown ids are skipped so extra fields do not stop the read.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        zav resolveAccountResponse = null;
        ConnectionResult connectionResult = null;
        int versionCode = 0;
        // Headers are read until the end offset; each header's id picks the branch, so field order
        // in the parcel does not matter and a repeated id keeps its last value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                versionCode = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                resolveAccountResponse = SafeParcelReader.createParcelable(parcel, header, zav.CREATOR);
            }
        }
        // Fails if the loop did not stop exactly at end, then builds the response with 0 or null
        // for each missing field.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SignInResponse(versionCode, connectionResult, resolveAccountResponse);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInResponse[size];
    }
}
