/*
 * Shows a countdown as hours : minutes : seconds. setEndDateInMillis stores the end time, and
 * startCountdown sets up the number switchers and replaces any running timer. When the end is
 * still ahead, a ViewCountdownTimer runs for the remaining time. Otherwise the numbers are set
 * once, at zero. Detaching cancels a held timer and marks the countdown paused, and re-attaching
 * restarts it from the stored end time.
 */
package tw.com.norsatix.norsatix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import app.history.HistoryViewFactory;
import app.search2.ViewCountdownTimer;
import app.util2.ViewUtils;

import java.time.Duration;
import java.time.Instant;

import jd.j_2;

import dimens.DimensionUtils;

import tw.com.norsatix.norsatix.R;

public final class TimeCountdownView extends LinearLayout {
    public final EcCountdownNumberView minutesView;

    public final EcCountdownNumberView hoursView;
    public final EcCountdownNumberView secondsView;
    public final j_2 countDownNumberViewFactory;

    public long endDateInMillis;
    public ViewCountdownTimer countDownTimer;
    public Instant endDate;
    private boolean countdownPaused;

    public TimeCountdownView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.countDownNumberViewFactory = new j_2(new HistoryViewFactory(context, 6));
        // 16 is Gravity.CENTER_VERTICAL.
        setGravity(16);
        EcCountdownNumberView ecCountdownNumberView = new EcCountdownNumberView(context, null, 14);
        ecCountdownNumberView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        ecCountdownNumberView.setBackgroundResource(R.drawable.bg_flash_sale_countdown_number);
        // Each number box gets 4dp of horizontal and 2dp of vertical padding over its background.
        ecCountdownNumberView.setPadding(DimensionUtils.dpToPx(4), DimensionUtils.dpToPx(2), DimensionUtils.dpToPx(4), DimensionUtils.dpToPx(2));
        this.hoursView = ecCountdownNumberView;
        EcCountdownNumberView ecCountdownNumberView2 = new EcCountdownNumberView(context, null, 14);
        ecCountdownNumberView2.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        ecCountdownNumberView2.setBackgroundResource(R.drawable.bg_flash_sale_countdown_number);
        ecCountdownNumberView2.setPadding(DimensionUtils.dpToPx(4), DimensionUtils.dpToPx(2), DimensionUtils.dpToPx(4), DimensionUtils.dpToPx(2));
        this.minutesView = ecCountdownNumberView2;
        EcCountdownNumberView ecCountdownNumberView3 = new EcCountdownNumberView(context, null, 14);
        ecCountdownNumberView3.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        ecCountdownNumberView3.setBackgroundResource(R.drawable.bg_flash_sale_countdown_number);
        ecCountdownNumberView3.setPadding(DimensionUtils.dpToPx(4), DimensionUtils.dpToPx(2), DimensionUtils.dpToPx(4), DimensionUtils.dpToPx(2));
        this.secondsView = ecCountdownNumberView3;
        // Two separate colon views are needed because a view can have only one parent.
        TextView textView = new TextView(context);
        textView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        ViewUtils.setHorizontalPadding(textView, DimensionUtils.dpToPx(2));
        textView.setText(R.string.colon);
        textView.setTextColor(context.getColor(R.color.grey_4a4a4a));
        textView.setTextSize(12.0f);
        textView.setIncludeFontPadding(false);
        TextView textView2 = new TextView(context);
        textView2.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        ViewUtils.setHorizontalPadding(textView2, DimensionUtils.dpToPx(2));
        textView2.setText(R.string.colon);
        textView2.setTextColor(context.getColor(R.color.grey_4a4a4a));
        textView2.setTextSize(12.0f);
        textView2.setIncludeFontPadding(false);
        // The child order sets the on-screen order.
        addView(this.hoursView);
        addView(textView);
        addView(this.minutesView);
        addView(textView2);
        addView(this.secondsView);
        // The end date stays Instant.MIN until setEndDateInMillis is called.
        this.endDate = Instant.MIN;
    }

    private ViewSwitcher.ViewFactory getCountDownNumberViewFactory() {
        return (ViewSwitcher.ViewFactory) this.countDownNumberViewFactory.getValue();
    }

    public final void startCountdown() {
        long j = this.endDateInMillis;
        // The switchers are set up again on every start.
        this.hoursView.initSwitchers(getCountDownNumberViewFactory());
        this.minutesView.initSwitchers(getCountDownNumberViewFactory());
        this.secondsView.initSwitchers(getCountDownNumberViewFactory());
        ViewCountdownTimer viewCountdownTimer = this.countDownTimer;
        // Cancelling the old timer first ensures only one timer updates the numbers.
        if (viewCountdownTimer != null) {
            viewCountdownTimer.cancel();
        }
        this.countDownTimer = null;
        // A timer starts only when the end is strictly in the future, using the remaining millis.
        // An end 90 000 ms ahead gives a timer for 90 000 ms.
        if (System.currentTimeMillis() < j) {
            long jCurrentTimeMillis = j - System.currentTimeMillis();
            ViewCountdownTimer viewCountdownTimer2 = new ViewCountdownTimer(j, this, jCurrentTimeMillis, 1);
            this.countDownTimer = viewCountdownTimer2;
            viewCountdownTimer2.start();
            return;
        }
        // Passing the end time itself makes the duration zero, so the boxes show 0, 0 and 0.
        updateNumbers(j);
    }

    public final void updateNumbers(long j) {
        // The duration runs from the given instant to the end. toHoursPart drops whole days, so 26
        // hours left shows as 2. For example, 3725 seconds shows 1, 2 and 5.
        Duration durationBetween = Duration.between(Instant.ofEpochMilli(j), this.endDate);
        int hoursPart = durationBetween.toHoursPart();
        int minutesPart = durationBetween.toMinutesPart();
        int secondsPart = durationBetween.toSecondsPart();
        this.hoursView.setNumber(hoursPart);
        this.minutesView.setNumber(minutesPart);
        this.secondsView.setNumber(secondsPart);
    }

    public final long getEndDateInMillis() {
        return this.endDateInMillis;
    }

    /**
     * The millis value and the Instant are kept in step. This does not restart a running
     * countdown.
     */
    public final void setEndDateInMillis(long j) {
        this.endDateInMillis = j;
        this.endDate = Instant.ofEpochMilli(j);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only if a detach stopped a held timer.
        if (this.countdownPaused) {
            this.countdownPaused = false;
            startCountdown();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A countdown is marked paused only when a timer object is held, so a view that never
        // started stays idle after it is re-attached.
        ViewCountdownTimer viewCountdownTimer = this.countDownTimer;
        if (viewCountdownTimer != null) {
            viewCountdownTimer.cancel();
            this.countDownTimer = null;
            this.countdownPaused = true;
        }
        super.onDetachedFromWindow();
    }
}
