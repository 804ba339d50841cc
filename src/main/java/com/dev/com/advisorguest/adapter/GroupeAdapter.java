/*
 * A RecyclerView adapter that counts one row per school. Each holder wraps a blank view and
 * binding changes nothing.
 */
package com.dev.com.advisorguest.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dev.com.advisorguest.model.School;

import java.util.ArrayList;

public class GroupeAdapter extends RecyclerView.Adapter<GroupeAdapter.GroupeHolder> {
    ArrayList<School>  schools = new ArrayList<>();

    private final Context context;


    public GroupeAdapter(ArrayList<School> schools, Context context) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        this.schools = schools == null ? new ArrayList<School>() : schools;
        this.context = context;
    }


    @NonNull
    @Override
    public GroupeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row is a new, empty plain View built from the stored context; the parent and view
        // type are not used.
        return new GroupeAdapter.GroupeHolder(new View(context));
    }

    @Override
    public int getItemCount() {
        return schools.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GroupeHolder holder, int position) {
    }

    class GroupeHolder extends RecyclerView.ViewHolder {
        public GroupeHolder(@NonNull View view) {
            super(view);
        }
    }
}
