// Stand-in for the Zendesk SDK's callback type (com.zendesk.service, not served by any registry
// here); the app only passes null for it.
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
}
