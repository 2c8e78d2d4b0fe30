/*
 * Loads the blog category list through QARepository.getBlogCategories. It takes no params and
 * passes the repository's Either through.
 */
package tw.com.norsatix.norsatix.qa.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.data.qa.BlogCategory
import tw.com.norsatix.norsatix.qa.repository.QARepository

class GetBlogCategoryCase(
    private val repository: QARepository = QARepository()
) : UseCase<List<BlogCategory>, UseCase.NoParams>() {

    override suspend fun run(params: NoParams): Either<Throwable, List<BlogCategory>> =
        repository.getBlogCategories()
}
