/*
 * Shows a sale countdown card. With fewer than seven days left it shows a day caption plus hour,
 * minute and second number views; otherwise it hides those and shows a single text view. The
 * constructor inflates the card, binds its views and applies the colours and title image through
 * updateStyle, which setType runs again. setEndDateInMillis stores the end time, prepares the
 * number views and cancels any running timer. It then either starts a new ViewCountdownTimer or,
 * if the end has passed, draws the display once. Detaching from the window cancels and drops the
 * timer.
 */
package tw.com.norsatix.norsatix.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.history.HistoryViewFactory;

import views.ViewFinder;

import app.search2.ThemeAttrIds;
import app.search2.SaleType;
import app.search2.ViewCountdownTimer;
import app.search2.ProductMarker;

import java.time.Duration;
import java.time.Instant;

import jd.j_2;

import app.viewbinding.CountdownCardBinding;

import kotlin.NoWhenBranchMatchedException;

import tw.com.norsatix.norsatix.R;

import compat.ColorResolver;

import app.util2.ViewUtils;

public final class EcCountdownView extends ConstraintLayout {
    public final CountdownCardBinding binding;
    public final j_2 countDownNumberViewFactory;
    public SaleType type;
    public final boolean showBackground;
    public ViewCountdownTimer countDownTimer;
    public long endDateMillis;
    public Instant endInstant;

    public EcCountdownView(Context context, AttributeSet attr) {
        super(context, attr, 0);

        // Inflated without attaching, then added by hand, so the inflated root becomes this
        // layout's single child.
        View inflate = LayoutInflater.from(context).inflate(R.layout.ec_countdown_view,
                this,
                false);
        this.addView(inflate);

        // Each lookup stores its id in id before searching, so when one returns null, control
        // falls through to the throw with the id of the first missing view.
        int id = R.id.hourNumberView;
        EcCountdownNumberView hourNumberView =
                (EcCountdownNumberView) ViewFinder.findChildViewById(inflate, id);
        if (hourNumberView != null) {
            id = R.id.lessThan7DaysGroup;
            Group groupView =
                    (Group) ViewFinder.findChildViewById(inflate, id);
            if (groupView != null) {
                id = R.id.minuteNumberView;
                EcCountdownNumberView minuteNumberView =
                        (EcCountdownNumberView) ViewFinder.findChildViewById(inflate, id);
                if (minuteNumberView != null) {
                    id = R.id.moreThan7DaysText;
                    TextView dateText = (TextView) ViewFinder.findChildViewById(inflate, id);
                    if (dateText != null) {
                        id = R.id.secondNumberView;
                        EcCountdownNumberView secondNumberView =
                                (EcCountdownNumberView) ViewFinder.findChildViewById(inflate, id);
                        if (secondNumberView != null) {
                            id = R.id.titleImage;
                            ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, id);
                            if (imageView != null) {
                                id = R.id.tv_colon_hour_to_minute;
                                TextView hourMinuteColon =
                                        (TextView) ViewFinder.findChildViewById(inflate, id);
                                if (hourMinuteColon != null) {
                                    id = R.id.tv_colon_minute_to_second;
                                    TextView minuteSecondColon =
                                            (TextView) ViewFinder.findChildViewById(inflate, id);
                                    if (minuteSecondColon != null) {
                                        id = R.id.tv_count_down_head;
                                        TextView infoView =
                                                (TextView) ViewFinder.findChildViewById(inflate, id);
                                        if (infoView != null) {
                                            this.binding = new CountdownCardBinding((ConstraintLayout) inflate,
                                                    hourNumberView,
                                                    groupView,
                                                    minuteNumberView,
                                                    dateText,
                                                    secondNumberView,
                                                    imageView,
                                                    infoView);
                                            this.countDownNumberViewFactory =
                                                    new j_2(new HistoryViewFactory(context, 4));
                                            this.type = SaleType.PROMOTION;
                                            // Stays Instant.MIN until setEndDateInMillis sets a
                                            // real end.
                                            this.endInstant = Instant.MIN;


                                            TypedArray a =
                                                    context.obtainStyledAttributes(attr, ThemeAttrIds.EC_COUNTDOWN_VIEW);
                                            // The background colour is on unless the attribute at
                                            // index 0 turns it off.
                                            this.showBackground = a.getBoolean(0, true);
                                            a.recycle();

                                            // Runs last because it reads showBackground and type,
                                            // both set just above.
                                            this.updateStyle();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup failed; getResourceName turns the stored id into its name for
        // the message.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private final ViewSwitcher.ViewFactory getCountDownNumberViewFactory() {
        return (ViewSwitcher.ViewFactory) this.countDownNumberViewFactory.getValue();
    }

    public final ProductMarker getCallback() {
        return null;
    }

    public final void setCallback(ProductMarker value) {
    }

    public final long getEndDateInMillis() {
        return this.endDateMillis;
    }

    /**
     * Each call resets the whole countdown. The end is stored both as millis and as an Instant,
     * because updateCountdownDisplay reads endInstant.
     */
    public final void setEndDateInMillis(long endDateInMillis) {
        this.endDateMillis = endDateInMillis;
        this.endInstant = Instant.ofEpochMilli(endDateInMillis);
        // All three number views get their switchers set up again with the same factory before any
        // value is shown.
        long currentEndDateInMillis = endDateMillis;
        ((EcCountdownNumberView) this.binding.countdownView).initSwitchers(getCountDownNumberViewFactory());
        ((EcCountdownNumberView) this.binding.endCountdownView).initSwitchers(getCountDownNumberViewFactory());
        ((EcCountdownNumberView) this.binding.optionsLayout).initSwitchers(getCountDownNumberViewFactory());

        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            // Stops the previous timer so that two timers never tick against one view.
            timer.cancel();
        }

        long now = System.currentTimeMillis();
        // An end still in the future starts a timer for the remaining milliseconds, for example
        // about 90000 for an end 90 seconds away.
        if (now < currentEndDateInMillis) {
            long millis = currentEndDateInMillis - System.currentTimeMillis();
            this.countDownTimer = new ViewCountdownTimer(currentEndDateInMillis, this, millis, 0);
            this.countDownTimer.start();
            return;
        }

        // An end at or before now draws once with the end itself as the current time, so the
        // duration is zero. That gives days 0, the no-day caption and 0, 0, 0 in the number views.
        this.updateCountdownDisplay(currentEndDateInMillis);
    }

    public final SaleType getType() {
        return this.type;
    }

    public final void setType(SaleType value) {
        this.type = value;
        this.updateStyle();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Within this class only setEndDateInMillis creates a timer, so after reattaching nothing
        // ticks until it is called again.
        CountDownTimer countdownTimer = this.countDownTimer;
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }

        this.countDownTimer = null;
    }

    // Shows days and a ticking clock below seven days left, otherwise only the long-range text.
    public final void updateCountdownDisplay(long currentTimeMillis) {
        // The parts split the duration without overlap: 3 days 4:05:06 left gives daysLeft 3,
        // hours 4, minutes 5 and seconds 6.
        Duration timeLeft = Duration.between(Instant.ofEpochMilli(currentTimeMillis), this.endInstant);
        long daysLeft = timeLeft.toDaysPart();
        int hoursLeft = timeLeft.toHoursPart();
        int minutesLeft = timeLeft.toMinutesPart();
        int secondsLeft = timeLeft.toSecondsPart();

        // A current time after endInstant gives zero or negative parts, which also take this
        // branch.
        if (daysLeft < 7L) {
            Group groupView = (Group) this.binding.groupView;
            ViewUtils.makeVisible(groupView);
            TextView dateText = this.binding.dateText;
            ViewUtils.makeGone(dateText);

            TextView textView = (TextView) this.binding.infoView;
            String string;
            // Zero days uses the caption without a day count; otherwise the day format gets
            // daysLeft as its argument.
            if (daysLeft == 0L) {
                string = this.getContext().getString(R.string.group_buy_count_down_no_day_format);
            } else {
                string = this.getContext().getString(R.string.group_buy_count_down_day_format,
                        daysLeft);
            }
            // countdownView, endCountdownView and optionsLayout receive hours, minutes and
            // seconds, in that order.
            textView.setText(string);

            ((EcCountdownNumberView) this.binding.countdownView).setNumber(hoursLeft);
            ((EcCountdownNumberView) this.binding.endCountdownView).setNumber(minutesLeft);
            ((EcCountdownNumberView) this.binding.optionsLayout).setNumber(secondsLeft);
        } else {
            Group groupView = (Group) this.binding.groupView;
            ViewUtils.makeGone(groupView);
            TextView dateText = this.binding.dateText;
            // Only visibility changes here; this method never sets the long-range text itself.
            ViewUtils.makeVisible(dateText);
        }
    }

    /**
     * type must be non-null, because ordinal() is called on it. Ordinals 0 and 1 each pick a
     * background colour and a title image, and any other ordinal throws
     * NoWhenBranchMatchedException. Adding or reordering SaleType constants therefore changes this
     * mapping.
     */
    public final void updateStyle() {
        int color;
        if (this.showBackground) {
            switch (this.type.ordinal()) {
                case 0: {
                    Context context = this.getContext();
                    color = ColorResolver.getColor(context, R.color.blue_E3F1FD);
                    break;
                }
                case 1: {
                    Context context = this.getContext();
                    color = ColorResolver.getColor(context, R.color.yellow_FFF2B9);
                    break;
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
        } else {
            // 0 is a fully transparent colour, so with showBackground false the card has no fill.
            color = 0;
        }

        this.binding.root.setBackgroundColor(color);

        int imageResId;
        switch (this.type.ordinal()) {
            case 0: {
                imageResId = 2131231119;
                break;
            }
            case 1: {
                imageResId = 2131231065;
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }

        this.binding.imageView.setImageResource(imageResId);
    }
}
