package obdeno;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.y_2;
import com.google.android.gms.common.util.d0_2;
import com.google.android.gms.internal.common.h_2;

import annotation.NonNull;
import annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Static helpers that turn safe-parcelable objects into marshalled Parcel bytes and back, working
 * with raw byte arrays, Base64 strings, Bundles and Intents.
 */
@d0_2
@sdk.SdkApi
public final class ParcelUtils {
    /**
     * Holds only static methods, so it is never instantiated.
     */
    private ParcelUtils() {
    }

    @sdk.SdkApi
    @NonNull
    public static <T extends com.google.android.gms.common.internal.safeparcel.a_2> T createFromByteArray(@NonNull byte[] data, @NonNull Parcelable.Creator<T> creator) {
        y_2.l(creator);
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.unmarshall(data, 0, data.length);
        // unmarshall leaves the read position at the end of the data, so without this rewind the
        // creator would start reading past the last byte.
        parcelObtain.setDataPosition(0);
        // The object is built here, before the next line recycles the Parcel, so it never reads
        // from a Parcel that has been handed back for reuse.
        T result = (T) creator.createFromParcel(parcelObtain);
        parcelObtain.recycle();
        return result;
    }

    @sdk.SdkApi
    @Nullable
    public static <T extends com.google.android.gms.common.internal.safeparcel.a_2> T createFromIntentExtra(@NonNull Intent intent, @NonNull String key, @NonNull Parcelable.Creator<T> creator) {
        // A missing key gives null rather than an exception.
        byte[] byteArrayExtra = intent.getByteArrayExtra(key);
        if (byteArrayExtra == null) {
            return null;
        }
        return createFromByteArray(byteArrayExtra, creator);
    }

    @sdk.SdkApi
    @NonNull
    public static <T extends com.google.android.gms.common.internal.safeparcel.a_2> T createFromBase64(@NonNull String value, @NonNull Parcelable.Creator<T> creator) {
        return createFromByteArray(com.google.android.gms.common.util.c_2.b(value), creator);
    }

    @Nullable
    @Deprecated
    public static <T extends com.google.android.gms.common.internal.safeparcel.a_2> ArrayList<T> getListFromBundle(@NonNull Bundle bundle, @NonNull String key, @NonNull Parcelable.Creator<T> creator) {
        // This is the legacy format, as written by putListInBundle: a Serializable ArrayList
        // holding one separately marshalled byte[] per element. Any other element type throws
        // ClassCastException, and an empty list gives an empty list.
        ArrayList arrayList = (ArrayList) bundle.getSerializable(key);
        if (arrayList == null) {
            return null;
        }
        ArrayList<T> arrayList2 = new ArrayList<>(arrayList.size());
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            arrayList2.add(createFromByteArray((byte[]) arrayList.get(i), creator));
        }
        return arrayList2;
    }

    @sdk.SdkApi
    @Nullable
    public static <T extends com.google.android.gms.common.internal.safeparcel.a_2> ArrayList<T> getByteArrayListFromBundle(@NonNull Bundle bundle, @NonNull String key, @NonNull Parcelable.Creator<T> creator) {
        // Reads the single byte array written by putByteArrayListInBundle. That format and the
        // Serializable per-element format cannot stand in for each other.
        return createListFromByteArray(bundle.getByteArray(key), creator);
    }

    @Nullable
    public static <T extends com.google.android.gms.common.internal.safeparcel.a_2> ArrayList<T> createListFromByteArray(@Nullable byte[] data, @NonNull Parcelable.Creator<T> creator) {
        if (data == null) {
            return null;
        }
        int length = data.length;
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.unmarshall(data, 0, length);
        parcelObtain.setDataPosition(0);
        try {
            ArrayList<T> arrayList = new ArrayList<>();
            // readTypedList expects the element count followed by the elements, which is the
            // layout marshallList writes.
            parcelObtain.readTypedList(arrayList, creator);
            parcelObtain.recycle();
            return arrayList;
        } catch (Throwable th) {
            // The Parcel is recycled on failure as well, and the original error is then rethrown
            // unchanged.
            parcelObtain.recycle();
            throw th;
        }
    }

    @sdk.SdkApi
    @Nullable
    @Deprecated
    public static <T extends com.google.android.gms.common.internal.safeparcel.a_2> ArrayList<T> getListFromIntentExtra(@NonNull Intent intent, @NonNull String key, @NonNull Parcelable.Creator<T> creator) {
        // Uses the same legacy per-element format as getListFromBundle, as written by
        // putListInIntentExtra.
        ArrayList arrayList = (ArrayList) intent.getSerializableExtra(key);
        if (arrayList == null) {
            return null;
        }
        ArrayList<T> arrayList2 = new ArrayList<>(arrayList.size());
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            arrayList2.add(createFromByteArray((byte[]) arrayList.get(i), creator));
        }
        return arrayList2;
    }

    @sdk.SdkApi
    @Nullable
    public static <T extends com.google.android.gms.common.internal.safeparcel.a_2> ArrayList<T> createListFromIntent(@NonNull Intent intent, @NonNull String key, @NonNull Parcelable.Creator<T> creator) {
        return createListFromByteArray(intent.getByteArrayExtra(key), creator);
    }

    @Deprecated
    public static <T extends com.google.android.gms.common.internal.safeparcel.a_2> void putListInBundle(@NonNull Iterable<T> list, @NonNull Bundle bundle, @NonNull String key) {
        ArrayList arrayList = new ArrayList();
        Iterator<T> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(toByteArray(it.next()));
        }
        bundle.putSerializable(key, arrayList);
    }

    public static <T extends com.google.android.gms.common.internal.safeparcel.a_2> void putByteArrayListInBundle(@NonNull Iterable<T> list, @NonNull Bundle bundle, @NonNull String key) {
        bundle.putByteArray(key, marshallList(list));
    }

    @sdk.SdkApi
    @Deprecated
    public static <T extends com.google.android.gms.common.internal.safeparcel.a_2> void putListInIntentExtra(@NonNull Iterable<T> list, @NonNull Intent intent, @NonNull String key) {
        ArrayList arrayList = new ArrayList();
        Iterator<T> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(toByteArray(it.next()));
        }
        intent.putExtra(key, arrayList);
    }

    @sdk.SdkApi
    public static <T extends com.google.android.gms.common.internal.safeparcel.a_2> void putByteArrayListInIntent(@NonNull Iterable<T> list, @NonNull Intent intent, @NonNull String key) {
        intent.putExtra(key, marshallList(list));
    }

    @sdk.SdkApi
    @NonNull
    public static <T extends com.google.android.gms.common.internal.safeparcel.a_2> byte[] toByteArray(@NonNull T object) {
        Parcel parcelObtain = Parcel.obtain();
        ((com.google.android.gms.common.internal.safeparcel.a_2) object).writeToParcel(parcelObtain, 0);
        // marshall copies the bytes out, so the returned array stays valid after the Parcel is
        // recycled.
        byte[] bArrMarshall = parcelObtain.marshall();
        parcelObtain.recycle();
        return bArrMarshall;
    }

    @sdk.SdkApi
    public static <T extends com.google.android.gms.common.internal.safeparcel.a_2> void putInIntent(@NonNull T object, @NonNull Intent intent, @NonNull String key) {
        intent.putExtra(key, toByteArray(object));
    }

    @sdk.SdkApi
    @NonNull
    public static <T extends com.google.android.gms.common.internal.safeparcel.a_2> String toBase64(@NonNull T object) {
        return com.google.android.gms.common.util.c_2.e(toByteArray(object));
    }

    private static byte[] marshallList(Iterable list) {
        Parcel parcelObtain = Parcel.obtain();
        try {
            parcelObtain.writeTypedList(h_2.u(list));
            // Marshals inside the try, before the finally block recycles the Parcel.
            return parcelObtain.marshall();
        } finally {
            parcelObtain.recycle();
        }
    }
}
