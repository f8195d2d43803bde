package android.support.v7.widget;

import android.view.ViewGroup;

/**
 * Replacement for the shortened name of RecyclerView.Adapter. Its subclasses declare a
 * createViewHolder of their own, which RecyclerView.Adapter keeps final, so this hands on to a
 * RecyclerView.Adapter that a RecyclerView takes: {@link #recyclerAdapter}.
 */
public abstract class cv {

    public final RecyclerView.Adapter<du> recyclerAdapter = new RecyclerView.Adapter<du>() {
        @Override
        public du onCreateViewHolder(ViewGroup parent, int viewType) {
            return a(parent, viewType);
        }

        @Override
        public void onBindViewHolder(du holder, int position) {
            a(holder, position);
        }

        @Override
        public int getItemCount() {
            return a();
        }
    };

    /** onCreateViewHolder */
    public abstract du a(ViewGroup parent, int viewType);

    /** onBindViewHolder */
    public abstract void a(du holder, int position);

    /** getItemCount */
    public abstract int a();

    /** notifyDataSetChanged */
    public void c() {
        recyclerAdapter.notifyDataSetChanged();
    }
}
