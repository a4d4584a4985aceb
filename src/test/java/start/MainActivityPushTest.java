/*
 * Tests how MainActivity handles push extras in its launch intent. Each test builds the activity
 * with an intent carrying a type and an id, runs it through setup, and then reads the
 * SharedPreferences behind the view model's repository. That is where handlePush records the push.
 * Type "7" stores the message, type "2" stores the conversation as JSON, and type "3" stores
 * nothing.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import app.core.storage.NotificationPushPreferences;
import com.Zaltalin.TgApp.MainActivity;
import com.zalnerix.common.entities.uimodel.chat.ConversationActive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** MainActivity hands a push from its launch extras to its view model's handlePush. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityPushTest {

    /**
     * setup() runs the activity to resumed, so the push has been handled before the preferences
     * are read.
     */
    private static SharedPreferences launch(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        NotificationPushPreferences push = activity.getViewModel().repository.localDataSource;
        return push.sharedPreferences;
    }

    private static Intent push(String type, int id) {
        // The type travels as a string extra, and the id as an int extra.
        return new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)
                .putExtra("PUSH_TYPE_KEY", type).putExtra("PUSH_ID", id);
    }

    @Test
    public void messagePushReachesHandlePush() {
        SharedPreferences stored = launch(push("7", 41).putExtra("PUSH_MESSAGE", "Class moved to 18:00"));
        assertTrue(stored.getBoolean("NOTIFICATION_PUSH", false));
        // -1 as the default makes a missing id fail the assertion.
        assertEquals(41, stored.getInt("NOTIFICATION_ID", -1));
        assertEquals("7", stored.getString("NOTIFICATION_TYPE", null));
        assertEquals("Class moved to 18:00", stored.getString("NOTIFICATION_MESSAGE", null));
    }

    @Test
    public void chatPushPassesTheConversationAsJson() {
        ConversationActive conversation = new ConversationActive("Ana", "Hola", null, true, null,
                "CH42", true, "u7", 3, true, true);
        SharedPreferences stored = launch(push("2", 42).putExtra("conversation", conversation));
        assertEquals("2", stored.getString("NOTIFICATION_TYPE", null));
        // The conversation extra is stored as JSON in NOTIFICATION_MESSAGE; checking its
        // idConversation field shows the object was serialized, not just named.
        assertTrue(stored.getString("NOTIFICATION_MESSAGE", "").contains("\"idConversation\":\"CH42\""));
    }

    @Test
    public void otherTypesAreIgnored() {
        SharedPreferences stored = launch(push("3", 43));
        // Type "3" leaves no NOTIFICATION_ID at all, not even a default value.
        assertFalse(stored.contains("NOTIFICATION_ID"));
    }
}
