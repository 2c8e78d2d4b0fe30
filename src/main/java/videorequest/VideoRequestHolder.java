package videorequest;

import app.params.ApiCallTask;
import dispatch.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import tw.com.norsatix.norsatix.blog.video.detail.BlogVideoDetailActivity;

/**
 * The video detail screen's load: key is the video's content id, repository the request that
 * fetches it (BlogVideoLoader), run in scope, which the screen cancels in onDestroy.
 */
public final class VideoRequestHolder {
    public final BlogVideoDetailActivity owner;
    public final String key;
    public final ApiCallTask repository;
    public final CoroutineScope scope = CoroutineLauncher.mainScope();

    public VideoRequestHolder(BlogVideoDetailActivity owner, String key, ApiCallTask repository) {
        this.owner = owner;
        this.key = key;
        this.repository = repository;
    }
}
