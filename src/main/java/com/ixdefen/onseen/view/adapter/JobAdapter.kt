/*
 * Shows jobs in a RecyclerView in one of three layouts, picked once for the whole adapter by
 * enumType rather than per row. onCreateViewHolder inflates the layout for that type,
 * onBindViewHolder fills it from the job at the same index of jobList, and each holder's click
 * handler passes that job to showJobDetailListener. setData swaps the whole list and redraws every
 * row. The card layout sizes its description after layout and loads a static map image for the
 * job's coordinates.
 */
package com.ixdefen.onseen.view.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.ixdefen.onseen.R
import com.ixdefen.onseen.databinding.SingleViewJobCardBinding
import com.ixdefen.onseen.databinding.SingleViewJobClusterBinding
import com.ixdefen.onseen.databinding.SingleViewJobListBinding
import com.ixdefen.onseen.model.job.JobDataModel
import com.ixdefen.onseen.model.utils.UtilsDate.Companion.toString
import com.ixdefen.onseen.model.utils.UtilsGeneral
import com.ixdefen.onseen.model.utils.getProgressDrawable
import com.ixdefen.onseen.model.utils.loadImage

/**
 * jobList is read at click time as well as at bind time, so a list replaced through setData keeps
 * clicks and rows on the same data.
 */
class JobAdapter(
    val enumType: UtilsGeneral.Companion.EnumJobsSingleViewType,
    var jobList: List<JobDataModel>,
    val showJobDetailListener: OnShowJobDetail
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * List rows open the job detail when the card is tapped.
     */
    inner class JobListViewHolder(val viewBinding: SingleViewJobListBinding) :
        RecyclerView.ViewHolder(viewBinding.root), View.OnClickListener {
        init {
            viewBinding.cardView.setOnClickListener(this)
            viewBinding.ivAddFavorite.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // adapterPosition is NO_POSITION while the row is removed or awaiting layout. Returning
            // early avoids indexing jobList with it.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            when (v?.id) {
                R.id.card_view -> {
                    showJobDetailListener.showJobDetail(jobList[adapterPosition])
                }
            }
        }
    }

    /**
     * Card rows open the job detail from either the description title or the description text.
     */
    inner class JobCardViewHolder(val viewBinding: SingleViewJobCardBinding) :
        RecyclerView.ViewHolder(viewBinding.root), View.OnClickListener {
        init {
            viewBinding.tvDescription.setOnClickListener(this)
            viewBinding.tvDescriptionTitle.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            if (adapterPosition == RecyclerView.NO_POSITION) return
            showJobDetailListener.showJobDetail(jobList[adapterPosition])

        }
    }

    /**
     * Cluster rows open the job detail from anywhere on the main container.
     */
    inner class JobClusterViewHolder(val viewBinding: SingleViewJobClusterBinding) :
        RecyclerView.ViewHolder(viewBinding.root), View.OnClickListener {
        init {
            viewBinding.containerMain.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            if (adapterPosition == RecyclerView.NO_POSITION) return
            showJobDetailListener.showJobDetail(jobList[adapterPosition])
        }
    }

    /**
     * Set from the first parent in onCreateViewHolder; onBindViewHolder skips binding while it is
     * null and uses it for the map's progress drawable.
     */
    private var context: Context? = null

    /** Applying fresh data if coming from outside and notifyDataSetChanged */
    fun setData(jobList: List<JobDataModel>) {
        this.jobList = jobList
        notifyDataSetChanged()
    }

    /**
     * viewType is not used: every row gets the layout for enumType, with JOB_LIST and JOB_CARD
     * mapped to their own layouts and any other value falling to the cluster layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (context == null) {
            context = parent.context
        }
        return when (enumType) {
            UtilsGeneral.Companion.EnumJobsSingleViewType.JOB_LIST -> {
                JobListViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context), R.layout.single_view_job_list, parent, false
                    )
                )
            }
            UtilsGeneral.Companion.EnumJobsSingleViewType.JOB_CARD -> {
                JobCardViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context), R.layout.single_view_job_card, parent, false
                    )
                )
            }

            else -> JobClusterViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.single_view_job_cluster, parent, false
                )
            )
        }
    }


    /**
     * Only the views each layout has are filled: card rows get date, title, employer, address,
     * description and map; list rows get date, title, employer, address and the saved icon;
     * cluster rows get title and employer.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        context ?: return
        val model = jobList[position]
        if (holder is JobCardViewHolder) {
            holder.viewBinding.apply {
                // Formats the refresh date with the MMMdyyyy pattern from EnumDateTimeFormat.
                val postedOn =
                    toString(model.dateRefreshed, UtilsGeneral.Companion.EnumDateTimeFormat.MMMdyyyy.toString(), null)
                tvDate.text = postedOn
                tvTitle.text = model.title
                tvEmployerName.text = model.employer
                tvAddress.text = model.modelLocation.address
                // To resize desc text based on max height
                holder.viewBinding.tvDescription.viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        // The listener removes itself first so it runs once, after the description
                        // view has a measured height.
                        override fun onGlobalLayout() {
                            tvDescription.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            val maxHeight = holder.viewBinding.tvDescription.height
                            val lineHeight = holder.viewBinding.tvDescription.lineHeight
                            // Integer division gives how many whole lines fit, e.g. a 200 px view
                            // with a 48 px line height allows 4 lines, and the rest of the
                            // description is cut with an ellipsis at the end.
                            val linesCount = maxHeight / lineHeight
                            tvDescription.text = model.description
                            tvDescription.maxLines = linesCount
                            tvDescription.ellipsize = TextUtils.TruncateAt.END
                        }
                    }
                )
                // The map image request is centred on the job's latitude and longitude.
                val updatedUrl =
                    "https://maps.googleapis.com/maps/api/staticmap?center=" + model.modelLocation.latitude + "," + model.modelLocation.longitude + "&zoom=14&size=720x480&key=YOUR_API_KEY"
                // To show location map image
                holder.viewBinding.ivMap.loadImage(
                    updatedUrl,
                    context?.let { getProgressDrawable(it) }
                )
                // A blue pin marks a location whose probability is CORRECT; any other probability
                // shows a brown pin.
                if (model.modelLocation.enumProbability == UtilsGeneral.Companion.EnumLocationProbability.CORRECT) {
                    this.ivMarker.setImageResource(R.drawable.ic_map_pin_blue)

                } else {
                    this.ivMarker.setImageResource(R.drawable.ic_map_pin_brown)
                }
            }

        } else if (holder is JobListViewHolder) {
            holder.viewBinding.apply {
                // To format display text
                val postedOn =
                    toString(model.dateRefreshed, UtilsGeneral.Companion.EnumDateTimeFormat.MMMdyyyy.toString(), null)
                tvDate.text = postedOn
                tvTitle.text = model.title
                tvEmployerName.text = model.employer
                tvAddress.text = model.modelLocation.address
                // The heart is filled when the job is saved and empty otherwise.
                if (model.isJobSaved) {
                    this.ivAddFavorite.setImageResource(R.drawable.ic_heart_fill_brown)

                } else {
                    this.ivAddFavorite.setImageResource(R.drawable.ic_heart_empty_gray)
                }

            }
        } else if (holder is JobClusterViewHolder) {
            holder.viewBinding.apply {
                tvTitle.text = model.title
                tvEmployerName.text = model.employer
            }
        }
    }

    /**
     * Row count follows jobList, so setData with an empty list clears the view.
     */
    override fun getItemCount(): Int {
        return jobList.size
    }

    /**
     * Implemented by the host to open the detail of a tapped job.
     */
    interface OnShowJobDetail {
        fun showJobDetail(job: JobDataModel)
    }

    interface OnAddRemoveFavorite {
        fun add()
        fun remove()
    }
}
