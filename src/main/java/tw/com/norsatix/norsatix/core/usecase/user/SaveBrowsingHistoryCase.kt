/*
 * Builds a browsing-history record from the caller's params and stamps it with the current time.
 * It saves the record through BrowsingHistoryRepository, and handleResult then posts a
 * BrowsingHistoryAddedEvent that carries the record on ChannelBus. run does the storing and
 * handleResult does the announcing.
 */
package tw.com.norsatix.norsatix.core.usecase.user

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.BrowsingHistoryRepository
import tw.com.norsatix.norsatix.data.browsinghistory.BrowsingHistory
import tw.com.norsatix.norsatix.event.user.BrowsingHistoryAddedEvent
import tw.com.norsatix.norsatix.util.ChannelBus

class SaveBrowsingHistoryCase(
    private val repository: BrowsingHistoryRepository = BrowsingHistoryRepository(),
    private val channelBus: ChannelBus = ChannelBus.instance

) : UseCase<BrowsingHistory, SaveBrowsingHistoryCase.Params>() {

    data class Params(
        val id: String,
        val type: Type,
        val imageUrl: String,
        val title: String,
        val description: String,
        val link: String,
        val rating: Float
    )

    enum class Type(val type: String) {
        /**
         * The record's type field stores this string, not the enum name. For example, GROUP_BUY is
         * saved as groupbuy.
         */
        PRODUCT("product"),
        GROUP_BUY("groupbuy"),
        CURATION("curation")
    }

    override suspend fun run(params: Params): Either<Throwable, BrowsingHistory> {
        // createTime is epoch milliseconds from the device clock, taken when run builds the
        // record.
        val record = BrowsingHistory(
            id = params.id,
            type = params.type.type,
            imageUrl = params.imageUrl,
            title = params.title,
            description = params.description,
            link = params.link,
            rating = params.rating,
            createTime = System.currentTimeMillis()
        )
        repository.save(record)
        // run returns Success with the built record once save returns.
        return Either.Success(record)
    }

    override suspend fun handleResult(params: Params, value: BrowsingHistory) {
        channelBus.post(BrowsingHistoryAddedEvent(value))
    }
}
