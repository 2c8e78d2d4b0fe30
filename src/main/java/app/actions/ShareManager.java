/*
 * Builds the text and links the app shares, then opens the system share sheet. buildShareLink maps
 * a ShareType to a path string resource, formats it with the caller's arguments and prefixes a
 * fixed origin. buildShareMessage picks a label from shareLabels and fills the share_wording
 * template with that label and the content. shareText sends a finished string through an
 * ACTION_SEND chooser.
 */
package app.actions;

import android.content.Context;
import android.content.Intent;

import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;

import tw.com.norsatix.norsatix.R;

import app.callback.DependencyProvider;
import app.context.AppContextProvider;
import app.view.ViewFinder;

public final class ShareManager {

    public static final ShareManager instance = new ShareManager();

    /**
     * Holds the label array supplied by DependencyProvider(7). buildShareMessage reads indices 1
     * through 4, so the array needs at least five entries.
     */
    public static final jd.j_2 shareLabels = new jd.j_2(new DependencyProvider(7));

    public static String[] getShareLabels() {
        return (String[]) shareLabels.getValue();
    }

    /**
     * Fills the share_wording template with title and body as its two format arguments.
     */
    public static String buildShareContent(String title, String body) {
        String content = AppContextProvider.getContext().getString(R.string.share_wording, title, body);
        xd.j_2.e("getString(...)", content);
        xd.j_2.f("msg", "ShareManager shareContent = ".concat(content));
        return content;
    }

    /**
     * Title and body are joined by a single newline, and only title is passed to the xd.j_2.f
     * check.
     */
    public static String joinTitleAndBody(String title, String body) {
        xd.j_2.f("title", title);
        String content = title + "\n" + body;
        xd.j_2.e("with(...)", content);
        return content;
    }

    /**
     * The switch follows ShareType's declaration order, so reordering or inserting constants
     * changes which path each type gets. args become the format arguments of the chosen path
     * resource.
     */
    public static String buildShareLink(ShareType type, String... args) {
        int pathResId;
        xd.j_2.f("type", type);

        switch (type.ordinal()) {
            case 0:
                pathResId = R.string.path_qa_category;
                break;
            case 1:
                pathResId = R.string.path_qa_tag;
                break;
            case 2:
                pathResId = R.string.path_qa_discuss;
                break;
            case 3:
                pathResId = R.string.path_article;
                break;
            case 4:
                pathResId = R.string.path_group_buy;
                break;
            case 5:
                pathResId = R.string.path_market_product;
                break;
            case 6:
                pathResId = R.string.path_market_category_l1;
                break;
            case 7:
                pathResId = R.string.path_market_category_l2;
                break;
            case 8:
                pathResId = R.string.path_market_category_group_buy_l1;
                break;
            case 9:
                pathResId = R.string.path_market_category_group_buy_l2;
                break;
            case 10:
                // For MARKET_BRAND the deepest level present wins. Text at position 2 selects the
                // l2 path, otherwise text at position 1 selects l1, otherwise the plain brand path
                // is used.
                if (ViewFinder.hasText((CharSequence) kd.i_2.x(2, args))) {
                    pathResId = R.string.path_market_brand_l2;
                } else if (ViewFinder.hasText((CharSequence) kd.i_2.x(1, args))) {
                    pathResId = R.string.path_market_brand_l1;
                } else {
                    pathResId = R.string.path_market_brand;
                }
                break;
            case 11:
                pathResId = R.string.path_market_brand_group_buy;
                break;
            case 12:
                pathResId = R.string.path_market_brand_group_buy_l1;
                break;
            case 13:
                pathResId = R.string.path_shopping_mall;
                break;
            case 14:
                pathResId = R.string.path_shopping_guide;
                break;
            case 15:
                pathResId = R.string.path_shopping_search;
                break;
            case 16:
                pathResId = R.string.path_event_2;
                break;
            case 17:
                pathResId = R.string.path_referral;
                break;
            default:
                // This is reached only by an ordinal outside 0 to 17, which are the 18 constants
                // ShareType now declares.
                throw new NoWhenBranchMatchedException();
        }

        // Nothing is inserted between the origin and the formatted path, so the path resource must
        // supply its own leading separator. Arrays.copyOf passes a copy of args as the format
        // arguments.
        String link = "https://shop.example" + AppContextProvider.getContext().getString(pathResId, Arrays.copyOf(args, args.length));
        xd.j_2.e("with(...)", link);
        xd.j_2.f("msg", "ShareManager link = ".concat(link));
        return link;
    }

    public static void shareText(Context context, String content) {
        xd.j_2.f("context", context);
        xd.j_2.f("content", content);
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_TEXT, content);
        // The chooser has a null title, and the user picks the receiving app from the system list.
        context.startActivity(Intent.createChooser(i, null));
    }

    /**
     * Labels by type: the three QA types use index 1, ARTICLE uses 2, GROUP_BUY and SHOPPING_MALL
     * use 3, and MARKET_PRODUCT and every other type use 4. The exception is MARKET_BRAND, which
     * has no label, so its message is an empty string.
     */
    public static String buildShareMessage(ShareType type, String content) {
        String label;
        switch (type.ordinal()) {
            case 0:
            case 1:
            case 2:
                label = getShareLabels()[1];
                break;
            case 3:
                label = getShareLabels()[2];
                break;
            case 4:
                label = getShareLabels()[3];
                break;
            case 5:
                label = getShareLabels()[4];
                break;
            case 10:
                label = null;
                break;
            case 13:
                label = getShareLabels()[3];
                break;
            default:
                label = getShareLabels()[4];
                break;
        }

        String msg = "";
        // Without a label, the message stays empty instead of formatting the template with null.
        if (label != null) {
            msg = AppContextProvider.getContext().getString(R.string.share_wording, label, content);
            if (msg == null) {
                msg = "";
            }
        }
        xd.j_2.f("msg", "ShareManager shareContent = " + msg);
        return msg;
    }
}
