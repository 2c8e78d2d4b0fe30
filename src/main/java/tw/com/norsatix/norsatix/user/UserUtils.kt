/*
 * Exposes static helpers that read the current user from NorsaTixUser and start a question like.
 * getCurrentUserId returns the amplitudeId, while Crashlytics is given the userId.
 */
package tw.com.norsatix.norsatix.user

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.blog.usecase.CommunityDataSource
import tw.com.norsatix.norsatix.core.user.NorsaTixUser

class UserUtils {

    companion object {
        fun getCurrentUserId(): String = NorsaTixUser.amplitudeId

        fun reportUserIdToCrashlytics() {
            FirebaseCrashlytics.getInstance().setUserId(NorsaTixUser.userId)
        }

        fun isLoggedIn() = NorsaTixUser.isLoggedIn

        @JvmStatic
        fun likeQuestion(id: String) {
            // GlobalScope is tied to no lifecycle, so the like request keeps running after the
            // caller is gone. Its result and any failure never reach the caller.
            GlobalScope.launch(Dispatchers.IO) {
                CommunityDataSource().execute(CommunityDataSource.LikeQuestionParams(id))
            }
        }

        @JvmStatic
        fun attachUser(id: String, context: Context) {
            // No-op.
        }
    }
}
