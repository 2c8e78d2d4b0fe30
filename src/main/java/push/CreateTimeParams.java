/*
 * Wraps a long creation time in a parameter object that is compared and hashed by that value.
 */
package push;

public final class CreateTimeParams {
    public final long createTime;

    public CreateTimeParams(long j10) {
        this.createTime = j10;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateTimeParams)) {
            return false;
        }
        if (this.createTime != ((CreateTimeParams) obj).createTime) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Long.hashCode folds the high 32 bits into the low ones: 5 gives 5, while 1L << 32 gives
        // 1.
        return Long.hashCode(this.createTime);
    }

    public final String toString() {
        return "Params(createTime=" + this.createTime + ")";
    }
}
