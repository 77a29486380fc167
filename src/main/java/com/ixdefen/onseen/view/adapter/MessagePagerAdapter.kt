/*
 * Backs a pager of message lists in which each page is a RecyclerView driven by its own
 * MessageAdapter. Page 0 shows all messages, page 1 posts and page 2 alerts. The refresh methods
 * keep the newest list for each page, so a later bind starts from it. If that page's adapter
 * already exists, they also hand the list to it.
 */
package com.ixdefen.onseen.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdefen.onseen.R
import com.ixdefen.onseen.databinding.LayoutUserMessagesBinding
import com.ixdefen.onseen.model.event.EventMessageDataModel
import com.ixdefen.onseen.model.utils.UtilsGeneral

/**
 * The number of pages is tabArray's size.
 */
class MessagePagerAdapter(val tabArray: Array<String>) :
    RecyclerView.Adapter<MessagePagerAdapter.MessageViewHolder>() {
    /**
     * Lists kept per page and replaced by reference, never copied.
     */
    private var allMessageList: MutableList<EventMessageDataModel> = mutableListOf()
    private var postMessageList: MutableList<EventMessageDataModel> = mutableListOf()
    private var alertMessageList: MutableList<EventMessageDataModel> = mutableListOf()
    private var allMessageAdapter: MessageAdapter? = null
    private var postMessageAdapter: MessageAdapter? = null
    private var alertMessageAdapter: MessageAdapter? = null
    private var context: Context? = null

    inner class MessageViewHolder(val viewBinding: LayoutUserMessagesBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Once page 0 has been bound, this also hands the list to its MessageAdapter, which redraws
     * every row. Before that, the list is only stored.
     */
    fun refreshAllMessages(messageList: MutableList<EventMessageDataModel>) {
        this.allMessageList = messageList
        allMessageAdapter?.updateMessageData(allMessageList)
    }

    fun refreshPostMessages(messageList: MutableList<EventMessageDataModel>) {
        this.postMessageList = messageList
        postMessageAdapter?.updateMessageData(postMessageList)
    }

    fun refreshAlertMessages(messageList: MutableList<EventMessageDataModel>) {
        this.alertMessageList = messageList
        alertMessageAdapter?.updateMessageData(alertMessageList)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        if (context == null) {
            context = parent.context
        }
        val viewBinding: LayoutUserMessagesBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_user_messages,
            parent,
            false
        )
        return MessageViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        // Position picks the list: 0 for all messages, 1 for posts, 2 for alerts. A position above
        // 2 matches no branch, so that page's inner RecyclerView is not set up here.
        when (position) {
            0 -> {
                // Every page uses USER_EVENT_MESSAGE, so all rows get the user-events layout,
                // which has no alert icon or divider.
                allMessageAdapter = MessageAdapter(
                    UtilsGeneral.Companion.EnumMessagesSingleViewType.USER_EVENT_MESSAGE,
                    allMessageList
                )
                // A fresh layout manager and adapter are set on each bind, and the new adapter
                // replaces the field used by the refresh methods.
                holder.viewBinding.rvEvents.run {
                    layoutManager = LinearLayoutManager(context)
                    adapter = allMessageAdapter
                }

            }
            1 -> {
                postMessageAdapter = MessageAdapter(
                    UtilsGeneral.Companion.EnumMessagesSingleViewType.USER_EVENT_MESSAGE,
                    postMessageList
                )
                holder.viewBinding.rvEvents.run {
                    layoutManager = LinearLayoutManager(context)
                    adapter = postMessageAdapter
                }
            }
            2 -> {
                alertMessageAdapter = MessageAdapter(
                    UtilsGeneral.Companion.EnumMessagesSingleViewType.USER_EVENT_MESSAGE,
                    alertMessageList
                )
                holder.viewBinding.rvEvents.run {
                    layoutManager = LinearLayoutManager(context)
                    adapter = alertMessageAdapter
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return tabArray.size
    }
}
