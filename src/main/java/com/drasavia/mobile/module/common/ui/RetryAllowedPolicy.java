/*
 * Status filter for the address manager requests that reports every status as cacheable.
 */
package com.drasavia.mobile.module.common.ui;

import com.drasavia.mobile.library.net.StatusFilter;

class RetryAllowedPolicy extends StatusFilter {

    final AddressManagerActivity activity;

    RetryAllowedPolicy(AddressManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isCacheable(int status) {
        return true;
    }

}
