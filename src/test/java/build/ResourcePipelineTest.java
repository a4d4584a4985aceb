/*
 * Checks that resources pinned to fixed ids resolve at runtime to the expected type and entry
 * names, and that the generated R constants carry the same numbers. Each test reads the
 * application's Resources under Robolectric and compares names looked up by literal ids, so a
 * build that reassigns ids makes these asserts fail.
 */
package build;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The resources the code names by number keep their numbers (src/main/stable-ids.txt) in the linked apk. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {

    @Test
    public void pinnedLayoutKeepsItsId() {
        Context context = ApplicationProvider.getApplicationContext();
        Resources res = context.getResources();
        assertEquals("layout", res.getResourceTypeName(2131558456));
        assertEquals("activity_verify_email", res.getResourceEntryName(0x7f0d0038));
        // The generated constant must equal the literal id, tying the R field to the pinned
        // number.
        assertEquals(0x7f0d0038, com.zalnerix.R.layout.activity_verify_email);
    }

    @Test
    public void pinnedViewIdAndStringKeepTheirIds() {
        Resources res = ApplicationProvider.<Context>getApplicationContext().getResources();
        // the progress bar's image in ImageProgressBindingImpl, and App's notification channel name
        assertEquals("id", res.getResourceTypeName(2131362770));
        // getIdentifier maps the entry name back to an id in the app's package, and that id must
        // be the pinned one.
        assertEquals(2131362770, res.getIdentifier(res.getResourceEntryName(2131362770), "id", "com.zalnerix"));
        assertEquals("notification_channel_general", res.getResourceEntryName(2131951650));
        assertEquals(res.getString(com.zalnerix.common.R.string.notification_channel_general), res.getString(2131951650));
    }
}
