// Stand-in for androidx.lifecycle.viewmodel.CreationExtras.Empty under the name the tree's copy of
// MutableCreationExtras (app.extras.RequestExtras) uses: extras that hold no value.
package app.extras;

public final class GroupBuyDetailParams extends BaseExtras {
    public static final GroupBuyDetailParams INSTANCE = new GroupBuyDetailParams();

    private GroupBuyDetailParams() {
    }
}
