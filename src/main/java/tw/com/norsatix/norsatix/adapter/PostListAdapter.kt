package tw.com.norsatix.norsatix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.post.Post
import tw.com.norsatix.norsatix.view.GroupPostCellView

/**
 * The rows of the user's post lists: each post is shown by a GroupPostCellView bound to its
 * question. Pages are appended with addPosts.
 */
class PostListAdapter(context: Context?, posts: MutableList<Post>) :
    ArrayAdapter<Post>(requireNotNull(context), 0, posts) {

    fun addPosts(newPosts: List<Post>) {
        addAll(newPosts)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val cell = convertView as? GroupPostCellView
            ?: LayoutInflater.from(context)
                .inflate(R.layout.list_item_group_post, parent, false) as GroupPostCellView
        getItem(position)?.getQa()?.let { cell.setContent(it) }
        return cell
    }
}
