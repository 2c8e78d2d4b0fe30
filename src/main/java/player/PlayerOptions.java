/*
 * Wraps a JSONObject as player options. A shared DEFAULT instance takes its object from a
 * MultiRouter's target, and toString returns the wrapped JSON text.
 */
package player;

import app.input.MultiRouter;

import app.kotlin.Intrinsics;

import org.json.JSONObject;

/**
 * Player options backed by a JSON object.
 */
public final class PlayerOptions {

    public static final PlayerOptions DEFAULT;
    public final JSONObject json;

    static {
        MultiRouter router = new MultiRouter(1);
        router.putJsonOption(1, "controls");
        // The router's target is cast to JSONObject, so any other type there throws
        // ClassCastException while the class initializes.
        DEFAULT = new PlayerOptions((JSONObject) router.target);
    }

    public PlayerOptions(JSONObject json) {
        // The given object is stored as is, so later changes to it show up in toString.
        this.json = json;
    }


    /**
     * @return the JSON text of these options
     */
    @Override
    public String toString() {
        String optionsJsonString = json.toString();
        Intrinsics.e("playerOptions.toString()", optionsJsonString);
        return optionsJsonString;
    }
}
