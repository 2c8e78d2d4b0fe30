package tw.com.norsatix.norsatix.ec.market_curation.usecase

import tw.com.norsatix.norsatix.RedirectMetaResult
import tw.com.norsatix.norsatix.base.BaseRepository
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.ec.data.CurationMeta
import tw.com.norsatix.norsatix.ec.market_curation.data.MarketCurationData

/**
 * A curation page by its name (path): its id, data and meta (whether it shows the custom bar).
 */
class CurationInfoUseCase(
    private val service: CurationService = CurationService.instance
) : UseCase<RedirectMetaResult<MarketCurationData, CurationMeta>, CurationInfoUseCase.CurationInfoRequest>(),
    BaseRepository {

    override suspend fun run(params: CurationInfoRequest): Either<Throwable, RedirectMetaResult<MarketCurationData, CurationMeta>> =
        request(service.curation(params.curationName))

    class CurationInfoRequest(val curationName: String)
}
