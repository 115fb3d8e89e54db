/*
 * Binds a list of bitmap items to a RecyclerView, with one playitems_type cell per item.
 * onCreateViewHolder inflates a cell and MyViewHolder looks up its image view once.
 * onBindViewHolder then only sets the bitmap at the bound position, so a recycled cell just gets a
 * new image. The list is kept by reference, and getItemCount reads its size on each call.
 */
package algo.adapter;

import algo.model.KidsImageItemsModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdatec.R;

import java.util.List;

public class KidsPlayItemsAdapter extends RecyclerView.Adapter<KidsPlayItemsAdapter.MyViewHolder> {
        private Context mcontext;
        private List<KidsImageItemsModel> items;
        public class MyViewHolder extends RecyclerView.ViewHolder {
           private ImageView imv_item;
            public MyViewHolder(@NonNull View view) {
                super(view);
                // The view with id tv_item_type must be an ImageView in playitems_type, or this
                // assignment throws.
                imv_item = view.findViewById(R.id.tv_item_type);

            }
        }
        public KidsPlayItemsAdapter(Context mcontext, List<KidsImageItemsModel> items) {
            this.mcontext = mcontext;
            this.items = items;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passing parent with false gives the cell layout params from the RecyclerView while
            // leaving the RecyclerView to attach it.
            View view = LayoutInflater.from(mcontext).inflate(R.layout.playitems_type, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
           holder.imv_item.setImageBitmap(items.get(position).getBitmap());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

}
