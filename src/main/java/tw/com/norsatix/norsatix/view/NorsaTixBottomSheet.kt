/*
 * Wraps any content in a shared bottom-sheet frame with a title and a close button, built from a
 * view binding that is inflated once. Init installs the binding's root through the superclass, so
 * the overridden setContentView adds views to rootContainer and does not replace the frame.
 */
package tw.com.norsatix.norsatix.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.databinding.BottomSheetBinding

/**
 * The basic class for any kind of bottom sheet.
 */
open class NorsaTixBottomSheet(context: Context) :
		BottomSheetDialog(context, R.style.RadiusBottomSheetDialog) {

	private val binding: BottomSheetBinding by lazy { BottomSheetBinding.inflate(layoutInflater) }

	init {
		super.setContentView(binding.root)

		binding.closeButton.setOnClickListener { dismiss() }
	}

	fun setBottomSheetContent(contentView: View) {
		binding.contentContainer.removeAllViews()
		binding.contentContainer.addView(contentView)
	}

	fun setBottomSheetState(state: Int) {
		// The !! throws if the dialog has no view with this id. With skipCollapsed set, a sheet
		// dragged down from expanded hides and does not stop at collapsed.
		val bottomSheet: FrameLayout = findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
		BottomSheetBehavior.from(bottomSheet).apply {
			skipCollapsed = true
			this.state = state
		}
	}

	fun setTitleText(title: String) {
		binding.titleText.text = title
	}

	override fun setContentView(contentView: View) {
		binding.rootContainer.addView(contentView)
	}

	override fun setTitle(titleId: Int) {
		setTitleText(context.getString(titleId))
	}

}
