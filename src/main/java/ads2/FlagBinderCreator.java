/*
 * Rebuilds an AdManagerAdViewOptions from a SafeParcelable-encoded Parcel. It reads tagged fields
 * until it reaches the object's end offset, and the Parcelable framework calls it to do so.
 */
package ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Builds a AdManagerAdViewOptions. Field id 1 fills the flag and id 2 the binder, and a field that never
 * appears stays false or null.
 */
public final class FlagBinderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader consumes the object header and returns the absolute end position.
        // The loop then reads fields until dataPosition reaches that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        IBinder binder = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    // An unknown id is skipped by its encoded size, so the fields after it still
                    // line up. Fields may also arrive in any order, and a repeated id simply
                    // overwrites the earlier value.
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    binder = SafeParcelReader.readIBinder(parcel, header);
                }
            } else {
                flag = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        // Throws if the read position does not match end once the loop stops.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdManagerAdViewOptions(flag, binder);
    }

    @Override
    public final Object[] newArray(int size) {
        // Sized for the framework's typed-array requests. The element type matches what
        // createFromParcel returns.
        return new AdManagerAdViewOptions[size];
    }
}
