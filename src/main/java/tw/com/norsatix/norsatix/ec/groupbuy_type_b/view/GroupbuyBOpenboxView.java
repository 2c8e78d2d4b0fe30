package tw.com.norsatix.norsatix.ec.groupbuy_type_b.view;

import app.binding.ViewBindingFactory;

import app.databinding.GroupbuyOpenboxBinding;

import app.groupbuy.ui.PageWebViewClient;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jd.j_2;

import app.actions.WebViewAndDateUtils;

public final class GroupbuyBOpenboxView extends ConstraintLayout {
   public final j_2 binding$delegate;

   public GroupbuyBOpenboxView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      this.binding$delegate = new j_2(new ViewBindingFactory(21, this));
   }

   private final GroupbuyOpenboxBinding getBinding() {
      return (GroupbuyOpenboxBinding) this.binding$delegate.getValue();
   }

   @Override
   public final void onFinishInflate() {
      super.onFinishInflate();
      WebView webView = this.getBinding().webView;
      WebViewAndDateUtils.configureWebViewWide(webView, false);
      webView.setWebViewClient(new PageWebViewClient(webView, 2));
   }

   public final void setHtmlStr(String htmlStr) {
      this.getBinding().webView.loadDataWithBaseURL("https://shop.example", htmlStr, "text/html", "UTF-8", "");
   }
}
