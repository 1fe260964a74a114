/*
 * Rebuilds a GetSignInIntentRequest from a Parcel. It collects each field the loop recognises into
 * a local and passes them all to the constructor at the end. newArray serves the Parcelable
 * machinery.
 */
package identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link GetSignInIntentRequest} written by its writeToParcel: fields by id, unknown ids skipped. */
public final class GetSignInIntentRequestCreator implements Parcelable.Creator<GetSignInIntentRequest> {

    @Override
    public GetSignInIntentRequest createFromParcel(Parcel parcel) {
        // Reads the object header and returns the position just past the object, which bounds the
        // loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: null for the strings, false for the
        // phone-number flag and 0 for theme.
        String serverClientId = null;
        String hostedDomainFilter = null;
        String sessionId = null;
        String nonce = null;
        boolean requestVerifiedPhoneNumber = false;
        int theme = 0;
        // Fields may come in any order, since each header carries its own field id. A repeated id
        // overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    serverClientId = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    hostedDomainFilter = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    sessionId = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    nonce = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    requestVerifiedPhoneNumber = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    theme = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order must match the constructor's parameter order.
        return new GetSignInIntentRequest(serverClientId, hostedDomainFilter, sessionId, nonce, requestVerifiedPhoneNumber, theme);
    }

    @Override
    public GetSignInIntentRequest[] newArray(int size) {
        return new GetSignInIntentRequest[size];
    }
}
