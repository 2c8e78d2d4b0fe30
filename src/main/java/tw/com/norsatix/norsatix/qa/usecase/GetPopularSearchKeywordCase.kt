package tw.com.norsatix.norsatix.qa.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.qa.repository.QARepository

/**
 * The popular keywords shown before the user types a search.
 */
class GetPopularSearchKeywordCase(
    private val repository: QARepository = QARepository()
) : UseCase<List<String>, UseCase.NoParams>() {

    override suspend fun run(params: NoParams): Either<Throwable, List<String>> =
        repository.getSearchTags()
}
