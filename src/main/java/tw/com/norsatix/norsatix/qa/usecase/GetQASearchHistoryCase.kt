/*
 * Returns the Q&A search history as a Flow from QARepository.getSearchHistory. The Either only
 * covers getting the Flow.
 */
package tw.com.norsatix.norsatix.qa.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import kotlinx.coroutines.flow.Flow
import tw.com.norsatix.norsatix.data.SearchKeyword
import tw.com.norsatix.norsatix.qa.repository.QARepository

class GetQASearchHistoryCase(
    private val repository: QARepository = QARepository()
) : UseCase<Flow<List<SearchKeyword>>, UseCase.NoParams>() {

    /**
     * Errors raised while collecting the Flow surface at the collector, not in this Either.
     */
    override suspend fun run(params: NoParams): Either<Throwable, Flow<List<SearchKeyword>>> =
        repository.getSearchHistory()
}
