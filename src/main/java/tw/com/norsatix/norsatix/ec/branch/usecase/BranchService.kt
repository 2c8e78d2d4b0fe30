package tw.com.norsatix.norsatix.ec.branch.usecase

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import tw.com.norsatix.norsatix.ApiResponse
import tw.com.norsatix.norsatix.ec.branch.panel.Panel
import tw.com.norsatix.norsatix.home.HomeApiResult

/**
 * The shopping home's panels and a branch page's floors, in the Gson form of the older layer
 * (same paths as ShoppingService.panels and ShoppingService.homeItems).
 */
interface BranchService {

    @GET("v3/shopping/panels")
    fun panels(): Call<HomeApiResult<ArrayList<Panel>>>

    @GET("resource/{branch_path}")
    fun branchInfo(
        @Path(value = "branch_path", encoded = true) branchPath: String
    ): Call<HomeApiResult<ArrayList<ApiResponse<Any>>>>
}
