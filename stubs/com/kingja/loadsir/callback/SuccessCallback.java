/*
 * Stand-in for the LoadSir library (not served by any registry here): the "content" state. A
 * LoadLayout shows its registered target view for this state instead of inflating a layout.
 */
package com.kingja.loadsir.callback;

public class SuccessCallback extends Callback {

    private static final long serialVersionUID = 1L;

    public SuccessCallback() {
    }

    @Override
    protected int onCreateView() {
        return 0;
    }

    @Override
    public Callback copy() {
        return new SuccessCallback();
    }
}
