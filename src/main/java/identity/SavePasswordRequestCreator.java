/*
 * Rebuilds a SavePasswordRequest from a Parcel: a nested SignInPassword, a session id and a theme,
 * in whatever order their headers arrive.
 */
package identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SignInPassword;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link SavePasswordRequest} written by its writeToParcel: fields by id, unknown ids skipped. */
public final class SavePasswordRequestCreator implements Parcelable.Creator<SavePasswordRequest> {

    @Override
    public SavePasswordRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        SignInPassword signInPassword = null;
        String sessionId = null;
        // An absent field stays null, or 0 for theme.
        int theme = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    // The nested SignInPassword is read with its own CREATOR, inside this object's
                    // bounds.
                    signInPassword = SafeParcelReader.createParcelable(parcel, header, SignInPassword.CREATOR);
                    break;
                case 2:
                    sessionId = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    theme = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Checks that the loop stopped exactly at the object's end before the request is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SavePasswordRequest(signInPassword, sessionId, theme);
    }

    @Override
    public SavePasswordRequest[] newArray(int size) {
        // Returns an array of the given size, with every slot null.
        return new SavePasswordRequest[size];
    }
}
