/*
 * Wraps one final Session reference; Session creates it pointing to itself.
 */
package app.player;

public final class SessionHolder {

    public final Session session;

    public SessionHolder(Session session) {
        this.session = session;
    }
}
