package tw.com.norsatix.norsatix.ec.branch.usecase

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tw.com.norsatix.norsatix.ApiResponse
import tw.com.norsatix.norsatix.base.BaseRepository
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.ec.DynamicResultType
import tw.com.norsatix.norsatix.ec.branch.panel.Panel
import tw.com.norsatix.norsatix.home.HomeApiResult
import java.lang.reflect.Type

/**
 * Without a path: the panels (tabs) of the shopping home. With [Params]: the floors of one branch
 * page, each floor parsed with the item type DynamicResultType gives for its type number.
 */
class BranchInfoUseCase(
    private val service: BranchService = defaultService
) : BaseRepository {

    data class Params(val path: String)

    suspend fun executeForResult(params: UseCase.NoParams): Either<Throwable, HomeApiResult<ArrayList<Panel>>> =
        withContext(Dispatchers.Default) { request(service.panels()) }

    suspend fun executeForResult(params: Params): Either<Throwable, HomeApiResult<ArrayList<ApiResponse<Any>>>> =
        withContext(Dispatchers.Default) { request(service.branchInfo(params.path)) }

    /**
     * A floor whose type no DynamicResultType knows keeps its raw items; BRANCHES and L1 floors,
     * which come without the ApiResponse wrapper, are wrapped as a floor of one item.
     */
    private class FloorDeserializer : JsonDeserializer<ApiResponse<Any>> {
        private val plain = Gson()

        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ApiResponse<Any> {
            val typeNumber = json.asJsonObject.get("type")?.takeIf { it.isJsonPrimitive }?.asInt ?: -1
            val resultType = DynamicResultType.valueOf(typeNumber)
                ?: return plain.fromJson(json, ApiResponse::class.java) as ApiResponse<Any>
            val parsed: Any = plain.fromJson(json, resultType.reflectType)
            @Suppress("UNCHECKED_CAST")
            return parsed as? ApiResponse<Any> ?: ApiResponse(typeNumber, parsed)
        }
    }

    companion object {
        private val defaultService: BranchService by lazy {
            val gson = GsonBuilder()
                .registerTypeHierarchyAdapter(ApiResponse::class.java, FloorDeserializer())
                .create()
            Retrofit.Builder()
                .client(app.auth.ApiServices.httpClient)
                .baseUrl(app.auth.ApiServices.moshiRetrofit.baseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(BranchService::class.java)
        }
    }
}
