package app.induction.state;

import Dh.E_2;

import S.b3_2;
import S.h1_2;

import V.l0_2;

import eh.A_2;

import kh.i_2;

import rh.e_2;

import u5.h_2;

public final class PlayerStateCheck extends i_2 implements e_2 {
    public final l0_2 isPlaying;
    public final b3_2 playerState;

    public PlayerStateCheck(b3_2 playerState, l0_2 mutableState, ih.e_2 continuation) {
        super(2, continuation);
        this.playerState = playerState;
        this.isPlaying = mutableState;
    }

    @Override
    public final ih.e_2 create(Object obj, ih.e_2 continuation) {
        return new PlayerStateCheck(this.playerState, this.isPlaying, continuation);
    }

    /**
     * Runs the body straight away and returns Unit, not the body's result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlayerStateCheck playerStateCheck = (PlayerStateCheck) create((E_2) obj, (ih.e_2) obj2);
        A_2 unit = A_2.a;
        playerStateCheck.invokeSuspend(unit);
        return unit;
    }

    /**
     * isPlaying becomes true only when the player value is above -1; -1 or lower counts as not
     * playing. playerState must be an h1_2, or the cast throws.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        jh.a_2 coroutineSingletons = jh.a_2.COROUTINE_SUSPENDED;
        h_2.Z0(obj);
        h1_2 playerStateImpl = (h1_2) this.playerState;
        this.isPlaying.setValue(Boolean.valueOf(playerStateImpl.a.b() > -1.0f));
        return A_2.a;
    }
}
