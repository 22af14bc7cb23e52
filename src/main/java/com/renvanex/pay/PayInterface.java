/*
 * Contract for payment providers: init binds an Activity, and PayCallback reports success, failure
 * or cancellation.
 */
package com.renvanex.pay;

import android.app.Activity;

public interface PayInterface {

    void init(Activity context);

    interface PayCallback {
        void onSuccess();
        void onFailed();
        void onCancel();
    }
}
