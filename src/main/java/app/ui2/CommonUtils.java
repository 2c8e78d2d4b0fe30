/*
 * Groups static helpers for validation, formatting, parsing, UI setup and data mapping, which work
 * independently except that parseMediaTypeOrNull wraps parseMediaType. Two static fields hold
 * shared mutable state: a lazily cached manifest flag for performance logging, and a one-way
 * switch that stops layout suppression calls after a NoSuchMethodError. The class is abstract and
 * also declares an input masking contract that subclasses implement.
 */
package app.ui2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.view.ViewGroup;

import bf.b0_2;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;

import jb.r_2;

import androidx.fragment.app.Fragment;


import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.groupbuy.GroupBuyCardEntity;
import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.RichPriceInfo;
import tw.com.norsatix.norsatix.data.review.ReviewInfo;

import app.groupbuy6.BaseGroupBuyCard;

/**
 * Subclasses supply the masking hooks declared below; the static helpers need no instance.
 */
public abstract class CommonUtils {
    /**
     * Starts true and only ever flips to false, after suppressLayout throws NoSuchMethodError
     * below API 29; from then on that path skips the call.
     */
    public static boolean reflectionAvailable = true;
    /**
     * Null until the first successful manifest lookup in isPerformanceLogcatEnabled.
     */
    public static Boolean perfLogcatEnabled;

    /**
     * The key is checked first, so an entry with both parts null reports the null key; e.g. (null,
     * 5) gives "null key in entry: null=5" and ("a", null) gives "null value in entry: a=null".
     * The builder capacities only presize the buffer for the fixed text.
     */
    public static void requireNonNullEntry(Object key, Object value) {
        if (key == null) {
            String valueText = String.valueOf(value);
            int length = valueText.length();
            StringBuilder builder = new StringBuilder(length + 24);
            builder.append("null key in entry: null=").append(valueText);
            throw new NullPointerException(builder.toString());
        } else if (value == null) {
            String keyText = String.valueOf(key);
            int length = keyText.length();
            StringBuilder builder = new StringBuilder(length + 26);
            builder.append("null value in entry: ").append(keyText).append("=null");
            throw new NullPointerException(builder.toString());
        }
    }

    /**
     * Zero passes; e.g. (-3, "count") throws "count cannot be negative but was: -3". A null name
     * causes a NullPointerException only when value is negative.
     */
    public static void requireNonNegative(int value, String name) {
        if (value < 0) {
            int length = name.length();
            StringBuilder builder = new StringBuilder(length + 40);
            builder.append(name).append(" cannot be negative but was: ").append(value);
            throw new IllegalArgumentException(builder.toString());
        }
    }

    public abstract InputFilter[] applyInputFilters(InputFilter[] filters);

    public abstract TransformationMethod applyTransformationMethod(TransformationMethod method);

    public abstract boolean isMasked();

    public abstract void setMaskEnabled(boolean enabled);

    public abstract void setMaskLocked(boolean locked);

    public static MaterialDatePicker newDatePicker(long currentTime, long defaultTime) {
        // Dates up to defaultTime can be picked; the picker opens on the selected month.
        CalendarConstraints calendar = new CalendarConstraints.Builder()
                .setEnd(defaultTime)
                .setValidator(DateValidatorPointBackward.before(defaultTime))
                .build();
        // Title and button labels come from string resources; the picker is only built here, and
        // the caller must show it.
        return MaterialDatePicker.Builder.datePicker()
                .setCalendarConstraints(calendar)
                .setSelection(currentTime)
                .setTitleText(R.string.select_date)
                .setPositiveButtonText(R.string.ok)
                .setNegativeButtonText(R.string.cancel)
                .build();
    }

    /**
     * Renders bytes as a C-style escaped string: named escapes for common control and quote
     * characters, printable ASCII as is, and everything else as a three-digit octal escape.
     */
    public static String escapeBytes(com.google.crypto.tink.shaded.protobuf.ByteString bytes) {
        StringBuilder builder = new StringBuilder(bytes.size());

        for(int i = 0; i < bytes.size(); ++i) {
            // byteAt yields a signed byte, so values 128 to 255 arrive negative and fail the
            // printable range check.
            byte b = bytes.byteAt(i);
            switch (b) {
                case 7:
                    builder.append("\\a");
                    break;
                case 8:
                    builder.append("\\b");
                    break;
                case 9:
                    builder.append("\\t");
                    break;
                case 10:
                    builder.append("\\n");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                case 12:
                    builder.append("\\f");
                    break;
                case 13:
                    builder.append("\\r");
                    break;
                case 34:
                    builder.append("\\\"");
                    break;
                case 39:
                    builder.append("\\'");
                    break;
                case 92:
                    builder.append("\\\\");
                    break;
                default:
                    if (b >= 32 && b <= 126) {
                        builder.append((char)b);
                    } else {
                        // Octal escape for non-printable bytes
                        builder.append('\\');
                        // Takes the low eight bits of the sign-extended int as three octal digits
                        // (2, 3 and 3 bits); e.g. byte -1 gives \377, 0 gives \000 and 127 gives
                        // \177.
                        builder.append((char)((b >>> 6 & 3) + 48));
                        builder.append((char)((b >>> 3 & 7) + 48));
                        builder.append((char)((b & 7) + 48));
                    }
            }
        }

        return builder.toString();
    }

    /**
     * Throws when either argument is zero or below; when both are equal the message comes from
     * NumberTextHelper.numberBetween with size alone, otherwise it names both, e.g. (0, 2) gives
     * "Both size 0 and step 2 must be greater than zero."
     */
    public static final void requirePositiveSizeAndStep(int size, int step) {
        if (size <= 0 || step <= 0) {
            String message = size != step ? "Both size " + size + " and step " + step + " must be greater than zero."
                    : c2.NumberTextHelper.numberBetween(size, "size ", " must be greater than zero.");
            throw new IllegalArgumentException(message.toString());
        }
    }

    /**
     * Checks that value starts with a type/subtype and that the rest splits into parameters,
     * throwing IllegalArgumentException with the offending text otherwise; the returned MediaType
     * is then built by okhttp3.MediaType.get from the unchanged input string.
     */
    public static okhttp3.MediaType parseMediaType(String value) {
        xd.j_2.f("<this>", value);
        Matcher typeSubtype = b0_2.d.matcher(value);
        // lookingAt anchors only at the start, so any trailing text is left for the parameter
        // loop.
        if (typeSubtype.lookingAt()) {
            String type = typeSubtype.group(1);
            xd.j_2.e("typeSubtype.group(1)", type);
            Locale locale = Locale.US;
            xd.j_2.e("US", locale);
            String lowerType = type.toLowerCase(locale);
            xd.j_2.e("this as java.lang.String).toLowerCase(locale)", lowerType);
            String subtype = typeSubtype.group(2);
            xd.j_2.e("typeSubtype.group(2)", subtype);
            xd.j_2.e("this as java.lang.String).toLowerCase(locale)", subtype.toLowerCase(locale));
            ArrayList parameters = new ArrayList();
            Matcher parameter = b0_2.e.matcher(value);

            // Each pass restricts the parameter matcher to the unread tail and requires a match at
            // its start; the next start is where that match ended, so the loop either reaches the
            // end of the string or throws on the first piece it cannot parse.
            for(int start = typeSubtype.end(); start < value.length(); start = parameter.end()) {
                parameter.region(start, value.length());
                if (!parameter.lookingAt()) {
                    String rest = value.substring(start);
                    xd.j_2.e("this as java.lang.String).substring(startIndex)", rest);
                    String message = "Parameter is not formatted correctly: \"" + rest + "\" for: \"" + value + '"';
                    throw new IllegalArgumentException(message.toString());
                }

                String name = parameter.group(1);
                // A match whose group 1 is null consumes text but records nothing.
                if (name != null) {
                    String parameterValue = parameter.group(2);
                    // Group 3 is used when group 2 is absent; only a group 2 value wrapped in
                    // single quotes and longer than two characters is unquoted, e.g. 'utf-8'
                    // becomes utf-8 while '' is kept.
                    if (parameterValue == null) {
                        parameterValue = parameter.group(3);
                    } else if (StringsKt.startsWith(parameterValue, "'", false) && StringsKt.endsWith(parameterValue, "'", false) && parameterValue.length() > 2) {
                        // Strip single quotes around the value
                        parameterValue = parameterValue.substring(1, parameterValue.length() - 1);
                        xd.j_2.e("this as java.lang.String\u2026ing(startIndex, endIndex)", parameterValue);
                    }

                    parameters.add(name);
                    parameters.add(parameterValue);
                }
            }

            return okhttp3.MediaType.get(value);
        } else {
            throw new IllegalArgumentException(("No subtype found for: \"" + value + '"').toString());
        }
    }

    /**
     * Hands the activity and a LayoutInflater-based binding factory to r_2; the fragment variant
     * below differs in taking a fragment and a View-based factory.
     */
    public static final <T> r_2<T> bindViewBinding(androidx.fragment.app.FragmentActivity activity, wd.l<android.view.LayoutInflater, T> viewBindingFactory) {
        xd.j_2.f("<this>", activity);
        xd.j_2.f("viewBindingFactory", viewBindingFactory);
        return new r_2<>(activity, viewBindingFactory);
    }

    /**
     * Reads the boolean firebase_performance_logcat_enabled from the app's manifest metadata,
     * defaulting to false, and caches the value it reads.
     */
    public static boolean isPerformanceLogcatEnabled(Context context) {
        Boolean cached = perfLogcatEnabled;
        if (cached != null) {
            return cached;
        }

        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            // Flag 128 asks for metaData; when the manifest has none, metaData is null and the
            // resulting NullPointerException is handled like a missing package.
            return perfLogcatEnabled = packageManager.getApplicationInfo(packageName, 128)
                    .metaData.getBoolean("firebase_performance_logcat_enabled", false);
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            // A failure is logged and reported as false without caching, so the next call queries
            // again.
            pb.a_2.d().a("No perf logcat meta data found " + e.getMessage());
            return false;
        }
    }

    /**
     * Only IllegalArgumentException turns into null; any other exception still propagates.
     */
    public static okhttp3.MediaType parseMediaTypeOrNull(String value) {
        xd.j_2.f("<this>", value);

        try {
            return parseMediaType(value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Clamps instead of truncating: 3_000_000_000L gives Integer.MAX_VALUE, -3_000_000_000L gives
     * Integer.MIN_VALUE and 42L gives 42.
     */
    public static int saturatedToInt(long value) {
        if (value > 2147483647L) {
            return Integer.MAX_VALUE;
        } else {
            return value < -2147483648L ? Integer.MIN_VALUE : (int)value;
        }
    }

    /**
     * At API 29 and later suppressLayout is called directly; below that it is attempted until it
     * throws NoSuchMethodError once, after which reflectionAvailable stays false and calls do
     * nothing.
     */
    public static void setLayoutTransitionSuppressed(ViewGroup group, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            group.suppressLayout(suppress);
        } else {
            if (reflectionAvailable) {
                try {
                    group.suppressLayout(suppress);
                } catch (NoSuchMethodError e) {
                    reflectionAvailable = false;
                }
            }

            return;
        }
    }

    /**
     * Copies fields one to one; only image and link get defaults (Image.EMPTY, LinkV2.EMPTY) when
     * null, while the other fields pass through unchanged, nulls included.
     */
    public static final BaseGroupBuyCard toGroupBuyCardModel(GroupBuyCardEntity entity) {
        xd.j_2.f("<this>", entity);
        String id = entity.id;
        String title = entity.title;
        String description = entity.richDescription;
        RichPriceInfo priceInfo = entity.priceInfo;
        ReviewInfo review = entity.reviewInfo;
        Image image = entity.image;
        if (image == null) {
            image = Image.EMPTY;
        }

        LinkV2 link = entity.linkV2;
        if (link == null) {
            link = LinkV2.EMPTY;
        }

        return new BaseGroupBuyCard(id, title, description, link, priceInfo, review, image, entity.itemSoldCount);
    }

    public static final <T> r_2<T> bindViewBindingFragment(Fragment fragment, wd.l<android.view.View, T> viewBindingFactory) {
        xd.j_2.f("<this>", fragment);
        xd.j_2.f("viewBindingFactory", viewBindingFactory);
        return new r_2<>(fragment, viewBindingFactory);
    }
}
