/*
 * Each invoke returns a fresh MutableLiveData for a Bitmap that holds no value yet.
 */
package tw.com.norsatix.norsatix.mine.viewmodel

import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData

internal object AvatarBitmapHolder: Function0<MutableLiveData<Bitmap>> {
    override fun invoke(): MutableLiveData<Bitmap> {
        return MutableLiveData()
    }
}
