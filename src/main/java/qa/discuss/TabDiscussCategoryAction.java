package qa.discuss;

import wd.a_2;
import app.kotlin.LambdaBase;

import tw.com.norsatix.norsatix.qa.TabDiscussCategoryActivity;

/**
 * Supplies the activity's view-model owners on demand. Mode 0 gives its ViewModelStore; every other
 * mode gives its default CreationExtras. The super call fixes the arity at zero.
 */
public final class TabDiscussCategoryAction extends LambdaBase implements a_2 {
   public final int mode;
   public final TabDiscussCategoryActivity activity;

   public TabDiscussCategoryAction(TabDiscussCategoryActivity activity, int mode) {
      super(0);
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
      case 0:
         return this.activity.getViewModelStore();
      default:
         return this.activity.getDefaultViewModelCreationExtras();
      }
   }
}
