package app.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds an AuthAccountResult from a safe parcel by reading field headers up to the object's end
 * offset, keeping ids 1 to 3 and skipping any other id. Absent fields keep their defaults: version
 * 0, code 0 and a null intent.
 */
public final class AuthAccountResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        Intent intent = null;
        int connectionResultCode = 0;
        // Fields may come in any order; a repeated id overwrites the value read before it.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                versionCode = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                connectionResultCode = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
            }
        }
        // Throws if reading did not stop exactly at the declared object end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AuthAccountResult(versionCode, connectionResultCode, intent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AuthAccountResult[size];
    }
}
