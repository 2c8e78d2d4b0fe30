// Stand-in for the Zendesk Chat SDK (zendesk.chat, not served by any registry here): the chat
// providers the app asks for.
package zendesk.chat;

public interface ChatProvidersProvider {
    ProfileProvider profileProvider();

    PushNotificationsProvider pushNotificationsProvider();
}
