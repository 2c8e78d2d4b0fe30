/*
 * Defines an activity whose only override, the onCreate taking a persistable state, does nothing
 * beyond calling the base class.
 */
package tw.com.norsatix.norsatix.qa

import android.os.Bundle
import android.os.PersistableBundle

import tw.com.norsatix.norsatix.base.NewBaseActivity

class DiscussDetailActivity : NewBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)

    }
}
