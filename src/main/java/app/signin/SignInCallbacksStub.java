package app.signin;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.base.b_2;
import com.google.android.gms.internal.base.c_2;

public abstract class SignInCallbacksStub extends b_2 implements SignInCallbacks {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    // Only transaction 8 is dispatched; the other known ones are read and ignored.
    @Override
    public final boolean l6(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Codes 3, 4, 6, 7 and 9 still read their arguments and reply without error. Code 5 and
        // any code outside 3 to 9 return false and write no reply.
        if (code == 3) {
            c_2.a(parcel, com.google.android.gms.common.c_2.CREATOR);
            c_2.a(parcel, AuthAccountResult.CREATOR);
        } else if (code == 4) {
            c_2.a(parcel, Status.CREATOR);
        } else if (code != 6) {
            if (code == 7) {
                c_2.a(parcel, Status.CREATOR);
                c_2.a(parcel, GoogleSignInAccount.CREATOR);
            } else if (code == 8) {
                // If the callback throws RemoteException, it propagates and writeNoException is
                // never reached.
                onSignInComplete(c_2.a(parcel, SignInResponse.CREATOR));
            } else if (code != 9) {
                return false;
            } else {
                c_2.a(parcel, RecordConsentResult.CREATOR);
            }
        } else {
            c_2.a(parcel, Status.CREATOR);
        }
        reply.writeNoException();
        return true;
    }
}
