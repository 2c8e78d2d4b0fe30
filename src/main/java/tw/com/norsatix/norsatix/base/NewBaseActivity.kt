/*
 * Base activity that exposes its lifecycleScope and one lazily created CompositeDisposable, which
 * is disposed in onDestroy; onCreate also makes the activity the view-tree lifecycle owner of its
 * decor view.
 */
package tw.com.norsatix.norsatix.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.setViewTreeLifecycleOwner
import io.reactivex.disposables.CompositeDisposable

abstract class NewBaseActivity : AppCompatActivity() {
    private val activityScope: LifecycleCoroutineScope = lifecycleScope
    val compositeDisposable by lazy { CompositeDisposable() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.decorView.setViewTreeLifecycleOwner(this)
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy means anything added to the container afterwards is
        // disposed at once.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    fun getLifecycleScope() = activityScope
}
