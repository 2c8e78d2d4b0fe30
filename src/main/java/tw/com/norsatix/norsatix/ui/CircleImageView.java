/*
 * Draws its image as a circle, scaled to cover the way CENTER_CROP does, with an optional ring
 * border. Each image setter turns the drawable into a bitmap and calls setupShader. setupShader
 * builds a clamped shader, derives the inner rectangle and both radii from the view size and
 * border width, and lets updateShaderMatrix map the bitmap into that rectangle. onDraw only paints
 * the two stored circles. onSizeChanged and setBorderWidth rerun this setup, and ready with
 * setupPending defers any setup that is reached before the constructor body runs.
 */
package tw.com.norsatix.norsatix.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import tw.com.norsatix.norsatix.Styleables;

public class CircleImageView extends AppCompatImageView {

    private static final ScaleType fixedScaleType = ScaleType.CENTER_CROP;
    private static final Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
    private Bitmap bitmap;
    private BitmapShader shader;
    private int bitmapWidth;
    private int bitmapHeight;

    private float borderRadius;
    private float imageRadius;

    private final RectF innerRect = new RectF();
    private final RectF viewRect = new RectF();
    private final Matrix shaderMatrix = new Matrix();
    private final Paint imagePaint = new Paint();
    private final Paint borderPaint = new Paint();

    private int borderColor = Color.WHITE;
    private int borderWidth = 0;

    /**
     * ready stays false until the constructor body ends, so earlier setupShader calls only set
     * setupPending. Because neither field has an initializer, a true stored while the superclass
     * constructor runs is not reset afterwards.
     */
    private boolean ready;
    private boolean setupPending;

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs,
        int defStyle) {
        super(context, attrs, defStyle);

        super.setScaleType(fixedScaleType);

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
            Styleables.viewAttrs, defStyle, 0);

        // index 1: 邊框寬度，index 0: 邊框顏色
        borderWidth = typedArray.getDimensionPixelSize(1, borderWidth);
        borderColor = typedArray.getColor(0, borderColor);

        typedArray.recycle();

        ready = true;

        // Runs the deferred setup. getWidth() is still 0 here, so onSizeChanged computes the real
        // geometry later.
        if (setupPending) {
            setupShader();
            setupPending = false;
        }
    }

    /**
     * A BitmapDrawable's own bitmap is used as is, a ColorDrawable is painted into a 1x1 bitmap
     * that the shader matrix scales up, and other drawables are drawn at their intrinsic size. A
     * null drawable, a size createBitmap rejects such as -1, or running out of memory yields null,
     * and setupShader then does nothing.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else {
            try {
                Bitmap bitmap;
                if (drawable instanceof ColorDrawable) {
                    bitmap = Bitmap.createBitmap(1, 1, bitmapConfig);
                } else {
                    bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(), bitmapConfig);
                }

                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);

                return bitmap;
            } catch (OutOfMemoryError | IllegalArgumentException e) {
                return null;
            }
        }
    }

    private void setupShader() {
        if (!ready) {
            setupPending = true;
            return;
        }

        if (bitmap == null) {
            return;
        }

        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP,
            Shader.TileMode.CLAMP);

        imagePaint.setAntiAlias(true);
        imagePaint.setShader(shader);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();

        viewRect.set(0f, 0f, getWidth(), getHeight());

        // Example: a 108x108 view with borderWidth 4 gives min(104/2, 104/2) = 52. The stroke is
        // centered on that radius, so it spans 50 to 54 and its outer edge touches the view edge.
        borderRadius = Math.min((viewRect.height() - borderWidth) / 2f,
            (viewRect.width() - borderWidth) / 2f);

        innerRect.set(borderWidth, borderWidth, viewRect.width() - borderWidth,
            viewRect.height() - borderWidth);

        // The inner rectangle is then (4, 4, 104, 104), so imageRadius is 50 and the image meets
        // the stroke's inner edge.
        imageRadius = Math.min(innerRect.height() / 2f, innerRect.width() / 2f);

        updateShaderMatrix();
        invalidate();
    }

    /**
     * Picks the scale that makes the bitmap cover innerRect and centers the overflow. A 200x100
     * bitmap in a 100x100 rectangle has 200*100 > 100*100, so scale = 1 and dx = (100 - 200)*0.5 =
     * -50.
     */
    private void updateShaderMatrix() {

        shaderMatrix.set(null);
        float scale;
        float dy = 0;
        float dx = 0;

        if (bitmapWidth * innerRect.height() > innerRect.width()
            * bitmapHeight) {
            scale = innerRect.height() / (float) bitmapHeight;
            dx = (innerRect.width() - bitmapWidth * scale) * 0.5f;
        } else {
            scale = innerRect.width() / (float) bitmapWidth;
            dy = (innerRect.height() - bitmapHeight * scale) * 0.5f;
        }

        shaderMatrix.setScale(scale, scale);

        // The +0.5 and the int cast round positive offsets, but dx = -50 gives (int)(-49.5) = -49.
        // borderWidth then shifts the image into innerRect.
        shaderMatrix.postTranslate((int) (dx + 0.5f) + borderWidth,
            (int) (dy + 0.5f) + borderWidth);
        shader.setLocalMatrix(shaderMatrix);
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getBorderWidth() {
        return borderWidth;
    }


    @Override
    public ScaleType getScaleType() {
        return fixedScaleType;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without a drawable, neither the image nor the border is painted.
        if (getDrawable() == null) {
            return;
        }

        // The image is painted first so that the border stroke lies over its rim.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, imageRadius,
            imagePaint);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, borderRadius,
            borderPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setupShader();
    }

    public void setBorderColor(int borderColor) {
        if (borderColor == this.borderColor) {
            return;
        }

        this.borderColor = borderColor;
        borderPaint.setColor(this.borderColor);
        invalidate();
    }

    /**
     * Width feeds both radii and the shader offset, so the full setup runs again.
     */
    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }

        this.borderWidth = borderWidth;
        setupShader();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        this.bitmap = bm;
        setupShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        this.bitmap = drawableToBitmap(drawable);
        setupShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        this.bitmap = drawableToBitmap(getDrawable());
        setupShader();
    }

    /**
     * Throws for every type but CENTER_CROP. CENTER_CROP itself is not forwarded, since the
     * constructor already set it.
     */
    @Override
    public void setScaleType(ScaleType scaleType) {
        if (scaleType != fixedScaleType) {
            throw new IllegalArgumentException(String.format(
                "ScaleType %s not supported.", scaleType));
        }
    }


}
