// Stand-in for the Zendesk Chat SDK (zendesk.chat, not served by any registry here): the chat
// screen's settings (transcript, pre-chat form fields, menu actions), built with builder().
package zendesk.chat;

import java.util.Arrays;
import java.util.List;

/**
 * Collects chat screen settings through a fluent builder. By default the transcript and pre-chat
 * form are on, name, email and phone fields are optional, and all menu actions are offered.
 * build() copies these into private fields that have no getters.
 */
public final class ChatConfiguration {

    private final boolean transcriptEnabled;
    private final boolean preChatFormEnabled;
    private final PreChatFormFieldStatus nameFieldStatus;
    private final PreChatFormFieldStatus emailFieldStatus;
    private final PreChatFormFieldStatus phoneFieldStatus;
    private final List<ChatMenuAction> chatMenuActions;

    private ChatConfiguration(Builder builder) {
        this.transcriptEnabled = builder.transcriptEnabled;
        this.preChatFormEnabled = builder.preChatFormEnabled;
        this.nameFieldStatus = builder.nameFieldStatus;
        this.emailFieldStatus = builder.emailFieldStatus;
        this.phoneFieldStatus = builder.phoneFieldStatus;
        this.chatMenuActions = builder.chatMenuActions;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean transcriptEnabled = true;
        private boolean preChatFormEnabled = true;
        private PreChatFormFieldStatus nameFieldStatus = PreChatFormFieldStatus.OPTIONAL;
        private PreChatFormFieldStatus emailFieldStatus = PreChatFormFieldStatus.OPTIONAL;
        private PreChatFormFieldStatus phoneFieldStatus = PreChatFormFieldStatus.OPTIONAL;
        private List<ChatMenuAction> chatMenuActions = Arrays.asList(ChatMenuAction.values());

        public Builder withTranscriptEnabled(boolean transcriptEnabled) {
            this.transcriptEnabled = transcriptEnabled;
            return this;
        }

        public Builder withPreChatFormEnabled(boolean preChatFormEnabled) {
            this.preChatFormEnabled = preChatFormEnabled;
            return this;
        }

        public Builder withNameFieldStatus(PreChatFormFieldStatus status) {
            this.nameFieldStatus = status;
            return this;
        }

        public Builder withEmailFieldStatus(PreChatFormFieldStatus status) {
            this.emailFieldStatus = status;
            return this;
        }

        public Builder withPhoneFieldStatus(PreChatFormFieldStatus status) {
            this.phoneFieldStatus = status;
            return this;
        }

        public Builder withChatMenuActions(ChatMenuAction... actions) {
            this.chatMenuActions = Arrays.asList(actions);
            return this;
        }

        public ChatConfiguration build() {
            return new ChatConfiguration(this);
        }
    }
}
