package app.groupbuy4;

/**
 * The one holder of the group-buy storage that GroupBuyRepository keeps beside its API. The group-buy
 * tasks reach the rows through the database's GroupBuyProductDao.
 */
public final class GroupBuyDaoHolder {
    public static final GroupBuyDaoHolder INSTANCE = new GroupBuyDaoHolder();

    private GroupBuyDaoHolder() {
    }
}
