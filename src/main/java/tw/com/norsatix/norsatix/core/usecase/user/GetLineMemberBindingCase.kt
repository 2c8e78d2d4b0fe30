/*
 * Sends the cdp unit id to MemberApi.getLineMemberBinding, by default ApiServices' member service,
 * through BaseRepository's request.
 */
package tw.com.norsatix.norsatix.core.usecase.user

import api.service.MemberApi
import app.auth.ApiServices
import tw.com.norsatix.norsatix.base.BaseRepository
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase

/**
 * Binds the logged-in member to the LINE account behind a cdp unit id.
 */
class GetLineMemberBindingCase(
    private val service: MemberApi = ApiServices.memberService
) : UseCase<Unit, GetLineMemberBindingCase.LineMemberBindingParams>(), BaseRepository {

    data class LineMemberBindingParams(val cdpUnitId: String)

    /**
     * The Either of Unit is returned as request gives it; no result is kept.
     */
    override suspend fun run(params: LineMemberBindingParams): Either<Throwable, Unit> =
        request(service.getLineMemberBinding(params.cdpUnitId))
}
