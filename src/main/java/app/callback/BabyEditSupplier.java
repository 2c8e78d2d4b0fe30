/*
 * Acts as a no-argument supplier for the baby edit screen, choosing by kind between reading the
 * baby info, building the BabyCaseFactory and opening the picture source dialog.
 */
package app.callback;

import com.bumptech.glide.PictureSourceDialog;

import app.account.BabyCaseFactory;
import app.browsing.RepositoryUpdate;
import kotlin.Unit;
import wd.a_2;
import kotlin.reflect.KProperty;
import tw.com.norsatix.norsatix.data.user.BabyInfo;
import tw.com.norsatix.norsatix.mine.BabyEditActivity;

public final class BabyEditSupplier implements a_2 {
  public final int kind;
  public final BabyEditActivity activity;

  public BabyEditSupplier(BabyEditActivity babyEditActivity, int i) {
    this.kind = i;
    this.activity = babyEditActivity;
  }

  @Override
  public final Object invoke() {
    int i = this.kind;
    BabyEditActivity babyEditActivity = this.activity;
    switch (i) {
      case 0:
        return BabyEditActivity.readBabyInfo(babyEditActivity);
      case 1:
        KProperty[] properties = BabyEditActivity.bindingProperties;
        boolean z = true;
        // The baby id is passed when the lazily read BabyInfo exists; with none, the factory gets
        // a null id.
        BabyInfo value = (BabyInfo) babyEditActivity.babyInfoLazy$delegate.getValue();
        RepositoryUpdate repositoryUpdate = new RepositoryUpdate(1);
        RepositoryUpdate repositoryUpdate2 = new RepositoryUpdate(2);
        RepositoryUpdate repositoryUpdate3 = new RepositoryUpdate(4);
        return new BabyCaseFactory(z, value != null ? Integer.valueOf(value.id) : null, repositoryUpdate, repositoryUpdate2, repositoryUpdate3);
      default:
        KProperty[] properties2 = BabyEditActivity.bindingProperties;
        // Picking a source in the dialog calls BabyEditMenuHandler kind 0, which continues the
        // picture flow. BabyEditClickHandler kind 0 reaches this case after the storage permission
        // is granted.
        new PictureSourceDialog(babyEditActivity, false, babyEditActivity.lifecycleOwner, new BabyEditMenuHandler(babyEditActivity, 0)).show();
        return Unit.INSTANCE;
    }
  }
}
