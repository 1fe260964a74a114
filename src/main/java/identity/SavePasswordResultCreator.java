/*
 * Rebuilds a SavePasswordResult from a safe-parcel encoded Parcel. It reads the object header to
 * learn where the object ends, then walks each field header up to that point. Field 1 is kept as a
 * PendingIntent and passed to the constructor.
 */
package identity;

import android.os.Parcel;
import android.os.Parcelable;

import android.app.PendingIntent;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link SavePasswordResult} written by its writeToParcel: fields by id, unknown ids skipped. */
public final class SavePasswordResultCreator implements Parcelable.Creator<SavePasswordResult> {

    @Override
    public SavePasswordResult createFromParcel(Parcel parcel) {
        // validateObjectHeader consumes the object's header and returns the absolute position
        // where its data ends, and the loop below stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        PendingIntent pendingIntent = null;
        // Each read or skip moves dataPosition forward past one field, so the loop ends when it
        // reaches end.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // If field 1 never appeared, the result is built with a null PendingIntent.
        return new SavePasswordResult(pendingIntent);
    }

    @Override
    public SavePasswordResult[] newArray(int size) {
        return new SavePasswordResult[size];
    }
}
