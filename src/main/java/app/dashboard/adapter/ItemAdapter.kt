/*
 * Displays one of three paged lists, chosen once by the constructor's type: AshaModel,
 * MeetingModel or ZalmeroModel items. The type picks the diff callback, the view holder built in
 * onCreateViewHolder and the branch that fills it in onBindViewHolder, so these three switches
 * must stay in step. Row clicks pass the bound item to clickListener, which is looked up when the
 * click happens rather than when the row is bound.
 */
package app.dashboard.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.FourTextBinding
import app.databinding2.TextTripleBinding
import app.garmeto.ZalmeroDiffCallback
import app.garmeto.ZalmeroViewHolder
import tech.jalviro.app.datamodel.remote.model.asha_list.AshaModel
import tech.jalviro.app.datamodel.remote.model.get_meeting.MeetingModel
import tech.jalviro.app.datamodel.remote.model.get_zalmero.ZalmeroModel
import meeting.MeetingAdapterCompanion
import meeting.MeetingDiffCallback

/**
 * Type 1 uses MeetingDiffCallback and type 2 uses ZalmeroDiffCallback. Every other value,
 * including 0, falls to AshaDiffCallback.
 */
class ItemAdapter(val type: Int) :
    PagingDataAdapter<Any, RecyclerView.ViewHolder>(
        when (type) {
            1 -> MeetingDiffCallback   // meetings
            2 -> ZalmeroDiffCallback.INSTANCE     // soak pits
            else -> AshaDiffCallback.INSTANCE // ASHA workers
        }
    ) {

    // @JvmField exposes the listener as a plain field, and the holders read it through their owner
    // on each click.
    @JvmField
    var clickListener: ((Any) -> Unit)? = null
    // Passing null stops clicks from doing anything, even on rows already bound, because the row
    // handlers look the listener up at click time.
    fun setClickListener(h: ((Any) -> Unit)?) {
        clickListener = h
    }

    // Any value other than 0 and 1 gets a ZalmeroViewHolder over the three-text layout, which
    // matches the else branch in onBindViewHolder. viewType is ignored because one adapter shows a
    // single kind of row.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (type) {
            0 -> {
                val b = TextTripleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HolderWrapper(
                    this,
                    b
                )
            }

            1 -> {
                val b = FourTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MeetingAdapterCompanion(this, b)
            }

            else -> {
                val b = TextTripleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ZalmeroViewHolder(this, b)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {

            0 -> {  // ASHA worker

                val m = holder as HolderWrapper
                // The non-null assertion means a null item, which PagingDataAdapter returns for a
                // placeholder that has not loaded, throws here.
                val item = getItem(position)!! as AshaModel

                m.binding.subtitleText.text = item.name
                m.binding.captionText.text = item.phone
                // The title shows the first character of the name, so a name starting with R shows
                // R.
                m.binding.titleText.text = item.name?.first().toString()

                m.binding.root.setOnClickListener {
                    m.owner.clickListener?.invoke(item)
                }
            }

            1 -> {  // meeting
                val holder = holder as MeetingAdapterCompanion
                val item = getItem(position)!! as MeetingModel
                val binding = holder.binding

                binding.firstText.text = "Date : ${item.created?.formatted}"
                binding.fourthText.text = "Village : ${item.villages}"
                binding.thirdText.text =
                    "Meeting type : ${item.meeting_type?.uppercase()}"

                // replaceFirstChar capitalises only the first letter, so pending becomes Pending.
                // A missing status shows an empty label.
                val statusText = item.status
                    ?.replaceFirstChar { it.uppercase() } ?: ""
                binding.secondText.text = statusText
                // statusBg and textColor are passed to ContextCompat.getColor as colour resource
                // ids, so the badge tint and text colour follow each item.
                binding.secondText.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(
                        binding.root.context, item.statusBg))
                binding.secondText.setTextColor(ContextCompat.getColor(
                    binding.root.context, item.textColor))

                binding.root.setOnClickListener {
                    holder.owner.clickListener?.invoke(item)
                }
            }

            else -> {  // soak pit

                // This local is the view holder, and its item property carries the row views.
                val binding = holder as ZalmeroViewHolder
                val item = getItem(position)!! as ZalmeroModel
                binding.item.subtitleText.text = item.beneficiary_name
                binding.item.captionText.text = item.phone
                binding.item.titleText.text = item.beneficiary_name?.first().toString()

                binding.item.root.setOnClickListener {
                    // The listener is reached through the holder's binding property and read at
                    // click time.
                    binding.binding.clickListener?.invoke(item)
                }
            }
        }
    }

}
