package tw.com.norsatix.norsatix.mine.usecase

import retrofit2.Call
import retrofit2.http.Body
import tw.com.norsatix.norsatix.api.ApiDataResult
import tw.com.norsatix.norsatix.base.BaseRepository
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.data.product.RealTimeInfo
import tw.com.norsatix.norsatix.data.product.RealTimeInfoQueryData

/**
 * The current price, badges and closed mask of the items in a query list (id and type of each),
 * answered in the order asked.
 */
class GetRealTimeInfoCase(
    private val service: RealTimeInfoService = app.auth.ApiServices.moshiRetrofit.create(RealTimeInfoService::class.java)
) : UseCase<List<RealTimeInfo>, GetRealTimeInfoCase.RealTimeInfoQuery>(), BaseRepository {

    class RealTimeInfoQuery(val queryList: List<RealTimeInfoQueryData>)

    /**
     * No endpoint path for this query is found in the tree's API interfaces or maps, so query has
     * no HTTP method annotation yet and Retrofit refuses the call (a Failure) until the path is known.
     */
    interface RealTimeInfoService {
        fun query(@Body queryList: List<RealTimeInfoQueryData>): Call<ApiDataResult<RealTimeInfo>>
    }

    override suspend fun run(params: RealTimeInfoQuery): Either<Throwable, List<RealTimeInfo>> = try {
        request(service.query(params.queryList)) { it.data }
    } catch (e: Exception) {
        Either.Failure(e)
    }
}
