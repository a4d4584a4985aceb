/*
 * Continuation for ExerciseComposables.fetchData. invokeSuspend stores the resumed value in
 * result, sets the top bit of label and calls fetchData again with null arguments and this object.
 */
package app.upload;

import exercise.ExerciseComposables;

import client.HttpClient;

import coroutines.Continuation;
import continuations.ContinuationImpl;

public final class FailureContinuation extends ContinuationImpl {
    public Throwable error;
    public Object result;
    public int label;
    public HttpClient source;

    public FailureContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ExerciseComposables.fetchData(null, null, null, this);
    }
}
