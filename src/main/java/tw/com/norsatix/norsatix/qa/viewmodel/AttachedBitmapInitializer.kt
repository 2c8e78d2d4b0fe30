/*
 * Each call creates a new MutableLiveData for a Bitmap, starting with no value.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData

object AttachedBitmapInitializer : () -> MutableLiveData<Bitmap> {

    override fun invoke(): MutableLiveData<Bitmap> {
        return MutableLiveData()
    }

}
