/*
 * Shows one Q&A question's article: the author avatar, name, post time, content text and an
 * optional attached image. A caller passes a question detail to loadQuestion, the view model
 * publishes each piece as an observable value, and the observers registered in onViewCreated write
 * them into views of qa_discuss_article_content. The attached image is fetched and optionally
 * blurred on the IO dispatcher, then placed on the main dispatcher. An empty URL or a failed load
 * hides both the image and the blur group.
 */
package tw.com.norsatix.norsatix.qa

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.NorsaTixApp
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.base.NewBaseFragment
import tw.com.norsatix.norsatix.data.qa.QAQuestionDetail
import tw.com.norsatix.norsatix.extension.blur
import tw.com.norsatix.norsatix.extension.hide
import tw.com.norsatix.norsatix.extension.setLinkInterceptor
import tw.com.norsatix.norsatix.extension.setSize
import tw.com.norsatix.norsatix.extension.show
import tw.com.norsatix.norsatix.image.ImageLoader2
import tw.com.norsatix.norsatix.qa.viewmodel.QADiscussDetailArticleViewModel
import tw.com.norsatix.norsatix.ui.CircleImageView

class QADiscussDetailArticleFragment : NewBaseFragment() {

    /**
     * Scoped to this fragment and built through its Factory with the application instance.
     */
    private val viewModel: QADiscussDetailArticleViewModel by viewModels {
        QADiscussDetailArticleViewModel.Factory(NorsaTixApp.instance)
    }

    /**
     * Observers use viewLifecycleOwner, so they stop when the view is destroyed and re-register
     * when a new view is created. Each lookup runs by id on every emission, and each emission must
     * be non-null because of the assertions.
     */
    private fun observeLiveData() {
        viewModel.authorAvatarUrl.observe(viewLifecycleOwner) {
            val avatarImage = requireView().findViewById<CircleImageView>(R.id.avatarImage)
            ImageLoader2.load(requireContext(), it!!, avatarImage)
        }
        viewModel.authorName.observe(viewLifecycleOwner) {
            val authorText = requireView().findViewById<TextView>(R.id.authorText)
            authorText.text = it!!
        }
        viewModel.postTime.observe(viewLifecycleOwner) {
            val postDateText = requireView().findViewById<TextView>(R.id.postDateText)
            postDateText.text = it!!
        }
        viewModel.content.observe(viewLifecycleOwner) {
            val view = requireView().findViewById<TextView>(R.id.contentText)
            view.text = it!!
            // The interceptor ignores both arguments and returns false for every link.
            view.setLinkInterceptor { textView, url ->
                return@setLinkInterceptor false
            }
        }
        // The pair holds the image URL first and whether a blurred mask is wanted second.
        viewModel.attachImageUrl.observe(viewLifecycleOwner) { pair ->
            val url = pair!!.first
            val isNeedMaskImage = pair.second
            // Both null and "" count as no image, so a view reused for a question without an
            // attachment hides the image and the mask.
            if (url.isNullOrEmpty()) {
                val articleAttachImage = requireView().findViewById<ImageView>(R.id.articleAttachImage)
                articleAttachImage.hide()
                val blurGroup = requireView().findViewById<Group>(R.id.blurGroup)
                blurGroup.hide()
            } else {
                val articleAttachImage = requireView().findViewById<ImageView>(R.id.articleAttachImage)
                articleAttachImage.show()
                // Load the image off the main thread, then update the views on the main thread
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        val bitmap = ImageLoader2.loadBitmap(url)
                        // A blur is made only when a mask is requested and the bitmap loaded.
                        // Otherwise the blur group keeps its current visibility.
                        val blurBitmap = if (isNeedMaskImage && bitmap != null) {
                            bitmap.blur()
                        } else {
                            null
                        }
                        withContext(Dispatchers.Main) {
                            if (bitmap != null) {
                                val view = requireView().findViewById<ImageView>(R.id.articleAttachImage)
                                // The view is sized to the bitmap's pixel dimensions, for example
                                // 800 by 600, before the bitmap is set.
                                view.setSize(bitmap.width, bitmap.height)
                                requireView().findViewById<ImageView>(R.id.articleAttachImage).setImageBitmap(bitmap)
                            }
                            if (blurBitmap != null) {
                                val blurGroup = requireView().findViewById<Group>(R.id.blurGroup)
                                blurGroup.show()
                                requireView().findViewById<ImageView>(R.id.blurImage).setImageBitmap(blurBitmap)
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception from loading or blurring hides both the image and the
                        // mask.
                        withContext(Dispatchers.Main) {
                            val articleAttachImage = requireView().findViewById<ImageView>(R.id.articleAttachImage)
                            articleAttachImage.hide()
                            val blurGroup = requireView().findViewById<Group>(R.id.blurGroup)
                            blurGroup.hide()
                        }
                    }
                }
            }
        }
    }

    /**
     * Only forwards to the view model. The observers display the result once the view exists.
     */
    fun loadQuestion(questionDetail: QAQuestionDetail) {
        viewModel.bindQuestionDetail(questionDetail)
    }

    override fun provideLayoutId(): Int? {
        return R.layout.qa_discuss_article_content
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData()
    }

    /**
     * Only delegates to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
