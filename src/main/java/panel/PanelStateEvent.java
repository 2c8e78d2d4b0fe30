package panel;

/**
 * Posted on EventFlows once, when the first shopping panels after start-up have been shown;
 * state tells which panel state is meant (0 for the first load).
 */
public final class PanelStateEvent {
    public final int state;

    public PanelStateEvent(int state) {
        this.state = state;
    }
}
