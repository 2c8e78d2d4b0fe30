/*
 * Shows one video in a vertical list row and handles its taps. bindVideo copies the video's cover,
 * title and counts into the row and remembers the video. Taps on the like button go to a
 * CommunityPresenter created per holder, which reports back through updateLike, and that rebinds
 * the row from the returned provider. A comment tap opens the comments screen, and a tap anywhere
 * else on the row opens the video by its id, so bindVideo must run before the row is tapped.
 */
package tw.com.norsatix.norsatix.blog.video.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import kotlinx.coroutines.CoroutineScope;

import tw.com.norsatix.norsatix.NorsaTixApp;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.analytics.LoginEntranceAction;
import tw.com.norsatix.norsatix.blog.community.CommunityContract;
import tw.com.norsatix.norsatix.blog.community.CommunityLikeListener;
import tw.com.norsatix.norsatix.blog.community.CommunityPresenter;
import tw.com.norsatix.norsatix.blog.community.CommunityView;
import tw.com.norsatix.norsatix.blog.usecase.CommunityDataSource;
import tw.com.norsatix.norsatix.blog.model.BlogVideo;
import tw.com.norsatix.norsatix.core.user.NorsaTixUser;
import tw.com.norsatix.norsatix.image.ImageLoader;
import tw.com.norsatix.norsatix.util.Navigator;

public class VideoVerticalHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CommunityView {

    private View rootView;
    private CommunityLikeListener presenter;
    private BlogVideo video;

    @BindView(R.id.image_cover)
    ImageView imageCover;
    @BindView(R.id.text_article_title)
    TextView textArticleTitle;
    @BindView(R.id.image_like)
    ImageView imageLike;
    @BindView(R.id.text_comment_count)
    TextView textCommentsCount;
    @BindView(R.id.text_like_count)
    TextView textLikeCounts;

    public VideoVerticalHolder(View rootView, CoroutineScope coroutineScope) {
        super(rootView);
        this.rootView = rootView;
        ButterKnife.bind(this, rootView);
        // Each holder owns its own presenter, built with the caller's coroutine scope and with
        // this holder as its CommunityView, so like requests from this row run in that scope and
        // report back here.
        this.setPresenter(new CommunityPresenter(this, new CommunityDataSource(), coroutineScope));
        // The same listener serves the row and both buttons; onClick tells them apart by view id,
        // and any id other than the two buttons counts as a tap on the row.
        rootView.setOnClickListener(this);
        rootView.findViewById(R.id.btn_like).setOnClickListener(this);
        rootView.findViewById(R.id.btn_comment).setOnClickListener(this);
    }

    /**
     * Must be called whenever the row is reused for another item, since onClick and the like
     * button act on the video stored here. The like icon follows isUserLiked, so calling this
     * again with an updated video refreshes both the count and the icon.
     */
    void bindVideo(BlogVideo video) {
        this.video = video;

        ImageLoader.load(video.getImageUrl(), imageCover, false);
        textArticleTitle.setText(video.getTitle());
        textCommentsCount.setText(String.valueOf(video.getCommentsCount()));
        textLikeCounts.setText(String.valueOf(video.getLikesCount()));
        if (video.isUserLiked()) {
            imageLike.setImageDrawable(NorsaTixApp.getInstance().getResources().getDrawable(R.drawable.ic_article_like_on));
        } else {
            imageLike.setImageDrawable(NorsaTixApp.getInstance().getResources().getDrawable(R.drawable.ic_article_like_off));
        }
    }


    public void setPresenter(CommunityLikeListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public void updateLike(CommunityContract.Provider communityProvider) {
        bindVideo((BlogVideo) communityProvider);
    }

    public void openComments(CommunityContract.Provider video) {
        // The row's context is cast to FragmentActivity, so the row must be inflated with an
        // activity of that type as its context.
        Navigator.openComments((FragmentActivity) rootView.getContext(), video, video.getQuestionId());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_like:
                // Users who are not logged in are sent to the login screen instead; the presenter
                // is asked only when a user is logged in.
                if (NorsaTixUser.INSTANCE.isLoggedIn()) {
                    presenter.onLikeClicked(video);
                } else {
                    Navigator.openLogin(rootView.getContext(), LoginEntranceAction.DO_SOMETHING_ON_QA_PAGE);
                }
                break;
            case R.id.btn_comment:
                openComments(video);
                break;
            default:
                // A row tapped before any video is bound does nothing.
                if (video != null) {
                    View sharedElement = v.findViewById(R.id.image_cover);
                    Navigator.openVideo(rootView.getContext(), Integer.toString(video.getId()));
                }
        }
    }
}
