/*
 * Checks that GroupeAdapter, given two empty School objects, yields one row per school in a
 * RecyclerView under Robolectric.
 */
package com.dev.com.advisorguest.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.com.advisorguest.model.School;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GroupeAdapterTest {

    @Test
    public void listShowsOneRowPerSchool() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new GroupeAdapter(new ArrayList<>(Arrays.asList(new School(), new School())), context));

        // A RecyclerView creates its children only during a measure and layout pass, so the child
        // count is read after both.
        list.measure(0, 0);
        list.layout(0, 0, 100, 100);

        assertEquals(2, list.getChildCount());
    }
}
