/*
 * Builds a sign-in button in code from two styled attributes: a login type index and an oversea
 * flag. The type's ordinal chooses the background, label, text color and icon, with ordinals 0 and
 * 2 sharing the same resources. The oversea flag swaps in alternate backgrounds and labels. A
 * centered label is always added, and an icon is added for every type except EMAIL.
 */
package tw.com.norsatix.norsatix.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import colors.ColorResolver;

import dimens.DimensionUtils;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.login.LoginType;

import app.startup.ResourceIds;

import tw.com.norsatix.norsatix.R;

public final class LoginButton extends FrameLayout {

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Index 1 of styleableGroupC is the login type and index 0 the oversea flag; both are read
        // before recycle, which must stay after them.
        TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.styleableGroupC);
        Intrinsics.checkNotNullExpressionValue(a, "obtainStyledAttributes(...)");
        LoginType type;
        int loginTypeIndex = a.getInt(1, 0);
        boolean isOversea = a.getBoolean(0, false);
        a.recycle();
        // Indexes outside the known login types fall back to Facebook
        if (loginTypeIndex < 0) {
            type = LoginType.FACEBOOK;
        } else {
            // Example: -1, or any index at or past getEntries().size(), gives LoginType.FACEBOOK,
            // while index 1 takes the second entry.
            List<LoginType> loginTypes = LoginType.getEntries();
            if (loginTypeIndex < loginTypes.size()) {
                type = (LoginType) loginTypes.get(loginTypeIndex);
            } else {
                type = LoginType.FACEBOOK;
            }
        }
        // Padding is 25dp left and right and 12dp top and bottom, converted to pixels for the
        // current density.
        this.setPadding(DimensionUtils.dpToPx(25), DimensionUtils.dpToPx(12), DimensionUtils.dpToPx(25), DimensionUtils.dpToPx(12));
        // isOversea matters for the background only with ordinals 1 and 3; an ordinal above 3
        // throws NoWhenBranchMatchedException.
        int backgroundOrdinal = type.ordinal();
        int backgroundRes;
        if (backgroundOrdinal == 0) {
            backgroundRes = R.drawable.login_facebook_background;
        } else if (backgroundOrdinal == 1) {
            backgroundRes = isOversea ? R.drawable.already_signup_button_general_background : R.drawable.login_general_background;
        } else if (backgroundOrdinal == 2) {
            backgroundRes = R.drawable.login_facebook_background;
        } else if (backgroundOrdinal == 3) {
            backgroundRes = isOversea ? R.drawable.already_signup_button_general_background : R.drawable.login_general_background;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        this.setBackgroundResource(backgroundRes);
        TextView info = new TextView(this.getContext());
        // -2 is WRAP_CONTENT and gravity 17 is Gravity.CENTER, which centers the label in the
        // button.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 17;
        info.setLayoutParams(layoutParams);
        // setTextSize(float) uses sp units, so the label is 14sp.
        info.setTextSize(14.0f);
        int textRes = type.ordinal();
        int textColorRes2;
        if (textRes == 0) {
            if (isOversea) {
                info.setText(R.string.sign_up_already_register_dialog_login_button_type_facebook);
            } else {
                info.setText(R.string.login_facebook);
            }
            textColorRes2 = R.color.white;
        } else if (textRes == 1) {
            if (isOversea) {
                info.setText(R.string.sign_up_already_register_dialog_login_button_type_google);
            } else {
                info.setText(R.string.login_google);
            }
            textColorRes2 = R.color.grey_4a4a4a;
        } else if (textRes == 2) {
            if (isOversea) {
                info.setText(R.string.sign_up_already_register_dialog_login_button_type_facebook);
            } else {
                info.setText(R.string.login_facebook);
            }
            textColorRes2 = R.color.white;
        } else if (textRes == 3) {
            // The email label ignores isOversea.
            info.setText(R.string.login_email);
            textColorRes2 = R.color.grey_4a4a4a;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        Context context1 = info.getContext();
        Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
        info.setTextColor(ColorResolver.getColor(context1, textColorRes2));
        this.addView(info);
        if (type != LoginType.EMAIL) {
            ImageView icon = new ImageView(this.getContext());
            FrameLayout.LayoutParams iconLayoutParams = new FrameLayout.LayoutParams(-2, -2);
            // 8388627 is Gravity.START | Gravity.CENTER_VERTICAL, placing the icon at the start
            // edge over the centered label.
            iconLayoutParams.gravity = 8388627;
            icon.setLayoutParams(iconLayoutParams);
            int iconRes = type.ordinal();
            if (iconRes == 0) {
                icon.setImageResource(R.drawable.ic_third_party_fb);
            } else if (iconRes == 1) {
                icon.setImageResource(R.drawable.ic_third_party_google);
            } else if (iconRes == 2) {
                icon.setImageResource(R.drawable.ic_third_party_fb);
            }
            this.addView(icon);
        }
    }
}
