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
        assertEquals(0x7f0d0038, com.zalnerix.R.layout.activity_verify_email);
    }
}
