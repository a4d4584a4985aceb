/*
 * Value holder for one table row: an optional image number, an optional caption number and an
 * optional subtitle, compared field by field with nulls allowed in each.
 */
package app.glide.content;

import kotlin.jvm.internal.Intrinsics;

public final class TableRowConfig {
    public final Integer image;
    public final Integer caption;
    public final String subtitle;

    public TableRowConfig(Integer image, Integer caption, String subtitle) {
        this.image = image;
        this.caption = caption;
        this.subtitle = subtitle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TableRowConfig)) {
            return false;
        }
        TableRowConfig tableRowConfig = (TableRowConfig) other;
        // Fields are compared in declared order with null-safe equality, so two rows whose fields
        // are all null are equal.
        if (!Intrinsics.areEqual(this.image, tableRowConfig.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caption, tableRowConfig.caption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, tableRowConfig.subtitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer image = this.image;
        // Nulls hash as 0, and each step multiplies by 31. Example: image 1, caption 2 and
        // subtitle null give (1*31 + 2)*31 + 0 = 1023.
        int imageHash = (image == null ? 0 : image.hashCode()) * 31;
        Integer caption = this.caption;
        int captionHash = (imageHash + (caption == null ? 0 : caption.hashCode())) * 31;
        String subtitle = this.subtitle;
        return captionHash + (subtitle != null ? subtitle.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TableRowConfig(image=");
        sb.append(this.image);
        sb.append(", caption=");
        sb.append(this.caption);
        sb.append(", subtitle=");
        return android.support.v4.media.d_2.o(sb, this.subtitle, ")");
    }
}
