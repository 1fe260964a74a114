/*
 * Rebuilds a CodeResult from a safe-parcel. It walks each field header up to the object's end,
 * keeps the int in field 1 and skips every other field id, then checks that reading stopped
 * exactly at the object's end.
 */
package identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Safe parcelable creator.
 */
public final class CodeResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validate = SafeParcelReader.validateObjectHeader(parcel);
        // Stays 0 when field 1 is absent; if field 1 appears twice, the later value wins.
        int code = 0;
        while (parcel.dataPosition() < validate) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(readHeader) != 1) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                code = SafeParcelReader.readInt(parcel, readHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validate);
        return new CodeResult(code);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CodeResult[size];
    }
}
