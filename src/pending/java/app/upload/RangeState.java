/*
 * Plain state holder for a start index, an end index and a Function1 buffer.
 */
package app.upload;

import base.BaseState;

import functions.Function1;

public final class RangeState extends BaseState {
    public Function1 buffer;
    public int end;
    public int start;
}
