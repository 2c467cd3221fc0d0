/*
 * Supplies the data-binding lookups for this module and returns the two library mappers listed in
 * collectDependencies to sit alongside it. Its own tables are empty apart from binding-resource id
 * 0. As a result, getDataBinder only checks for a missing view tag and otherwise returns null, and
 * getLayoutId resolves every tag to 0.
 */
package com.galmelix.baselibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.drake.brv.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // While tagRequiredIds stays empty, get returns its default 0, so this does not throw and
        // the method returns null.
        if(tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // Null or empty arrays return before view[0] is read, and only the first view's tag is
        // checked.
        if(view == null || view.length == 0 || tagRequiredIds.get(layoutId) <= 0 || view[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        if(tag == null) {
            return 0;
        }
        // layoutIds is empty as built, so a known-looking tag still yields 0, the same as a null
        // tag.
        Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
        if (tmpVal == null) {
            return 0;
        }
        return tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only id 0 is registered and maps to "_all"; any other id gets null from SparseArray.get.
        return BrIdHolder.brIds.get(id);
    }

    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    public static class BrIdHolder {
        public static final SparseArray<String> brIds = new SparseArray<String>(1);
        static {
            brIds.put(0, "_all");
        }

        private BrIdHolder() {
        }
    }

    public static class LayoutIdHolder {
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

        private LayoutIdHolder() {
        }
    }
}
