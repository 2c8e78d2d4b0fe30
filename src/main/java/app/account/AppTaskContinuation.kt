package app.account

import android.content.Intent
import app.fetch.ApiFailure
import app.fetch.ApiSuccess
import app.fetch.LoadingFinished
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.link.CampaignVariantItem
import app.link.DeepLink
import mh.postError
import tw.com.norsatix.norsatix.util.Event

// ========================================================================
// 场景1: BabyProfileViewModel
// 语义: 提交宝宝信息, 处理成功/错误结果后结束加载状态
// ========================================================================
private class AppTaskContinuation(
    private val babyCase: BabyProfileViewModel,
    private val payload: bf.EntrySource,
    private val index: Int
) {

    /**
     * A null babyBirthday throws here, before the request is sent and before loading is finished.
     */
    suspend fun submitBabyCase(): Any {
        // 1. 准备提交参数
        val params = push.BabyProfileRequest(
            familyIndex = index,
            babyGender = babyCase.babyGender,
            babyBirthday = babyCase.babyBirthday!!.format(DateTimeFormatter.ISO_LOCAL_DATE),
            dueDate = babyCase.dueDate.toString(),
            btn = payload
        )

        // 2. 提交并处理结果
        when (val res = babyCase.userRepository.submitBabyProfile(params)) {
            // 错误处理
            is ApiFailure -> postError(res.error, babyCase.errorEvent)

            // 成功处理
            is ApiSuccess -> babyCase.babyListEvent.k(Event(Pair(false, res.data)))
        }

        // Stays after the when so loading ends on both failure and success.
        babyCase.loadingEvent().k(LoadingFinished)
        return Unit
    }
}

// ========================================================================
// 场景2: app.product.GroupbuyViewModel
// 语义: Groupbuy 页面添加产品到购物车，并分发成功或失败结果
// ========================================================================
private class AddProductToCartContinuation(
    private val productPage: app.product.GroupbuyViewModel,
    private val item: CampaignVariantItem,
    private val index: Int
) {

    suspend fun addProductToCartAndNotify(): Any {
        val eventName = "Added To Cart At Open Groupbuy Page"

        // 1. 将产品添加到购物车
        val result = productPage.cartRepository.addToCart(
            activity = productPage.activityId,
            groupbuyTask = productPage.groupbuyTaskId,
            campaignProduct = productPage.product,
            variantItem = item,
            quantity = index,
            shelfSpaceTrackingData = productPage.trackingData?.let {
                // Tracking is attached only when trackingData is non-null; otherwise the cart call
                // receives null.
                tracking.TrackingEvent(
                    name = eventName,
                    it
                )
            }
        )

        // The failure handler gets the same variant and quantity that were sent, so it can act on
        // that exact request.
        val onFailure = app.product.AddToCartFailureHandler(
            productPage = productPage,
            campaignVariantItem = item,
            quantity = index
        )

        when (result) {
            // 错误处理
            is ApiFailure -> onFailure.invoke(result.error)

            // 成功处理
            is ApiSuccess -> {
                // Runs before addedToCartEvent is posted.
                productPage.onAddedToCart()

                productPage.addedToCartEvent.k(Event(result.data.cartItem))
            }
        }

        return Unit
    }
}

// ========================================================================
// 场景3: j3.EventQueue
// 语义: 逐条处理写入队列中的消息, 写入事件并在达到阈值时发送上传信号
// ========================================================================
private class RemoteConfigQueueFlushContinuation(
    private val queue: j3.EventQueue,
) {

    suspend fun flushEventQueue(): Any {
        val client = queue.client

        // Suspends on the channel and handles messages one at a time, in order, until the channel
        // closes.
        for (message in queue.writeChannel) {
            // type 为 2 的消息是上传信号, 不携带需要写入的事件
            val isUploadSignal = message.type == 2
            val event = message.event

            // 1. 写入事件, 失败时仅记录错误
            if (!isUploadSignal && event != null) {
                // A failed write is only logged; the message still counts toward the flush
                // threshold below.
                try {
                    client.storage().writeEvent(event)
                } catch (e: Exception) {
                    e.message?.let { client.logger.error("Error when write event: $it") }
                }
            }

            // 2. 递增计数
            val flashTimes = queue.eventCount.incrementAndGet()

            // 3. 触发条件检查
            if (flashTimes < ((queue.flushQueueSize / queue.flushSizeDivider.get()).takeIf { it != 0 } ?: 1) && !isUploadSignal) {
                // 3.1 未达标, 安排下一次处理
                client.coroutineScope.launch(client.ioDispatcher) {
                    // The threshold is flushQueueSize / flushSizeDivider, raised to 1 when integer
                    // division gives 0: 30 / 2 = 15, 3 / 4 = 0, so 1. Below it a flush is only
                    // scheduled.
                    queue.scheduleFlush()
                }
            } else {
                // 3.2 达标, 重置计数并发送上传信号
                queue.eventCount.set(0)

                // Upload signals always reach here whatever the count, and the counter resets
                // before the signal is posted.
                queue.uploadQueue.post("#!upload")
            }
        }

        return Unit
    }
}
