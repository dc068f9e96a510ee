// Stand-in for com.bigkoo.pickerview (not served): told the positions each time the selection in the picker changes.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
