package app.account

import androidx.lifecycle.i0_2

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// caseIndex selects which live data receives the result loaded on the IO dispatcher
class ValueLoadBlock(private val holder: SettingViewModel, private val caseIndex: Int) : suspend (CoroutineScope) -> Unit {

    constructor(holder: SettingViewModel, completion: Continuation<*>?, caseIndex: Int) : this(holder, caseIndex)

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            // The load runs on the IO dispatcher, and setValue is called only after withContext
            // returns to the caller's context. Index 0 fills the contact-us text; any other fills
            // the member page notice.
            0 -> (holder.contactUsInfoDelegate.value as i0_2<Any?>).k(withContext(Dispatchers.IO) { SettingsLoadCoroutine(holder, 4).fetchContactUsInfo() })
            else -> (holder.memberPageNoticeDelegate.value as i0_2<Any?>).k(withContext(Dispatchers.IO) { SettingsLoadCoroutine(holder, 5).fetchMemberPageNotice() })
        }
    }
}
