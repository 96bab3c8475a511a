package com.gartano.zjz.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gartano.zjz.AppTestBase;
import com.gartano.zjz.bean.size.SelectSizeNewBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class SizeManagerTest extends AppTestBase {

    private List<SelectSizeNewBean> query(String keyword) {
        List<List<SelectSizeNewBean>> out = new ArrayList<>();
        SizeManager.get(RuntimeEnvironment.getApplication()).query(keyword, new DataCacheManager.Callback<List<SelectSizeNewBean>>() {
            @Override
            public void onPre() {
            }

            @Override
            public void onResult(DataCacheManager.Result<? extends List<SelectSizeNewBean>> result) {
                assertTrue(result.msg(), result.success());
                out.add(result.data());
            }
        });
        waitFor(() -> !out.isEmpty());
        return out.get(0);
    }

    @Test
    public void keywordFiltersTheServerCatalogueAndNullListsAll() {
        assertEquals(12, query(null).size());
        List<SelectSizeNewBean> found = query("考试");
        assertEquals(3, found.size());
        for (SelectSizeNewBean bean : found) {
            assertTrue(bean.getTitle().contains("考试") || bean.getInfo().contains("考试"));
        }
    }
}
