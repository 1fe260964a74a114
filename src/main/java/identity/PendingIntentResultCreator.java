/*
 * Rebuilds a SaveAccountLinkingTokenResult from a safe-parcel. It reads a PendingIntent from field
 * 1 through PendingIntent.CREATOR and skips every other field id.
 */
package identity;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PendingIntentResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validate = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when field 1 is absent, which gives a result whose hasPendingIntent() is
        // false.
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < validate) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(readHeader) != 1) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, readHeader, PendingIntent.CREATOR);
            }
        }
        // Throws if reading did not end exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, validate);
        return new SaveAccountLinkingTokenResult(pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SaveAccountLinkingTokenResult[size];
    }
}
