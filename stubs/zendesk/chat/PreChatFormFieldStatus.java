// Stand-in for the Zendesk Chat SDK (zendesk.chat, not served by any registry here).
package zendesk.chat;

public enum PreChatFormFieldStatus {
    REQUIRED, OPTIONAL, HIDDEN
}
