/*
 * Shows a list of jobs in an AlertDialog whose content is a data-bound layout with a RecyclerView
 * driven by JobAdapter in its cluster view type. Tapping a job passes it to the caller's listener
 * and closes the dialog, and the close icon also dismisses it. The jobs and the listener arrive
 * only through the constructor, and viewBinding exists only once onCreateDialog has inflated it.
 */
package com.ixdefen.onseen.view.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixdefen.onseen.R
import com.ixdefen.onseen.databinding.DialogFragmentJobListBinding
import com.ixdefen.onseen.model.job.JobDataModel
import com.ixdefen.onseen.model.utils.UtilsGeneral
import com.ixdefen.onseen.view.adapter.JobAdapter

class JobListDialogFragment(
    private val jobList: List<JobDataModel> = emptyList(),
    private val listener: OnShowJobDetail? = null,
) : DialogFragment(), View.OnClickListener {

    private lateinit var viewBinding: DialogFragmentJobListBinding

    // The system recreates this dialog (rotation, process restore) through the no-argument
    // constructor, without its caller's data and listener, so the recreated dialog closes.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        val inflater: LayoutInflater = LayoutInflater.from(requireContext())
        // Inflated with no parent because the builder's setView attaches the root to the dialog.
        viewBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_job_list, null, false)
        builder.setView(viewBinding.root)

        // init reads ivClose and rvJobList, so it has to run after viewBinding is assigned, or the
        // lateinit access throws.
        init()

        return builder.create()
    }

    private fun init() {
        viewBinding.ivClose.setOnClickListener(this)
        val adapter = JobAdapter(
            UtilsGeneral.Companion.EnumJobsSingleViewType.JOB_CLUSTER,
            jobList,
            object : JobAdapter.OnShowJobDetail {
                override fun showJobDetail(job: JobDataModel) {
                    // With the default null listener, a tap only closes the dialog.
                    listener?.showJobDetail(job)
                    dismiss()
                }
            }
        )
        viewBinding.rvJobList.run {
            layoutManager = LinearLayoutManager(context)
            // Inside run, this.adapter names the RecyclerView property, while the bare name on the
            // right is the local JobAdapter.
            this.adapter = adapter
        }
    }

    override fun onClick(view: View?) {
        dismiss()
    }

    interface OnShowJobDetail {
        fun showJobDetail(job: JobDataModel)
    }
}
