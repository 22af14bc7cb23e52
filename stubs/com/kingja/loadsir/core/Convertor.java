/*
 * Stand-in for the LoadSir library (not served by any registry here): maps a result object to
 * the state (Callback class) that LoadService.showWithConvertor should show.
 */
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

public interface Convertor<T> {
    Class<? extends Callback> map(T t);
}
