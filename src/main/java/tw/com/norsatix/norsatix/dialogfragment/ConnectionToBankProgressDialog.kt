/*
 * Full-screen progress dialog that plays a frame animation and logs a screen view with Analytics.
 */
package tw.com.norsatix.norsatix.dialogfragment

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.databinding.FragmentSecretConnectionBinding
import tw.com.norsatix.norsatix.extension.viewBinding

class ConnectionToBankProgressDialog : BaseDFV2() {

    override val style: Int = STYLE_NO_FRAME
    override val layoutResId: Int get() = R.layout.fragment_secret_connection
    private val binding by viewBinding(FragmentSecretConnectionBinding::bind)

    override fun onResume() {
        super.onResume()
        // Both the dialog and its window are force-unwrapped, so this throws if either is null.
        // The screen is logged again on every resume.
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        Analytics.getInstance().logScreen("ConnectionToBankProgressDialog", null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            progress.setImageResource(R.drawable.ani_connect_to_bank_progress)
            (progress.drawable as? AnimationDrawable)?.apply {
                if (!isRunning)
                    start()
            }
        }
    }
}
