package app.groupbuy;

import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyGalleryTypeBActivity;

/**
 * Kind 0 returns the activity's view-model store and any other kind its default creation extras. Each call asks the activity
 * again, and nothing is cached here.
 */
public final class GalleryFieldSupplier extends xd.k implements wd.a_2 {
    public final int kind;
    public final GroupbuyGalleryTypeBActivity activity;

    public GalleryFieldSupplier(GroupbuyGalleryTypeBActivity activity, int value) {
        super(0);
        this.kind = value;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
