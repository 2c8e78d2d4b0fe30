// Stand-in for the Zendesk Chat SDK (zendesk.chat, not served by any registry here). The app never
// initialises Chat with an account key, so, as in the SDK before init, there are no providers.
package zendesk.chat;

import androidx.annotation.Nullable;

public enum Chat {
    INSTANCE;

    @Nullable
    public ChatProvidersProvider providers() {
        return null;
    }
}
