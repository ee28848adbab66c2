package meeting

import androidx.recyclerview.widget.DiffUtil
import tech.jalviro.app.datamodel.remote.model.get_meeting.MeetingModel

/**
 * Meetings are the same item when their ids match and unchanged when the whole models are equal.
 */
object MeetingDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as MeetingModel).id == (newItem as MeetingModel).id

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem as MeetingModel == newItem as MeetingModel
}
