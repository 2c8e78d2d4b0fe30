/*
 * Listens to YouTube player callbacks and records only player errors. Every other callback only
 * passes some of its arguments to j_2.f, so durations, positions, loaded fractions, video ids,
 * quality, state and rate changes are not kept.
 */
package app.blog;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

import kotlin.Pair;

import kd.u_2;

import logging.ErrorLogger;

import app.kotlin.j_2;


public final class PlayerEventLogger implements YouTubePlayerListener {
    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        j_2.f("youTubePlayer", youTubePlayer);
    }

    @Override
    public final void onPlaybackQualityChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackQuality playbackQuality) {
        j_2.f("youTubePlayer", youTubePlayer);
        j_2.f("playbackQuality", playbackQuality);
    }

    @Override
    public final void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError error) {
        j_2.f("youTubePlayer", youTubePlayer);
        j_2.f("error", error);
        // The exception exists only to carry a message and a stack trace to
        // ErrorLogger.logException; it is never thrown here.
        RuntimeException runtimeException = new RuntimeException("YouTubePlayer occur error");
        // The enum constant's name becomes the type value, paired as ("type", name) and handed to
        // u_2.h0 before logging, so each error kind is recorded under its exact constant name.
        String playerErrorName = error.name();
        ErrorLogger.logException(runtimeException, u_2.h0(new Pair("type", playerErrorName)));
    }

    @Override
    public final void onApiChange(YouTubePlayer youTubePlayer) {
        j_2.f("youTubePlayer", youTubePlayer);
    }

    @Override
    public final void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
        j_2.f("youTubePlayer", youTubePlayer);
        j_2.f("state", state);
    }

    @Override
    public final void onVideoDuration(YouTubePlayer youTubePlayer, float duration) {
        j_2.f("youTubePlayer", youTubePlayer);
    }

    /**
     * This fires with the playback position, and the float is ignored, as are the duration and the
     * loaded fraction in the neighbouring callbacks.
     */
    @Override
    public final void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
        j_2.f("youTubePlayer", youTubePlayer);
    }

    @Override
    public final void onVideoLoadedFraction(YouTubePlayer youTubePlayer, float loadedFraction) {
        j_2.f("youTubePlayer", youTubePlayer);
    }

    @Override
    public final void onVideoId(YouTubePlayer youTubePlayer, String videoId) {
        j_2.f("youTubePlayer", youTubePlayer);
    }

    @Override
    public final void onPlaybackRateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackRate playbackRate) {
        j_2.f("youTubePlayer", youTubePlayer);
        j_2.f("playbackRate", playbackRate);
    }
}
