package com.brinolia.meme;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One chat row of messageactivity: the message text and its sender.
 */
public class MessageViewHolder extends RecyclerView.ViewHolder {
    public TextView messageTextView;
    public TextView messengerTextView;

    public MessageViewHolder(View v) {
        super(v);
        messageTextView =  v.findViewById(R.id.messageTextView);
        messengerTextView =  v.findViewById(R.id.messengerTextView);
    }
}
