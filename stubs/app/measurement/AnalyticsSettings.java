// Stand-in for Play services measurement's internal settings store: the values the reset task
// writes, held in memory for the life of the process (plain stand-in, nothing is persisted).
package app.measurement;

import android.os.Bundle;

public final class AnalyticsSettings {
    public final AnalyticsCore core;
    public final LongSetting sessionTimeout = new LongSetting();
    public final LongSetting resetTime = new LongSetting();
    public final LongSetting eventCount = new LongSetting();
    public final LongSetting eventTime = new LongSetting();
    public final LongSetting savedTime = new LongSetting();
    public final StringSetting storedId = new StringSetting();
    public final StringSetting savedValue = new StringSetting();
    public final BundleSetting extras = new BundleSetting();
    volatile boolean collectionDisabled;

    AnalyticsSettings(AnalyticsCore core) {
        this.core = core;
    }

    public void setCollectionDisabled(boolean disabled) {
        collectionDisabled = disabled;
    }

    public static final class LongSetting {
        private volatile long value;

        public void set(long value) {
            this.value = value;
        }
    }

    public static final class StringSetting {
        private volatile String value;

        public String get() {
            return value;
        }

        public void set(String value) {
            this.value = value;
        }
    }

    public static final class BundleSetting {
        private volatile Bundle bundle;

        public void setBundle(Bundle bundle) {
            this.bundle = bundle == null ? null : new Bundle(bundle);
        }
    }
}
