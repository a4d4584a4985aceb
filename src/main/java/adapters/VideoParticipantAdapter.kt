/*
 * Keeps its own mutable list of remote participants as the adapter's data and sends RecyclerView a
 * narrow notice for each edit. The list is a copy of the constructor's list, so later edits to the
 * caller's list don't reach the rows. Add, remove and update locate a row by the participant's
 * index in this copy.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.twilio.video.RemoteParticipant
import com.zalnerix.R

/**
 * The remote participants of a group call (VideoCallGroupFragment), one row each with their
 * identity; participantVideoContainers holds them in row order.
 */
class VideoParticipantAdapter(participants: List<RemoteParticipant>) :
    RecyclerView.Adapter<VideoParticipantAdapter.ParticipantHolder>() {

    val participantVideoContainers = ArrayList(participants)

    class ParticipantHolder(view: View) : RecyclerView.ViewHolder(view) {
        val identity: TextView = view.requireViewById(R.id.participant_identity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ParticipantHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_video_participant, parent, false))

    override fun getItemCount() = participantVideoContainers.size

    override fun onBindViewHolder(holder: ParticipantHolder, position: Int) {
        holder.identity.text = participantVideoContainers[position].identity
    }

    /** The participant's video was switched on or off: their row is drawn again. */
    fun updateParticipant(participant: RemoteParticipant) {
        // indexOf compares with equals; a participant not in the list gives -1, and nothing is
        // redrawn.
        val index = participantVideoContainers.indexOf(participant)
        if (index >= 0) {
            notifyItemChanged(index)
        }
    }

    fun addParticipant(participant: RemoteParticipant) {
        participantVideoContainers.add(participant)
        // The participant is appended, so its row is the last one. With 2 rows before the add, the
        // insert is reported at index 2.
        notifyItemInserted(participantVideoContainers.size - 1)
    }

    fun removeParticipant(participant: RemoteParticipant) {
        val index = participantVideoContainers.indexOf(participant)
        if (index >= 0) {
            // The entry is removed before the notice, so the item count already matches when
            // RecyclerView reacts. Only the first equal entry goes.
            participantVideoContainers.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun addParticipants(participants: List<RemoteParticipant>) {
        // Each participant gets its own insert notice at the end of the list as it stands then.
        participants.forEach { addParticipant(it) }
    }

    fun removeParticipants(participants: List<RemoteParticipant>) {
        // Each index is looked up afresh per participant, so the rows shifted by an earlier
        // removal don't matter.
        participants.forEach { removeParticipant(it) }
    }
}
