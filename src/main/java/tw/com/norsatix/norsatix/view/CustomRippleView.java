/*
 * Draws a touch ripple, a filled circle centred on the last ACTION_DOWN point. Separate
 * ValueAnimators drive its radius and its paint colour, and each one calls invalidate so onDraw
 * repaints with the current values. onTouchEvent starts the whole sequence at once and relies on
 * start delays to order it. First comes a 250 ms fade-in and grow to baseRadius, then a 1000 ms
 * fade-out together with either an expansion to the farthest corner or a shrink back to zero.
 * onDraw records the canvas size, which the next touch uses to compute that corner and to test
 * whether it landed inside the view.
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
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;

import tw.com.norsatix.norsatix.RippleStyleable;

public class CustomRippleView extends View {
    /**
     * Touch point in view coordinates, and the radius onDraw paints; radius is written by
     * whichever radius or pulse animator updated last.
     */
    float touchX, touchY, radius, baseRadius, maxRadius;
    /**
     * viewWidth and viewHeight hold the size of the last drawn canvas, so they stay 0 until the
     * first onDraw.
     */
    int rippleColor, viewWidth, viewHeight;
    Paint paint;
    /**
     * While true, onTouchEvent ignores every event, so overlapping ripples can't start.
     */
    boolean isRippling;
    RectF bounds;
    ValueAnimator pulseAnimator;

    public CustomRippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        baseRadius = 48;
        rippleColor = 0x1A4A4A4A;
        isRippling = false;

        // 48 is in dp and is converted to pixels here; at density 2.0 it becomes 96 px.
        baseRadius = baseRadius * getResources().getDisplayMetrics().density;

        readAttributes(context, attrs);
        initPaint();

        bounds = new RectF();
    }

    private void animateColor(boolean isForward) {

        ValueAnimator colorAnimation;
        // Both ends keep the RGB of rippleColor but replace its alpha with 0 and 76 of 255, so the
        // colour's own alpha is ignored.
        final int colorFrom = Color.argb(0, Color.red(rippleColor), Color.green(rippleColor), Color.blue(rippleColor));
        final int colorTo = Color.argb(76, Color.red(rippleColor), Color.green(rippleColor), Color.blue(rippleColor));

        if (isForward) {
            colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
            colorAnimation.setDuration(250);
        } else {
            // The reverse fade waits 250 ms, until the forward fade has ended, then lasts 1000 ms.
            colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorTo, colorFrom);
            colorAnimation.setDuration(1000);
            colorAnimation.setStartDelay(250);
        }
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                int animatedColor = (int) animator.getAnimatedValue();
                paint.setColor(animatedColor);
                invalidate();
            }
        });
        colorAnimation.setInterpolator(new DecelerateInterpolator());
        colorAnimation.start();
    }

    /**
     * type 0 grows from 0 to baseRadius, 1 expands from baseRadius to maxRadius once that grow has
     * ended, and any other value then shrinks from baseRadius to 0.
     */
    private void animateRadius(int type) {

        float x2;
        float y2;
        ValueAnimator radiusAnimation;
        // Distance from the touch point to the farthest corner of the view
        x2 = touchX > viewWidth / 2 ? touchX : viewWidth - touchX;
        y2 = touchY > viewHeight / 2 ? touchY : viewHeight - touchY;
        // Example: a 400x200 view touched at (100, 50) gives x2 = 300 and y2 = 150, so maxRadius =
        // sqrt(112500) ≈ 335.4.
        maxRadius = (float) Math.sqrt(x2 * x2 + y2 * y2);

        switch (type) {
            case 0:
                radiusAnimation = ValueAnimator.ofFloat(0, baseRadius);
                radiusAnimation.setDuration(250);
                break;

            case 1:
                radiusAnimation = ValueAnimator.ofFloat(baseRadius, maxRadius);
                radiusAnimation.setDuration(1000);
                // The 250 ms delay lets the type 0 grow finish first; otherwise both animators
                // would write radius at the same time.
                radiusAnimation.setStartDelay(250);
                break;

            default:
                radiusAnimation = ValueAnimator.ofFloat(baseRadius, 0);
                radiusAnimation.setDuration(1000);
                radiusAnimation.setStartDelay(250);
                break;
        }

        radiusAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                radius = (float) animator.getAnimatedValue();
                invalidate();
            }
        });
        radiusAnimation.setInterpolator(new DecelerateInterpolator());
        radiusAnimation.start();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        Resources.Theme theme = context.getTheme();
        if (theme != null) {
            // getIndex yields positions within RippleStyleable.rippleView, and those positions are
            // what the switch cases match.
            TypedArray attributesArray = theme.obtainStyledAttributes(attrs, RippleStyleable.rippleView, 0, 0);

            if (attributesArray != null) {

                final int N = attributesArray.getIndexCount();
                for (int i = 0; i < N; ++i) {
                    int attribute = attributesArray.getIndex(i);
                    switch (attribute) {
                        case 1:
                            rippleColor = attributesArray.getColor(i, 0x1A4A4A4A);
                            break;
                        case 0:
                            // Read but not used
                            attributesArray.getColor(i, 0x1A4A4A4A);
                            break;
                    }
                }
                // recycle returns the TypedArray to the framework's pool, so it must not be read
                // after this.
                attributesArray.recycle();
            }
        }
    }

    private void initPaint() {
        // Anonymous subclass with an instance initializer; the colour stays the Paint default
        // until animateColor sets it.
        paint = new Paint() {{
            setAntiAlias(true);
        }};
    }

    private void startPulse(boolean mode) {
        // Cancelling first keeps a single pulse animator writing radius; each call cancels the
        // previous one.
        if(pulseAnimator!=null) pulseAnimator.cancel();
        if(!mode) return;
        // With CycleInterpolator(1) the offset runs 0 → +4 dp → 0 → −4 dp → 0 in each 2500 ms
        // cycle, so radius oscillates around baseRadius.
        pulseAnimator = ValueAnimator.ofFloat(0, 4 * getResources().getDisplayMetrics().density);
        pulseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                if(mode){
                    radius =  baseRadius + (float) animator.getAnimatedValue();
                    invalidate();
                };
            }
        });
        pulseAnimator.setInterpolator(new CycleInterpolator(1));
        // Integer.MAX_VALUE repeats keep it running until the next startPulse call cancels it.
        pulseAnimator.setRepeatCount(Integer.MAX_VALUE);
        pulseAnimator.setStartDelay(250);
        pulseAnimator.setDuration(2500);

        pulseAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Cached for onTouchEvent's inside test and for the maxRadius calculation.
        viewHeight = canvas.getHeight();
        viewWidth = canvas.getWidth();
        bounds.set(0, 0, viewWidth, viewHeight);
        canvas.drawCircle(touchX, touchY, radius, paint);
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (!isEnabled() || isRippling) {
            // A disabled view, or one still rippling, declines the event.
            return false;
        }

        touchX = event.getX();
        touchY = event.getY();

        // Only ACTION_DOWN starts a ripple; because even that returns false, the view receives no
        // later events of the same gesture.
        if (isRippling || event.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        // All three animators start now; the delays inside them make the fade-in and grow fill the
        // first 250 ms and the later steps begin after that.
        animateColor(true);
        startPulse(true);
        animateRadius(0);

        isRippling = true;
        // Cancels the pulse animator started just above and starts none.
        startPulse(false);
        animateColor(false);
        // The strict inside test uses the size from the last draw; before any draw viewWidth is 0,
        // so every touch takes the else branch.
        if (0 < touchX && touchX < viewWidth && 0 < touchY && touchY < viewHeight) {
            animateRadius(1);
            // performClick runs 800 ms after the touch, while the 1250 ms expand and fade are
            // still running; only then can a new touch start a ripple.
            this.postDelayed(new Runnable() {
                @Override
                public void run() {
                    performClick();
                    isRippling = false;
                }
            }, 800);
        } else {
            // A touch outside the view shrinks the circle back to 0 and accepts new touches at
            // once.
            animateRadius(2);
            isRippling = false;
            invalidate();
        }
        return false;
    }
}
