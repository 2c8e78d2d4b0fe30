/*
 * Converts each incoming value and emits it to a LiveDataScope, choosing the conversion by
 * caseIndex. Cases 0 and 1 emit the badge's isDisplay flag. Case 2 emits a pair of display text
 * and that flag. Every other index treats the input as a Number and emits its int value boxed as
 * an Integer. Each case returns the target's suspension marker unchanged and otherwise returns
 * kotlin.Unit.INSTANCE.
 */
package app.account;

import tw.com.norsatix.norsatix.data.user.UserBadgeData;

public final class UserBadgeCollector implements le.e_2 {
    /**
     * Any value outside 0 to 2 falls to the integer case, so a non-Number input there throws
     * ClassCastException.
     */
    public final int caseIndex;
    public final androidx.lifecycle.LiveDataScope target;

    public UserBadgeCollector(androidx.lifecycle.LiveDataScope collector, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = collector;
    }

    @Override
    public final Object k(Object obj, kotlin.coroutines.Continuation continuation) {
        Object object;
        switch (this.caseIndex) {
            case 0: {
                Object value;
                UserBadgeData userBadgeData = (UserBadgeData) obj;
                // A null badge counts as not displayed, so false is emitted instead of failing.
                if (userBadgeData != null) {
                    value = userBadgeData.isDisplay;
                } else {
                    value = false;
                }
                // The COROUTINE_SUSPENDED marker from the target is passed back unchanged so the
                // caller can suspend. Any other result is replaced by kotlin.Unit.INSTANCE.
                value = this.target.emit(value, continuation);
                if (value != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    value = kotlin.Unit.INSTANCE;
                }
                object = value;
                break;
            }
            // Same conversion as case 0.
            case 1: {
                Object value;
                UserBadgeData userBadgeData = (UserBadgeData) obj;
                if (userBadgeData != null) {
                    value = userBadgeData.isDisplay;
                } else {
                    value = false;
                }
                value = this.target.emit(value, continuation);
                if (value != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    value = kotlin.Unit.INSTANCE;
                }
                object = value;
                break;
            }

            case 2: {
                UserBadgeData userBadgeData = (UserBadgeData) obj;
                String text;
                if (userBadgeData != null) {
                    text = userBadgeData.text;
                } else {
                    text = null;
                }
                // Null text and the exact string "$ 0" both become empty. For example, "$ 0"
                // yields ("", isDisplay) and "$ 10" passes through unchanged; "$0" does not match
                // and is kept.
                if (text != null) {
                    if (text.equals("$ 0")) {
                        text = "";
                    }
                } else {
                    text = "";
                }
                // The flag falls back to false for a null badge, just as in cases 0 and 1.
                kotlin.Pair pair = new kotlin.Pair(text, userBadgeData != null ? userBadgeData.isDisplay : false);
                Object result = this.target.emit(pair, continuation);
                if (result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = kotlin.Unit.INSTANCE;
                }
                object = result;
                break;
            }
            default: {
                // A null input would throw NullPointerException on the cast-and-unbox here.
                int intValue = ((Number) obj).intValue();

                Object result;
                Integer num = new Integer(intValue);
                result = this.target.emit(num, continuation);
                if (result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = kotlin.Unit.INSTANCE;
                }
                object = result;
            }
        }
        return object;
    }
}
