/*
 * Countdown timer that rewrites a label every second with the days, hours, minutes and seconds
 * left until a fixed end time. It sets a closed-group-buy message when it finishes. The end
 * instant and the timer's own duration are passed separately, so they may differ.
 */
package app.search2;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.time.Duration;
import java.time.Instant;

import tw.com.norsatix.norsatix.R;

public final class GroupBuyCountdownTimer extends CountDownTimer {
    public final Instant endTime;
    public final TextView label;

    public GroupBuyCountdownTimer(long endMillis, TextView textView, long millisInFuture) {
        // Ticks fire every 1000 ms. millisInFuture alone decides when onFinish runs; endMillis
        // only drives the text.
        super(millisInFuture, 1000L);
        this.label = textView;
        this.endTime = Instant.ofEpochMilli(endMillis);
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        this.label.setText(R.string.group_buy_close);
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        // The remaining time comes from the wall clock rather than millisUntilFinished, so the
        // text follows endTime even if ticks drift. For example, 90 061 000 ms left splits into 1
        // day, 1 hour, 1 minute and 1 second.
        long now = System.currentTimeMillis();
        Instant instant = this.endTime;
        TextView textView = this.label;
        String string = textView.getResources().getString(R.string.group_end_Time, Long.valueOf(Duration.between(Instant.ofEpochMilli(now), instant).toDaysPart()), Integer.valueOf(Duration.between(Instant.ofEpochMilli(now), instant).toHoursPart()), Integer.valueOf(Duration.between(Instant.ofEpochMilli(now), instant).toMinutesPart()), Integer.valueOf(Duration.between(Instant.ofEpochMilli(now), instant).toSecondsPart()));
        textView.setText(string);
    }
}
