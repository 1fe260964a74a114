/*
 * Wraps an optional PendingIntent as a safe-parcelable result. Equality, hashing and the presence
 * check all depend only on that intent. CREATOR reads the intent back with
 * PendingIntentResultCreator, which expects it in field 1, where writeToParcel puts it.
 */
package identity;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Result holding an optional {@link PendingIntent} for saving an account linking token.
 */
@SafeParcelable.Class(creator = "SaveAccountLinkingTokenResultCreator")
public class SaveAccountLinkingTokenResult extends AbstractSafeParcelable {

    @NonNull
    public static final Parcelable.Creator<SaveAccountLinkingTokenResult> CREATOR =
            new PendingIntentResultCreator();

    @Nullable
    @SafeParcelable.Field(getter = "getPendingIntent", id = 1)
    private final PendingIntent pendingIntent;

    @SafeParcelable.Constructor
    public SaveAccountLinkingTokenResult(@SafeParcelable.Param(id = 1) @Nullable PendingIntent pendingIntent) {
        // Null is accepted and stored as it is, so callers should check hasPendingIntent() before
        // using the intent.
        this.pendingIntent = pendingIntent;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof SaveAccountLinkingTokenResult)) {
            return false;
        }
        SaveAccountLinkingTokenResult other = (SaveAccountLinkingTokenResult) obj;
        // Two results with no intent are equal, because Objects.equal treats two nulls as equal.
        return Objects.equal(pendingIntent, other.pendingIntent);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(pendingIntent);
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // With false, a null intent is left out of the parcel, so the reader's field loop never
        // sees id 1 and keeps its null default.
        SafeParcelWriter.writeParcelable(dest, 1, getPendingIntent(), flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Nullable
    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    public boolean hasPendingIntent() {
        return pendingIntent != null;
    }
}
