/*
 * Decodes a RecordConsentResult by scanning safe-parcel field headers up to the object end,
 * reading id 1 as a string list and id 2 as a string and skipping every other id.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class RecordConsentResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String token = null;
        // Both stay null when their field is absent; a null token then yields RESULT_CANCELED from
        // the built result.
        ArrayList<String> grantedScopes = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                grantedScopes = SafeParcelReader.createStringList(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                token = SafeParcelReader.createString(parcel, header);
            }
        }
        // Throws when reading stopped anywhere but the declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RecordConsentResult(grantedScopes, token);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RecordConsentResult[size];
    }
}
