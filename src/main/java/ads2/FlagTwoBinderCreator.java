/*
 * Rebuilds a PublisherAdViewOptions from a SafeParcelable-encoded Parcel. It walks tagged fields
 * up to the object's end offset and collects one boolean and two binders.
 */
package ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Builds a PublisherAdViewOptions. Field 1 is the flag, field 2 the binder and field 3 the second
 * binder, and absent fields stay false or null.
 */
public final class FlagTwoBinderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end is absolute, not a length. The loop compares dataPosition against it
        // directly.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IBinder binder = null;
        boolean flag = false;
        IBinder secondBinder = null;
        // Reads one header per pass. Each branch below advances past that field's payload, so the
        // loop always makes progress toward end.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        // Ids other than 1, 2 and 3 are skipped by their encoded size. This keeps
                        // the fields after them aligned.
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        secondBinder = SafeParcelReader.readIBinder(parcel, header);
                    }
                } else {
                    binder = SafeParcelReader.readIBinder(parcel, header);
                }
            } else {
                flag = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        // Throws if the position does not land exactly on end after the last field.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes the fields in id order: flag (1), binder (2), secondBinder (3).
        return new PublisherAdViewOptions(flag, binder, secondBinder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PublisherAdViewOptions[size];
    }
}
