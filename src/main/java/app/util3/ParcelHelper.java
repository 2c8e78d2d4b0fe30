/*
 * Gathers static helpers, mostly for reading field-tagged parcels, where each field starts with an
 * int header whose high 16 bits give its size or mark that the size follows as a separate int.
 * readObjectHeader validates an object header and returns its end position, the typed readers
 * either check the size exactly or read a value and move to the field's declared end, and
 * enforceEnd checks that the final position matches. parseError and createRetrofitException turn a
 * failed Retrofit response into an ApiError or RetrofitException. The other helpers stand alone.
 */
package app.util3;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.di.DependencyHolder;
import app.link.CategoryType;



import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;


import kotlin.text.StringsKt;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kd.u_2;


import messages.ErrorHandler;

import retrofit2.Response;

import strings.HashUtils;


import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.api.result.ApiError;
import tw.com.norsatix.norsatix.api.result.RetrofitException;
import tw.com.norsatix.norsatix.data.category.CategoryV3;


import app.kotlin.j_2;

public abstract class ParcelHelper {

    /**
     * Joins the non-empty branch, main and sub category names with slashes and drops the final
     * slash, so branch A, empty main and sub C give A/C/ and then A/C, while three empty names
     * give an empty string. The argument must be a CategoryV3, since each name is read through
     * that cast.
     */
    public static final String buildCategoryPath(CategoryType categoryType) {
        j_2.f("<this>", categoryType);
        String branch = ((CategoryV3)categoryType).branchCategory.name;
        String main = ((CategoryV3)categoryType).mainCategory.name;
        String sub = ((CategoryV3)categoryType).subCategory.name;
        StringBuilder builder = new StringBuilder();
        if (branch.length() > 0) {
            builder.append(branch + "/");
        }

        if (main.length() > 0) {
            builder.append(main + "/");
        }

        if (sub.length() > 0) {
            builder.append(sub + "/");
        }

        String path = builder.toString();
        j_2.e("toString(...)", path);
        Character lastChar;
        if (path.length() == 0) {
            lastChar = null;
        } else {
            lastChar = path.charAt(path.length() - 1);
        }

        if (lastChar != null && lastChar == '/') {
                int endIndex = path.length() - 1;
                if (endIndex < 0) {
                    endIndex = 0;
                }

                path = StringsKt.take(path, endIndex);
        }

        return path;
    }

    /**
     * Returns the bit position of a single-bit flag from 1 up to 256, so 16 gives 4 and 256 gives
     * 8; zero, any larger power of two and any value with several bits set throw
     * IllegalArgumentException.
     */
    public static int flagToIndex(int flag) {
        switch (flag) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 4:
                return 2;
            case 8:
                return 3;
            case 16:
                return 4;
            case 32:
                return 5;
            case 64:
                return 6;
            case 128:
                return 7;
            case 256:
                return 8;
            default:
                throw new IllegalArgumentException(ErrorHandler.concat(flag, "type needs to be >= FIRST and <= LAST, type="));
        }
    }

    public static boolean initialized;

    /**
     * Reads the object's leading header and returns the parcel position where the object ends,
     * which the caller later passes to enforceEnd once the object's fields are read.
     */
    public static int readObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        // The size is read before the position is taken, so when the size comes as a separate int
        // the start lies after it.
        int size = readHeaderSize(parcel, header);
        int start = parcel.dataPosition();
        // Only the low 16 bits of the header are compared with the object marker; the high bits
        // hold the size.
        if ((char) header != 20293) {
            String hex = String.valueOf(Integer.toHexString(header));
            throw new SafeParcelReader.ParseException("Expected object header. Got 0x".concat(hex), parcel);
        } else {
            int end = size + start;
            // end < start catches an int overflow from a huge size, and end > dataSize rejects an
            // object claiming more bytes than the parcel holds.
            if (end < start || end > parcel.dataSize()) {
                throw new SafeParcelReader.ParseException(
                        HashUtils.concatRange(start, end, "Size read is invalid start=", " end="), parcel);
            } else {
                return end;
            }
        }
    }

    /**
     * Writes each byte as two lowercase hex digits, negative bytes as their unsigned value, so
     * {10, -1} gives 0aff; an empty array gives an empty string.
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);

        for (int i = 0; i < bytes.length; i++) {
            String s = String.format("%02x", Byte.valueOf(bytes[i]));
            builder.append(s);
        }

        String hexString = builder.toString();
        return hexString;
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Zero passes; a negative value throws an IllegalArgumentException without a message.
     */
    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Fails on any position other than end, whether short of it or past it.
     */
    public static void enforceEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException(ErrorHandler.concat(end, "Overread allowed size end="), parcel);
        }
    }

    /**
     * Reads the field size from the header, which may consume a following int, and fails unless it
     * equals expected; readBoolean, readInt and readLong rely on this with 4, 4 and 8 bytes.
     */
    public static void enforceHeaderSize(Parcel parcel, int header, int expected) {
        int size = readHeaderSize(parcel, header);
        if (size != expected) {
            String hex = Integer.toHexString(size);
            String message = HashUtils.finish(HashUtils.builderOf(expected, size, "Expected size ", " got ", " (0x"), hex, ")");
            throw new SafeParcelReader.ParseException(message, parcel);
        }
    }

    /**
     * Same check as enforceHeaderSize but on a size already known, so nothing is read from the
     * parcel.
     */
    public static void enforceSize(Parcel parcel, int size, int expected) {
        if (size != expected) {
            String hex = Integer.toHexString(size);
            String message = HashUtils.finish(HashUtils.builderOf(expected, size, "Expected size ", " got ", " (0x"), hex, ")");
            throw new SafeParcelReader.ParseException(message, parcel);
        }
    }

    /**
     * Widens an int array element by element into a new long array, hands back a long array as the
     * same instance, and returns null for null or any other type.
     */
    public static long[] toLongArray(Serializable serializable) {
        if (serializable instanceof int[]) {
            int[] ints = (int[]) serializable;
            long[] longs = new long[ints.length];

            for (int i = 0; i < ints.length; i++) {
                longs[i] = ints[i];
            }

            return longs;
        } else {
            return serializable instanceof long[] ? (long[]) serializable : null;
        }
    }

    /**
     * A zero-size field returns null without reading anything. Otherwise, after the bundle is
     * read, the position jumps to the field start plus its declared size, so the next header is
     * read from the right place even if the reader consumed fewer bytes than declared. readBinder,
     * readParcelable, readString, readTypedArray and getTypedArrayList follow the same pattern.
     */
    public static Bundle readBundle(Parcel parcel, int header) {
        int size = readHeaderSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            Bundle bundle = parcel.readBundle();
            parcel.setDataPosition(size + dataPosition);
            return bundle;
        }
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        enforceHeaderSize(parcel, header, 4);
        // Any non-zero int counts as true, not just 1.
        return parcel.readInt() != 0;
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        int size = readHeaderSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            IBinder binder = parcel.readStrongBinder();
            parcel.setDataPosition(size + dataPosition);
            return binder;
        }
    }

    public static int readInt(Parcel parcel, int header) {
        enforceHeaderSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        enforceHeaderSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static Parcelable readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readHeaderSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            Parcelable parcelable = (Parcelable) creator.createFromParcel(parcel);
            parcel.setDataPosition(size + dataPosition);
            return parcelable;
        }
    }

    // A high half of 0xFFFF means the size follows as a separate int.
    public static int readHeaderSize(Parcel parcel, int header) {
        // Otherwise the size is the high 16 bits, masked after the shift so a set sign bit does
        // not carry in; a header whose high half is 0x0008 gives size 8.
        return (-65536 & header) != -65536 ? (header >> 16) & '\uFFFF' : parcel.readInt();
    }

    public static String readString(Parcel parcel, int header) {
        int size = readHeaderSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            String value = parcel.readString();
            parcel.setDataPosition(size + dataPosition);
            return value;
        }
    }

    public static Object[] readTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readHeaderSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            Object[] array = parcel.createTypedArray(creator);
            parcel.setDataPosition(size + dataPosition);
            return array;
        }
    }

    /**
     * Turns a failed Retrofit response into an exception that is returned, not thrown. The error
     * body is parsed as a JSON object with the Moshi instance from DependencyHolder; a non-null
     * errorMsg yields an ApiError coded with the HTTP status, a non-null error_code yields an
     * ApiError with that code, error_message or an empty string, and data only when it is an
     * object. Any other body, a JSON null, or a failure while reading or parsing falls back to a
     * RetrofitException.
     */
    public static Exception parseError(Response response) {
        okhttp3.Response step = response.raw();
        String url = step.request().url().toString();
        String body = null;
        try {
            okhttp3.ResponseBody responseBody = response.errorBody();
            // A missing error body is parsed as an empty string while body stays null, so any
            // fallback goes through createRetrofitException.
            String json = responseBody != null ? responseBody.string() : "";
            body = responseBody != null ? json : null;
            DependencyHolder holder = DependencyHolder.INSTANCE;
            Moshi codec = DependencyHolder.getMoshi();
            java.lang.reflect.ParameterizedType type = Types.newParameterizedType(Map.class, String.class, Object.class);
            Set annotations = com.squareup.moshi.internal.Util.NO_ANNOTATIONS;
            Map map = (Map)codec.adapter(type, annotations, null).fromJson(json);
            if (map == null) {
                // Thrown only to reach the catch below, which picks the same fallback as the last
                // branch.
                throw new RuntimeException("parse failed from json.");
            } else if (map.get("errorMsg") != null) {
                return new ApiError(String.valueOf(step.code()), u_2.e0("errorMsg", map).toString(), null, url);
            } else if (map.get("error_code") != null) {
                String code = u_2.e0("error_code", map).toString();
                String errorMessage = "";
                Object value = map.get("error_message");
                if (value != null) {
                    errorMessage = value.toString();
                }

                value = map.get("data");
                // data is kept only when it is a JSON object; arrays, strings or numbers are
                // passed on as null.
                if (!(value instanceof Map)) {
                    value = null;
                }

                return new ApiError(code, errorMessage, (Map)value, url);
            } else {
                    // With the body text in hand it becomes the exception's body; otherwise
                    // createRetrofitException reads the body again or uses the status code.
                    return body != null ? new RetrofitException(body, url, response) : createRetrofitException(url, response);
            }
        } catch (Exception e) {
            return body != null ? new RetrofitException(body, url, response) : createRetrofitException(url, response);
        }
    }

    /**
     * Tells whether current equals expected exactly, or after removing one pair of outer
     * parentheses that wrap the whole string and trimming whitespace inside. For expected a, ( a )
     * gives true, (a)(b) gives false because its first group closes before the end, and ((a))
     * gives false because only one layer is removed. An empty current that differs from expected
     * gives false.
     */
    public static boolean isWrappedEqual(String current, String expected) {
        j_2.f("current", current);
        if (current.equals(expected)) {
            return true;
        } else {
            if (current.length() == 0) {
                return false;
            }
            int openCount = 0;
            int openCloseCount = 0;

            for (int i = 0; i < current.length(); i++) {
                char c = current.charAt(i);
                // openCount only marks the first character, which must be an opening parenthesis.
                if (openCount++ == 0 && c != '(') {
                    return false;
                }

                if (c == '(') {
                    openCloseCount++;
                } else if (c == ')' && --openCloseCount == 0 && i != current.length() - 1) {
                    return false;
                }
            }

            // Input whose depth stays above zero at the end is never unwrapped.
            if (openCloseCount == 0) {
                String inner = current.substring(1, current.length() - 1);
                j_2.e("this as java.lang.String\u2026ing(startIndex, endIndex)", inner);
                String trimmed = StringsKt.trim(inner).toString();
                if (j_2.a(trimmed, expected)) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Looks up the platform EmojiConsistency class and calls its static getEmojiConsistencySet by
     * reflection, so the code still runs where the class is absent. The set is returned only when
     * every element is an int array; a null result, any other element type, or any failure,
     * including a missing class or a result that is not a Set, gives the immutable empty set.
     */
    public static Set getEmojiConsistencySet() {
        try {
            Class emojiConsistencyClazz = Class.forName("android.text.EmojiConsistency");
            Method emojiConsistencySet = emojiConsistencyClazz.getMethod("getEmojiConsistencySet", (Class[])null);
            Object consistencySet = emojiConsistencySet.invoke(null, (Object[])null);
            if (consistencySet == null)  {
                return Collections.EMPTY_SET;
            }
            Set set = (Set)consistencySet;
            Iterator iterator = set.iterator();

            while (iterator.hasNext()) {
                if (!(iterator.next() instanceof int[])) {
                    return Collections.EMPTY_SET;
                }
            }

            return set;
        } catch (Throwable e) {
            return Collections.EMPTY_SET;
        }
    }

    public static ArrayList getTypedArrayList(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readHeaderSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        } else {
            ArrayList typedArrayList = parcel.createTypedArrayList(creator);
            parcel.setDataPosition(size + dataPosition);
            return typedArrayList;
        }
    }

    /**
     * Stores the Facebook SDK Cloudbridge dataset id, endpoint and access key in their own shared
     * preferences file, only when all three entries are non-null; otherwise nothing is written or
     * logged. apply() writes asynchronously, and the log line shows the access key as *** instead
     * of its value.
     */
    public static void saveCloudBridgeCredentials(HashMap cloudBridgeCredentials) {
        SharedPreferences sharedPreferences = com.facebook.FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.CloudBridgeSavedCredentials", 0);
        if (sharedPreferences != null) {
            Object datasetId = cloudBridgeCredentials.get("dataset_id");
            Object endpoint = cloudBridgeCredentials.get("endpoint");
            Object accessKey = cloudBridgeCredentials.get("access_key");
            if (datasetId != null && endpoint != null && accessKey != null) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("dataset_id", datasetId.toString());
                editor.putString("endpoint", endpoint.toString());
                editor.putString("access_key", accessKey.toString());
                editor.apply();

                String tag = "w4.c";
                Object[] args = new Object[]{datasetId, endpoint, "***"};
                com.facebook.internal.Logger.Companion.log(com.facebook.LoggingBehavior.APP_EVENTS, tag, " \n\nSaving Cloudbridge settings from saved Prefs: \n================\n DATASETID: %s\n URL: %s \n ACCESSKEY: %s \n\n ", args);
            }
        }
    }

    public static void releasePoolingContainers(View view) {
        j_2.f("<this>", view);
        // Tells every pooling-container listener of the view and its descendants that it is released.
        androidx.customview.poolingcontainer.PoolingContainer.callPoolingContainerOnRelease(view);
    }

    /**
     * Loads the named class and creates it through its no-argument constructor to check that it is
     * a GlideModule. A missing class becomes an IllegalArgumentException and each reflective
     * failure a RuntimeException carrying the cause.
     */
    public static void instantiateModule(String className) {
        Class clazz;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }

        Object module = null;
        try {
            module = clazz.getDeclaredConstructor((Class[])null).newInstance((Object[])null);
        } catch (InstantiationException e) {
            // The helper always throws, so module is never null once this block is passed.
            throwModuleInstantiationError(clazz, e);
        } catch (IllegalAccessException e) {
            throwModuleInstantiationError(clazz, e);
        } catch (NoSuchMethodException e) {
            throwModuleInstantiationError(clazz, e);
        } catch (InvocationTargetException e) {
            throwModuleInstantiationError(clazz, e);
        }

        // Only an instance that is not a GlideModule is rejected.
        String message = "Expected instanceof GlideModule, but found: " + module;
        if (!(module instanceof com.bumptech.glide.module.GlideModule)) throw new RuntimeException(message);
    }

    /**
     * Always throws despite its void return type, so code after a call to it never runs.
     */
    public static void throwModuleInstantiationError(Class clazz, ReflectiveOperationException exception) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, exception);
    }

    public static RetrofitException createRetrofitException(String url, Response response) {
        // A failure while reading the body is ignored, and the string form of the raw response code is used
        // in its place.
        String body = null;
        try {
            okhttp3.ResponseBody responseBody = response.errorBody();
            if(responseBody != null) {
                body = responseBody.string();
            }
        } catch (Exception ignored) {
        }
        // This also covers a response with no error body at all: a 404 without a body gives the
        // body text 404.
        if(body == null) {
            body = String.valueOf(response.raw().code());
        }
        return new RetrofitException(body, url, response);
    }

    /**
     * Skips a field without decoding it; the size is read first because an extended header
     * consumes an extra int, and dataPosition is taken only after that.
     */
    public static void skipField(Parcel parcel, int header) {
        int size = readHeaderSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }
}
