/*
 * Text view that paints a touch ripple beneath its text: a circle centred on the last touch point,
 * whose radius and colour animators change and onDraw paints. On press the colour fades in over
 * 250 ms, the radius grows to maxRippleRadius and a looping pulse makes it breathe. On release or
 * cancel the colour fades out over 1000 ms while the circle either expands to cover the view or
 * collapses to zero, chosen by whether the finger ended inside the bounds that onDraw last
 * recorded.
 */
package tw.com.norsatix.norsatix.view;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import tw.com.norsatix.norsatix.RippleStyleable;

public class CustomRippleTextView extends TextView {

    /**
     * A dp value until the constructor multiplies it by display density, e.g. 48 becomes 144 at
     * density 3.
     */
    float maxRippleRadius = 48;
    /**
     * Supplies only red, green and blue; the fades set alpha themselves.
     */
    int rippleColor = 0x1A4A4A4A;

    float touchX, touchY;
    float rippleRadius;
    float targetRadius;
    /**
     * Both stay zero until the first draw, and any release before that is treated as outside.
     */
    int viewHeight, viewWidth;

    Paint ripplePaint;
    RectF rippleBounds;

    ValueAnimator pulseAnimator;

    public CustomRippleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRippleTextView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        //Initialize paints and colors
        maxRippleRadius = maxRippleRadius * getResources().getDisplayMetrics().density;
        readAttributes(context, attrs);
        initPaint();


        rippleBounds = new RectF();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        Resources.Theme t = context.getTheme();
        if (t == null) return;
        TypedArray a = t.obtainStyledAttributes(attrs, RippleStyleable.RippleEffect, 0, 0);
        // Only attributes actually present in attrs appear in the index list, so missing ones
        // leave the defaults untouched.
        if (a != null) {
            int indexCount = a.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int attr = a.getIndex(i);
                switch (attr) {
                    case 0: // background colour, read but not used
                        a.getColor(i, 0x1A4A4A4A);
                        break;
                    case 1: // ripple colour
                        rippleColor = a.getColor(i, 0x1A4A4A4A);
                        break;
                }
            }
            a.recycle();
        }
    }


    private void initPaint() {
        ripplePaint = new Paint() {{
            setAntiAlias(true);
        }};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Refreshed on each draw so the bounds test in onTouchEvent uses the current size.
        viewHeight = canvas.getHeight();
        viewWidth = canvas.getWidth();

        rippleBounds.set(0, 0, viewWidth, viewHeight);
        // Painted ahead of super.onDraw, so the text is drawn over the circle.
        canvas.drawCircle(touchX, touchY, rippleRadius, ripplePaint);

        super.onDraw(canvas);
    }

    /* Fades the ripple colour's alpha in or out. */
    private void animateColor(boolean isIn) {
        // Both ends keep the ripple RGB; the fade runs between alpha 0 and 76, roughly 30 percent.
        int startColor = Color.argb(0, Color.red(rippleColor), Color.green(rippleColor), Color.blue(rippleColor));
        int endColor = Color.argb(76, Color.red(rippleColor), Color.green(rippleColor), Color.blue(rippleColor));

        ValueAnimator animator;
        if (isIn) {
            animator = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
            animator.setDuration(250);  //Quick fade in
        } else {
            animator = ValueAnimator.ofObject(new ArgbEvaluator(), endColor, startColor);
            animator.setDuration(1000); //Slow Fade out
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int color = (int) animation.getAnimatedValue();
                ripplePaint.setColor(color);
                invalidate();
            }
        });
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    private void animateRadius(final int state) {
        // Measures to the farther edge on each axis so the circle can cover the whole view: width
        // 300, height 120 and touch (240, 20) give 240 and 100, and sqrt(57600 + 10000) is 260.
        float blurX = touchX > viewWidth / 2 ? touchX : viewWidth - touchX;
        float blurY = touchY > viewHeight / 2 ? touchY : viewHeight - touchY;

        // Use Pythagorean theorem to calculate
        // the radius the ripple expands to
        targetRadius = (float) Math.sqrt(blurX * blurX + blurY * blurY);

        ValueAnimator animator;

        switch (state) {
            case 0: // pressed
                animator = ValueAnimator.ofFloat(0f, maxRippleRadius);
                animator.setDuration(250);
                break;
            case 1: // released inside the view
                // Grows from wherever the press and pulse left the radius.
                animator = ValueAnimator.ofFloat(rippleRadius, targetRadius);
                animator.setDuration(1000);
                break;
            default: // released outside the view
                animator = ValueAnimator.ofFloat(rippleRadius, 0f);
                animator.setDuration(1000);
                break;
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rippleRadius = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    private void startPulse(final boolean expand) {
        // Stops any earlier pulse so two never drive the radius at once.
        if (pulseAnimator != null) pulseAnimator.cancel();
        pulseAnimator = ValueAnimator.ofFloat(0f, 4f * getResources().getDisplayMetrics().density);
        pulseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // A pulse started with expand false never writes the radius, so that call mainly
                // halts the previous pulse.
                if (expand) {
                    rippleRadius = maxRippleRadius + (Float) animation.getAnimatedValue();
                    invalidate();
                }
            }
        });
        // A single sine cycle per run moves the offset from 0 up to +4 dp, down to -4 dp and back.
        pulseAnimator.setInterpolator(new CycleInterpolator(1f));
        pulseAnimator.setRepeatCount(Integer.MAX_VALUE);
        // Waits out the 250 ms press growth before the wobble begins.
        pulseAnimator.setStartDelay(250);
        pulseAnimator.setDuration(2500);
        pulseAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The pulse runs for Integer.MAX_VALUE repeats, so it is cancelled here to stop
        // invalidating a detached view.
        if (pulseAnimator != null) pulseAnimator.cancel();
        super.onDetachedFromWindow();
    }

    boolean ignoreTouch;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Taken from every action, moves too, so the ripple centre tracks the finger.
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                animateColor(true);
                startPulse(true);
                animateRadius(0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startPulse(false);
                animateColor(false);
                // Edges are excluded: a release at x 0 or at viewWidth collapses the circle.
                if (0 < touchX && touchX < viewWidth && 0 < touchY && touchY < viewHeight) {
                    animateRadius(1);

                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ignoreTouch = false;
                        }
                    }, 800);
                } else {
                    animateRadius(2);
                    invalidate();
                }
                break;
            default:
                break;
        }
        // The rest of a gesture arrives only if super consumes ACTION_DOWN, for example when the
        // view is clickable.
        return super.onTouchEvent(event);
    }
}
