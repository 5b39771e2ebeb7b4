/*
 * Forwards each message-count change that MessageReceiver reports to the fragment's updateBadge,
 * passing the new count unchanged.
 */
package com.drasavia.mobile.module.personalcenter.ui;

import com.drasavia.mobile.module.common.receiver.MessageReceiver;

class MessageReceiverListener implements MessageReceiver.MessageCountListener {

    final PersonalcenterFragment fragment;

    MessageReceiverListener(PersonalcenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCountChanged(int count) {
        fragment.updateBadge(count);
    }

}
