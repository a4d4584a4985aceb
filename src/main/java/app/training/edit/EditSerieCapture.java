/*
 * Groups an EditSerieParameter with the Context it renders in and its inflated
 * EditSerieItemBinding row, all fixed at construction in final public fields.
 */
package app.training.edit;

import trainingbinding.EditSerieItemBinding;

import android.content.Context;

public final class EditSerieCapture {
    public final EditSerieItemBinding editSerieBindingView;
    public final Context context;
    public final EditSerieParameter editSerieParameter;

    public EditSerieCapture(EditSerieParameter editSerieParameter, Context context, EditSerieItemBinding editSerieItemBinding) {
        this.editSerieParameter = editSerieParameter;
        this.context = context;
        this.editSerieBindingView = editSerieItemBinding;
    }
}
