/*
 * Loads the blog categories and handles tag subscription toggles for the view. A map from tag id
 * to subscribed state is rebuilt from every successful load and decides whether a toggle sends a
 * subscribe or a delete request. A toggle flips that map and updates the view at once, while the
 * request is queued behind a mutex and run on the IO dispatcher. A failed request shows the error
 * and reloads, which brings the map and the list back in line with the server. start must be
 * called first, and dispose cancels the coroutine scope.
 */
package tw.com.norsatix.norsatix.blog.category

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.blog.usecase.DeleteBlogSubscribedTagCase
import tw.com.norsatix.norsatix.blog.usecase.SubscribeBlogTagCase
import tw.com.norsatix.norsatix.core.user.NorsaTixUser
import tw.com.norsatix.norsatix.data.qa.BlogCategoryContent
import tw.com.norsatix.norsatix.qa.usecase.GetBlogCategoryCase

class AllBlogCategoriesPresenter(
    private val deleteBlogSubscribedTagCase: DeleteBlogSubscribedTagCase,
    private val subscribeBlogTagCase: SubscribeBlogTagCase,
    private val getBlogCategoryCase: GetBlogCategoryCase,
    private val view: BlogCategoryView) : BlogCategoryPresenter {

    private val scope = MainScope()

    /**
     * Holds the subscribed state by tag id. A load replaces all of it, and each toggle flips one
     * entry.
     */
    private val subscriptions = mutableMapOf<String, Boolean>()

    /**
     * Subscribe and delete requests run one at a time, in the order the toggles happened.
     */
    private val subscriptionMutex = Mutex()

    override fun dispose() {
        scope.cancel()
    }

    /**
     * Sends one subscribe or delete request. It is not cancelled with the screen, so a toggle still
     * reaches the server after the screen closes; a failed request reloads the categories.
     */
    private fun sendToggle(request: suspend () -> Either<Throwable, *>) {
        scope.launch {
            val result = withContext(NonCancellable) {
                subscriptionMutex.withLock {
                    // The network call runs on IO while the lock is held, so the next queued
                    // toggle waits until this one finishes.
                    withContext(Dispatchers.IO) { request() }
                }
            }
            result.fold(
                { throwable ->
                    onError(throwable)
                    // The reload overwrites the state that the toggle had already flipped, so the
                    // tag shows its real server state again.
                    loadCategories()
                },
                { }
            )
        }
    }

    override fun toggleSubscription(blogTag: BlogCategoryContent) {

        if (NorsaTixUser.isLoggedIn) {
            // A tag id missing from the map counts as not subscribed. For example, an unknown tag
            // "a" gives false, so a subscribe request is sent and the map then holds true, and the
            // next toggle sends a delete.
            val subscribed = subscriptions.getOrDefault(blogTag.id, false)

            if (subscribed) {

                Analytics.getInstance().trackEvent("Delete blog tag subscription ")
                sendToggle {
                    deleteBlogSubscribedTagCase.executeForResult(
                        DeleteBlogSubscribedTagCase.DeleteBlogSubscribedTagParams(
                            blogTag.id
                        )
                    )
                }

            } else {
                Analytics.getInstance().trackEvent("Add blog tag subscription ")
                sendToggle {
                    subscribeBlogTagCase.executeForResult(
                        SubscribeBlogTagCase.SubscribeBlogTagParams(
                            blogTag.id
                        )
                    )
                }
            }
            // The state flips at once; a failed request reloads the categories from the server.
            subscriptions[blogTag.id] = !subscribed
            // Only the toggled tag is redrawn, not the whole list.
            view.onTagToggled(blogTag)
        } else {

            view.showLoginRequired()

        }



    }

    fun onError(throwable: Throwable) {
        view.showError(throwable)
    }

    override fun start() {
        view.showLoading()
        // The loading state appears only on start and retry, not on reloads after a failed toggle.
        loadCategories()
    }

    fun loadCategories() {

        scope.launch {
            val result =
                withContext(Dispatchers.IO) { getBlogCategoryCase.executeForResult(UseCase.NoParams) }

            result.fold(
                { throwable ->
                    onError(throwable)
                },
                { blogCategories ->
                    subscriptions.clear()
                    // Tags are flattened across all categories. If one id appears in two
                    // categories, the later entry's state wins.
                    blogCategories
                        .flatMap { it.contents }
                        .forEach { subscriptions[it.id] = it.isSubscribed }
                    // The view receives the server's categories as given, and the map has already
                    // been rebuilt to match them.
                    view.showCategories(blogCategories)
                }
            )

        }

    }

}
