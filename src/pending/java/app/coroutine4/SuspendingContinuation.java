/*
 * Continuation for FaceRecognitionRepository.execute. It keeps label and the latest result. On
 * resume it stores the result, sets the top bit of label and calls execute again with null and
 * itself.
 */
package app.coroutine4;

import kotlin.coroutines.Continuation;

import kh.c_2;

public final class SuspendingContinuation extends c_2 {
  public int label;
  
  public Object result;
  
  public final FaceRecognitionRepository owner;
  
  public SuspendingContinuation(FaceRecognitionRepository owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.execute(null, this);
  }
}
