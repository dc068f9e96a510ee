// Stand-in for com.zaaach.citypicker (not served): what the city picker reports.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {
    /** A city was picked; position is its row in the list, 0 for the located city. */
    void onPick(int position, City data);

    /** The located-city row was tapped while no located city is known. */
    void onLocate();

    void onCancel();
}
