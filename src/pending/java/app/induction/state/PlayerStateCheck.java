/*
 * Coroutine body that writes a Boolean into isPlaying: true when playerState's a.b() value is
 * greater than -1. It runs to completion without suspending. create() copies the two captured
 * values onto a new continuation.
 */
package app.induction.state;

import kotlinx.coroutines.CoroutineScope;

import S.b3_2;
import S.h1_2;


import kotlin.Unit;

import kh.i_2;

import kotlin.jvm.functions.Function2;

import u5.h_2;
import androidx.compose.runtime.MutableState;

public final class PlayerStateCheck extends i_2 implements Function2<Object, Object, Object> {
    public final MutableState isPlaying;
    public final b3_2 playerState;

    public PlayerStateCheck(b3_2 playerState, MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.playerState = playerState;
        this.isPlaying = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PlayerStateCheck(this.playerState, this.isPlaying, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlayerStateCheck playerStateCheck = (PlayerStateCheck) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        playerStateCheck.invokeSuspend(unit);
        // Returns Unit no matter what invokeSuspend returned.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h_2.Z0(obj);
        // The cast requires playerState to be an h1_2; any other b3_2 fails here with
        // ClassCastException.
        h1_2 playerStateImpl = (h1_2) this.playerState;
        // For example, a value of 0 sets true, while -1 or anything lower sets false.
        this.isPlaying.setValue(Boolean.valueOf(playerStateImpl.a.b() > -1.0f));
        return Unit.INSTANCE;
    }
}
