/*
 * Recycler row for a blog article that fills the cover, title, subtitle, counts and like icon from
 * a BlogArticle and routes taps. A tap on the whole row records an analytics event with the screen
 * name and then opens the article. The comment button opens the question comments. The like button
 * goes to the like listener, or to login when no user is signed in. The listener is a
 * CommunityPresenter built with this holder as its view, and its updateLike calls redraw the row
 * from the held article. bindArticle must run before any tap, since every click path reads the
 * held article.
 */
package tw.com.norsatix.norsatix.blog.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import tw.com.norsatix.norsatix.NorsaTixApp;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.analytics.Analytics;
import tw.com.norsatix.norsatix.analytics.LoginEntranceAction;
import tw.com.norsatix.norsatix.blog.community.CommunityContract;
import tw.com.norsatix.norsatix.blog.community.CommunityLikeListener;
import tw.com.norsatix.norsatix.blog.community.CommunityPresenter;
import tw.com.norsatix.norsatix.blog.community.CommunityView;
import tw.com.norsatix.norsatix.blog.usecase.CommunityDataSource;
import tw.com.norsatix.norsatix.blog.model.BlogArticle;
import tw.com.norsatix.norsatix.core.user.NorsaTixUser;
import tw.com.norsatix.norsatix.image.ImageLoader;
import tw.com.norsatix.norsatix.util.Navigator;

public class ArticleHolder extends RecyclerView.ViewHolder implements CommunityView, View.OnClickListener {
    @BindView(R.id.image_article_cover)
    ImageView imageCover;

    @BindView(R.id.text_article_title)
    TextView textArticleTitle;

    @BindView(R.id.text_article_sub_title)
    TextView textArticleSubTitle;

    @BindView(R.id.image_like)
    ImageView imageLike;

    @BindView(R.id.text_comment_count)
    TextView textCommentsCount;

    @BindView(R.id.text_like_count)
    TextView textLikeCounts;

    public TextView cellTitleView;

    private BlogArticle article;
    private CommunityLikeListener likeListener;
    private String screenName;

    /**
     * Binds the annotated views, listens for taps on the row and on its like and comment buttons,
     * and builds the like presenter on the given coroutine scope.
     */
    public ArticleHolder(View itemView, CoroutineScope mainScope) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
        itemView.findViewById(R.id.btn_like).setOnClickListener(this);
        itemView.findViewById(R.id.btn_comment).setOnClickListener(this);
        setLikeListener(new CommunityPresenter(this, new CommunityDataSource(), mainScope));

        // The cell title is hidden here; its view also supplies the Context used for navigation
        // and login.
        cellTitleView = itemView.findViewById(R.id.text_cell_title);
        cellTitleView.setVisibility(View.GONE);
    }

    /**
     * Stores the article so clicks and updateLike act on it, then fills each view. Counts are
     * shown as decimal strings, so 12 likes shows as "12".
     */
    public void bindArticle(BlogArticle article) {
        this.article = article;
        ImageLoader.load(article.getImageUrl(), imageCover, false);
        textArticleTitle.setText(article.getTitle());
        textArticleSubTitle.setText(article.getDescription());

        textCommentsCount.setText(String.valueOf(article.getCommentsCount()));
        textLikeCounts.setText(String.valueOf(article.getLikesCount()));
        // Chooses the filled or the empty like drawable from the app's resources, based on the
        // article's liked flag.
        if(article.isUserLiked()) {
            imageLike.setImageDrawable(NorsaTixApp.getInstance().getResources().getDrawable(R.drawable.ic_article_like_on));
        } else {
            imageLike.setImageDrawable(NorsaTixApp.getInstance().getResources().getDrawable(R.drawable.ic_article_like_off));
        }
    }

    public void setLikeListener(CommunityLikeListener listener) {
        this.likeListener = listener;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /**
     * The question id always comes from the held article, not from the given provider. The context
     * is cast to FragmentActivity, so the row must be hosted in one.
     */
    public void openQuestion(CommunityContract.Provider provider){
        FragmentActivity fragmentActivity = (FragmentActivity) cellTitleView.getContext();
        Navigator.openComments(fragmentActivity, provider, article.getQuestionId());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_like: {
                // Liking needs a signed-in user. Otherwise the login screen opens with the QA-page
                // entrance action and no like is sent.
                if(NorsaTixUser.INSTANCE.isLoggedIn()) {
                    likeListener.onLikeClicked(article);
                } else {
                    Navigator.openLogin(cellTitleView.getContext(), LoginEntranceAction.DO_SOMETHING_ON_QA_PAGE);
                }
                break;
            }

            // The held article is passed as the comment provider.
            case R.id.btn_comment:
                openQuestion(article);
                break;

            // Any other view is the row itself. The tap is tracked with the screen name, which
            // stays null until setScreenName runs, and then the article opens by its id.
            default: {
                Map<String, Object> properties = new HashMap<>();
                properties.put("screenName", screenName);
                Analytics analytics = Analytics.getSharedInstance();
                analytics.trackEventWithProperties("Click article cell", properties);
                Navigator.openArticle(cellTitleView.getContext(), article.getId());
                break;
            }
        }
    }

    /**
     * The content passed in is not read; the row redraws from the held article, so it shows
     * whatever like state that object now holds.
     */
    @Override
    public void updateLike(CommunityContract.Provider content) {
        bindArticle(article);
    }
}
