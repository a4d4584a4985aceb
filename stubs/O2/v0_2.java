// Bridge: shrunk name of androidx.recyclerview.widget.RecyclerView.ViewHolder; field a is itemView.
package O2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class v0_2 extends RecyclerView.ViewHolder {
    public final View a;

    public v0_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}
