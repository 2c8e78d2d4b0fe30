/*
 * Runs an onboarding screen where the user picks baby age ranges. Each age button toggles the
 * visibility of its matching Group, and that visibility is the selection state itself. onStop
 * saves each group's visibility by its position in groupArray, and onViewCreated puts it back, so
 * choices survive the view being rebuilt. Confirm stores the lowest selected position, logs every
 * selected position and posts AgeSelectedEvent. Skip logs and posts the same event but stores
 * nothing.
 */
package tw.com.norsatix.norsatix.oobe

import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.base.NewBaseFragment
import tw.com.norsatix.norsatix.data.SharedPrefWrapper
import tw.com.norsatix.norsatix.databinding.SelectBabyAgeFragmentBinding
import tw.com.norsatix.norsatix.extension.viewBinding
import tw.com.norsatix.norsatix.util.ChannelBus

class SelectBabyAgeFragment : NewBaseFragment() {

    override fun provideLayoutId() = R.layout.select_baby_age_fragment
    private val binding by viewBinding(SelectBabyAgeFragmentBinding::bind)

    override fun onResume() {
        super.onResume()
        Analytics.getInstance().logScreen("SelectBabyAgeFragment")
    }

    /**
     * Keyed by index in groupArray and held on the fragment rather than the view; while empty, get
     * returns false, so every group starts hidden.
     */
    private val visibilityStates = SparseBooleanArray()
    /**
     * Order matters: a group's index plus one is the age value stored and logged.
     */
    private lateinit var groupArray: Array<Group>
    override fun onStop() {
        super.onStop()
        // Snapshots the selection before the view may be destroyed; this needs groupArray, which
        // onViewCreated assigns first.
        groupArray.forEachIndexed { index, group ->
            val visible = group.visibility == View.VISIBLE
            visibilityStates.put(index, visible)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        groupArray = arrayOf(
            binding.pregnancyGroup,
            binding.age0To3MonthGroup,
            binding.age3To6MonthGroup,
            binding.age6To12MonthGroup,
            binding.age1To3YearGroup,
            binding.ageAbove3YearGroup
        )
        binding.skipButton.setOnClickListener {
            Analytics.getInstance().trackEventWithProperties(
                "Click choose interest age",
                mapOf("type" to "skip")
            )

            // Both buttons post the same event, so listeners cannot tell a skip from a confirm.
            ChannelBus.instance.post(OnboardingEvent.AgeSelectedEvent())
        }
        binding.confirmButton.setOnClickListener {
            // 1-based positions of the age groups currently selected
            val interestedBabyAges = groupArray.mapIndexedNotNull { index, group ->
                if (group.isVisible) {
                    index + 1
                } else {
                    null
                }
            }
            // Only the smallest position is kept; [1, 3] stores setOf(1).
            val babyAgesJson = interestedBabyAges.minOrNull()
            // With nothing selected, the minimum is null and the saved preference is left as it
            // was, but analytics and the event still fire.
            if (babyAgesJson != null) {
                SharedPrefWrapper.setInterestedBabyAge(setOf(babyAgesJson))
            }
            Analytics.getInstance().trackEventWithProperties(
                "Click choose interest age",
                mapOf(
                    "type" to "confirm",
                    "ages" to interestedBabyAges
                )
            )
            ChannelBus.instance.post(OnboardingEvent.AgeSelectedEvent())
        }

        binding.pregnancyButton.setOnClickListener {
            // Pressing again deselects, since the group flips between VISIBLE and GONE.
            binding.pregnancyGroup.visibility =
                if (binding.pregnancyGroup.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.age0To3MonthButton.setOnClickListener {
            binding.age0To3MonthGroup.visibility =
                if (binding.age0To3MonthGroup.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.age3To6MonthButton.setOnClickListener {
            binding.age3To6MonthGroup.visibility =
                if (binding.age3To6MonthGroup.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.age6To12MonthButton.setOnClickListener {
            binding.age6To12MonthGroup.visibility =
                if (binding.age6To12MonthGroup.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        binding.age1To3YearButton.setOnClickListener {
            binding.age1To3YearGroup.visibility =
                if (binding.age1To3YearGroup.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.ageAbove3YearButton.setOnClickListener {
            binding.ageAbove3YearGroup.visibility =
                if (binding.ageAbove3YearGroup.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        // Runs after groupArray is built and overrides the layout's own visibility, restoring the
        // saved selection or hiding all groups the first time.
        groupArray.forEachIndexed { index, group ->
            group.visibility = if (visibilityStates.get(index)) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
