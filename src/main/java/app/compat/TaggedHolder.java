/*
 * A holder whose int kind records which constructor filled three shared, untyped slots, so each
 * group of methods casts those slots to the types its own kind stores. Complex colors come from
 * fromXml, which inflates either a gradient shader or a color state list into one holder. The
 * debug method logs under a tag and prefix once the constructor has found the lowest loggable
 * level. Key-value pairs go into a flat array through put and putAll, and buildMap then consumes
 * that array. buildMasterKey checks and creates an AES key in the Android keystore, while the
 * image-view methods load drawables and tint them, and toString picks its text by kind.
 */
package app.compat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.security.keystore.KeyGenParameterSpec;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Xml;
import android.widget.ImageView;

import okhttp3.Protocol;
import androidx.appcompat.widget.TintInfo;

import com.google.android.gms.internal.measurement.ValueKind;

import f9.f_2;




import ja.r_2;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import javax.crypto.KeyGenerator;

import color.cam16.b_2;
import color.cam16.c_2;

import l2.d_2;

import ma.t1_2;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.core.g1_2;
import app.core.q_2;

import app.measurement.CompositeHandler;

import tw.com.norsatix.norsatix.NorsaTixApp;

import u6.h_2;

import androidx.collection.ArrayMap;

import v0.t0_2;

import app.kotlin.j_2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;





/**
 * Fields change meaning with kind: 0 log tag, 2 status line, 3 pair array,
 * 4 complex color, 5 master key builder, 6 image view helper, 9 path. Call only the methods that
 * match the holder's kind.
 */
public final class TaggedHolder {
   /**
    * Chosen by the constructor, and toString switches on it; calling a method meant for another
    * kind fails with a ClassCastException or NullPointerException on the casts below.
    */
   public int kind;
   /**
    * Per kind: log tag, status message, flat key/value array, shader, key alias, ImageView, or
    * array of path elements.
    */
   public Object payload;
   /**
    * Per kind: lowest loggable log level, status code, number of stored pairs, default color, key
    * scheme, or index of the deepest path element.
    */
   public int count;
   /**
    * Per kind: log prefix, protocol, recorded duplicate, color state list, KeyGenParameterSpec,
    * TintInfo, or int array of element indices.
    */
   public Object extra;

   /**
    * Kind 9 returns with every field left null or zero; any other kind starts with an empty
    * synchronized map in payload and count 0.
    */
   public TaggedHolder(int kind, byte unused) {
      this.kind = kind;
      switch(kind) {
      case 9:
         return;
      default:
         this.payload = Collections.synchronizedMap(new ArrayMap(0));
         this.count = 0;
      }
   }

   /**
    * Prefix example: {"a","b"} gives "[a,b] " and an empty array gives "". A comma goes in only
    * once the builder holds more than "[", so {"", "b"} gives "[b] ".
    */
   public TaggedHolder(String tag, String[] prefixes) {
      String prefix;
      this.kind = 0;
      int length = prefixes.length;
      if(length == 0) {
         prefix = "";
      } else {
         StringBuilder builder = new StringBuilder();
         builder.append('[');

         for(int index = 0; index < length; ++index) {
            String part = prefixes[index];
            if(builder.length() > 1) {
               builder.append(",");
            }

            builder.append(part);
         }

         builder.append("] ");
         prefix = builder.toString();
      }

      this.extra = prefix;
      this.payload = tag;
      // Tags longer than 23 characters are rejected, but only after prefix and tag have already
      // been stored.
      if(tag.length() <= 23) {
         // lowest priority that is loggable for this tag
         int level = 2;

         // Levels run from 2 (VERBOSE) to 7 (ASSERT). count ends at the first loggable level, or
         // at 8 when none is loggable; debug relies on this value.
         while(level <= 7 && !Log.isLoggable((String)this.payload, level)) {
            ++level;
         }

         this.count = level;
      } else {
         throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", new Object[]{tag, Integer.valueOf(23)}));
      }
   }

   /**
    * toString renders this as a status line, for example HTTP/1.1 200 OK.
    */
   public TaggedHolder(Protocol protocol, int code, String message) {
      this.kind = 2;
      this.extra = protocol;
      this.count = code;
      this.payload = message;
   }

   /**
    * For kind 3, each pair takes two slots, so size 4 allocates 8 slots with count 0. Other kinds
    * keep size in count and leave payload null.
    */
   public TaggedHolder(int size, int kind) {
      this.kind = kind;
      switch(kind) {
      case 3:
         this.payload = new Object[size * 2];
         this.count = 0;
         break;
      default:
         this.count = size;
      }

   }

   /**
    * Tint info in extra starts out null, so applyTint does nothing until it is set.
    */
   public TaggedHolder(ImageView view) {
      this.kind = 6;
      this.count = 0;
      this.payload = view;
   }

   /**
    * fromXml fills either shader or colors; a gradient stores color 0, a selector stores its
    * default color.
    */
   public TaggedHolder(Shader shader, ColorStateList colors, int color) {
      this.kind = 4;
      this.payload = shader;
      this.extra = colors;
      this.count = color;
   }

   /**
    * Scheme 0 and a null spec mean nothing is configured yet. payload is the alias that scheme 1
    * writes into the generated spec. The context returned by getApplicationContext is discarded.
    */
   public TaggedHolder(NorsaTixApp app) {
      this.kind = 5;
      app.getApplicationContext();
      this.payload = "_androidx_security_master_key_";
   }

   /**
    * extra receives the result of s4.d_2.a, called with 150 and a CompositeHandler that holds this
    * instance.
    */
   public TaggedHolder(h_2 source) {
      this.kind = 8;
      this.extra = s4.d_2.a(150, new CompositeHandler(15, this));
      this.payload = source;
   }

   // Inflates either a <gradient> shader or a <selector> color state list.
   public static TaggedHolder fromXml(Resources resources, int resId, Resources.Theme theme) throws IOException, XmlPullParserException {
      // Events are skipped until the first START_TAG (2) or END_DOCUMENT (1); reaching
      // END_DOCUMENT first throws "No start tag found".
      XmlPullParser parser = resources.getXml(resId);
      AttributeSet attrs = Xml.asAttributeSet(parser);

      int type;
      do {
         type = parser.next();
      } while(type != 2 && type != 1);

      // The root element must be gradient or selector; any other name throws, citing the parser
      // position.
      if(type == 2) {
         String tag = parser.getName();
         if(!tag.equals("gradient")) {
            if(!tag.equals("selector")) {
               StringBuilder builder = new StringBuilder();
               builder.append(parser.getPositionDescription());
               builder.append(": unsupported complex color tag ");
               builder.append(tag);
               throw new XmlPullParserException(builder.toString());
            } else {
               // Selector branch: the shader stays null, so getData can report whether the list is
               // stateful.
               ColorStateList colors = c_2.b(resources, parser, attrs, theme);
               return new TaggedHolder((Shader)null, colors, colors.getDefaultColor());
            }
         } else {
            String gradientTag = parser.getName();
            if(!gradientTag.equals("gradient")) {
               throw new XmlPullParserException(parser.getPositionDescription() + ": invalid gradient color tag " + gradientTag);
            }

            // Each value is read from the typed array only when the raw XML declares the
            // attribute; otherwise it is 0. A gradient with no type attribute is therefore linear,
            // and one with no tileMode clamps.
            TypedArray array = b_2.f(resources, theme, attrs, androidx.core.R.styleable.GradientColor);
            float startX = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null ? array.getFloat(8, 0.0F) : 0.0F;
            float startY = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null ? array.getFloat(9, 0.0F) : 0.0F;
            float endX = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null ? array.getFloat(10, 0.0F) : 0.0F;
            float endY = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null ? array.getFloat(11, 0.0F) : 0.0F;
            float centerX = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null ? array.getFloat(3, 0.0F) : 0.0F;
            float centerY = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null ? array.getFloat(4, 0.0F) : 0.0F;
            int gradientType = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null ? array.getInt(2, 0) : 0;
            int startColor = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null ? array.getColor(0, 0) : 0;
            // Decides the fallback when no item children exist: three stops with centerColor, two
            // without it.
            boolean hasCenterColor = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null;
            int centerColor = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null ? array.getColor(7, 0) : 0;
            int endColor = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null ? array.getColor(1, 0) : 0;
            int tileMode = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null ? array.getInt(6, 0) : 0;
            float gradientRadius = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null ? array.getFloat(5, 0.0F) : 0.0F;
            array.recycle();

            // Children of the gradient sit at innerDepth. The loop ends at END_DOCUMENT or at the
            // gradient's own END_TAG, whose depth is one less than innerDepth.
            int innerDepth = parser.getDepth() + 1;
            ArrayList offsets = new ArrayList<>(20);
            ArrayList colors = new ArrayList<>(20);
            while(true) {
               int next = parser.next();
               if(next == 1) {
                  break;
               }

               int depth = parser.getDepth();
               if(depth < innerDepth && next == 3) {
                  break;
               }

               // Only item elements at child depth are collected, and each needs both a color and
               // an offset or parsing fails.
               if(next == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                  TypedArray itemArray = b_2.f(resources, theme, attrs, androidx.core.R.styleable.GradientColorItem);
                  boolean hasColor = itemArray.hasValue(0);
                  boolean hasOffset = itemArray.hasValue(1);
                  if(!hasColor || !hasOffset) {
                     throw new XmlPullParserException(parser.getPositionDescription() + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                  }

                  int itemColor = itemArray.getColor(0, 0);
                  float itemOffset = itemArray.getFloat(1, 0.0F);
                  itemArray.recycle();
                  // Colors and offsets are appended together, so index i in each list describes
                  // the same stop.
                  colors.add(Integer.valueOf(itemColor));
                  offsets.add(Float.valueOf(itemOffset));
               }
            }

            r_2 stops;
            // Explicit items replace startColor, centerColor and endColor entirely. With no items
            // and a centerColor set, the stops are start, center and end.
            if(colors.size() > 0) {
               stops = new r_2(colors, offsets);
            } else {
               stops = null;
            }

            if(stops == null) {
               if(hasCenterColor) {
                  stops = new r_2(startColor, centerColor, endColor);
               } else {
                  stops = new r_2(startColor, endColor);
               }
            }

            Shader shader;
            // Type 1 is radial, 2 sweep, and anything else linear. tileMode 1 maps to REPEAT, 2 to
            // MIRROR, anything else to CLAMP. The sweep shader uses only the center and the stops,
            // so it ignores tileMode and the start/end points.
            if(gradientType != 1) {
               shader = gradientType != 2
                       ? new LinearGradient(startX, startY, endX, endY, (int[])stops.q, (float[])stops.r,
                       tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT)
                       : new SweepGradient(centerX, centerY, (int[])stops.q, (float[])stops.r);
            } else {
               // The radius defaults to 0 when absent, so a radial gradient without a positive
               // gradientRadius is rejected.
               if(gradientRadius <= 0.0F) {
                  throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
               }

               shader = new RadialGradient(centerX, centerY, gradientRadius, (int[])stops.q, (float[])stops.r,
                       tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT);
            }

            // Gradient result: the color list is null and the color is 0.
            return new TaggedHolder(shader, (ColorStateList)null, 0);
         }
      } else {
         throw new XmlPullParserException("No start tag found");
      }
   }

   /**
    * The in-memory name ":memory:" in any case and blank paths are skipped. A failed delete is
    * logged and not thrown.
    */
   public static void deleteDatabaseFile(String path) {
      if(!path.equalsIgnoreCase(":memory:") && path.trim().length() != 0) {
         Log.w("SupportSQLite", "deleting the database file: " + path);

         try {
            SQLiteDatabase.deleteDatabase(new File(path));
         } catch (Exception e) {
            Log.w("SupportSQLite", "delete failed: ", e);
         }
      }

   }

   /**
    * A non-null f_2 in extra is thrown as duplicate.a(). extra is read again after f9.q_2.b,
    * because that call receives this holder along with count and the pair array.
    */
   public f9.q_2 buildMap() {
      f_2 duplicate = (f_2)this.extra;
      if(duplicate != null) {
         throw duplicate.a();
      } else {
         f9.q_2 map = f9.q_2.b(this.count, (Object[])this.payload, this);
         duplicate = (f_2)this.extra;
         if(duplicate != null) {
            throw duplicate.a();
         } else {
            return map;
         }
      }
   }

   /**
    * Logs only when count is 3 or lower, meaning DEBUG or VERBOSE is loggable for the tag.
    * Formatting, in Locale.US, happens only when args are given, so a message containing '%' and
    * no args is logged as written.
    */
   public void debug(String format, Object... args) {
      if(this.count <= 3) {
         String tag = (String)this.payload;
         String message = args.length > 0 ? String.format(Locale.US, format, args) : format;
         Log.d(tag, ((String)this.extra).concat(message));
      }
   }

   /**
    * Covers payload indexes 0 through count inclusive. A LIST descriptor adds "[i]" unless its
    * index is -1. Any other descriptor adds ".name" when its index is at least 0. Other elements,
    * except ze.f_2.a, add "['key']". Example: a class descriptor with index 1 named items, then a
    * list descriptor with index 2, gives "$.items[2]".
    */
   public String buildPath() {
      StringBuilder builder = new StringBuilder("$");
      int depth = this.count + 1;

      for(int index = 0; index < depth; ++index) {
         Object element = ((Object[])this.payload)[index];
         if(element instanceof SerialDescriptor) {
            SerialDescriptor descriptor = (SerialDescriptor)element;
            if(j_2.a(descriptor.getKind(), StructureKind.LIST.INSTANCE)) {
               if(((int[])this.extra)[index] != -1) {
                  builder.append("[");
                  builder.append(((int[])this.extra)[index]);
                  builder.append("]");
               }
            } else {
               int elementIndex = ((int[])this.extra)[index];
               if(elementIndex >= 0) {
                  builder.append(".");
                  builder.append(descriptor.getElementName(elementIndex));
               }
            }
         } else if(element != ze.f_2.a) {
            builder.append("['");
            builder.append(element);
            builder.append("']");
         }
      }

      return builder.toString();
   }

   /**
    * Needs either setScheme or a spec. Scheme 1 replaces any spec with a 256-bit GCM/NoPadding
    * spec whose purposes are 3 (encrypt|decrypt), under the alias in payload. Any spec is then
    * checked against exactly those settings.
    */
   public l2.c_2 buildMasterKey() {
      try {
         int scheme = this.count;
         if(scheme == 0 && (KeyGenParameterSpec)this.extra == null) {
            throw new IllegalArgumentException("build() called before setKeyGenParameterSpec or setKeyScheme.");
         }

         if(scheme == 1) {
            this.extra = new KeyGenParameterSpec.Builder((String)this.payload, 3).setBlockModes("GCM")
                    .setEncryptionPaddings("NoPadding").setKeySize(256).build();
         }

         KeyGenParameterSpec spec = (KeyGenParameterSpec)this.extra;
         if(spec == null) {
            throw new NullPointerException("KeyGenParameterSpec was null after build() check");
         }

         // The shared lock makes the alias check and key generation one step for every holder that
         // uses d_2.a.
         Object lock = d_2.a;
         if(spec.getKeySize() != 256) {
            throw new IllegalArgumentException("invalid key size, want 256 bits got " + spec.getKeySize() + " bits");
         }

         if(!Arrays.equals(spec.getBlockModes(), new String[]{"GCM"})) {
            throw new IllegalArgumentException("invalid block mode, want GCM got " + Arrays.toString(spec.getBlockModes()));
         }

         if(spec.getPurposes() != 3) {
            throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + spec.getPurposes());
         }

         if(!Arrays.equals(spec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
            throw new IllegalArgumentException("invalid padding mode, want NoPadding got " + Arrays.toString(spec.getEncryptionPaddings()));
         }

         // Keys that require user authentication must grant a validity window of at least one
         // second.
         if(spec.isUserAuthenticationRequired() && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
            throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
         }

         synchronized(lock) {
            String alias = spec.getKeystoreAlias();
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            // An existing key under the alias is reused; a key is generated only when the alias is
            // missing. ProviderException is rewrapped as GeneralSecurityException.
            if(!keyStore.containsAlias(alias)) {
               try {
                  KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                  generator.init(spec);
                  generator.generateKey();
               } catch (ProviderException e) {
                  throw new GeneralSecurityException(e.getMessage(), e);
               }
            }
         }

         String alias = spec.getKeystoreAlias();
         return new l2.c_2(alias, (KeyGenParameterSpec)this.extra);
      } catch (Throwable t) {
         throw rethrowUnchecked(t);
      }
   }

   /**
    * True only for a color-list result whose list is stateful; gradients return false.
    */
   public boolean getData() {
      boolean stateful;
      if((Shader)this.payload == null && (ColorStateList)this.extra != null && ((ColorStateList)this.extra).isStateful()) {
         stateful = true;
      } else {
         stateful = false;
      }

      return stateful;
   }

   /**
    * The AppCompatImageView attributes are read from these indexes: 1 is a fallback drawable, used
    * only when the view has none yet; 2 is the tint list; 3 is the tint mode. The typed array is
    * recycled in finally, even when loading throws.
    */
   public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
      ImageView view = (ImageView)this.payload;
      Context context = view.getContext();
      int[] styleable = androidx.appcompat.R.styleable.AppCompatImageView;
      androidx.appcompat.widget.TintTypedArray tintArray = androidx.appcompat.widget.TintTypedArray.obtainStyledAttributes(context, attrs, styleable, defStyleAttr, 0);
      TypedArray array = tintArray.getWrappedTypeArray();
      t0_2.m(view, view.getContext(), styleable, attrs, tintArray.getWrappedTypeArray(), defStyleAttr);

      try {
         Drawable drawable = view.getDrawable();
         if(drawable == null) {
            int resourceId = array.getResourceId(1, -1);
            if(resourceId != -1) {
               drawable = ValueKind.loadDrawable(view.getContext(), resourceId);
               if(drawable != null) {
                  view.setImageDrawable(drawable);
               }
            }
         }

         if(drawable != null) {
            g1_2.a(drawable);
         }

         if(array.hasValue(2)) {
            androidx.core.widget.ImageViewCompat.setImageTintList(view, tintArray.getColorStateList(2));
         }

         if(array.hasValue(3)) {
            androidx.core.widget.ImageViewCompat.setImageTintMode(view, g1_2.c(array.getInt(3, -1), null));
         }
      } finally {
         tintArray.recycle();
      }

   }

   /**
    * Capacity grows to t1_2.g(old length, needed) before the entry is checked. With count 3 the
    * key goes to slot 6 and the value to slot 7, and 8 slots are needed.
    */
   public void put(Object key, Object value) {
      int needed = (this.count + 1) * 2;
      Object[] entries = (Object[])this.payload;
      if(needed > entries.length) {
         this.payload = Arrays.copyOf(entries, t1_2.g(entries.length, needed));
      }

      app.ui2.CommonUtils.requireNonNullEntry(key, value);
      Object[] current = (Object[])this.payload;
      int size = this.count;
      current[size * 2] = key;
      current[size * 2 + 1] = value;
      this.count = size + 1;
   }

   /**
    * Capacity is grown once for the whole batch, so the put calls that follow do not copy the
    * array again.
    */
   public void putAll(Collection entries) {
      if(entries != null) {
         int needed = (entries.size() + this.count) * 2;
         Object[] current = (Object[])this.payload;
         if(needed > current.length) {
            this.payload = Arrays.copyOf(current, t1_2.g(current.length, needed));
         }
      }

      for(Map.Entry entry : (Collection<Map.Entry>)entries) {
         this.put(entry.getKey(), entry.getValue());
      }

   }

   /**
    * resId 0 clears the image. Either way, applyTint runs again so the current tint reaches the
    * new drawable.
    */
   public void setImageResource(int resId) {
      ImageView view = (ImageView)this.payload;
      if(resId != 0) {
         Drawable drawable = ValueKind.loadDrawable(view.getContext(), resId);
         if(drawable != null) {
            g1_2.a(drawable);
         }

         view.setImageDrawable(drawable);
      } else {
         view.setImageDrawable((Drawable)null);
      }

      this.applyTint();
   }

   /**
    * Fails when y.f_2.d(1) is nonzero or a spec is already set. Otherwise scheme 1 is recorded,
    * and buildMasterKey turns it into the default spec.
    */
   public void setScheme() {
      if(y.f_2.d(1) != 0) {
         throw new IllegalArgumentException("Unsupported scheme: ".concat("AES256_GCM"));
      } else if((KeyGenParameterSpec)this.extra != null) {
         throw new IllegalArgumentException("KeyScheme set after setting a KeyGenParamSpec");
      } else {
         this.count = 1;
      }
   }

   /**
    * Tint is applied only when both a drawable and TintInfo exist, using the view's current
    * drawable state.
    */
   public void applyTint() {
      ImageView view = (ImageView)this.payload;
      Drawable drawable = view.getDrawable();
      if(drawable != null) {
         g1_2.a(drawable);
      }

      if(drawable != null) {
         TintInfo tint = (TintInfo)this.extra;
         if(tint != null) {
            q_2.e(drawable, tint, view.getDrawableState());
         }
      }

   }

   /**
    * Kind 2 writes HTTP/1.0 only for that protocol and HTTP/1.1 for every other one, for example
    * "HTTP/1.1 404 Not Found". Kind 9 gives the path from buildPath.
    */
   @Override
   public String toString() {
      switch(this.kind) {
      case 2:
         StringBuilder builder = new StringBuilder();
         if((Protocol)this.extra == Protocol.HTTP_1_0) {
            builder.append("HTTP/1.0");
         } else {
            builder.append("HTTP/1.1");
         }

         return builder.append(' ').append(this.count).append(' ').append((String)this.payload).toString();
      case 9:
         return this.buildPath();
      default:
         return super.toString();
      }
   }

   /**
    * The cast to T is erased, so the original throwable propagates unwrapped. The return type lets
    * callers write throw before the call.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
