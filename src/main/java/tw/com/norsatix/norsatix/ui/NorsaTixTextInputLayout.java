/*
 * Builds a vertical text-input container: a FrameLayout row that receives the single EditText
 * child and an optional end icon, followed by a shared bottom row for an error text and a
 * character counter. Styled attributes fixed at construction pick either an outlined box (mode 2)
 * or a bottom underline (mode 0), the end icon behaviour and whether the counter exists. Focus and
 * error state flow through drawableStateChanged and setErrorViewVisible into updateBoxState and
 * updateUnderlineColors, which recolour the box stroke or underline, the text and the end inset.
 * onLayout positions the underline drawables that onDraw paints.
 */
package tw.com.norsatix.norsatix.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;
import com.google.android.gms.internal.measurement.ValueKind;
import com.google.android.gms.internal.measurement.z3_2;

import dimension.DimensionUtils;

import textutil.ViewFinder;

import tw.com.norsatix.norsatix.R;

import app.util2.ViewUtils;

import app.search2.CounterTextWatcher;
import app.search2.EndIconTextWatcher;
import app.search2.TextInputWatcherFactory;
import app.search2.ThemeAttrIds;

public final class NorsaTixTextInputLayout extends LinearLayout {

    public static final int DEFAULT_STYLE_RES = 0;
    /**
     * Read from attribute index 0; setEditText accepts only 0, which uses underline drawables, and
     * 2, a rounded outlined box, and throws for any other value.
     */
    public final int boxBackgroundMode;
    public final boolean hintEnabled;
    public final boolean counterEnabled;
    /**
     * Stays -1 when the attribute is absent; the counter view is shown only when this is above 0.
     */
    public int counterMaxLength;
    /**
     * Value 2 turns on clear-text handling: the ic_close_circle fallback icon, the end-icon text
     * watcher and the clear-text click listener.
     */
    public final int endIconMode;
    public final Drawable endIconDrawable;
    public final int strokeColorIdle;
    public final int strokeColorFocused;
    public final int strokeColorError;
    public final int textColor;
    public final int hintColor;
    public final FrameLayout inputFrame;
    public EditText editText;
    /**
     * End margin the EditText had when attached, restored by updateBoxState whenever the end icon
     * is not taking the space.
     */
    public int editTextMarginEnd;
    public final ImageView endIconView;
    public MaterialShapeDrawable boxBackground;
    /**
     * Both underlines exist only in mode 0 and are null otherwise; the null checks in onLayout,
     * onDraw and updateUnderlineColors rely on that.
     */
    public MaterialShapeDrawable underlineNormal;
    public MaterialShapeDrawable underlineFocused;
    /**
     * Set only by setErrorViewVisible; read when picking stroke, underline and text colors.
     */
    public boolean errorVisible;
    public FrameLayout bottomContainer;
    public TextView counterView;
    public TextView errorView;
    public FrameLayout errorFrame;
    public ShapeAppearanceModel shapeAppearance = new ShapeAppearanceModel();
    public final Rect drawingRect = new Rect();
    /**
     * The private getters below read each held value and cast it to an OnClickListener, an
     * EndIconTextWatcher and a CounterTextWatcher in turn.
     */
    public final jd.j_2 clearTextClickListener = new jd.j_2(new TextInputWatcherFactory(this, 0));
    public final jd.j_2 endIconClearTextWatcher = new jd.j_2(new TextInputWatcherFactory(this, 1));
    public final jd.j_2 counterTextWatcher = new jd.j_2(new TextInputWatcherFactory(this, 2));

    public NorsaTixTextInputLayout(Context context, AttributeSet attrs) {
        // The theme overlay wraps the context handed to the superclass, while the attributes below
        // are read through the unwrapped context argument.
        super(MaterialThemeOverlay.wrap(context, attrs, 0, R.style.Widget_Design_NorsaTixTextInputLayout), attrs, 0);
        counterMaxLength = -1;
        setOrientation(LinearLayout.VERTICAL);
        // A ViewGroup skips onDraw by default; without this the underlines would never be painted.
        setWillNotDraw(false);
        // Together with the same flag on inputFrame, this lifts the EditText's focus into this
        // view's drawable state, which triggers drawableStateChanged.
        setAddStatesFromChildren(true);
        int[] styleableAttrs = ThemeAttrIds.textInputLayoutAttrs;

        // Values are read by index into ThemeAttrIds.textInputLayoutAttrs, so the indices used
        // here must match that array's order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, styleableAttrs);
        boxBackgroundMode = typedArray.getInt(0, 0);
        hintEnabled = typedArray.getBoolean(6, false);
        String errorText = typedArray.getString(7);
        if (errorText == null) {
            errorText = "";
        }
        counterEnabled = typedArray.getBoolean(1, false);
        counterMaxLength = typedArray.getInteger(2, -1);
        endIconMode = typedArray.getInt(4, 0);
        Drawable icon = typedArray.getDrawable(3);
        boolean endIconVisible = typedArray.getBoolean(5, false);
        typedArray.recycle();
        strokeColorIdle = ContextCompat.getColor(context, R.color.white_F0F0F0);
        strokeColorFocused = ContextCompat.getColor(context, R.color.pink_f6798d);
        strokeColorError = ContextCompat.getColor(context, R.color.red_B40016);
        textColor = ContextCompat.getColor(context, R.color.grey_4a4a4a);
        hintColor = ContextCompat.getColor(context, R.color.grey_DEDEDE);
        FrameLayout input = new FrameLayout(context);
        input.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        input.setAddStatesFromChildren(true);
        addView(input);
        inputFrame = input;
        // With no icon attribute, mode 2 falls back to the close-circle drawable; any other mode
        // leaves the icon null, which makes setEndIconVisible and setOnEndIconClickListener do
        // nothing.
        if (icon == null) {
            icon = endIconMode == 2
                    ? ValueKind.loadDrawable(context, R.drawable.ic_close_circle)
                    : null;
        }
        endIconDrawable = icon;
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(
                new FrameLayout.LayoutParams(
                        DimensionUtils.dpToPx(30),
                        DimensionUtils.dpToPx(30),
                        Gravity.END | Gravity.CENTER_VERTICAL));
        int padding = DimensionUtils.dpToPx(8);
        imageView.setPadding(padding, padding, padding, padding);
        imageView.setImageDrawable(endIconDrawable);
        // Hidden first; the call below shows it only if the attribute asked for it and a drawable
        // exists.
        imageView.setVisibility(View.GONE);
        imageView.setClickable(true);
        inputFrame.addView(imageView);
        endIconView = imageView;
        setEndIconVisible(endIconVisible);
        // The hintEnabled attribute decides whether the error row is built now; otherwise
        // setErrorText or setErrorViewVisible builds it on first use.
        if (hintEnabled) {
            addErrorView();
            setErrorText(errorText);
        }
        if (counterEnabled) {
            // The bottom row is shared with the error text, and whichever is built first creates
            // it.
            if (bottomContainer == null) {
                FrameLayout container = new FrameLayout(getContext());
                container.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                addView(container);
                bottomContainer = container;
            }
            TextView counterTextView = new TextView(getContext());
            FrameLayout.LayoutParams params =
                    new FrameLayout.LayoutParams(
                            -2, -2, Gravity.END);
            // Set the margin top to be 4dp to give enough space between the counter and input.
            int marginTop = DimensionUtils.dpToPx(4);
            params.setMargins(params.leftMargin, marginTop, params.rightMargin, params.bottomMargin);
            counterTextView.setLayoutParams(params);
            // With no maximum length given, counterMaxLength is -1 and the counter stays hidden.
            counterTextView.setVisibility(counterMaxLength > 0 ? View.VISIBLE : View.GONE);
            EditText editText = this.editText;
            CharSequence text;
            // Falls back to 0 when no EditText is attached yet; with a maximum of 20 the counter
            // then reads 0/20.
            int length = (editText != null && (text = editText.getText()) != null) ? text.length() : 0;
            counterTextView.setText(length + "/" + counterMaxLength);
            counterTextView.setTextSize(12F);
            ViewGroup container = bottomContainer;
            container.addView(counterTextView);
            counterView = counterTextView;
        }
    }

    private final OnClickListener getClearTextClickListener() {
        return (OnClickListener) clearTextClickListener.getValue();
    }

    private final CounterTextWatcher getCounterTextWatcher() {
        return (CounterTextWatcher) counterTextWatcher.getValue();
    }

    private final EndIconTextWatcher getEndIconClearTextWatcher() {
        return (EndIconTextWatcher) endIconClearTextWatcher.getValue();
    }

    /**
     * Called from addView for the first EditText child; it records the child's end margin, builds
     * the mode's background drawables, colors the hint and wires the watchers and the icon
     * listener.
     */
    private final void setEditText(EditText editText) {
        if (this.editText != null) {
            throw new IllegalArgumentException("We already have an EditText, can only have one");
        }
        this.editText = editText;
        ViewGroup.LayoutParams layoutParams = editText.getLayoutParams();
        editTextMarginEnd = layoutParams instanceof ViewGroup.MarginLayoutParams
                ? ((ViewGroup.MarginLayoutParams) layoutParams).getMarginEnd()
                : 0;
        // Mode 0 needs no box; mode 2 builds a shape with 10px corners and a 1dp stroke; any other
        // mode fails here, at attach time rather than at construction.
        int mode = boxBackgroundMode;
        if (mode != 0) {
            if (mode != 2) {
                throw new IllegalArgumentException("Mode " + mode + " is unsupported.");
            }
            ShapeAppearanceModel.Builder builder = shapeAppearance.toBuilder();
            CornerTreatment cornerTreatment = z3_2.h(0);
            builder.setTopLeftCorner(cornerTreatment);
            builder.setTopRightCorner(cornerTreatment);
            builder.setBottomRightCorner(cornerTreatment);
            builder.setBottomLeftCorner(cornerTreatment);
            builder.setAllCornerSizes(10.0F);
            shapeAppearance = builder.build();
            MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(shapeAppearance);
            // Inner fill color for the EditText.
            materialShapeDrawable.setFillColor(
                    new ColorStateList(
                            new int[][] {new int[0]}, new int[] {Color.TRANSPARENT}));
            // Stroke color of the border.
            float strokeWidth = DimensionUtils.dpToPx(1);
            ColorStateList strokeColor =
                    new ColorStateList(
                            new int[][] {new int[] {android.R.attr.state_focused}, new int[0]},
                            new int[] {
                                    ContextCompat.getColor(getContext(), R.color.primary),
                                    ContextCompat.getColor(getContext(), R.color.grey_DEDEDE),
                            });
            // The width is set first, then the stroke color is applied.
            materialShapeDrawable.setStrokeWidth(strokeWidth);
            materialShapeDrawable.setStrokeColor(strokeColor);
            boxBackground = materialShapeDrawable;
        } else {
            // Underline mode keeps no box, so inputFrame's background is left as it was.
            boxBackground = null;
            this.underlineNormal = new MaterialShapeDrawable();
            this.underlineFocused = new MaterialShapeDrawable();
        }
        MaterialShapeDrawable background = boxBackground;
        if (background != null) {
            inputFrame.setBackground(background);
        }
        editText.setHintTextColor(hintColor);
        editText.setMinHeight(DimensionUtils.dpToPx(30));
        if (endIconMode == 2) {
            EditText endIconTarget = editText;
            // Removing first keeps the watcher from being registered twice on the same EditText.
            endIconTarget.removeTextChangedListener(getEndIconClearTextWatcher());
            endIconTarget.addTextChangedListener(getEndIconClearTextWatcher());
        }
        if (counterEnabled) {
            EditText counterTarget = editText;
            counterTarget.removeTextChangedListener(getCounterTextWatcher());
            counterTarget.addTextChangedListener(getCounterTextWatcher());
        }
        if (endIconMode == 2) {
            ImageView iconView = endIconView;
            iconView.setOnClickListener(getClearTextClickListener());
        }
        ImageView iconView = endIconView;
        // The EditText was added to inputFrame after the icon, so the icon is moved to the top of
        // the frame's drawing order to stay visible over it.
        iconView.bringToFront();
    }

    /**
     * Each call adds a new frame and error TextView to the bottom row and replaces errorView; the
     * setters call it only while errorView is null, and the constructor calls it directly.
     */
    public final void addErrorView() {
        if (this.bottomContainer == null) {
            FrameLayout bottomContainer = new FrameLayout(getContext());
            bottomContainer.setLayoutParams(new LayoutParams(-1, -2));
            addView(bottomContainer);
            this.bottomContainer = bottomContainer;
        }
        FrameLayout frame = new FrameLayout(getContext());
        frame.setLayoutParams(new FrameLayout.LayoutParams(-2, -2, Gravity.START));
        errorFrame = frame;
        TextView errorTextView = new TextView(getContext());
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(-2, -2);
        // Set the margin top to be 4dp to give enough space between the error text and input.
        int marginTop = DimensionUtils.dpToPx(4);
        params.setMargins(params.leftMargin, marginTop, params.rightMargin, params.bottomMargin);
        errorTextView.setLayoutParams(params);
        errorTextView.setTextColor(
                ContextCompat.getColor(errorTextView.getContext(), R.color.red_B40016));
        errorTextView.setVisibility(View.GONE);
        errorTextView.setTextSize(12F);
        errorView = errorTextView;
        ViewGroup errorFrame = this.errorFrame;
        errorFrame.addView(errorView);
        ViewGroup container = this.bottomContainer;
        container.addView(this.errorFrame);
    }

    @Override
    public final void addView(View c, int index, ViewGroup.LayoutParams params) {
        // An EditText child goes into inputFrame instead of this layout, without the passed index
        // and params, and setEditText throws on a second one; any other child, including the
        // frames built in the constructor, is added normally.
        if (c instanceof EditText) {
            this.inputFrame.addView(c);
            this.setEditText((EditText) c);
        } else {
            super.addView(c, index, params);
        }
    }

    public final void updateUnderlineColors() {
        if (this.underlineNormal != null && this.underlineFocused != null) {
            EditText input = this.editText;
            if (input != null) {
                ColorStateList colors;
                // A focused field wins over an error: focused with an error shows
                // strokeColorFocused, while unfocused with an error shows strokeColorError.
                if (this.errorVisible && input.isFocused()) {
                    colors = ColorStateList.valueOf(this.strokeColorFocused);
                } else if (this.errorVisible) {
                    colors = ColorStateList.valueOf(this.strokeColorError);
                } else if (input.isFocused()) {
                    colors = ColorStateList.valueOf(this.strokeColorFocused);
                } else {
                    colors = ColorStateList.valueOf(this.strokeColorIdle);
                }

                // Both underlines get the same color; onDraw differs only in whether the thicker
                // focused strip is also drawn.
                MaterialShapeDrawable underline = this.underlineNormal;
                underline.setFillColor(colors);
                underline = this.underlineFocused;
                underline.setFillColor(colors);
                this.invalidate();
            }
        }
    }

    /**
     * Does nothing until an EditText is attached; then it recolors the box stroke in mode 2 and
     * sets the EditText's end margin and text color.
     */
    public final void updateBoxState() {
        EditText input = this.editText;
        if (input == null) {
            return;
        }
        MaterialShapeDrawable background = this.boxBackground;
        int errorColor = this.strokeColorError;
        if (background != null) {
            // Stroke priority is focus, then error, then idle, and every case uses a 1dp width.
            if (input.isFocused()) {
                MaterialShapeDrawable box = this.boxBackground;
                float strokeWidth = DimensionUtils.dpToPx(1);
                box.setStroke(strokeWidth, this.strokeColorFocused);
            } else if (this.errorVisible) {
                MaterialShapeDrawable box = this.boxBackground;
                box.setStroke(DimensionUtils.dpToPx(1), errorColor);
            } else {
                MaterialShapeDrawable box = this.boxBackground;
                float strokeWidth = DimensionUtils.dpToPx(1);
                box.setStroke(strokeWidth, this.strokeColorIdle);
            }

            // The box is set again as inputFrame's background after its stroke changes.
            this.inputFrame.setBackground(this.boxBackground);
        }

        int endInset;
        // While focused and the icon has a drawable, the end margin becomes the icon's current
        // width so text does not run under it; otherwise the remembered margin is used.
        if (input.isFocused()) {
            ImageView iconView = this.endIconView;
            if (iconView.getDrawable() != null) {
                View icon = this.endIconView;
                endInset = icon.getWidth();
            } else {
                endInset = this.editTextMarginEnd;
            }
        } else {
            endInset = this.editTextMarginEnd;
        }
        ViewUtils.setMarginsWithFlags(input, 0, 0, endInset, 0, 11);
        // Only underline mode with an error visible switches the text to the error color; in box
        // mode the error shows in the stroke instead.
        input.setTextColor(!this.errorVisible || this.boxBackgroundMode != 0 ? this.textColor : errorColor);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        this.updateBoxState();
        EditText input = this.editText;
        if (input != null) {
            this.setEndIconVisible(input.isFocused() && ViewFinder.hasText(input.getText()));
        }

        this.updateUnderlineColors();
    }

    @Override
    public int getBaseline() {
        View input = this.editText;
        if (input != null) {
            return input.getBaseline();
        }
        return -1;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        MaterialShapeDrawable underline = this.underlineNormal;
        if (underline != null && this.underlineFocused != null) {
            View input = this.editText;
            if (input != null) {
                underline.draw(canvas);
                if (input.isFocused()) {
                    MaterialShapeDrawable focusedUnderline = this.underlineFocused;
                    focusedUnderline.draw(canvas);
                }
            }
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (this.editText != null) {
            Rect rect = this.drawingRect;
            this.getDrawingRect(rect);
            if (this.underlineNormal != null) {
                View input = this.editText;
                int top = input.getBottom() - DimensionUtils.dpToPx(1);
                Drawable underline = this.underlineNormal;
                int left = rect.left;
                int right = rect.right;
                View bottomSource = this.editText;
                underline.setBounds(left, top, right, bottomSource.getBottom());
            }

            if (this.underlineFocused != null) {
                View input = this.editText;
                int top = input.getBottom() - DimensionUtils.dpToPx(2);
                Drawable underline = this.underlineFocused;
                int left = rect.left;
                int right = rect.right;
                View bottomSource = this.editText;
                underline.setBounds(left, top, right, bottomSource.getBottom());
            }
        }
    }

    /**
     * Without a drawable the icon is never shown, whatever is asked.
     */
    public final void setEndIconVisible(boolean visible) {
        if (this.endIconDrawable == null) {
            return;
        }

        ImageView iconView = this.endIconView;
        iconView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setErrorText(String text) {
        if (this.errorView == null) {
            this.addErrorView();
        }

        TextView errorTextView = this.errorView;
        errorTextView.setText(text);
    }

    /**
     * The flag is stored before the updates so the box, underline and text colors read the new
     * state.
     */
    public final void setErrorViewVisible(boolean errorEnabled) {
        if (this.errorView == null) {
            this.addErrorView();
        }
        this.errorVisible = errorEnabled;

        this.updateBoxState();
        this.updateUnderlineColors();
        TextView errorTextView = this.errorView;
        if (errorTextView != null) {
            errorTextView.setVisibility(this.errorVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Ignored when no end icon drawable exists; in mode 2 this replaces the clear-text listener
     * set in setEditText.
     */
    public final void setOnEndIconClickListener(OnClickListener onClickListener) {
        if (this.endIconDrawable == null) {
            return;
        }

        ImageView iconView = this.endIconView;
        iconView.setOnClickListener(onClickListener);
    }
}
