/*
 * Holds one catalogue page for the whole process through a lazily created singleton.
 * saveCataloguePage stores the page and getCataloguePage returns it. updateItemData replaces one
 * entry in the page's list. clearData empties that list and then drops the page.
 */
package com.daldevel.yunxueyouke.ui.course;

import com.daldevel.baselibrary.utils.EmptyUtil;
import com.daldevel.yunxueyouke.bean.CatalogueBean;
import com.daldevel.yunxueyouke.bean.CataloguePageBean;

@Deprecated
public class CourseNodeDataHolder {
	/**
	 * This field is created by the first getInstance call.
	 */
	public static CourseNodeDataHolder courseNodeDataHolder = null;
	private CataloguePageBean pageBean;

	public static CourseNodeDataHolder getInstance() {
		// The check is repeated inside the lock so that two threads racing here create only one
		// instance.
		if (courseNodeDataHolder == null){
			synchronized (CourseNodeDataHolder.class){
				if (courseNodeDataHolder == null){
					courseNodeDataHolder = new CourseNodeDataHolder();
				}
			}
		}
		return courseNodeDataHolder;
	}

	public CataloguePageBean getCataloguePage() {
		return pageBean;
	}

	public void saveCataloguePage(CataloguePageBean pageBean) {
		this.pageBean = pageBean;
	}

	/**
	 * A page must already be saved, and position must lie within its list, otherwise List.set
	 * throws.
	 */
	public static void updateItemData(int position, CatalogueBean item){
		getInstance().getCataloguePage().getLists().set(position, item);
	}

	public static void clearData(){
		if(getInstance().pageBean != null){
			// The shared list is emptied before the page is dropped, so any other code holding the
			// same list also sees it empty.
			if (EmptyUtil.isNotEmpty(getInstance().getCataloguePage().getLists())){
				getInstance().getCataloguePage().getLists().clear();
			}
			getInstance().pageBean = null;
		}
	}
}
