// Stand-in for the Zendesk Chat SDK (zendesk.chat, not served by any registry here): a chat push.
package zendesk.chat;

public final class PushData {
}
