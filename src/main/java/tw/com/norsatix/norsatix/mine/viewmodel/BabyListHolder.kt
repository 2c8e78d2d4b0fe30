/*
 * Each invoke returns a new MutableLiveData of BabyInfo items that already holds an empty list,
 * not null.
 */
package tw.com.norsatix.norsatix.mine.viewmodel

import androidx.lifecycle.MutableLiveData

import tw.com.norsatix.norsatix.data.user.BabyInfo

internal object BabyListHolder : Function0<MutableLiveData<List<BabyInfo>>> {
    override fun invoke(): MutableLiveData<List<BabyInfo>> {
        return MutableLiveData(listOf())
    }
}
