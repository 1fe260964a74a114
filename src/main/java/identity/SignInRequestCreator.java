/*
 * Rebuilds a SignInRequest from a safe-parcel. It reads each field header up to the object's end
 * and dispatches on its id: 1 and 2 are nested option parcelables, 3 is a string session id, 4 a
 * boolean and 5 an int theme. Unknown ids are skipped, and the end check runs before the
 * constructor is called.
 */
package identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Safe parcelable creator class.
 */
public final class SignInRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validate = SafeParcelReader.validateObjectHeader(parcel);
        // Each local keeps its default (false, 0 or null) when its field is absent, and a repeated
        // field overwrites the earlier value. For example, a parcel holding only field 5 with
        // value 2 yields theme 2, with every other value left at its default.
        boolean flag = false;
        int theme = 0;
        SignInRequest.PasswordRequestOption passwordRequestOption = null;
        SignInRequest.GoogleIdTokenRequestOption googleIdTokenRequestOption = null;
        String sessionId = null;
        while (parcel.dataPosition() < validate) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    passwordRequestOption = (SignInRequest.PasswordRequestOption) SafeParcelReader.createParcelable(parcel, readHeader, SignInRequest.PasswordRequestOption.CREATOR);
                    break;
                case 2:
                    googleIdTokenRequestOption = (SignInRequest.GoogleIdTokenRequestOption) SafeParcelReader.createParcelable(parcel, readHeader, SignInRequest.GoogleIdTokenRequestOption.CREATOR);
                    break;
                case 3:
                    sessionId = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    flag = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 5:
                    theme = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validate);
        return new SignInRequest(passwordRequestOption, googleIdTokenRequestOption, sessionId, flag, theme);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInRequest[size];
    }
}
