/*
 * Reads a SignInRequest from a safe parcel: id 1 becomes the version, id 2 is built with
 * zat.CREATOR, other ids are skipped, and absent fields stay 0 or null.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        zat resolveAccountRequest = null;
        // The loop stops at the end offset from the validated header, so data after this object in
        // the parcel is left for the next reader.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                versionCode = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                resolveAccountRequest = SafeParcelReader.createParcelable(parcel, header, zat.CREATOR);
            }
        }
        // Throws if the last field did not end exactly at the object end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SignInRequest(versionCode, resolveAccountRequest);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInRequest[size];
    }
}
