/*
 * Fetches a curation's custom bar with ShoppingRepository.getCurationBar, keyed by the name in
 * CurationBarRequest, and returns the repository's Either as it is.
 */
package tw.com.norsatix.norsatix.ec.market_curation.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.ShoppingRepository
import tw.com.norsatix.norsatix.data.curation.MarketCurationBarInfo

/**
 * The custom bar of a curation page.
 */
class CurationBarUseCase(
    private val repository: ShoppingRepository = ShoppingRepository()
) : UseCase<MarketCurationBarInfo, CurationBarUseCase.CurationBarRequest>() {

    override suspend fun run(params: CurationBarRequest): Either<Throwable, MarketCurationBarInfo> =
        repository.getCurationBar(params.curationName)

    class CurationBarRequest(val curationName: String)
}
