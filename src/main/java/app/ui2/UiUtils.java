/*
 * Gathers unrelated helpers: channel creation from a default-argument mask, view alpha and view
 * flag access with fallbacks, an integer hash mixer, and styled-text builders made of spans. It
 * also covers quoted key escaping, directory creation, and mapping a group-buy entity to a card
 * model. The alpha and flag fallbacks live in static fields, so the first failure switches
 * behaviour for every caller in the process.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BulletSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import kotlin.collections.CollectionsKt;


import app.groupbuy6.BaseGroupBuyCard;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

import app.kotlin.Intrinsics;



import tw.com.norsatix.norsatix.data.groupbuy.MarketCategoryGroupBuyCardEntity;
import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.RichPriceInfo;
import tw.com.norsatix.norsatix.data.review.ReviewInfo;

/**
 * Has no abstract members, but the alpha and flag methods are instance methods and need a subclass
 * instance.
 */
public abstract class UiUtils {
  // Whether the transition alpha accessors can be used; falls back to plain alpha otherwise.
  public static boolean transformAlphaAvailable = true;

  // Cached reflective handle to View.mViewFlags.
  public static Field viewFlagsField;

  // Indicates whether we have already cached the viewFlagsField above.
  public static boolean viewFlagsFetched;

  @SuppressWarnings("SuspiciousNameCombination")
  public static Channel create(int capacity, int onBufferOverflow, BufferOverflow onBufferOverflow2) {
    // Mask bits mark defaulted arguments: bit 1 forces capacity 0 and bit 2 forces SUSPEND. So
    // create(5, 3, DROP_OLDEST) calls Channel(0, SUSPEND), and the null is the undelivered-element
    // callback.
    if ((onBufferOverflow & 1) != 0) {
      capacity = 0;
    }
    if ((onBufferOverflow & 2) != 0) {
      onBufferOverflow2 = BufferOverflow.SUSPEND;
    }
    // kotlinx-coroutines picks the channel kind for the capacity and overflow policy.
    return ChannelKt.Channel(capacity, onBufferOverflow2, null);
  }

  public static boolean isUtf8ContinuationByte(byte b) {
    // Signed comparison: true for 0..127 and -64..-1 (0x00..0x7F, 0xC0..0xFF), and false for
    // -128..-65 (0x80..0xBF).
    return b > -65;
  }

  public float getViewAlpha(View view) {
    // After one NoSuchMethodError the static flag stays false, so every later call on any view
    // goes straight to getAlpha.
    if (transformAlphaAvailable) {
      try {
        return view.getTransitionAlpha();
      } catch (NoSuchMethodError e) {
        transformAlphaAvailable = false;
      }
    }

    return view.getAlpha();
  }

  public void setViewAlpha(View view, float alpha) {
    // Shares the flag with getViewAlpha, so a failure in either method switches both to plain
    // alpha.
    if (transformAlphaAvailable) {
      try {
        view.setTransitionAlpha(alpha);
        return;
      } catch (NoSuchMethodError e) {
        transformAlphaAvailable = false;
      }
    }

    view.setAlpha(alpha);
  }

  @SuppressLint({"PrivateApi"})
  public void setViewFlags(View view, int flags) {
    // The lookup runs once. If the field is missing, viewFlagsFetched is still set, so later calls
    // skip the write entirely.
    if (!viewFlagsFetched) {
      try {
        viewFlagsField = View.class.getDeclaredField("mViewFlags");
        viewFlagsField.setAccessible(true);
      } catch (NoSuchFieldException e) {
        Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
      }

      viewFlagsFetched = true;
    }

    if (viewFlagsField != null) {
      try {
        int currentFlags = viewFlagsField.getInt(view);
        // -13 is ~12, so the bits worth 4 and 8 are cleared before flags is ORed in. For example,
        // current 13 with flags 4 gives 1 | 4 = 5. Bits of flags outside 4 and 8 are set as well.
        viewFlagsField.setInt(view, currentFlags & -13 | flags);
      } catch (IllegalAccessException e) {
      }
    }
  }

  /**
   * Multiplies, rotates left by 15, then multiplies again. Int overflow wraps, which spreads low
   * input bits across the result.
   */
  public static int hashMix(int hashCode) {
    int mixed = hashCode * -862048943;
    mixed = Integer.rotateLeft(mixed, 15);
    return mixed * 461845907;
  }
    public static final SpannableString colorText(int color, String $this$colorText) {
        Intrinsics.checkNotNullParameter("<this>", $this$colorText);
        // One span covers the whole string, and EXCLUSIVE_EXCLUSIVE leaves text later inserted at
        // either edge uncoloured.
        SpannableString span = new SpannableString($this$colorText);
        span.setSpan(new ForegroundColorSpan(color),
                0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return span;
    }

    /**
     * Each item is cast to String, so other element types throw ClassCastException. An empty list
     * gives an empty string.
     */
    public static final SpannedString bulletList(List $this$bulletList) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int index = 0;
        for (Object item : $this$bulletList) {
            int currentIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String bullet = (String) item;
            BulletSpan span = new BulletSpan(16);
            int start = builder.length();
            // The last item gets no trailing newline. For items a and b the text is a, newline, b,
            // with spans over 0..2 and 2..3.
            if (index == $this$bulletList.size() - 1) {
                builder.append(bullet);
            } else {
                Intrinsics.checkNotNullExpressionValue("append(...)", builder.append(bullet));
                Intrinsics.checkNotNullExpressionValue("append(...)", builder.append('\n'));
            }
            builder.setSpan(
                    span,
                    start,
                    builder.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );
            index = currentIndex;
        }
        return new SpannedString(builder);
    }

    public static final SpannedString sizedText(int textSize, String $this$sizedText) {
        Intrinsics.checkNotNullParameter("<this>", $this$sizedText);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Object[] spans = new Object[]{
                new AbsoluteSizeSpan(textSize),
        };
        // Only the dollar sign gets the size span, and the appended text keeps the default size.
        // For example, 120 becomes $120 with only index 0..1 resized.
        int start = builder.length();
        builder.append("$");
        for (Object span : spans) {
            builder.setSpan(
                    span,
                    start,
                    builder.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );
        }
        builder.append($this$sizedText);
        return new SpannedString(builder);
    }

    public static SpannableStringBuilder requiredLabel(String label) {
        int color = Color.parseColor("#FFF6798D");
        String content = label + " *";
        SpannableStringBuilder spannable = new SpannableStringBuilder(content);
        // Colours the two-character suffix. For Name the text is Name * and indices 4..6 cover the
        // space and asterisk.
        spannable.setSpan(
                new ForegroundColorSpan(color),
                label.length(), (label.length() + 1) + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return spannable;
    }

    public static void appendEscapedKey(String key, StringBuilder stringBuilder) {
        Intrinsics.checkNotNullParameter(
                "key",
                key
        );
        // Wraps the key in quotes and percent-encodes line feed, carriage return and double quote,
        // so a"b becomes "a%22b". Every other character, including %, passes through.
        stringBuilder.append('\"');
        int length = key.length();
        for (int i = 0; i < length; i++) {
            char c = key.charAt(i);
            if (c == '\n') {
                stringBuilder.append("%0A");
            } else if (c == '\r') {
                stringBuilder.append("%0D");
            } else if (c == '\"') {
                stringBuilder.append("%22");
            } else {
                stringBuilder.append(c);
            }
        }
        stringBuilder.append('\"');
    }

    public static final void ensureDirectory(File $this$ensureDirectory) {
        // The second isDirectory covers mkdirs returning false because the directory was created
        // concurrently in the meantime.
        if (!$this$ensureDirectory.isDirectory() && !$this$ensureDirectory.mkdirs() && !$this$ensureDirectory.isDirectory()) {
            // Thrown unchecked, the method declares no IOException
            throw sneakyThrow(new IOException("Could not create directory at " + $this$ensureDirectory));
        }
    }

    public static final SpannableString insertImageSpans(Context context, String content, int... imageResIds) {
        SpannableString spannable = new SpannableString(content);
        int placeholderLen = 0;
        for (int imageResId : imageResIds) {
            // Each search resumes after the previous match. Once a search misses, later ids search
            // from the same place and miss too. Placeholders beyond the number of ids stay as
            // plain text.
            final int placeholderIndex = android.text.TextUtils.indexOf(spannable, "${image}", placeholderLen);
            if (placeholderIndex != -1) {
                // Covers the 8 characters of ${image}. Alignment 1 is
                // DynamicDrawableSpan.ALIGN_BASELINE.
                spannable.setSpan(
                        new ImageSpan(context, imageResId, 1),
                        placeholderIndex, placeholderIndex + 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                );
                placeholderLen = placeholderIndex + 8;
            }
        }
        return spannable;
    }

    public static final BaseGroupBuyCard toCardModel(MarketCategoryGroupBuyCardEntity $this$toCardModel) {
        Intrinsics.checkNotNullParameter(
                "<this>",
                $this$toCardModel
        );
        String str = $this$toCardModel.id;
        String str2 = $this$toCardModel.title;
        String str3 = $this$toCardModel.description;
        RichPriceInfo richPriceInfo = $this$toCardModel.priceInfo;
        ReviewInfo reviewInfo = $this$toCardModel.review;
        Image image = $this$toCardModel.image;
        // A null image or link becomes the EMPTY instance, while every other field is passed
        // through unchecked. The link goes before the price in the constructor call.
        if (image == null) {
            image = Image.EMPTY;
        }
        LinkV2 linkV2 = $this$toCardModel.link;
        if (linkV2 == null) {
            linkV2 = LinkV2.EMPTY;
        }
        return new BaseGroupBuyCard(
                str, str2, str3, linkV2, richPriceInfo, reviewInfo, image, $this$toCardModel.itemSoldCount
        );
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and erased at run time, so the cast
        // performs no check. The IOException therefore propagates unchanged, and the caller's
        // throw is never reached.
        throw (T) thrown;
    }
}
