/*
 * Displays an HTML caution text in a WebView: onFinishInflate configures the view and installs a
 * PageWebViewClient, and setHtmlStr loads the markup into it.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.view;

import app.binding.ViewBindingFactory;

import app.databinding.GroupbuyCautionBinding;

import app.groupbuy.ui.PageWebViewClient;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jd.j_2;

import app.actions.WebViewAndDateUtils;

public final class GroupbuyBCautionView extends ConstraintLayout {
   public final j_2 binding$delegate;

   public GroupbuyBCautionView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      // Only the delegate is created here; getBinding fetches the binding through getValue() on
      // each call.
      this.binding$delegate = new j_2(new ViewBindingFactory(15, this));
   }

   private final GroupbuyCautionBinding getBinding() {
      return (GroupbuyCautionBinding) this.binding$delegate.getValue();
   }

   @Override
   public final void onFinishInflate() {
      super.onFinishInflate();
      WebView webView = this.getBinding().webView;
      WebViewAndDateUtils.configureWebViewWide(webView, false);
      this.getBinding().webView.setWebViewClient(new PageWebViewClient(webView, 0));
   }

   public final void setHtmlStr(String htmlStr) {
      // Uses a fixed https base URL so relative links and assets in the markup resolve against it,
      // with UTF-8 as the encoding.
      this.getBinding().webView.loadDataWithBaseURL("https://shop.example", htmlStr, "text/html", "UTF-8", "");
   }
}
