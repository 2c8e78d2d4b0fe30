/*
 * Abstract SessionInterface base that SessionDelegate extends; it declares no members.
 */
package app.session.delegate;

import app.measurement.SessionInterface;

public abstract class SessionDelegateBase implements SessionInterface {
}
