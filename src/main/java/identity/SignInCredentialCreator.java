/*
 * Rebuilds a SignInCredential from a safe-parcel encoded Parcel. It reads field headers until the
 * object's end position and assigns ids 1 to 8 to locals, seven strings and one Uri. All eight are
 * then handed to the constructor. Fields may arrive in any order, and a repeated id overwrites the
 * earlier value.
 */
package identity;

import android.os.Parcel;
import android.os.Parcelable;

import android.net.Uri;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link SignInCredential} written by its writeToParcel: fields by id, unknown ids skipped. */
public final class SignInCredentialCreator implements Parcelable.Creator<SignInCredential> {

    @Override
    public SignInCredential createFromParcel(Parcel parcel) {
        // The returned end position bounds the loop, and the reader advances dataPosition past
        // each field it reads or skips.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Every local starts null, so any field the writer left out reaches the constructor as
        // null.
        String id = null;
        String displayName = null;
        String givenName = null;
        String familyName = null;
        Uri profilePictureUri = null;
        String password = null;
        String googleIdToken = null;
        String phoneNumber = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    id = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    displayName = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    givenName = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    familyName = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    // Field 5 is a nested Parcelable read with Uri.CREATOR, not a string.
                    profilePictureUri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 6:
                    password = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    googleIdToken = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    phoneNumber = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // ensureAtEnd checks that reading stopped exactly on end, after every field has been
        // consumed or skipped.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 1 through 8 in order, and the constructor's parameter order
        // must match.
        return new SignInCredential(id, displayName, givenName, familyName, profilePictureUri, password, googleIdToken, phoneNumber);
    }

    @Override
    public SignInCredential[] newArray(int size) {
        return new SignInCredential[size];
    }
}
