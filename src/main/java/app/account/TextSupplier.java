package app.account;

import android.content.Context;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.y0_2;

import app.android.AndroidUtils;

import java.util.Calendar;

import tw.com.norsatix.norsatix.R;

public final class TextSupplier implements wd.a_2 {

    public final int variant;

    public final SettingViewModel owner;

    public TextSupplier(SettingViewModel settingViewModel, int i) {
        this.variant = i;
        this.owner = settingViewModel;
    }

    @Override
    public final Object a() {
        return switch (variant) {
            case 0 -> new i0_2(AndroidUtils.getAppVersionName(owner.application));
            // Variants 1 to 4 map to LaunchBlock variants 0, 3, 1 and 2, not to the same numbers.
            case 1 -> y0_2.h(y0_2.g(owner).p, new LaunchBlock(owner, null, 0));
            case 2 -> y0_2.h(y0_2.g(owner).p, new LaunchBlock(owner, null, 3));
            case 3 -> y0_2.h(y0_2.g(owner).p, new LaunchBlock(owner, null, 1));
            case 4 -> y0_2.h(y0_2.g(owner).p, new LaunchBlock(owner, null, 2));
            case 5 -> {
                i0_2 liveData = new i0_2();
                // Field 1 of Calendar is YEAR, read from the device clock each time a() runs.
                int i = Calendar.getInstance().get(1);
                Context context = owner.application;
                liveData.k(context.getString(R.string.copyright, i));
                yield liveData;
            }
            default -> {
                yield new i0_2(owner.application.getString(R.string.receive_coupon_by_writing));
            }
        };
    }
}
