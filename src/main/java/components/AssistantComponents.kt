package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

/** The other-assistants screen's parts (MemberListContent). */

/** The progress indicator in the centre's colour (color: a packed Compose colour). */
@Composable
fun LoadingIndicator(modifier: Modifier, color: Long) {
    CircularProgressIndicator(modifier, color = Color(color.toULong()))
}

/**
 * The selected member's public profile: her public name and her social links, each opening through
 * onMemberClick.
 */
@Composable
fun MemberProfileContent(
    modifier: Modifier,
    members: List<*>,
    startColor: Long,
    endColor: Long,
    selected: MemberPublicProfile?,
    onMemberClick: (String) -> Unit,
) {
    Column(modifier) {
        Text(selected?.publicName.orEmpty(), Modifier.padding(vertical = 8.dp))
        for (link in listOfNotNull(selected?.instagram, selected?.tiktok)) {
            Text(link, Modifier.clickable { onMemberClick(link) }.padding(vertical = 8.dp), color = Color(startColor.toULong()))
        }
    }
}
