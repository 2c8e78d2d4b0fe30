package tw.com.norsatix.norsatix.oobe

/**
 * Steps of the onboarding flow, posted on ChannelBus and observed by OnboardingViewModel.
 */
sealed class OnboardingEvent {
    class BrandingFinishedEvent : OnboardingEvent()

    class AgeSelectedEvent : OnboardingEvent()
}
