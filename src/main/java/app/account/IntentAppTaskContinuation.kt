/*
 * Turns a launch Intent into the launch screen's next step. A notification or url extra, or the
 * intent's data as a deep link, becomes an ActionObj. An App Link whose data names target_url
 * first has that target resolved on the IO dispatcher through UrlResolverViewModel.resolveUrl. The
 * link and flags go into a LaunchAction, the link's url goes to the entrance tracker, and the
 * action is posted once as a OneShotValue on configLazy, paired with whether onboarding is still
 * unfinished.
 */
package app.account

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.link.ActionObj
import app.queue.OneShotValue
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.data.main.LaunchAction

// ========================================================================
// 场景4: viewmodel.UrlResolverViewModel (LaunchActivity)
// 语义: 处理来自深链接或通知 Intent 的流程，解析 URL 并更新启动页状态
// ========================================================================
class IntentAppTaskContinuation(
    private val resolver: viewmodel.UrlResolverViewModel
) {

    suspend fun resolveIntentUrl(intent: Intent): Any {
        var notificationId: String? = null
        val link: ActionObj?
        val isDeepLink: Boolean
        var isNotification = false

        if (intent.data == null) {
            // 处理通知与 URL Extra
            notificationId = intent.getStringExtra("notificationId")
            // A notification id only counts when StringChecks.isValid accepts it; otherwise both
            // the id and the notification flag are dropped.
            isNotification = g7.StringChecks.isValid(notificationId)
            if (!isNotification) {
                notificationId = null
            }

            val extras = intent.extras
            // A url extra gives a link even without a notification id; with neither extra the link
            // stays null.
            val urlExtra = if (extras != null && extras.containsKey("url")) {
                extras.getString("url")
            } else {
                null
            }
            link = urlExtra?.let(::ActionObj)
            isDeepLink = false
        } else {
            // 处理深链接数据
            val url = intent.data!!.toString()
            isDeepLink = true

            // Only a url containing target_url is looked up in the al_applink_data bundle; without
            // that entry the raw url is the link.
            link = if (!url.contains("target_url")) {
                // 简单深链接
                ActionObj(url)
            } else {
                // 目标 URL 嵌套处理（App Link 数据）
                val targetUrl = intent.getBundleExtra("al_applink_data")?.getString("target_url")
                if (targetUrl == null) {
                    ActionObj(url)
                } else {
                    // A deep link carrying target_url suspends here until resolveUrl answers, and
                    // the resolved string becomes the link.
                    val resolvedUrl = withContext(Dispatchers.IO) {
                        suspendCoroutineUninterceptedOrReturn<Any?> {
                            viewmodel.UrlResolverViewModel.resolveUrl(resolver, targetUrl, it)
                        } as String
                    }

                    ActionObj(resolvedUrl)
                }
            }
        }

        // The Zendesk-push and Facebook flags are always false on this path.
        val args = LaunchAction(
            actionObj = link,
            isFromDeepLink = isDeepLink,
            isFromNotification = isNotification,
            isFromZendeskPush = false,
            notificationId = notificationId,
            isFromFacebook = false,
        )

        // 记录本次打开的 URL
        resolver.entranceTracker.handleDeepLink(link?.actionUrl ?: "")

        // 查询是否完成 Onboarding, 以决定下一动作
        val needMoveToOnboard =
            !app.actions.AppPreferences.openPrefs(app.actions.AppPreferences.instance)
                .getBoolean("key_is_finish_onboarding", false)

        (resolver.configLazy.value as MutableLiveData<Any?>).value =
            OneShotValue(Pair(args, needMoveToOnboard))

        // The return value carries nothing; the outcome reaches the screen only through
        // configLazy.
        return Unit
    }
}
