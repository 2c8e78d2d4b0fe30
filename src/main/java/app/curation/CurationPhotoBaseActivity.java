/*
 * Base activity for a full-screen photo pager. onCreate draws edge to edge, lets the subclass
 * prepare its content through setupContent, then sets a CurationPagerAdapter on the vpImage pager,
 * opens it at startPosition and calls showPage for that index. Taps on pages come back through the
 * ItemListener callbacks, which act only for the page currently shown and change the shared
 * controlsVisible flag. setControlsVisible keeps that flag in step with the visibility of the
 * close button and the four text views.
 */
package app.curation;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.actions.WebViewAndDateUtils;
import g9.ActivityBinder;
import jb.ViewBindingProperty;
import app.databinding.FullGiftPhotoBinding;
import app.fetch.BaseActivity;
import app.groupbuy.ui.CurationPagerAdapter;
import app.groupbuy.ui.PageChangeListener;
import insets.ApplyInsetsListener;
import app.listener.ItemListener;
import app.search.ui.ViewClickDispatcher;
import app.ui2.CommonUtils;
import tw.com.norsatix.norsatix.ec.market_curation.CurationFullGiftPhotoActivity;

public abstract class CurationPhotoBaseActivity extends BaseActivity implements ItemListener {

   /**
    * Holds the single property that getBinding passes as the key when it reads the binding
    * delegate.
    */
   public static final kotlin.reflect.KProperty[] bindingProperties;
   public final ViewBindingProperty binding = CommonUtils.bindViewBinding(this, FullGiftPhotoBindingInflater.INFLATER);
   public CurationPagerAdapter adapter;
   public int pageIndex;
   public int startPosition;

   /**
    * Starts true because the controls are visible when the layout first appears; within this class
    * only setControlsVisible writes it.
    */
   public boolean controlsVisible = true;

   static {
      bindingProperties = new kotlin.reflect.KProperty[]{new xd.n_2(CurationPhotoBaseActivity.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/ActivityCurationFullGiftPhotoBinding;")};
   }


   public final FullGiftPhotoBinding getBinding() {
      kotlin.reflect.KProperty property = CurationPhotoBaseActivity.bindingProperties[0];
      return (FullGiftPhotoBinding) this.binding.getValue(this, property);
   }

   @Override
   public final void onSecondaryAction(int position) {
      // A tap from an off-screen page that the pager keeps alive is ignored, so only the visible
      // page can hide the controls.
      if (position != this.getBinding().vpImage.getCurrentItem()) {
         return;
      }

      this.setControlsVisible(false);
   }

   @Override
   public final void onPrimaryAction(int position) {
      if (position != this.getBinding().vpImage.getCurrentItem()) {
         return;
      }

      // Works as a toggle: a tap while the controls show hides them, and the next tap shows them
      // again.
      this.setControlsVisible(!this.controlsVisible);
   }

   @Override
   public final void onCreate(Bundle bundle) {
      androidx.activity.EdgeToEdge.enable(this, androidx.activity.SystemBarStyle.auto(0, 0));
      Window window = this.getWindow();
      View decorView = this.getWindow().getDecorView();
      // Passing false to both appearance calls asks for light-coloured icons on the status bar and
      // the navigation bar.
      androidx.core.view.WindowInsetsControllerCompat insetsController = androidx.core.view.WindowCompat.getInsetsController(window, decorView);
      insetsController.setAppearanceLightStatusBars(false);
      insetsController.setAppearanceLightNavigationBars(false);
      ConstraintLayout root = this.getBinding().root;
      ApplyInsetsListener insetsListener = new ApplyInsetsListener(2);
      androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
      super.onCreate(bundle);
      ActivityBinder.bind(this, this.getBinding());
      ConstraintLayout content = this.getBinding().root;
      xd.j_2.e("getRoot(...)", content);
      WebViewAndDateUtils.applyInsetsListener(content);
      // setupContent runs before startPosition is read below, so a subclass that sets
      // startPosition there has it applied to both the pager and showPage.
      this.setupContent(bundle);
      // The enter transition is held back here, and this method never resumes it.
      this.postponeEnterTransition();
      // Because of this cast, onCreate completes only for a CurationFullGiftPhotoActivity; any
      // other subclass fails here with a ClassCastException.
      CurationFullGiftPhotoActivity activity = (CurationFullGiftPhotoActivity) this;
      this.adapter = new CurationPagerAdapter(activity, 1);
      ViewPager pager = this.getBinding().vpImage;
      // Keeps two pages on each side of the current one alive, which is why the tap callbacks
      // check the position against getCurrentItem.
      pager.setOffscreenPageLimit(2);
      CurationPagerAdapter pagerAdapter = this.adapter;
      if (pagerAdapter == null) {
         xd.j_2.o("adapter");
         throw null;
      }

      pager.setAdapter(pagerAdapter);
      pager.setCurrentItem(this.startPosition);
      pager.addOnPageChangeListener(new PageChangeListener(this, 1));
      // showPage is called directly for the first page because the page-change listener is added
      // after setCurrentItem and is not told about that first selection.
      this.showPage(this.startPosition);
      this.getBinding().imgClose.setOnClickListener(new ViewClickDispatcher(12, this));
   }

   public abstract void setupContent(Bundle bundle);

   public abstract void showPage(int position);

   /**
    * Uses View.VISIBLE (0) and View.INVISIBLE (4). INVISIBLE keeps each view's layout space, so
    * hiding the controls does not shift the pager or the other views.
    */
   public final void setControlsVisible(boolean visible) {
      this.controlsVisible = visible;
      ImageView imgClose = this.getBinding().imgClose;
      byte closeVisibility;
      if (visible) {
         closeVisibility = 0;
      } else {
         closeVisibility = 4;
      }

      imgClose.setVisibility(closeVisibility);
      TextView textView = this.getBinding().tvPageInfo;
      byte visibility;
      if (visible) {
         visibility = 0;
      } else {
         visibility = 4;
      }

      textView.setVisibility(visibility);
      textView = this.getBinding().tvFullGiftName;
      if (visible) {
         visibility = 0;
      } else {
         visibility = 4;
      }

      textView.setVisibility(visibility);
      textView = this.getBinding().tvFullGiftInfo;
      if (visible) {
         visibility = 0;
      } else {
         visibility = 4;
      }

      textView.setVisibility(visibility);
      textView = this.getBinding().tvOriginPrice;
      if (visible) {
         visibility = 0;
      } else {
         visibility = 4;
      }

      textView.setVisibility(visibility);
   }
}
