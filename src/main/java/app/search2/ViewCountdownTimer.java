/*
 * A single countdown timer class drives three kinds of countdown view, selected by kind: 0 an
 * EcCountdownView, 1 a TimeCountdownView, and any other value a ShoppingMallBranchFlashSaleView.
 * The ViewGroup passed in must match its kind, or the casts throw. Each second it reads the wall
 * clock and, while still before endMillis, refreshes the view from the current time. Once the end
 * is reached, it cancels itself and draws the final state. onFinish draws that same final state
 * when the timer's own duration runs out first.
 */
package app.search2;

import android.os.CountDownTimer;
import android.view.ViewGroup;

import java.time.Duration;
import java.time.Instant;

import app.databinding.FlashSaleCountdownBinding;

import tw.com.norsatix.norsatix.mall.branch.ShoppingMallBranchFlashSaleView;
import tw.com.norsatix.norsatix.ui.EcCountdownNumberView;
import tw.com.norsatix.norsatix.ui.EcCountdownView;
import tw.com.norsatix.norsatix.ui.TimeCountdownView;

public final class ViewCountdownTimer extends CountDownTimer {
    /**
     * Selects both the view cast and the update path in both callbacks; it is set only by the
     * constructor.
     */
    public final int kind;
    public final long endMillis;
    public final ViewGroup view;

    public ViewCountdownTimer(long endMillis, ViewGroup viewGroup, long millisInFuture, int kind) {
        // The tick interval is fixed at one second. millisInFuture decides when onFinish fires,
        // independently of endMillis.
        super(millisInFuture, 1000L);
        this.kind = kind;
        this.endMillis = endMillis;
        this.view = viewGroup;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        int kind = this.kind;
        long endMillis = this.endMillis;
        ViewGroup viewGroup = this.view;
        switch (kind) {
            case 0:
                EcCountdownView ecCountdownView = (EcCountdownView) viewGroup;
                // Passing endMillis as the time makes the display show its state at the end
                // moment.
                ecCountdownView.updateCountdownDisplay(endMillis);
                ecCountdownView.getCallback();
                break;
            case 1:
                ((TimeCountdownView) viewGroup).updateNumbers(endMillis);
                break;
            default:
                ((ShoppingMallBranchFlashSaleView) viewGroup).updateEndState(true);
                break;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        int kind = this.kind;
        long endMillis = this.endMillis;
        ViewGroup viewGroup = this.view;
        switch (kind) {
            case 0: {
                EcCountdownView ecCountdownView = (EcCountdownView) viewGroup;
                long now = System.currentTimeMillis();
                // The end is checked against the wall clock, so the timer stops even if
                // millisInFuture outlasts it. For example, endMillis 10 000 and now 10 500 cancels
                // the timer and shows the end state.
                if (now < endMillis) {
                    ecCountdownView.updateCountdownDisplay(now);
                } else {
                    // Cancelling also stops onFinish from running later, which is why the final
                    // state is drawn here instead.
                    cancel();
                    ecCountdownView.updateCountdownDisplay(endMillis);
                }
                break;
            }
            case 1: {
                TimeCountdownView timeCountdownView = (TimeCountdownView) viewGroup;
                long now = System.currentTimeMillis();
                if (now < endMillis) {
                    timeCountdownView.updateNumbers(now);
                } else {
                    cancel();
                    timeCountdownView.updateNumbers(endMillis);
                }
                break;
            }
            default: {
                ShoppingMallBranchFlashSaleView shoppingMallBranchFlashSaleView = (ShoppingMallBranchFlashSaleView) viewGroup;
                long now = System.currentTimeMillis();
                if (now < endMillis) {
                    shoppingMallBranchFlashSaleView.getClass();
                    // The remaining time comes from the view's own endTime, while the stop check
                    // uses this timer's endMillis. For example, 3 725 000 ms left shows 1 hour, 2
                    // minutes and 5 seconds. Days are dropped, so 25 hours left shows as 1 hour.
                    Duration durationBetween = Duration.between(Instant.ofEpochMilli(now), shoppingMallBranchFlashSaleView.endTime);
                    int hours = durationBetween.toHoursPart();
                    int minutes = durationBetween.toMinutesPart();
                    int seconds = durationBetween.toSecondsPart();
                    databinding.FlashSaleViewBinding binding = shoppingMallBranchFlashSaleView.binding;
                    ((EcCountdownNumberView) binding.hourNumberView).setNumber(hours);
                    ((EcCountdownNumberView) binding.minuteNumberView).setNumber(minutes);
                    ((EcCountdownNumberView) binding.secondNumberView).setNumber(seconds);
                } else {
                    cancel();
                    // This matches the call onFinish makes for this kind.
                    shoppingMallBranchFlashSaleView.updateEndState(true);
                }
                break;
            }
        }
    }
}
