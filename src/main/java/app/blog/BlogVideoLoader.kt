/*
 * Fetches one blog video by id through the holder's repository, cast to ApiCallTask, with
 * ContentParams built from videoId, and runs as a suspend function object over a CoroutineScope.
 * When kind is 0 it returns the call's raw result to the caller. For any other kind it runs the
 * call on Dispatchers.IO, then, back in the caller's context, updates the owning
 * BlogVideoDetailActivity itself and returns Unit.
 */
package app.blog

import app.params.ApiCallTask
import app.params.ContentParams
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.blog.video.detail.BlogVideoDetailActivity
import tw.com.norsatix.norsatix.data.blog.BlogVideo
import videorequest.VideoRequestHolder
import app.util2.makeGone
import kotlinx.coroutines.CoroutineScope

class BlogVideoLoader(val videoId:String,
                       val holder: VideoRequestHolder,
                       val kind:Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(p1: CoroutineScope): Any? {

        if (kind == 0){
            return (holder.repository as ApiCallTask).execute<ContentParams, Any?>(
                ContentParams(videoId)
            )
        }else{
            // load the video off the main thread, then show it
            val result = withContext(Dispatchers.IO){
                (holder.repository as ApiCallTask).execute<ContentParams, Any?>(
                    ContentParams(videoId)
                )
            }

            // A result that is neither Success nor Failure matches no branch, so the loading view
            // stays visible.
            when (result) {
                is Success<*> -> {
                    val video = result.value as BlogVideo
                    val activity = holder.owner as BlogVideoDetailActivity
                    activity.bindVideo(video)
                    activity.binding.loadingView.makeGone()
                }
                is Failure<*> -> {
                    val activity = holder.owner as BlogVideoDetailActivity
                    activity.binding.loadingView.makeGone()
                }
            }

            return Unit
        }

    }

}
