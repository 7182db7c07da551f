/*
 * Static helpers, each forwarding to one library member. Three add extra ints to what a library
 * call returns for value. One passes a message and error on and hands back a new RemoteException,
 * and one builds a BillingResult. One reads an IObjectWrapper from a Parcel. Four box one element
 * of an unsigned array for a Function1, and two build a text from a prefix and a number.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingResult$Builder;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.IObjectWrapper$Stub;
import com.google.android.gms.internal.ads.zzbzt;
import com.google.android.gms.internal.ads.zzer;
import com.google.android.gms.internal.ads.zzgod;
import com.google.android.gms.internal.play_billing.zzee;
import com.yandex.div.internal.Assert;

import kotlin.UByte;
import kotlin.UByteArray;
import kotlin.UInt;
import kotlin.UIntArray;
import kotlin.ULong;
import kotlin.ULongArray;
import kotlin.UShort;
import kotlin.UShortArray;
import kotlin.jvm.functions.Function1;

/**
 * The methods of InteropUtils that call members of minified library builds (zz* names,
 * IObjectWrapper$Stub, BillingResult$Builder, com.yandex.div.internal.Assert, Kotlin's mangled
 * unsigned-array getters). No published package holds those members, so this file stays out of
 * the build; the lines are kept as they stand.
 */
public abstract class InteropUtilsMinified {
    public static int billingSizePlus(int value, int first, int second) {
        return zzee.zzx(value) + first + second;
    }

    public static int adsSizePlusThree(int value, int first, int second, int third) {
        return zzgod.zzA(value) + first + second + third;
    }

    /**
     * Returns the exception instead of throwing it, so the caller must throw it. The message and
     * error go only to zzbzt.zzh, and the new RemoteException carries neither.
     */
    public static RemoteException logAndCreateRemoteException(String message, Throwable error) {
        zzbzt.zzh(message, error);
        return new RemoteException();
    }

    /**
     * Sets the response code and then the debug message on the builder before build, so the result
     * holds both values passed in.
     */
    public static BillingResult buildBillingResult(int responseCode, String debugMessage) {
        BillingResult$Builder newBuilder = BillingResult.newBuilder();
        newBuilder.setResponseCode(responseCode);
        newBuilder.setDebugMessage(debugMessage);
        return newBuilder.build();
    }

    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper asInterface = IObjectWrapper$Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled here, so callers must not read from it or recycle it afterwards.
        parcel.recycle();
        return asInterface;
    }

    /**
     * Reads the raw byte through the unsigned-array getter and boxes it as a UByte, so function1
     * receives a UByte object. Its return value is passed back unchanged.
     */
    public static Object invokeWithUByte(byte[] array, int index, Function1 function1) {
        return function1.invoke(UByte.box_impl(UByteArray.get_w2LRezQ(array, index)));
    }

    public static Object invokeWithUInt(int[] array, int index, Function1 function1) {
        return function1.invoke(UInt.box_impl(UIntArray.get_pVg5ArA(array, index)));
    }

    public static Object invokeWithULong(long[] array, int index, Function1 function1) {
        return function1.invoke(ULong.box_impl(ULongArray.get_s_VKNKU(array, index)));
    }

    public static Object invokeWithUShort(short[] array, int index, Function1 function1) {
        return function1.invoke(UShort.box_impl(UShortArray.get_Mh2AYeg(array, index)));
    }

    /**
     * The tag comes last in the parameters but is passed first to zzer.zze. The message is prefix
     * followed by value, for example "count=" and 3 give "count=3".
     */
    public static void logIntMessage(int value, String prefix, String tag) {
        zzer.zze(tag, new StringBuilder(prefix).append(value).toString());
    }

    /**
     * Joins prefix, value and suffix in that order for Assert.fail, for example "id ", 7, "
     * missing" gives "id 7 missing".
     */
    public static void failWithLong(String prefix, long value, String suffix) {
        Assert.fail(new StringBuilder(prefix).append(value).append(suffix).toString());
    }

    public static int adsSizePlusTwo(int value, int first, int second) {
        return zzgod.zzA(value) + first + second;
    }
}
