/*
 * A RecyclerView adapter for supervisor rows. A new list goes to differ, which diffs it against
 * the shown list off the main thread and then tells this adapter which rows changed.
 * onBindViewHolder reads each row from differ's current list and wires the row's tap to both
 * callbacks.
 */
package supervisor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import tech.jalviro.app.R
import tech.jalviro.app.datamodel.remote.model.supervisor_list.SupervisorModel

/**
 * List of the supervisors an ASHA worker can ask; a tap on a row hands its supervisor to
 * [onItemClick] (and to [listener], where one is set).
 */
open class SupervisorFragment : RecyclerView.Adapter<SupervisorFragment.Holder>() {

    var onItemClick: ((SupervisorModel) -> Unit)? = null

    @JvmField
    var listener: ((SupervisorModel) -> Any?)? = null

    @JvmField
    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<SupervisorModel>() {
        // Rows count as the same supervisor when their ids match, and as unchanged when equals
        // holds, so an edited supervisor keeps its row and is rebound rather than removed and
        // inserted.
        override fun areItemsTheSame(oldItem: SupervisorModel, newItem: SupervisorModel) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: SupervisorModel, newItem: SupervisorModel) = oldItem == newItem
    })

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.supervisorItemName)
        val detail: TextView = view.findViewById(R.id.supervisorItemDetail)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.supervisor_list_item_layout, parent, false))

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val supervisor = differ.currentList[position]
        holder.name.text = supervisor.name
        holder.detail.text = supervisor.phone
        // The listener captures this position's supervisor and is replaced whenever a recycled
        // holder is rebound; onItemClick runs before listener, and either may be null.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(supervisor)
            listener?.invoke(supervisor)
        }
    }
}
