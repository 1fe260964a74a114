package ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Builds a FlagTwoBinderParcel. Field 1 is the flag, field 2 the binder and field 3 the second
 * binder, and absent fields stay false or null.
 */
public final class FlagTwoBinderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        IBinder binder = null;
        boolean flag = false;
        IBinder secondBinder = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            int fieldId = SafeParcelReader.O(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.h0(parcel, header);
                    } else {
                        secondBinder = SafeParcelReader.Y(parcel, header);
                    }
                } else {
                    binder = SafeParcelReader.Y(parcel, header);
                }
            } else {
                flag = SafeParcelReader.P(parcel, header);
            }
        }
        SafeParcelReader.N(parcel, end);
        // Arguments follow the constructor order of flag, binder and second binder, not the order
        // of the local declarations.
        return new FlagTwoBinderParcel(flag, binder, secondBinder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FlagTwoBinderParcel[size];
    }
}
