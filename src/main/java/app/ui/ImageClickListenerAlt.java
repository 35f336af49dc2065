/*
 * Opens ImageViewActivity with the message's image URL in the "imgUrl" extra when tapped.
 * MessageAdapter sets it only on non-sticker pictures in messages from other senders.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import solnevik.gaydatingappsfree.localgaydatingappsfree.ImageViewActivity;

import Models.ChatMessage;

class ImageClickListenerAlt implements View.OnClickListener {

    final MessageAdapter adapter;
    final ChatMessage item;

    ImageClickListenerAlt(final MessageAdapter adapter, final ChatMessage item) {
        this.adapter = adapter;
        this.item = item;
    }


    @Override
    public void onClick(View v) {
        Intent i = new Intent(adapter.activity, ImageViewActivity.class);
        i.putExtra("imgUrl", item.getImageUrl());
        adapter.activity.startActivity(i);
    }
}
