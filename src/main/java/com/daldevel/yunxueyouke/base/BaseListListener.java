/*
 * Callbacks a list host supplies: building an adapter and fetching numbered pages.
 */
package com.daldevel.yunxueyouke.base;

import com.daldevel.baselibrary.base.databind.BaseBindAdapter;

public interface BaseListListener {

    void initAdapter(BaseBindAdapter adapter);

    void getData(int page);

}
