package app.callbacks;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Trace;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.g1_2;
import androidx.lifecycle.n0_2;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.ref.Reference;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import app.actions.WebViewAndDateUtils;
import app.curation.CurationPhotoBaseActivity;
import app.dialog2.RateAppDialog;
import app.fetch.LoggingActivity;
import app.pagination.PagingAdapter;
import app.review4.ReviewItemFragment;
import app.core.b3_2;
import s1.p0_2;
import s1.y0_2;
import search.ActivityHolder;

import tw.com.norsatix.norsatix.ec.OrderListActivity;
import tw.com.norsatix.norsatix.ec.market_curation.CurationImagePhotoActivity;
import tw.com.norsatix.norsatix.ui.DisposableExpansionView;
import tw.com.norsatix.norsatix.view.CreditCardNumberEditText;
import tw.com.norsatix.norsatix.view.DividerEditText;

/**
 * One Runnable shared by many call sites. taskId picks the action, and target must be the type
 * that case casts it to, or run throws ClassCastException. Ids not listed fall to the default
 * case.
 */
public final class ActionRunnable implements Runnable {
   public final int taskId;
   public final Object target;

   public ActionRunnable(final int id, Object target) {
      this.taskId = id;
      this.target = target;
   }

   /**
    * Builds the emoji typeface and metadata from the font returned by loader.c(). The result or
    * any failure is handed to loader.h under the lock on loader.d, and loader.b() is called on
    * both paths.
    */
   private void buildEmojiTypeface() {
      n1.q_2 loader = (n1.q_2) this.target;
      synchronized (loader.d) {
         // Nothing is loaded when no callback is set; the check is made under the same lock the
         // callbacks are read with.
         if (loader.h == null) {
            return;
         }
      }

      try {
         q0.f_2 fontInfo = loader.c();
         int resultCode = fontInfo.e;
         if (resultCode == 2) {
            synchronized (loader.d) {
            }
         }

         // Any result code other than 0, including 2, leaves through the failure path as a
         // RuntimeException.
         if (resultCode != 0) {
            throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
         }

         jb.r_2 metadataRepo;
         try {
            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
            pb.b_2 fontHelper = loader.c;
            Context context = loader.a;
            fontHelper.getClass();
            q0.f_2[] fonts = new q0.f_2[]{fontInfo};
            Typeface face = l0.g_2.a.e(context, fonts, 0);
            MappedByteBuffer buffer = u4.j_2.o(loader.a, fontInfo.a);
            // A missing buffer or typeface is reported through the same failure path as a bad
            // result code.
            if (buffer == null || face == null) {
               throw new RuntimeException("Unable to open file.");
            }

            // Trace sections must nest. The inner one ends either after the repository is built or
            // in its catch, and the outer one ends after the block or in its own catch, so each
            // begin gets exactly one end however the block exits.
            try {
               Trace.beginSection("EmojiCompat.MetadataRepo.create");
               metadataRepo = new jb.r_2(face, w9.b_2.k(buffer));
            } catch (Throwable error) {
               Trace.endSection();
               throw error;
            }

            Trace.endSection();
         } catch (Throwable error) {
            Trace.endSection();
            throw error;
         }

         Trace.endSection();
         // The callback is read again under the lock rather than reused from the first check; if
         // it is null by now, the result is dropped.
         synchronized (loader.d) {
            u4.n_2 callback = loader.h;
            if (callback != null) {
               callback.g(metadataRepo);
            }
         }

         loader.b();
      } catch (Throwable throwable) {
         synchronized (loader.d) {
            u4.n_2 callback = loader.h;
            if (callback != null) {
               callback.f(throwable);
            }
         }

         // Also reached when the success path throws, so loader.b() is called after failures as
         // well as successes.
         loader.b();
      }
   }

   @Override
   public final void run() {
      switch (this.taskId) {
         case 0: {
            ClearTextEndIconDelegate delegate = (ClearTextEndIconDelegate) this.target;
            delegate.setEndIconVisibleAnimated(true);
            return;
         }
         case 1: {
            // Brings the checked icon and the cached flag in line with whether the dropdown popup
            // is showing at the moment this runs.
            ProductRepository repository = (ProductRepository) this.target;
            boolean popupShowing = repository.autoCompleteView.isPopupShowing();
            repository.setIconChecked(popupShowing);
            repository.popupShowing = popupShowing;
            return;
         }
         case 2: {
            TextInputLayout inputLayout = (TextInputLayout) this.target;
            inputLayout.s.requestLayout();
            return;
         }
         case 3: {
            n0_2 lifecycleOwner = (n0_2) this.target;
            androidx.lifecycle.a0_2 registry = lifecycleOwner.u;
            // ON_STOP below also needs r, which this branch sets. Without it, this path never
            // sends ON_STOP before ON_PAUSE.
            if (lifecycleOwner.q == 0) {
               lifecycleOwner.r = true;
               registry.e(androidx.lifecycle.p_2.ON_PAUSE);
            }

            if (lifecycleOwner.p == 0 && lifecycleOwner.r) {
               registry.e(androidx.lifecycle.p_2.ON_STOP);
               lifecycleOwner.s = true;
            }

            return;
         }
         case 4: {
            com.google.android.material.timepicker.e_2 timePicker = (com.google.android.material.timepicker.e_2) this.target;
            timePicker.k();
            return;
         }
         case 5: {
            e.k holder = (e.k) this.target;
            // The pending runnable is cleared only after run returns. If it throws, the field
            // stays set.
            Runnable runnable = holder.q;
            if (runnable != null) {
               runnable.run();
               holder.q = null;
            }

            return;
         }
         case 6: {
            e.p_2 action = (e.p_2) this.target;
            e.p_2.b(action);
            return;
         }
         case 7: {
            CarouselLayoutManager layoutManager = (CarouselLayoutManager) this.target;
            layoutManager.requestLayout();
            return;
         }
         case 8: {
            // A finishing activity is never recreated. From API 28 on, a plain recreate is used.
            Activity activity = (Activity) this.target;
            if (activity.isFinishing()) {
               return;
            }

            Handler handler = h0.e_2.g;
            Method performStop = h0.e_2.f;
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 28) {
               activity.recreate();
               return;
            }

            // Recreates through the activity thread where possible; any failure falls back to a plain recreate.
            fallback: {
               // The reflective path is tried only when, on API 26 or 27, the stop method was
               // found, and when either e or d is set. A null token or activity thread drops to
               // the plain recreate.
               if ((sdk != 26 && sdk != 27 || performStop != null) && (h0.e_2.e != null || h0.e_2.d != null)) {
                  try {
                     Object token = h0.e_2.c.get(activity);
                     if (token == null) {
                        break fallback;
                     }

                     Object activityThread = h0.e_2.b.get(activity);
                     if (activityThread == null) {
                        break fallback;
                     }

                     Application application = activity.getApplication();
                     h0.d_2 callbacks = new h0.d_2(activity);
                     // Callbacks are registered before the recreate. The second post sits in
                     // finally so it is queued even when the stop call throws.
                     application.registerActivityLifecycleCallbacks(callbacks);
                     handler.post(new g9.c_2(callbacks, 3, token));
                     try {
                        if (sdk == 26 || sdk == 27) {
                           // If this reflective call throws, the finally still posts, and the
                           // catch leads on to the plain recreate below.
                           performStop.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                        } else {
                           activity.recreate();
                        }
                     } finally {
                        handler.post(new g9.c_2(application, 4, callbacks));
                     }

                     return;
                  } catch (Throwable ignored) {
                     // handled by the plain recreate below
                  }
               }
            }

            activity.recreate();
            return;
         }
         case 9: {
            jb.r_2 repo = (jb.r_2) this.target;
            k6.b_2 task = (k6.b_2) repo.t;
            a1.d_2 listener = new a1.d_2(22, repo);
            ((j6.h_2) task).n(listener);
            return;
         }
         case 10: {
            DisposableExpansionView expansionView = (DisposableExpansionView) this.target;
            String text = expansionView.contentText;
            int textLength = text.length();
            TextView contentTextView = expansionView.contentView;
            // Measures the full text at the view's current width, using the text view's paint and
            // line spacing. More than two lines makes it collapsible: button VISIBLE (0), at most
            // two lines, ellipsis at the end. Otherwise the button is GONE (8), lines are
            // unlimited and there is no ellipsis.
            StaticLayout layout = StaticLayout.Builder.obtain(text, 0, textLength, contentTextView.getPaint(), expansionView.getWidth()).setLineSpacing(contentTextView.getLineSpacingExtra(), contentTextView.getLineSpacingMultiplier()).build();
            boolean collapsible;
            if (layout.getLineCount() > 2) {
               collapsible = true;
            } else {
               collapsible = false;
            }

            expansionView.expandButton.setVisibility(collapsible ? 0 : 8);
            contentTextView.setMaxLines(collapsible ? 2 : Integer.MAX_VALUE);
            TextUtils.TruncateAt ellipsize;
            if (collapsible) {
               ellipsize = TextUtils.TruncateAt.END;
            } else {
               ellipsize = null;
            }

            contentTextView.setEllipsize(ellipsize);
            contentTextView.setText(expansionView.contentText);
            return;
         }
         case 11: {
            g1_2 queue = (g1_2) this.target;
            // Holding the deque's lock keeps the stored string to one consistent set of items.
            // Each item is followed by the separator, including the last: "a", "b" with "," gives
            // "a,b,". commit() writes synchronously.
            synchronized ((ArrayDeque) queue.t) {
               SharedPreferences.Editor editor = ((SharedPreferences) queue.q).edit();
               String key = (String) queue.r;
               StringBuilder builder = new StringBuilder();
               for (String item : (ArrayDeque<String>) queue.t) {
                  builder.append(item);
                  builder.append((String) queue.s);
               }

               editor.putString(key, builder.toString()).commit();
            }

            return;
         }
         case 12: {
            jb.d0_2 request = (jb.d0_2) this.target;
            Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.a.getAction() + " finishing.");
            request.b.c(null);
            return;
         }
         case 13: {
            PagingAdapter adapter = (PagingAdapter) this.target;
            adapter.notifyDataSetChanged();
            return;
         }
         case 14: {
            CreditCardNumberEditText cardNumberEditText = (CreditCardNumberEditText) this.target;
            CharSequence cardNumberText = cardNumberEditText.getText();
            // Moves the cursor to the end of the current text.
            cardNumberEditText.setSelection(cardNumberText.length());
            return;
         }
         case 15: {
            DividerEditText dividerEditText = (DividerEditText) this.target;
            CharSequence dividerText = dividerEditText.getText();
            dividerEditText.setSelection(dividerText.length());
            return;
         }
         case 16: {
            k5.e_2 viewTracker = (k5.e_2) this.target;
            if (r5.a_2.b(k5.e_2.class)) {
               return;
            }

            try {
               // The activity is read from the reference twice; if either read is null, the scan
               // ends.
               Reference activityReference = viewTracker.p;
               View rootView = h.a_2.d((Activity) activityReference.get());
               Activity activity = (Activity) activityReference.get();
               if (rootView == null || activity == null) {
                  return;
               }

               ArrayList views = k5.c_2.a(rootView);
               for (Object item : views) {
                  View view = (View) item;
                  if (y4.d_2.b(view)) {
                     continue;
                  }

                  String viewText = k5.c_2.d(view);
                  // Only views whose text is 1 to 300 characters long are passed on. Empty or
                  // longer text is skipped.
                  if (viewText.length() > 0 && viewText.length() <= 300) {
                     String localClassName = activity.getLocalClassName();
                     k5.a_2.b(view, rootView, localClassName);
                  }
               }
            } catch (Exception ignored) {
               // failures while scanning the views are ignored
            } catch (Throwable throwable) {
               r5.a_2.a(throwable, k5.e_2.class);
            }

            return;
         }
         case 17: {
            b3_2 metadata = (b3_2) this.target;
            String value = null;
            boolean changed = false;
            // The mark is tested and cleared under the lock, so each mark leads to one write. The
            // write itself runs outside the lock, and the value may be null if the reference holds
            // null.
            synchronized ((AtomicMarkableReference) metadata.v) {
               if (((AtomicMarkableReference) metadata.v).isMarked()) {
                  value = (String) ((AtomicMarkableReference) metadata.v).getReference();
                  ((AtomicMarkableReference) metadata.v).set(value, false);
                  changed = true;
               }
            }

            if (changed) {
               la.h_2 store = (la.h_2) metadata.p;
               store.j((String) metadata.r, value);
            }

            return;
         }
         case 18: {
            com.bumptech.glide.j_2 keys = (com.bumptech.glide.j_2) this.target;
            ((AtomicReference) keys.d).set(null);
            Map map = null;
            synchronized (keys) {
               if (((AtomicMarkableReference) keys.c).isMarked()) {
                  la.e_2 current = (la.e_2) ((AtomicMarkableReference) keys.c).getReference();
                  synchronized (current) {
                     // Copied under current's lock and wrapped unmodifiable, so the store gets a
                     // snapshot that later edits to current.a cannot change.
                     map = Collections.unmodifiableMap(new HashMap<>(current.a));
                  }

                  AtomicMarkableReference reference = (AtomicMarkableReference) keys.c;
                  // Clears only the mark; the same reference is kept.
                  reference.set((la.e_2) reference.getReference(), false);
               }
            }

            if (map != null) {
               b3_2 owner = (b3_2) keys.e;
               la.h_2 store = (la.h_2) owner.p;
               store.h((String) owner.r, map, keys.b);
            }

            return;
         }
         case 19: {
            m5.o_2 task = (m5.o_2) this.target;
            m5.o_2.g(task);
            return;
         }
         case 20: {
            m5.r_2 task = (m5.r_2) this.target;
            task.a.e(m5.s_2.b(task.b));
            return;
         }
         case 21:
            this.buildEmojiTypeface();
            return;
         case 22: {
            Activity photoActivity = (CurationPhotoBaseActivity) this.target;
            photoActivity.startPostponedEnterTransition();
            return;
         }
         case 23: {
            Activity imagePhotoActivity = (CurationImagePhotoActivity) this.target;
            imagePhotoActivity.startPostponedEnterTransition();
            return;
         }
         case 24: {
            ReviewItemFragment fragment = (ReviewItemFragment) this.target;
            fragment.getBinding18().editText.addTextChangedListener(fragment.permissionLauncher);
            return;
         }
         case 25: {
            s1.y_2 fragment = (s1.y_2) this.target;
            y0_2 fragmentManager = fragment.g0;
            Bundle savedState = fragment.s;
            fragmentManager.t.d(savedState);
            // The saved state is passed on once and then dropped, so a later run finds null.
            fragment.s = null;
            return;
         }
         case 26: {
            p0_2 owner = (p0_2) this.target;
            ArrayList holders = owner.m;
            for (Object holder : holders) {
               ((ActivityHolder) holder).getClass();
            }

            return;
         }
         case 27: {
            t4.f_2 task = (t4.f_2) this.target;
            task.a();
            return;
         }
         case 28: {
            u5.h_2 task = (u5.h_2) this.target;
            task.i0();
            return;
         }
         default: {
            // Every other id ends here, so target must be an OrderListActivity. The rate dialog
            // appears only while the activity is resumed and shouldShowRateDialog() is true.
            LoggingActivity activity = (OrderListActivity) this.target;
            if (activity.resumed && WebViewAndDateUtils.shouldShowRateDialog()) {
               RateAppDialog dialog = new RateAppDialog();
               dialog.show(activity);
            }

            return;
         }
      }
   }
}
