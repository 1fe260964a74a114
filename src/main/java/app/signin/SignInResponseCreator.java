package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.c_2;
import com.google.android.gms.common.internal.j1_2;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields keep version 0 and null for both nested objects.
        j1_2 resolveAccountResponse = null;
        c_2 connectionResult = null;
        int versionCode = 0;
        // Fields may arrive in any order until the end position; a repeated id overwrites the
        // earlier value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                versionCode = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                connectionResult = SafeParcelReader.createParcelable(parcel, header, c_2.CREATOR);
            } else if (fieldId != 3) {
                // Ids other than 1, 2 and 3 are not stored, so extra fields do not break reading.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                resolveAccountResponse = SafeParcelReader.createParcelable(parcel, header, j1_2.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SignInResponse(versionCode, connectionResult, resolveAccountResponse);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInResponse[size];
    }
}
