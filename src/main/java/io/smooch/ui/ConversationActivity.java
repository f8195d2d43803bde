/*
 * Hosts the conversation and darkener fragments and routes the conversation's delegate callbacks
 * to the conversation fragment. onCreate adds both fragments once and then finds them by tag,
 * which also works after a restore. onStart registers the activity as delegate and refreshes the
 * screen, and onStop clears the delegate, so callbacks arrive only between the two.
 */
package io.smooch.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

import io.smooch.core.Conversation;
import io.smooch.core.Message;
import io.smooch.core.MessageUploadStatus;
import io.smooch.core.Messaging;
import io.smooch.ui.fragment.ConversationFragment;
import io.smooch.ui.fragment.DarkenerFragment;
import io.smooch.ui.fragment.DarkenerListener;

/**
 * Hosts the conversation screen under a darkener, and hands the conversation's news to the screen
 * while it is started.
 */
public class ConversationActivity extends AppCompatActivity implements Conversation.Delegate, DarkenerListener {

    private ConversationFragment fragment;
    private DarkenerFragment darkener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs only on a fresh start. After recreation the fragment manager restores both
        // fragments, and adding them again would stack duplicates.
        if (savedInstanceState == null) {
            // commitNow, not commit, so the fragments already exist when findFragmentByTag runs on
            // the next lines.
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new ConversationFragment(), "conversation")
                    .add(android.R.id.content, new DarkenerFragment(), "darkener")
                    .commitNow();
        }
        fragment = (ConversationFragment) getSupportFragmentManager().findFragmentByTag("conversation");
        darkener = (DarkenerFragment) getSupportFragmentManager().findFragmentByTag("darkener");
    }

    /**
     * While stopped the screen heard nothing, so it is brought up to date here.
     */
    @Override
    protected void onStart() {
        super.onStart();
        fragment.setStatus(Messaging.getInitializationStatus());
        // The conversation can be null, and registration is skipped then.
        if (Messaging.getConversation() != null) {
            Messaging.getConversation().setDelegate(this);
        }
        fragment.refreshMessages();
    }

    @Override
    protected void onStop() {
        // Cleared before super.onStop, so no callback reaches a stopped screen.
        if (Messaging.getConversation() != null) {
            Messaging.getConversation().setDelegate(null);
        }
        super.onStop();
    }

    @Override
    public void onMessagesReceived(Conversation conversation, List<Message> messages) {
        fragment.onMessagesLoaded(conversation, messages);
    }

    @Override
    public void onMessageSent(Message message, MessageUploadStatus status) {
        fragment.onMessageStatusChanged(message, status);
    }

    @Override
    public void onDarkenerClicked() {
        darkener.hide();
    }
}
