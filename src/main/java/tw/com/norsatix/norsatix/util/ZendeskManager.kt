package tw.com.norsatix.norsatix.util

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import tw.com.norsatix.norsatix.core.user.NorsaTixUser
import tw.com.norsatix.norsatix.data.SharedPrefWrapper

import zendesk.chat.Chat
import zendesk.chat.ChatConfiguration
import zendesk.chat.ChatMenuAction
import zendesk.chat.PreChatFormFieldStatus
import zendesk.chat.VisitorInfo

/**
 * Manager for Zendesk
 */
object ZendeskManager {

    private var visitorInfo: VisitorInfo? = null
    /**
     * Built once, on the first getChatConfiguration call; every later call returns that same
     * configuration.
     */
    private val chatConfigurationLazy = lazy {
        ChatConfiguration.builder()
            // Whether to display the Chat Transcript option in the Chat menu.
            .withTranscriptEnabled(true)
            // Enable the pre-chat form for the visitor to fill out before chatting to an agent
            .withPreChatFormEnabled(true)
            // Make the name field required on the pre-chat form.
            .withNameFieldStatus(PreChatFormFieldStatus.REQUIRED)
            // Make the email field required on the pre-chat form.
            .withEmailFieldStatus(PreChatFormFieldStatus.REQUIRED)
            // Make the phone field hidden on the pre-chat form.
            .withPhoneFieldStatus(PreChatFormFieldStatus.HIDDEN)
            // Show the chat transcript and end chat options in the chat menu.
            .withChatMenuActions(ChatMenuAction.CHAT_TRANSCRIPT, ChatMenuAction.END_CHAT)
            .build()
    }

    /**
     * Collection starts when this object is first accessed and lasts for the process, so each
     * later login state emission clears the cached visitor info.
     */
    init {
        GlobalScope.launch {
            NorsaTixUser.loginStatusFlow.collect(LoginStateCollector())
        }
    }

    /**
     * Set the visitor info
     */
    fun setVisitorInfo(newInfo: VisitorInfo?) {
        this.visitorInfo = newInfo
    }

    /**
     * Update the visitor information by using the login information
     */
    fun initVisitorInfo() {
        // Built at most once until cleared; a logged-out user gets visitor info with no name or
        // email.
        if (visitorInfo == null) {
            val builder = VisitorInfo.builder()
            if (NorsaTixUser.isLoggedIn) {
                builder.apply {
                    withName(SharedPrefWrapper.getUserNickname())
                    withEmail(SharedPrefWrapper.getUserEmail())
                }
            }
            visitorInfo = builder.build()
            // When Chat providers are unavailable, the info stays cached here but is not sent to
            // the profile provider.
            Chat.INSTANCE.providers()?.profileProvider()?.setVisitorInfo(visitorInfo!!, null)
        }
    }

    /**
     * Get the chat configuration
     * @return The created configuration
     */
    fun getChatConfiguration(): ChatConfiguration {
        return chatConfigurationLazy.value
    }
}
