/*
 * Runs the view model's category use case with no parameters and returns its result.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import tw.com.norsatix.norsatix.base.UseCase

private class CategoryEitherFetcher constructor(
        private val model: TabDiscussCategoryViewModel
) {
    suspend operator fun invoke() = model.categoryCase.executeForResult(UseCase.NoParams)
}
