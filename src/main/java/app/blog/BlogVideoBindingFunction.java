/*
 * Inflates the blog video screen layout and builds a BlogVideoActivityBinding from its child
 * views, failing at once if a required child is absent. The shared INSTANCE hands its h_2 base a
 * description of BlogVideoActivityBinding.inflate(LayoutInflater), and j does the work when given
 * a LayoutInflater. Each required ID is passed with the root to g7.f_2.f in a fixed order, and the
 * first null result stops the chain with an exception naming that ID.
 */
package app.blog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import tw.com.norsatix.norsatix.R;
import databinding.BlogVideoActivityBinding;
import tw.com.norsatix.norsatix.ui.RainbowProgressBar2;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

import wd.l;

import app.kotlin.h_2;
import app.kotlin.j_2;

public final class BlogVideoBindingFunction extends h_2 implements l {
    /**
     * The arity of 1, the owner class, the method name inflate and its JVM signature are passed
     * unchanged to the h_2 constructor, with flags set to 0.
     */
    public static final BlogVideoBindingFunction INSTANCE =
            new BlogVideoBindingFunction(1, BlogVideoActivityBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;)Ltw/com/norsatix/norsatix/databinding/BlogVideoActivityBinding;", 0);

    /**
     * obj must be a LayoutInflater or the cast throws ClassCastException. The layout is inflated
     * with no parent and is not attached, so the returned root has no parent.
     */
    @Override
    public final Object j(Object obj) {
        var layoutInflater = (LayoutInflater) obj;
        j_2.f("p0", layoutInflater);
        View root = layoutInflater.inflate(R.layout.blog_video_activity, null, false);
        // i always holds the ID being checked, so the exception below names exactly the view that
        // came back null. For example, a layout lacking text_like_count fails with the resource
        // name of R.id.text_like_count.
        int i = R.id.btn_like;
        FrameLayout btnLike = (FrameLayout)
                g7.f_2.f(root, i);
        if (btnLike != null) {
            i = R.id.btn_share;
            ImageView btnShare = (ImageView)
                    g7.f_2.f(root, i);
            if (btnShare != null) {
                // column_footer and other must be present for the chain to continue, though
                // neither is passed into BlogVideoActivityBinding.
                i = R.id.column_footer;
                LinearLayout columnFooter = (LinearLayout)
                        g7.f_2.f(root, i);
                if (columnFooter != null) {
                    i = R.id.full_screen_view_container;
                    FrameLayout fullScreenViewContainer = (FrameLayout)
                            g7.f_2.f(root, i);
                    if (fullScreenViewContainer != null) {
                        i = R.id.other;
                        ScrollView other = (ScrollView)
                                g7.f_2.f(root, i);
                        if (other != null) {
                            i = R.id.rainbow_pb;
                            RainbowProgressBar2 rainbowProgressBar =
                                    (RainbowProgressBar2) g7.f_2.f(root, i);
                            if (rainbowProgressBar != null) {
                                i = R.id.text_like_count;
                                TextView textLikeCount = (TextView)
                                        g7.f_2.f(root, i);
                                if (textLikeCount != null) {
                                    i = R.id.text_video_description;
                                    TextView textVideoDescription = (TextView)
                                            g7.f_2.f(root, i);
                                    if (textVideoDescription != null) {
                                        i = R.id.toolbar;
                                        NorsaTixNewToolbar norsaTixNewToolbar =
                                                (NorsaTixNewToolbar) g7.f_2.f(root, i);
                                        if (norsaTixNewToolbar != null) {
                                            i = R.id.youtube_player;
                                            YouTubePlayerView youTubePlayerView =
                                                    (YouTubePlayerView) g7.f_2.f(root, i);
                                            if (youTubePlayerView != null) {
                                                // The root is cast to ConstraintLayout, so a layout
                                                // whose root is another type throws
                                                // ClassCastException here.
                                                return new BlogVideoActivityBinding(
                                                        (ConstraintLayout) root,
                                                        btnLike,
                                                        btnShare,
                                                        fullScreenViewContainer,
                                                        rainbowProgressBar,
                                                        textLikeCount,
                                                        textVideoDescription,
                                                        norsaTixNewToolbar,
                                                        youTubePlayerView);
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
        // This is reached only when some required view was null; getResourceName turns i into the
        // full resource name used in the message.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public BlogVideoBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
