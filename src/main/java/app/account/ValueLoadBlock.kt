package app.account

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// caseIndex selects which live data receives the result loaded on the IO dispatcher
class ValueLoadBlock(private val holder: SettingViewModel, private val caseIndex: Int) {
    suspend fun invoke(): Unit {
        when (caseIndex) {
            // The load runs on the IO dispatcher, and setValue is called only after withContext
            // returns to the caller's context. Index 0 fills delegateS; any other fills delegateR.
            0 -> holder.delegateS.value.setValue(withContext(Dispatchers.IO) { SettingsLoadCoroutine(holder, 4).invoke() })
            else -> holder.delegateR.value.setValue(withContext(Dispatchers.IO) { SettingsLoadCoroutine(holder, 5).invoke() })
        }
    }
}
