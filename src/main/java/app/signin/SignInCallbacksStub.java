/*
 * Receives sign-in service callbacks over a binder under the ISignInCallbacks descriptor and
 * routes them by transaction code. zaa unpacks each known code's arguments with the matching
 * creators, forwards only the SignInResponse to onSignInComplete, and acknowledges each handled
 * code with a reply that carries no exception.
 */
package app.signin;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.base.zab;
import com.google.android.gms.internal.base.zac;

public abstract class SignInCallbacksStub extends zab implements SignInCallbacks {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    // Only transaction 8 is dispatched; the other known ones are read and ignored.
    @Override
    public final boolean zaa(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Code 3 reads two values in order, a ConnectionResult then an AuthAccountResult; their
        // results are not kept.
        if (code == 3) {
            zac.zaa(parcel, ConnectionResult.CREATOR);
            zac.zaa(parcel, AuthAccountResult.CREATOR);
        } else if (code == 4) {
            zac.zaa(parcel, Status.CREATOR);
        } else if (code != 6) {
            if (code == 7) {
                zac.zaa(parcel, Status.CREATOR);
                zac.zaa(parcel, GoogleSignInAccount.CREATOR);
            } else if (code == 8) {
                onSignInComplete((SignInResponse) zac.zaa(parcel, SignInResponse.CREATOR));
            } else if (code != 9) {
                // Any unlisted code returns false and writes no reply, so the call is reported as
                // not handled.
                return false;
            } else {
                zac.zaa(parcel, RecordConsentResult.CREATOR);
            }
        } else {
            zac.zaa(parcel, Status.CREATOR);
        }
        // Reached for codes 3, 4, 6, 7, 8 and 9 alike, so the caller sees a clean reply for each
        // of them.
        reply.writeNoException();
        return true;
    }
}
