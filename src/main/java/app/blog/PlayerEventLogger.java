package app.blog;

import app.util.concurrent.Support;

import kotlin.Pair;

import kd.u_2;

import reporting.ErrorReporter;

import app.kotlin.j_2;

import yc.a_2;

/**
 * Only player errors are reported. The other callbacks receive their values and ignore them.
 */
public final class PlayerEventLogger implements zc.c_2 {
    @Override
    public final void a(a_2 youTubePlayer) {
        j_2.f("youTubePlayer", youTubePlayer);
    }

    @Override
    public final void b(a_2 youTubePlayer, int i) {
        j_2.f("youTubePlayer", youTubePlayer);
        Support.checkNotNullMessage(i, "playbackQuality");
    }

    @Override
    public final void c(a_2 youTubePlayer, int i) {
        j_2.f("youTubePlayer", youTubePlayer);
        Support.checkNotNullMessage(i, "error");
        // Every error is reported as the same exception, told apart only by the "type" entry
        // holding the error's name.
        RuntimeException runtimeException = new RuntimeException("YouTubePlayer occur error");
        String playerErrorName = Support.playerErrorName(i);
        ErrorReporter.reportException(runtimeException, u_2.h0(new Pair("type", playerErrorName)));
    }

    @Override
    public final void d(a_2 youTubePlayer) {
        j_2.f("youTubePlayer", youTubePlayer);
    }

    @Override
    public final void e(a_2 youTubePlayer, int i) {
        j_2.f("youTubePlayer", youTubePlayer);
        Support.checkNotNullMessage(i, "state");
    }

    @Override
    public final void f(a_2 youTubePlayer) {
        j_2.f("youTubePlayer", youTubePlayer);
    }

    @Override
    public final void g(a_2 youTubePlayer, float f) {
        j_2.f("youTubePlayer", youTubePlayer);
    }

    @Override
    public final void h(a_2 youTubePlayer) {
        j_2.f("youTubePlayer", youTubePlayer);
    }

    @Override
    public final void i(a_2 youTubePlayer, String str) {
        j_2.f("youTubePlayer", youTubePlayer);
    }

    @Override
    public final void j(a_2 youTubePlayer, int i) {
        j_2.f("youTubePlayer", youTubePlayer);
        Support.checkNotNullMessage(i, "playbackRate");
    }
}
