package app.profile

import app.actions.UserBadgeStore
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.UseCase.NoParams
import tw.com.norsatix.norsatix.base.Either.Success
import app.events.BundleFactory
import logging.ErrorLogger
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import kotlinx.coroutines.delay

class BottomTabTask(
    private val viewModel: ProfileBadgeViewModel
) : suspend (Any?) -> Any? {
    // The step invoke runs; the Java callers pick it, one-argument Kotlin callers call a step directly.
    private var kind = 2

    /** The form the Java callers use; the middle value (the compiled continuation slot) is always null. */
    constructor(viewModel: ProfileBadgeViewModel, continuation: Any?, kind: Int) : this(viewModel) {
        this.kind = kind
    }

    /**
     * 0 and 1 take each value of the unread-count and points flows as the tab 4 and tab 5 badge
     * counts, 2 runs the featured-products animation check and 3 loads the badges.
     */
    override suspend fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> setBadgeLevel(value as Int)
            1 -> setBadgeHistory(value as Int)
            2 -> showFeaturedAnimationOnce()
            else -> loadBadges()
        }
        return Unit
    }

    suspend fun setBadgeLevel(level: Int) {
        (viewModel.badgeLevelLiveData.value as androidx.lifecycle.i0_2<Int>).k(level)
    }

    suspend fun setBadgeHistory(history: Int) {
        (viewModel.badgeHistoryLiveData.value as androidx.lifecycle.i0_2<Int>).k(history)
    }

    suspend fun showFeaturedAnimationOnce() {
        val preferenceManager = viewModel.sharePreferenceManager
        // Wait five seconds before checking whether the animation may run.
        delay(5000)
        // 動畫一天只出現一次
        val animShowTime = preferenceManager.getLong2("key_bottom_tab_featured_product_animation_show_time", 0L)
        val now = Instant.now()
        val nowMills = now.toEpochMilli()
        if (nowMills >= animShowTime) {
            // One day from now, with the milliseconds dropped: shown at 10:00:00.750 means it is
            // allowed again at 10:00:00.000 the next day.
            val animShowTimeNew = OffsetDateTime.ofInstant(now, ZoneId.systemDefault())
                .plusDays(1).toEpochSecond() * 1000
            preferenceManager.putLong2("key_bottom_tab_featured_product_animation_show_time", animShowTimeNew)
            BundleFactory.postEvent(Unit, viewModel.badgeErrorLiveData.value as androidx.lifecycle.MutableLiveData<*>)
        }
    }

    suspend fun loadBadges() {
        when (val result = viewModel.getUserProfileBadgeCase.execute<NoParams, tw.com.norsatix.norsatix.data.user.UserBadgeInfo>(NoParams)) {
            is Failure -> ErrorLogger.log(result.error, null)
            is Success -> UserBadgeStore.updateBadges(result.data)
        }
    }

}
