/*
 * Fetches the user's data on the IO dispatcher and spreads the result into the view model's
 * LiveData fields. userDataUpdating stays true for the call. Loading and Error states appear only
 * when no earlier userSyllabus is held, so a refresh over data already shown leaves the content in
 * place.
 */
package tw.com.norsatix.norsatix.mine.viewmodel

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.base.ViewState

internal suspend fun TabMineViewModel.updateUserData() {
    userDataUpdating = true

    // Only a first load, with nothing cached, shows Loading.
    if (userSyllabus == null) {
        viewState.value = ViewState.Loading
    }
    // Only the use case runs off the main thread. The fold resumes in the caller's context, where
    // setting .value needs the main thread.
    val either = withContext(Dispatchers.IO){
        userSyllabusCaseOf.executeForResult(UseCase.NoParams)
    }

    either.fold({
        if (userSyllabus == null) {
            viewState.value = ViewState.Error(it)
        }
    }, { it ->
        // 資料顯示
        userSyllabus = it
        babyList.value = it.babies
        saveBabyInfoListOf(it.babies)
        userName.value = it.user.nickname
        genderAndBabyState.value = buildGenderAndBabyStateOf(it)
        val hasReceivedAgePromotionCoupon = it.qualificationStatus.hasReceivedAgePromotionCoupon
        // The birthday prompt is set only when no babies are listed. Its wording depends on
        // whether the age promotion coupon was received.
        if (it.babies.isEmpty()) {
            val description = if (hasReceivedAgePromotionCoupon) {
                application.getString(R.string.write_baby_birthday_grow)
            } else {
                application.getString(R.string.write_baby_birthday)
            }
            writeBirthdayDescription.value = description
        }
        couponAmount.value = it.availableCouponAmount
        updateUserAvatar(it.user)

        val orderCountInfo = it.orderCountInfo
        // order count
        unpaidOrderCount.value = orderCountInfo.unpaidOrderCount
        preparingOrderCount.value = orderCountInfo.preparingOrderCount
        deliveredOrderCount.value = orderCountInfo.deliveredOrderCount
        unreviewedOrderCount.value = orderCountInfo.unreviewedOrderCount

        viewState.value = ViewState.Content
    })

    // Reached after both the success branch and the failure branch.
    userDataUpdating = false
}
