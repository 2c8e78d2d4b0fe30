/*
 * Loads Q&A categories from the repository and, on success, drops any category whose id is 0; a
 * failure result is passed through unchanged.
 */
package tw.com.norsatix.norsatix.qa.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.data.qa.QACategory
import tw.com.norsatix.norsatix.qa.repository.QARepository

class GetQAPostCategoryCase(
    private val repository: QARepository = QARepository()
) : UseCase<List<QACategory>, UseCase.NoParams>() {

    override suspend fun run(params: NoParams): Either<Throwable, List<QACategory>> {
        val either = repository.getCategories()
        if (either is Either.Success) {
            // Filtering builds a new list; e.g. ids [0, 2, 5] become [2, 5].
            return Either.Success(either.value.filter { it.id != 0 })
        }
        return either
    }
}
