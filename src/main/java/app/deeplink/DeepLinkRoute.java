/*
 * Turns a parsed deep-link URI into an in-app destination, with the integer kind choosing which
 * family of paths it handles. parseSegments reads the path segments for that kind, sets the
 * inherited type and stores values such as id, tab, path or query in getParams(). navigate later
 * switches on the same kind, checks type or its ordinal, and then starts an activity, adds
 * VerifyEmailFragment, posts EventFlows events or opens a payment status screen. Any type a branch
 * does not handle is logged to ErrorLogger as an UnsupportedDestinationException built from the
 * URI text. Both methods must agree on kind, so it is fixed in the constructor.
 */
package app.deeplink;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.List;

import app.actions.LinkRouter;
import app.event.EventFlows;
import app.feature.VerifyEmailFragment;
import app.payment.PaymentMethod;
import app.payment.PaymentResult;
import app.cart.events.ItemCount;
import app.cart.events.ItemIndex;
import app.cart.events.RefreshEvent;
import app.cart.events.TabName;
import logging.ErrorLogger;
import query.QueryParser;
import app.util.ViewFinder;

import kd.u_2;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentTransaction;

import tw.com.norsatix.norsatix.veldenor.VeldeNorActivity;
import tw.com.norsatix.norsatix.blog.article.detail.BlogArticleDetailActivity;
import tw.com.norsatix.norsatix.blog.article.list.BlogArticleListActivity;
import tw.com.norsatix.norsatix.blog.video.detail.BlogVideoDetailActivity;
import tw.com.norsatix.norsatix.blog.video.list.BlogVideoListActivity;
import tw.com.norsatix.norsatix.ec.ShoppingGuideActivity;
import tw.com.norsatix.norsatix.main.MainActivity;
import tw.com.norsatix.norsatix.qa.NewQASearchActivity;
import tw.com.norsatix.norsatix.qa.QADiscussDetailActivity;
import tw.com.norsatix.norsatix.qa.TabDiscussCategoryActivity;
import tw.com.norsatix.norsatix.util.parser.path.UnsupportedDestinationException;

/**
 * Each instance handles one link; the path-derived state lives in the superclass fields type, uri
 * and the params map, and this class only adds the kind selector.
 */
public final class DeepLinkRoute extends DeepLink{
    /**
     * Selects the branch in both parseSegments and navigate: 0 through 8 have their own cases, and
     * any other value falls to the default, payment-success handling.
     */
    public final int kind;

    /**
     * The caller supplies kind, so one URI can be read differently depending on the kind passed
     * in.
     */
    public DeepLinkRoute(Uri uri, int kind) {
        super(uri);
        this.kind = kind;
        // kind is assigned first, so if parsing reaches parseSegments, that method switches on the
        // real kind rather than the field's default of 0.
        parsePath();
    }

    private final void skipSegments(List<String> list) {
    }

    /**
     * Acts on the type and params fixed during parsing; it never re-reads path segments. The
     * chosen case must match the one parseSegments took for the same kind, or the params it reads
     * were never stored.
     */
    @Override
    public final void navigate(LinkRouter linkRouter, FragmentActivity fragmentActivity) {
        switch(this.kind) {
            case 0:
                // This case reads the URI's query string through QueryParser rather than
                // getParams(), because parseSegments for kind 0 stores only a type and no params.
                LinkedHashMap<String, String> linkedHashMap2 = QueryParser.parseQuery(this.uri);
                int ordinal = this.type.ordinal();
                // Ordinal 1 and ordinal 2 both show VerifyEmailFragment; they differ only in
                // key_type (0 versus 1) and in whether entrance_action carries the action query
                // value.
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Uri uri = this.uri;
                        String string2 = uri.toString();
                        ErrorLogger.log(new UnsupportedDestinationException(string2.concat(" is unsupported")), null);
                    } else {
                        String str2 = (String) u_2.e0("once_token", linkedHashMap2);
                        Bundle bundle = new Bundle();
                        // This branch sets entrance_action to null on purpose; only the ordinal 1
                        // branch forwards an action.
                        bundle.putInt("key_type", 1);
                        bundle.putString("once_token", str2);
                        bundle.putString("entrance_action", null);
                        VerifyEmailFragment verifyEmailFragment = new VerifyEmailFragment();
                        verifyEmailFragment.setArguments(bundle);
                        FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                        // Container id 0 adds the fragment without placing it in any view, and the
                        // tag is the class's simple name.
                        fragmentTransaction.add(0, verifyEmailFragment, VerifyEmailFragment.class.getSimpleName());
                        // commitNow runs the transaction at once instead of queueing it, so the
                        // fragment is attached before navigate returns.
                        fragmentTransaction.commitNow();
                    }
                } else {
                    // once_token and action both come from the query string, for example
                    // ?once_token=abc&action=x gives once_token "abc" and entrance_action "x".
                    String str3 = (String) u_2.e0("once_token", linkedHashMap2);
                    String str4 = (String) u_2.e0("action", linkedHashMap2);
                    Bundle bundle = new Bundle();
                    bundle.putInt("key_type", 0);
                    bundle.putString("once_token", str3);
                    bundle.putString("entrance_action", str4);
                    VerifyEmailFragment verifyEmailFragment = new VerifyEmailFragment();
                    verifyEmailFragment.setArguments(bundle);
                    FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                    fragmentTransaction.add(0, verifyEmailFragment, VerifyEmailFragment.class.getSimpleName());
                    fragmentTransaction.commitNow();
                }
                return;
            case 1:
                // Any other type for kind 1 returns silently with no error logged, unlike most
                // other cases.
                if (this.type == DestinationType.EVENT_2) {
                    // path is the second path segment that parseSegments stored, for example
                    // /event/summer gives key_path "summer".
                    String path = (String) u_2.e0("path", getParams());
                    Intent eventIntent = new Intent(fragmentActivity, VeldeNorActivity.class);
                    eventIntent.putExtra("key_path", path);
                    fragmentActivity.startActivity(eventIntent);
                }
                return;
            case 2:
                int ordinal2 = this.type.ordinal();
                // Ordinal 39 only posts events (ItemCount 3, ItemIndex 1, then a refresh) and
                // starts no activity, so it has an effect only when the current screen is
                // MainActivity.
                if (ordinal2 == 39) {
                    if (fragmentActivity instanceof MainActivity) {
                        EventFlows.post(new ItemCount(3));
                        EventFlows.post(new ItemIndex(1));
                        EventFlows.post(new RefreshEvent());
                    }
                } else if (ordinal2 == 40) {
                    fragmentActivity.startActivity(new Intent(fragmentActivity, BlogVideoListActivity.class));
                } else if (ordinal2 == 41) {
                    String str5 = (String) u_2.e0("id", getParams());
                    Intent intent4 = new Intent(fragmentActivity, BlogVideoDetailActivity.class);
                    intent4.putExtra("blogVideoID", str5);
                    fragmentActivity.startActivity(intent4);
                } else if (ordinal2 == 42) {
                    String str6 = (String) u_2.e0("id", getParams());
                    Intent intent5 = new Intent(fragmentActivity, BlogArticleListActivity.class);
                    intent5.putExtra("key_blog_tag_id", str6);
                    fragmentActivity.startActivity(intent5);
                } else {
                    // Anything not from 39 to 43 is logged and ends here, so the id parsing below
                    // runs only for ordinal 43.
                    if (ordinal2 != 43) {
                        Uri uri2 = this.uri;
                        String string3 = uri2.toString();
                        ErrorLogger.log(new UnsupportedDestinationException(string3.concat(" is unsupported")), null);
                        return;
                    }
                    // Integer.parseInt throws NumberFormatException for text that is not a decimal
                    // int, including digits too large for int; the id was stored only after
                    // ViewFinder.isNumericId accepted it.
                    int parseInt = Integer.parseInt((String) u_2.e0("id", getParams()));
                    Intent intent6 = new Intent(fragmentActivity, BlogArticleDetailActivity.class);
                    intent6.putExtra("articleId", parseInt);
                    fragmentActivity.startActivity(intent6);
                }
                return;
            case 3:
                int ordinal4 = this.type.ordinal();
                // All handled paths in this case report FAILURE; the two ordinals differ only in
                // the payment method passed on.
                PaymentResult paymentResult = PaymentResult.FAILURE;
                PaymentMethod paymentMethod = PaymentMethod.LINE_PAY;
                PaymentMethod paymentMethod2 = PaymentMethod.JKO_PAY;
                // Ordinal 45 goes with LINE_PAY and ordinal 47 with JKO_PAY; both forward the
                // order id from the third path segment.
                if (ordinal4 == 45) {
                    String queryParameter = this.uri.getQueryParameter("error_message");
                    String decode;
                    try {
                        // A missing error_message stays null and is passed on as null rather than
                        // as an empty string.
                        decode = queryParameter != null ? URLDecoder.decode(queryParameter, "UTF-8") : null;
                    } catch (UnsupportedEncodingException e) {
                        // UTF-8 is always supported
                        throw new IllegalStateException(e);
                    }
                    LinkRouter.openPaymentStatus(fragmentActivity, (String) u_2.e0("id", getParams()), paymentMethod, paymentResult, decode);
                } else if (ordinal4 != 47) {
                    Uri uri4 = this.uri;
                    String string5 = uri4.toString();
                    ErrorLogger.log(new UnsupportedDestinationException(string5.concat(" is unsupported")), null);
                } else {
                    String queryParameter2 = this.uri.getQueryParameter("error_message");
                    String decode2;
                    try {
                        decode2 = queryParameter2 != null ? URLDecoder.decode(queryParameter2, "UTF-8") : null;
                    } catch (UnsupportedEncodingException e) {
                        // UTF-8 is always supported
                        throw new IllegalStateException(e);
                    }
                    LinkRouter.openPaymentStatus(fragmentActivity, (String) u_2.e0("id", getParams()), paymentMethod2, paymentResult, decode2);
                }
                return;
            case 4:
                // The tab is the second path segment; for example /products/new gives
                // TabName("new").
                if (this.type == DestinationType.FEATURED_PRODUCTS) {
                    String str = (String) u_2.e0("tab", getParams());
                    // ItemCount(1) is posted only from MainActivity, but TabName is posted from
                    // any activity, so listeners elsewhere still receive the tab.
                    if (fragmentActivity instanceof MainActivity) {
                        EventFlows.post(new ItemCount(1));
                    }
                    EventFlows.post(new TabName(str));
                } else {
                    Uri uri5 = this.uri;
                    String string = uri5.toString();
                    ErrorLogger.log(new UnsupportedDestinationException(string.concat(" is unsupported")), null);
                }
                return;

            case 5:
                // The guide id is passed on as the raw segment string under key_id, with no
                // numeric check.
                if (this.type == DestinationType.SHOPPING_GUIDE) {
                    String str = (String) u_2.e0("id", getParams());
                    Intent intent15 = new Intent(fragmentActivity, ShoppingGuideActivity.class);
                    intent15.putExtra("key_id", str);
                    fragmentActivity.startActivity(intent15);
                } else {
                    Uri uri6 = this.uri;
                    String string = uri6.toString();
                    ErrorLogger.log(new UnsupportedDestinationException(string.concat(" is unsupported")), null);
                }
                return;
            case 6:
                // MainActivity is started before ItemCount(0) is posted, so the event goes out
                // after the launch request, not after the screen is shown.
                Intent intent16 = new Intent(fragmentActivity, MainActivity.class);
                intent16.addFlags(603979776);
                fragmentActivity.startActivity(intent16);
                EventFlows.post(new ItemCount(0));
                return;
            case 7:
                return;
            case 8:
                // Ordinals 9 to 13 are the QA destinations; 9 to 11 need an integer id, 12 returns
                // to MainActivity, and 13 opens search.
                int ordinal3 = this.type.ordinal();
                if (ordinal3 == 9) {
                    // As with articles, parseInt throws for non-integer ids; parseSegments stores
                    // an id only after ViewFinder.isNumericId passes.
                    int parseInt2 = Integer.parseInt((String) u_2.e0("id", getParams()));
                    Intent intent7 = new Intent(fragmentActivity, QADiscussDetailActivity.class);
                    intent7.putExtra("key_question_id", parseInt2);
                    fragmentActivity.startActivity(intent7);
                } else if (ordinal3 == 10) {
                    int parseInt3 = Integer.parseInt((String) u_2.e0("id", getParams()));
                    // Ordinals 10 and 11 both open TabDiscussCategoryActivity, told apart only by
                    // whether the extra key is category_id or tag_id.
                    Intent intent8 = new Intent(fragmentActivity, TabDiscussCategoryActivity.class);
                    intent8.putExtra("category_id", parseInt3);
                    fragmentActivity.startActivity(intent8);
                } else if (ordinal3 == 11) {
                    int parseInt4 = Integer.parseInt((String) u_2.e0("id", getParams()));
                    Intent intent9 = new Intent(fragmentActivity, TabDiscussCategoryActivity.class);
                    intent9.putExtra("tag_id", parseInt4);
                    fragmentActivity.startActivity(intent9);
                } else if (ordinal3 != 12) {
                    if (ordinal3 != 13) {
                        Uri uri3 = this.uri;
                        String string4 = uri3.toString();
                        ErrorLogger.log(new UnsupportedDestinationException(string4.concat(" is unsupported")), null);
                        return;
                    }
                    // The query is read straight from the params map; parseSegments stores it only
                    // after ViewFinder.isNonEmpty accepts it.
                    String str7 = (String) getParams().get("query");
                    Intent intent10 = new Intent(fragmentActivity, NewQASearchActivity.class);
                    intent10.putExtra("key_query", str7);
                    fragmentActivity.startActivity(intent10);
                } else {
                    // Unlike ordinal 39 in case 2, this branch starts MainActivity first and then
                    // posts ItemCount(3) and ItemIndex(0) from any activity.
                    Intent intent11 = new Intent(fragmentActivity, MainActivity.class);
                    intent11.addFlags(603979776);
                    fragmentActivity.startActivity(intent11);
                    EventFlows.post(new ItemCount(3));
                    EventFlows.post(new ItemIndex(0));
                }
                return;
            // Every kind outside 0 to 8 lands here, and its handled paths report SUCCESS with no
            // error message.
            default:
                int ordinal7 = this.type.ordinal();
                PaymentResult paymentResult2 = PaymentResult.SUCCESS;
                PaymentMethod paymentMethod3 = PaymentMethod.LINE_PAY;
                PaymentMethod paymentMethod4 = PaymentMethod.JKO_PAY;
                // Ordinal 44 opens the LINE_PAY status and ordinal 46 opens the JKO_PAY status;
                // any other ordinal is logged as unsupported.
                if (ordinal7 == 44) {
                    LinkRouter.openPaymentStatus(fragmentActivity, (String) u_2.e0("id", getParams()), paymentMethod3, paymentResult2, null);
                } else if (ordinal7 != 46) {
                    Uri uri7 = this.uri;
                    String string6 = uri7.toString();
                    ErrorLogger.log(new UnsupportedDestinationException(string6.concat(" is unsupported")), null);
                } else {
                    LinkRouter.openPaymentStatus(fragmentActivity, (String) u_2.e0("id", getParams()), paymentMethod4, paymentResult2, null);
                }
                return;
        }
    }

    /**
     * Sets type and fills getParams() from the path segments, keyed by kind. When no pattern
     * matches, most cases leave type untouched; kinds 2 and 8 replace NONE with a fallback type.
     */
    @Override
    public final void parseSegments(List<String> list) {
        switch(this.kind) {
            case 0:
                // A bare /auth, or any second segment other than the two names, gives NONE, which
                // navigate reports as unsupported.
                String str = list.size() > 1 ? list.get(1) : "";
                this.type = Intrinsics.areEqual(str, "verify-email") ? DestinationType.VERIFY_EMAIL : Intrinsics.areEqual(str, "merge-account") ? DestinationType.MERGE_ACCOUNT : DestinationType.NONE;
                return;
            case 1:
                // Exactly two segments are needed; /event alone or /event/a/b leaves type
                // unchanged.
                if (list.size() == 2) {
                    this.type = DestinationType.EVENT_2;
                    getParams().put("path", list.get(1));
                }
                return;
            case 2: {
                // Unlike the QA case, this case checks the first segment, so /videos/12 gives
                // EXPLORE_VIDEO with id "12".
                int size = list.size();
                DestinationType defaultType = DestinationType.EXPLORE;
                // A single segment gives EXPLORE_VIDEO_LIST only for "videos"; any other single
                // segment gives EXPLORE.
                if (size == 1) {
                    this.type = Intrinsics.areEqual(list.get(0), "videos") ? DestinationType.EXPLORE_VIDEO_LIST : defaultType;
                } else if (size == 2) {
                    String segment = list.get(0);
                    // A non-numeric second segment sets nothing, so /videos/abc falls through to
                    // the NONE check and becomes EXPLORE.
                    if (segment.equals("videos")) {
                        if (ViewFinder.isNumericId(list.get(1))) {
                            this.type = DestinationType.EXPLORE_VIDEO;
                            getParams().put("id", list.get(1));
                        }
                    } else if (segment.equals("articles") || segment.equals("blog")) {
                        if (ViewFinder.isNumericId(list.get(1))) {
                            this.type = DestinationType.ARTICLE;
                            getParams().put("id", list.get(1));
                        }
                    }
                } else if (size == 3 && Intrinsics.areEqual(list.get(0), "explore") && Intrinsics.areEqual(list.get(1), "tags")
                        && ViewFinder.isNumericId(list.get(2))) {
                    // Only /explore/tags/<number> reaches this point, for example /explore/tags/7
                    // stores id "7" as EXPLORE_TAG.
                    getParams().put("id", list.get(2));
                    this.type = DestinationType.EXPLORE_TAG;
                }
                // The fallback replaces only NONE, so a type set above is never overwritten.
                if (this.type == DestinationType.NONE) {
                    this.type = defaultType;
                }
                return;
            }
            case 3:
                // Exactly three segments are needed, such as /x/line-pay/555, which gives
                // LINE_PAY_FAILURE with id "555"; any other provider name sets nothing, and the id
                // is not checked for digits.
                if (list.size() == 3) {
                    if (Intrinsics.areEqual(list.get(1), "line-pay")) {
                        this.type = DestinationType.LINE_PAY_FAILURE;
                        getParams().put("id", list.get(2));
                    } else if (Intrinsics.areEqual(list.get(1), "jko-pay")) {
                        this.type = DestinationType.JKO_PAY_FAILURE;
                        getParams().put("id", list.get(2));
                    }
                }
                return;
            case 4:
                // The tab segment is stored as written, with no check on its content.
                if (list.size() == 2) {
                    this.type = DestinationType.FEATURED_PRODUCTS;
                    getParams().put("tab", list.get(1));
                }
                return;
            case 5:
                // Exactly two segments are needed; the id is stored without a numeric check.
                if (list.size() == 2) {
                    this.type = DestinationType.SHOPPING_GUIDE;
                    getParams().put("id", list.get(1));
                }
                return;
            case 6:
                // Kind 6 ignores the path entirely, so every URI of this kind goes to the home
                // page.
                this.type = DestinationType.HOME_PAGE;
                return;
            case 7:
                return;
            case 8:
                // The first segment is not inspected in this case; matching starts at index 1.
                int size = list.size();
                DestinationType defaultType = DestinationType.QA_QUESTION;
                // Three segments need a numeric third segment: /qa/tags/5 gives QA_TAGS with id
                // "5", while /qa/other/5 matches nothing.
                if (size != 2) {
                    if (size == 3 && ViewFinder.isNumericId(list.get(2))) {
                        String section = list.get(1);
                        if (section.equals("question")) {
                            this.type = defaultType;
                            getParams().put("id", list.get(2));
                        } else if (section.equals("tags")) {
                            this.type = DestinationType.QA_TAGS;
                            getParams().put("id", list.get(2));
                        } else if (section.equals("categories")) {
                            this.type = DestinationType.QA_CATEGORIES;
                            getParams().put("id", list.get(2));
                        }
                    }
                } else if (Intrinsics.areEqual(list.get(1), "search")) {
                    // Search reads query from the query string; /qa/search?query=cats stores
                    // "cats", while a missing or empty query leaves type unchanged and it becomes
                    // QA_HOME.
                    String query = this.uri.getQueryParameter("query");
                    if (ViewFinder.isNonEmpty(query)) {
                        this.type = DestinationType.QA_SEARCH;
                        getParams().put("query", query);
                    }
                } else if (ViewFinder.isNumericId(list.get(1))) {
                    // A numeric second segment is itself the question id, so /qa/42 behaves like
                    // /qa/question/42.
                    this.type = defaultType;
                    getParams().put("id", list.get(1));
                }
                // Every unmatched QA path, including a bare /qa, ends at QA_HOME instead of
                // staying NONE.
                if (this.type == DestinationType.NONE) {
                    this.type = DestinationType.QA_HOME;
                }
                return;
            default:
                // Mirrors the kind 3 failure parsing with the SUCCESS types, for example
                // /x/jko-pay/9 gives JKO_PAY_SUCCESS with id "9".
                if (list.size() == 3) {
                    if (Intrinsics.areEqual(list.get(1), "line-pay")) {
                        this.type = DestinationType.LINE_PAY_SUCCESS;
                        getParams().put("id", list.get(2));
                    } else if (Intrinsics.areEqual(list.get(1), "jko-pay")) {
                        this.type = DestinationType.JKO_PAY_SUCCESS;
                        getParams().put("id", list.get(2));
                    }
                }
                return;
        }
    }
}
