// Stand-in for the Zendesk Chat SDK (zendesk.chat, not served by any registry here): takes the
// visitor's name and email.
package zendesk.chat;

import androidx.annotation.Nullable;

import com.zendesk.service.ZendeskCallback;

public interface ProfileProvider {
    void setVisitorInfo(VisitorInfo visitorInfo, @Nullable ZendeskCallback<Void> callback);
}
