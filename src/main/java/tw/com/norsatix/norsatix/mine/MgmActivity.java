/*
 * Builds the invite-friends screen. The constructor prepares a lazily created MgmShareViewModel, a
 * view binding and an activity-result registration. onCreate then wires the toolbar, a list of
 * invited friends with a header explaining three steps, and seven observers on the view model's
 * LiveData streams. highlightKeywords recolors and enlarges keywords in the header texts.
 * getBinding and getViewModel are the shared access points used throughout, and onResume records a
 * screen view each time the screen returns to the foreground.
 */
package tw.com.norsatix.norsatix.mine;

import app.account.MgmShareViewModel;

import app.actions.WebViewAndDateUtils;

import analytics2.AnalyticsTracker;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import g9.ActivityBinder;

import app.callback.CoroutineTask;
import app.callback.DelegateHolder;
import app.callback.DependencyProvider;
import app.callback.DispatchLambda;
import app.callback.MemberGetMemberInflater;
import app.callback.MgmClickListener;
import app.callback.MgmLambda;
import app.callback.MgmProviderLambda;

import databinding.MemberGetMemberActivityBinding;

import dimension.DimensionUtils;

import kotlin.reflect.KProperty;

import app.fetch.BaseActivity;

import g.h_2;

import g7.f_2;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.core.content.ContextCompat;

import dispatch.b0_2;
import input.InputLambda;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jb.r_2;

import app.search.ui.NavigationState;

import app.binding.ViewBindingFactory;

import app.tracking.TrackingPaymentAction;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.OvalTextView;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseRecyclerAdapter;

import app.viewbinding.PriceRowBinding;

import app.kotlin.n_2;
import app.kotlin.u_2;

public final class MgmActivity extends BaseActivity {
    /**
     * Holds the single property descriptor that getBinding passes to binding.r; getBinding always
     * reads index 0.
     */
    public static final KProperty[] delegates = {new n_2(MgmActivity.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/MemberGetMemberActivityBinding;")};
    /**
     * Assigned in onCreate only after every header view check passes, so it stays null before
     * onCreate and when the header check throws.
     */
    public PriceRowBinding headerBinding;
    public final r_2 binding;
    public final h_2<android.content.Intent> resultLauncher;
    /**
     * ViewModelLazy creates the MgmShareViewModel on the first getValue and returns the same
     * instance afterwards, so nothing is built until getViewModel is first called in onCreate.
     */
    public final ViewModelLazy viewModel;

    public MgmActivity() {
        ViewBindingFactory factory = new ViewBindingFactory(2, this);
        // ViewModelLazy takes the view model class followed by store, factory and extras
        // producers: MgmProviderLambda 0 supplies the store, factory the factory, and
        // MgmProviderLambda 1 the extras.
        this.viewModel = new ViewModelLazy(u_2.a(MgmShareViewModel.class), new MgmProviderLambda(this, 0), factory, new MgmProviderLambda(this, 1));
        // Created at construction from MemberGetMemberInflater and read back only through
        // getBinding with the delegates entry.
        this.binding = app.ui2.CommonUtils.bindViewBinding(this, MemberGetMemberInflater.INSTANCE);
        DispatchLambda dispatchLambda = new DispatchLambda(0, this);
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // The registration is made during construction with the StartActivityForResult contract
        // and a callback made from InputLambda 5 wrapping dispatchLambda.
        this.resultLauncher = (h_2) u(new InputLambda(5, dispatchLambda), contract);
    }

    /**
     * Treats each keyword as a regular expression and, for every match in str, adds a pink
     * foreground color and a 16-unit size converted by DimensionUtils.toPx. Matching runs on the
     * original str while spans go on a builder holding the same text, so match offsets apply
     * directly. Example: str "abcab" with keyword "ab" gets spans over 0–2 and 3–5. Regex
     * metacharacters in a keyword are not escaped, and with no keywords the text comes back
     * unstyled.
     */
    public final SpannableStringBuilder highlightKeywords(String str, String... strArr) {
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        for (String str2 : strArr) {
            Matcher matcher = Pattern.compile(str2).matcher(str);
            while (matcher.find()) {
                int iStart = matcher.start();
                int iEnd = matcher.end();
                // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE. The color and size spans share one
                // range, and keywords with overlapping matches simply stack their spans.
                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.pink_f6798d)), iStart, iEnd, 17);
                builder.setSpan(new AbsoluteSizeSpan(DimensionUtils.toPx(16)), iStart, iEnd, 17);
            }
        }
        return builder;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityBinder.bind(this, getBinding());
        ConstraintLayout constraintLayout = getBinding().root;
        WebViewAndDateUtils.applyInsetsListener(constraintLayout);
        getBinding().toolbar.setScreenPath(new DependencyProvider(0));
        getBinding().toolbar.setNavigationState(new NavigationState(this, null, null, 6));
        final RecyclerView recyclerView = getBinding().recyclerView;
        // The layout manager is set before the adapter is attached below.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Built from the recycler and the cell layout; its header is attached later, before
        // setAdapter.
        final MgmAdapter mgmAdapter = new MgmAdapter(recyclerView, R.layout.mgm_member_cell);
        // Inflated with no parent, so the header root is not attached to any container here; its
        // child views are then checked one by one.
        View viewInflate = getLayoutInflater().inflate(R.layout.mgm_header, (ViewGroup) null, false);
        // i always holds the ID currently being checked, so a failed check leaves it on the first
        // missing view. Example: a header lacking step_two reports step_two, and the later IDs are
        // never checked.
        int i = R.id.dash_line_first;
        // Views that are only tested for presence (dash lines, guidelines, step circles, titles)
        // are required but not kept. The ones assigned to variables are kept for text and click
        // wiring.
        if (f_2.f(viewInflate, R.id.dash_line_first) != null) {
            i = R.id.dash_line_second;
            if (f_2.f(viewInflate, R.id.dash_line_second) != null) {
                i = R.id.elaboration_of_invite_friends;
                TextView textView = (TextView) f_2.f(viewInflate, R.id.elaboration_of_invite_friends);
                if (textView != null) {
                    i = R.id.endGuildLine;
                    if (((Guideline) f_2.f(viewInflate, R.id.endGuildLine)) != null) {
                        i = R.id.how_to_get_coupon;
                        if (((TextView) f_2.f(viewInflate, R.id.how_to_get_coupon)) != null) {
                            i = R.id.inviteFriendButton;
                            RadiusCornerTextView radiusCornerTextView = (RadiusCornerTextView) f_2.f(viewInflate, R.id.inviteFriendButton);
                            if (radiusCornerTextView != null) {
                                i = R.id.invited_friend_list_title;
                                TextView textView2 = (TextView) f_2.f(viewInflate, R.id.invited_friend_list_title);
                                if (textView2 != null) {
                                    i = R.id.mgm_coupon_note_text;
                                    if (((TextView) f_2.f(viewInflate, R.id.mgm_coupon_note_text)) != null) {
                                        i = R.id.startGuildLine;
                                        if (((Guideline) f_2.f(viewInflate, R.id.startGuildLine)) != null) {
                                            i = R.id.step_one;
                                            if (((OvalTextView) f_2.f(viewInflate, R.id.step_one)) != null) {
                                                i = R.id.step_one_description;
                                                TextView textView3 = (TextView) f_2.f(viewInflate, R.id.step_one_description);
                                                if (textView3 != null) {
                                                    i = R.id.step_three;
                                                    if (((OvalTextView) f_2.f(viewInflate, R.id.step_three)) != null) {
                                                        i = R.id.step_three_description;
                                                        TextView textView4 = (TextView) f_2.f(viewInflate, R.id.step_three_description);
                                                        if (textView4 != null) {
                                                            i = R.id.step_two;
                                                            if (((OvalTextView) f_2.f(viewInflate, R.id.step_two)) != null) {
                                                                i = R.id.step_two_description;
                                                                TextView textView5 = (TextView) f_2.f(viewInflate, R.id.step_two_description);
                                                                if (textView5 != null) {
                                                                    // The header root is cast to LinearLayout, so any
                                                                    // other root type throws ClassCastException. The
                                                                    // binding bundles the button and the five kept text
                                                                    // views.
                                                                    PriceRowBinding priceRowBinding = new PriceRowBinding((LinearLayout) viewInflate, textView, radiusCornerTextView, textView2, textView3, textView4, textView5);
                                                                    // Each step description gets its own keyword
                                                                    // highlighted. textView4 is step three and textView5
                                                                    // is step two, matching the lookups above.
                                                                    String string = getString(R.string.how_to_get_coupon_step_one);
                                                                    String string2 = getString(R.string.how_to_get_coupon_step_one_keyword);
                                                                    textView3.setText(highlightKeywords(string, string2));
                                                                    String string3 = getString(R.string.how_to_get_coupon_step_two);
                                                                    String string4 = getString(R.string.how_to_get_coupon_step_two_keyword);
                                                                    textView5.setText(highlightKeywords(string3, string4));
                                                                    String string5 = getString(R.string.how_to_get_coupon_step_three);
                                                                    String string6 = getString(R.string.how_to_get_coupon_step_three_keyword);
                                                                    textView4.setText(highlightKeywords(string5, string6));
                                                                    // The invite button and the elaboration text get
                                                                    // MgmClickListener instances that differ only by
                                                                    // their numeric argument.
                                                                    radiusCornerTextView.setOnClickListener(new MgmClickListener(this, 0));
                                                                    textView.setOnClickListener(new MgmClickListener(this, 1));
                                                                    this.headerBinding = priceRowBinding;
                                                                    // The header is attached before bindLoadMore and
                                                                    // setAdapter, so the adapter already holds it when
                                                                    // the list is first attached.
                                                                    mgmAdapter.setHeaderView(viewInflate);
                                                                    BaseRecyclerAdapter.bindLoadMore(mgmAdapter, getBinding().recyclerView, new InputLambda(4, this));
                                                                    recyclerView.setAdapter(mgmAdapter);
                                                                    ((LiveData) getViewModel().shareClickEvent$delegate.getValue()).observe(this, new DelegateHolder(new MgmLambda(this, 4), 1));
                                                                    ((LiveData) getViewModel().shareLinkEvent$delegate.getValue()).observe(this, new DelegateHolder(new MgmLambda(this, 0), 1));
                                                                    ((LiveData) getViewModel().mgmInviteState$delegate.getValue()).observe(this, new DelegateHolder(new MgmLambda(this, 1), 1));
                                                                    ((LiveData) getViewModel().mgmFriendState$delegate.getValue()).observe(this, new DelegateHolder(new MgmLambda(this, 2), 1));
                                                                    ((LiveData) getViewModel().referralCodeState$delegate.getValue()).observe(this, new DelegateHolder(new MgmLambda(this, 3), 1));
                                                                    ((LiveData) getViewModel().referralCodeFlow$delegate.getValue()).observe(this, new DelegateHolder(new MgmLambda(this, 5), 1));
                                                                    ((LiveData) getViewModel().mgmRewardFlow$delegate.getValue()).observe(this, new DelegateHolder(new MgmLambda(this, 6), 1));
                                                                    // Called last, after all seven observers are
                                                                    // registered with this activity as lifecycle owner.
                                                                    // Each observer wraps a distinct MgmLambda index in
                                                                    // a DelegateHolder.
                                                                    getViewModel().onShareClick();
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a header view check fails; getResourceName turns the ID left in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, not only on first creation, so returning from another screen logs
        // the view again.
        AnalyticsTracker.logScreenView("/member/invite", "邀請好友");
        // Passes GlobalScope rather than a lifecycle-bound scope, with the IO dispatcher and a
        // CoroutineTask carrying the same path and title as the screen-view log.
        b0_2.q(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), null, new CoroutineTask("/member/invite", "邀請好友", new TrackingPaymentAction(4), null, 25), 2);
    }

    /**
     * Every binding access in this class goes through here, using the descriptor at delegates[0].
     */
    public final MemberGetMemberActivityBinding getBinding() {
        KProperty property = delegates[0];
        return (MemberGetMemberActivityBinding) binding.r(this, property);
    }

    /**
     * The first call creates the view model with the producers given to ViewModelLazy in the
     * constructor; later calls return that same instance.
     */
    public final MgmShareViewModel getViewModel() {
        return (MgmShareViewModel) viewModel.getValue();
    }
}
